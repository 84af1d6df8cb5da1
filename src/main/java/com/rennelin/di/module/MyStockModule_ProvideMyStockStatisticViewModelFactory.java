/*
 * Builds the stock statistic view model for Dagger by passing a resolved application, user
 * repository and stock repository to a MyStockModule. Building the factory resolves nothing. get()
 * calls the three providers and routes the values through the static helper, which invokes the
 * module and rejects a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.mystockstatistic.MyStockStatisticViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockStatisticViewModel through MyStockModule.provideMyStockStatisticViewModel, from
 * Application, UserRepository, MyStockRepository. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockStatisticViewModelFactory implements Factory<MyStockStatisticViewModel> {
  private final MyStockModule module;

  /**
   * Resolved on each get() rather than stored as a value. Any scoping on the provider decides
   * whether the application instance is shared.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  public MyStockModule_ProvideMyStockStatisticViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
  }

  @Override
  public MyStockStatisticViewModel get() {
    // Arguments are evaluated left to right, so the stock repository is resolved last. An
    // exception in an earlier provider leaves it unrequested.
    return provideMyStockStatisticViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), myStockRepositoryProvider.get());
  }

  public static MyStockModule_ProvideMyStockStatisticViewModelFactory create(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    return new MyStockModule_ProvideMyStockStatisticViewModelFactory(module, applicationProvider,
        userRepositoryProvider, myStockRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static MyStockStatisticViewModel provideMyStockStatisticViewModel(MyStockModule instance,
      Application application, UserRepository userRepository, MyStockRepository myStockRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockStatisticViewModel(
        application, userRepository, myStockRepository));
  }
}
