/*
 * Produces MyStockCreateFirstViewModel. On each get() it resolves the Application, the
 * UserRepository and the MyStockRepository through their Providers, passes them to the module, and
 * rejects a null result. The factory holds only four final references, so one factory can serve
 * many requests. Whether each call gets a fresh view model depends on what the module method
 * returns.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.mystockcreate.first.MyStockCreateFirstViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockCreateFirstViewModel through MyStockModule.provideMyStockCreateFirstViewModel,
 * from Application, UserRepository, MyStockRepository. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockCreateFirstViewModelFactory implements Factory<MyStockCreateFirstViewModel> {
  private final MyStockModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  /**
   * Parameter order matches the module method's argument order, and the static create mirrors it.
   * Swapping the two repository Providers would not compile, because their types differ.
   */
  public MyStockModule_ProvideMyStockCreateFirstViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
  }

  @Override
  public MyStockCreateFirstViewModel get() {
    // Dependencies are fetched left to right: Application, then UserRepository, then
    // MyStockRepository. An exception from one stops the rest and skips the module.
    return provideMyStockCreateFirstViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), myStockRepositoryProvider.get());
  }

  public static MyStockModule_ProvideMyStockCreateFirstViewModelFactory create(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    return new MyStockModule_ProvideMyStockCreateFirstViewModelFactory(module, applicationProvider,
        userRepositoryProvider, myStockRepositoryProvider);
  }

  public static MyStockCreateFirstViewModel provideMyStockCreateFirstViewModel(
      MyStockModule instance, Application application, UserRepository userRepository,
      MyStockRepository myStockRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockCreateFirstViewModel(
        application, userRepository, myStockRepository));
  }
}
