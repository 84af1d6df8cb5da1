/*
 * Builds the price-update dialog view model for Dagger by passing a resolved application, user
 * repository and stock repository to a MyStockModule. The factory stores only the module and three
 * providers. get() resolves them in argument order and routes the values through the static
 * helper, which calls the module and refuses a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.dialog.mystock.updateprice.MyStockUpdatePriceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockUpdatePriceViewModel through MyStockModule.provideMyStockUpdatePriceViewModel,
 * from Application, UserRepository, MyStockRepository. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockUpdatePriceViewModelFactory implements Factory<MyStockUpdatePriceViewModel> {
  private final MyStockModule module;

  /**
   * A provider rather than a value, so the application is looked up on each get() and not at
   * construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  public MyStockModule_ProvideMyStockUpdatePriceViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
  }

  @Override
  public MyStockUpdatePriceViewModel get() {
    // Resolves the application, then the user repository, then the stock repository. If one
    // provider throws, the remaining ones are not called.
    return provideMyStockUpdatePriceViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), myStockRepositoryProvider.get());
  }

  public static MyStockModule_ProvideMyStockUpdatePriceViewModelFactory create(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    return new MyStockModule_ProvideMyStockUpdatePriceViewModelFactory(module, applicationProvider,
        userRepositoryProvider, myStockRepositoryProvider);
  }

  /**
   * Can be used with values that are already resolved. checkNotNullFromProvides turns a null
   * module result into a NullPointerException.
   */
  public static MyStockUpdatePriceViewModel provideMyStockUpdatePriceViewModel(
      MyStockModule instance, Application application, UserRepository userRepository,
      MyStockRepository myStockRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockUpdatePriceViewModel(
        application, userRepository, myStockRepository));
  }
}
