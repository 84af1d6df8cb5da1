/*
 * Supplies MyStockGroupMultiSelectViewModel through the module method named
 * provideMyStockMultiboostViewModel; the names differ, but the type argument and return type are
 * what bind them. Each get() resolves the Application, UserRepository and MyStockRepository, in
 * that order, passes them on, and rejects a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.mystockgroup_multiselect.MyStockGroupMultiSelectViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockGroupMultiSelectViewModel through
 * MyStockModule.provideMyStockMultiboostViewModel, from Application, UserRepository,
 * MyStockRepository. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockMultiboostViewModelFactory implements Factory<MyStockGroupMultiSelectViewModel> {
  /**
   * Module whose method builds the view model; never reassigned.
   */
  private final MyStockModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  /**
   * Providers are stored unresolved; a null among them surfaces only when get() dereferences it.
   */
  public MyStockModule_ProvideMyStockMultiboostViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
  }

  @Override
  public MyStockGroupMultiSelectViewModel get() {
    // Returns whatever the module produces for these three values. The factory does not cache it,
    // so reuse across calls is up to the module.
    return provideMyStockMultiboostViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), myStockRepositoryProvider.get());
  }

  public static MyStockModule_ProvideMyStockMultiboostViewModelFactory create(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    return new MyStockModule_ProvideMyStockMultiboostViewModelFactory(module, applicationProvider,
        userRepositoryProvider, myStockRepositoryProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static MyStockGroupMultiSelectViewModel provideMyStockMultiboostViewModel(
      MyStockModule instance, Application application, UserRepository userRepository,
      MyStockRepository myStockRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockMultiboostViewModel(
        application, userRepository, myStockRepository));
  }
}
