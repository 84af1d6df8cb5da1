/*
 * Builds a stock-note view model for Dagger from three resolved dependencies via a MyStockModule.
 * Construction stores references only. get() resolves the providers in argument order and routes
 * the values through the static helper, which calls the module and refuses a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.mystocknote.MyStockNoteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockNoteViewModel through MyStockModule.provideMyStockNoteViewModel, from
 * Application, UserRepository, MyStockRepository. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockNoteViewModelFactory implements Factory<MyStockNoteViewModel> {
  /**
   * The module whose provide method does the construction. A null module is not rejected here; it
   * fails only once get() or the helper dereferences it.
   */
  private final MyStockModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  public MyStockModule_ProvideMyStockNoteViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
  }

  @Override
  public MyStockNoteViewModel get() {
    // Resolves the application, then the user repository, then the stock repository, left to
    // right. A throwing provider stops the later ones from running.
    return provideMyStockNoteViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), myStockRepositoryProvider.get());
  }

  public static MyStockModule_ProvideMyStockNoteViewModelFactory create(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    return new MyStockModule_ProvideMyStockNoteViewModelFactory(module, applicationProvider,
        userRepositoryProvider, myStockRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null never leaves this factory.
   */
  public static MyStockNoteViewModel provideMyStockNoteViewModel(MyStockModule instance,
      Application application, UserRepository userRepository, MyStockRepository myStockRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockNoteViewModel(application,
        userRepository, myStockRepository));
  }
}
