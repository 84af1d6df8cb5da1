/*
 * Provides a StockPropertyNearMeTabPostViewModel through StockModule's
 * providesStockCondoNearMeTabPostViewModel method. The factory and module method names differ from
 * the type they return. get() resolves the Application, UserRepository and IStockRepository
 * providers left to right. It passes the results with the held module to the static helper, which
 * calls the module method and throws if the result is null.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.IStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabPostViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StockPropertyNearMeTabPostViewModel through
 * StockModule.providesStockCondoNearMeTabPostViewModel, from Application, UserRepository,
 * IStockRepository. Each get() calls the module again.
 */
public final class StockModule_ProvidesStockCondoNearMeTabPostViewModelFactory implements Factory<StockPropertyNearMeTabPostViewModel> {
  private final StockModule module;

  /**
   * Application provider, resolved first on every get() call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IStockRepository> iStockRepositoryProvider;

  public StockModule_ProvidesStockCondoNearMeTabPostViewModelFactory(StockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iStockRepositoryProvider = iStockRepositoryProvider;
  }

  @Override
  public StockPropertyNearMeTabPostViewModel get() {
    // The three providers are asked in sequence on every call. If an earlier one throws, the later
    // ones are never called and no view model is built.
    return providesStockCondoNearMeTabPostViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), iStockRepositoryProvider.get());
  }

  public static StockModule_ProvidesStockCondoNearMeTabPostViewModelFactory create(
      StockModule module, Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    // create keeps the constructor's parameter order: module, application, user repository, stock
    // repository.
    return new StockModule_ProvidesStockCondoNearMeTabPostViewModelFactory(module,
        applicationProvider, userRepositoryProvider, iStockRepositoryProvider);
  }

  public static StockPropertyNearMeTabPostViewModel providesStockCondoNearMeTabPostViewModel(
      StockModule instance, Application application, UserRepository userRepository,
      IStockRepository iStockRepository) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStockCondoNearMeTabPostViewModel(
        application, userRepository, iStockRepository));
  }
}
