/*
 * Builds the statistic graph dialog view model for Dagger by passing a resolved application, user
 * repository and stock repository to a MyStockModule. Construction stores references only. get()
 * resolves the three providers and routes the values through the static helper, which calls the
 * module and refuses a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.dialog.statistic.StatisticGraphViewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StatisticGraphViewmodel through MyStockModule.provideStatisticGraphViewmodel, from
 * Application, UserRepository, MyStockRepository. Each get() calls the module again.
 */
public final class MyStockModule_ProvideStatisticGraphViewmodelFactory implements Factory<StatisticGraphViewmodel> {
  private final MyStockModule module;

  /**
   * Held as a provider, so the application is resolved at get() time. Sharing of the instance
   * depends on how this provider is scoped.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  public MyStockModule_ProvideStatisticGraphViewmodelFactory(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
  }

  @Override
  public StatisticGraphViewmodel get() {
    // The providers are called left to right in parameter order. A throwing provider prevents the
    // later ones from being called.
    return provideStatisticGraphViewmodel(module, applicationProvider.get(),
        userRepositoryProvider.get(), myStockRepositoryProvider.get());
  }

  public static MyStockModule_ProvideStatisticGraphViewmodelFactory create(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    return new MyStockModule_ProvideStatisticGraphViewmodelFactory(module, applicationProvider,
        userRepositoryProvider, myStockRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so
   * callers never get null.
   */
  public static StatisticGraphViewmodel provideStatisticGraphViewmodel(MyStockModule instance,
      Application application, UserRepository userRepository, MyStockRepository myStockRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticGraphViewmodel(
        application, userRepository, myStockRepository));
  }
}
