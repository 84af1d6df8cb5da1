/*
 * Builds the overview view model for Dagger by passing a resolved application, user repository and
 * stock repository to a MyStockModule. The factory holds only the module and three providers.
 * get() resolves them and routes the values through the static helper, which invokes
 * provideMyStockOverallNewViewModel and turns a null result into an exception.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.mystock_v2.overview.MyStockOverviewNewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockOverviewNewViewModel through MyStockModule.provideMyStockOverallNewViewModel,
 * from Application, UserRepository, MyStockRepository. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockOverallNewViewModelFactory implements Factory<MyStockOverviewNewViewModel> {
  private final MyStockModule module;

  /**
   * Held as a provider rather than a value, so the application is looked up on each get().
   * Building the factory itself never triggers that lookup.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  public MyStockModule_ProvideMyStockOverallNewViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
  }

  @Override
  public MyStockOverviewNewViewModel get() {
    // Arguments are resolved left to right: application, user repository, stock repository. An
    // exception from an earlier provider skips the later ones.
    return provideMyStockOverallNewViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), myStockRepositoryProvider.get());
  }

  public static MyStockModule_ProvideMyStockOverallNewViewModelFactory create(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    return new MyStockModule_ProvideMyStockOverallNewViewModelFactory(module, applicationProvider,
        userRepositoryProvider, myStockRepositoryProvider);
  }

  /**
   * Usable directly with resolved values. A null from the module method is turned into a
   * NullPointerException by checkNotNullFromProvides.
   */
  public static MyStockOverviewNewViewModel provideMyStockOverallNewViewModel(
      MyStockModule instance, Application application, UserRepository userRepository,
      MyStockRepository myStockRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockOverallNewViewModel(
        application, userRepository, myStockRepository));
  }
}
