/*
 * Produces a SaleAtCostTabReadyViewModel for injection from three dependencies. get() resolves the
 * Application, UserRepository and IStockRepository providers in that order. The static helper
 * passes those values, with the held StockModule, to the module's provider method and rejects a
 * null return. The helper can also be called directly when all three values are already available.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.IStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.saleatcost.tab.SaleAtCostTabReadyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SaleAtCostTabReadyViewModel through StockModule.providesSellAtCostTabReadyViewModel,
 * from Application, UserRepository, IStockRepository. Each get() calls the module again.
 */
public final class StockModule_ProvidesSellAtCostTabReadyViewModelFactory implements Factory<SaleAtCostTabReadyViewModel> {
  private final StockModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed against the IStockRepository interface, so whatever binding the graph has for that
   * interface satisfies this dependency.
   */
  private final Provider<IStockRepository> iStockRepositoryProvider;

  public StockModule_ProvidesSellAtCostTabReadyViewModelFactory(StockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iStockRepositoryProvider = iStockRepositoryProvider;
  }

  @Override
  public SaleAtCostTabReadyViewModel get() {
    // All three providers are resolved again on each call, left to right, matching the module
    // method's parameter order: application, user repository, stock repository.
    return providesSellAtCostTabReadyViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), iStockRepositoryProvider.get());
  }

  public static StockModule_ProvidesSellAtCostTabReadyViewModelFactory create(StockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    // Argument order must match the constructor's order: module, application, user repository,
    // stock repository.
    return new StockModule_ProvidesSellAtCostTabReadyViewModelFactory(module, applicationProvider,
        userRepositoryProvider, iStockRepositoryProvider);
  }

  public static SaleAtCostTabReadyViewModel providesSellAtCostTabReadyViewModel(
      StockModule instance, Application application, UserRepository userRepository,
      IStockRepository iStockRepository) {
    // Throws NullPointerException if the module returns null, so no null view model reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSellAtCostTabReadyViewModel(
        application, userRepository, iStockRepository));
  }
}
