/*
 * Supplies MyStockNewMultiActionViewModel through the module method
 * provideMyStockNewMultiboostViewModel, whose name does not match the returned type. get()
 * resolves the Application, UserRepository and MyStockRepository, in that order, calls the module
 * with them, and rejects a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.mystockmultiaction_v2.MyStockNewMultiActionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockNewMultiActionViewModel through
 * MyStockModule.provideMyStockNewMultiboostViewModel, from Application, UserRepository,
 * MyStockRepository. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockNewMultiboostViewModelFactory implements Factory<MyStockNewMultiActionViewModel> {
  private final MyStockModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  /**
   * Stores the module and three Providers as given; no Provider is called until get().
   */
  public MyStockModule_ProvideMyStockNewMultiboostViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
  }

  @Override
  public MyStockNewMultiActionViewModel get() {
    // Any Provider that throws stops the remaining ones from being asked, and the module is not
    // reached.
    return provideMyStockNewMultiboostViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), myStockRepositoryProvider.get());
  }

  /**
   * Builds a new factory each time; it takes the same four arguments, in the same order, as the
   * constructor.
   */
  public static MyStockModule_ProvideMyStockNewMultiboostViewModelFactory create(
      MyStockModule module, Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    return new MyStockModule_ProvideMyStockNewMultiboostViewModelFactory(module,
        applicationProvider, userRepositoryProvider, myStockRepositoryProvider);
  }

  public static MyStockNewMultiActionViewModel provideMyStockNewMultiboostViewModel(
      MyStockModule instance, Application application, UserRepository userRepository,
      MyStockRepository myStockRepository) {
    // A null view model from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockNewMultiboostViewModel(
        application, userRepository, myStockRepository));
  }
}
