/*
 * Creates a SaleAtCostTabSellDownViewModel for the injection graph. get() resolves three
 * providers: Application, then UserRepository, then IStockRepository. It hands their values and
 * the held StockModule to the static helper. The helper forwards them to the module's provider
 * method and throws if the result is null. Its inputs are the same as those of the ready-tab view
 * model factory; only the module method called differs.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.IStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.saleatcost.tab.SaleAtCostTabSellDownViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SaleAtCostTabSellDownViewModel through
 * StockModule.providesSellAtCostTabSellDownViewModel, from Application, UserRepository,
 * IStockRepository. Each get() calls the module again.
 */
public final class StockModule_ProvidesSellAtCostTabSellDownViewModelFactory implements Factory<SaleAtCostTabSellDownViewModel> {
  private final StockModule module;

  private final Provider<Application> applicationProvider;

  /**
   * User repository provider, passed to the module as its second argument, between the application
   * and the stock repository.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IStockRepository> iStockRepositoryProvider;

  public StockModule_ProvidesSellAtCostTabSellDownViewModelFactory(StockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iStockRepositoryProvider = iStockRepositoryProvider;
  }

  @Override
  public SaleAtCostTabSellDownViewModel get() {
    // Providers are queried in argument order on every call. A failing application provider stops
    // the two repository providers from being reached.
    return providesSellAtCostTabSellDownViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), iStockRepositoryProvider.get());
  }

  public static StockModule_ProvidesSellAtCostTabSellDownViewModelFactory create(StockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    // Static wrapper around the constructor that keeps the same four-argument order.
    return new StockModule_ProvidesSellAtCostTabSellDownViewModelFactory(module,
        applicationProvider, userRepositoryProvider, iStockRepositoryProvider);
  }

  public static SaleAtCostTabSellDownViewModel providesSellAtCostTabSellDownViewModel(
      StockModule instance, Application application, UserRepository userRepository,
      IStockRepository iStockRepository) {
    // Throws NullPointerException if the module hands back null for the sell-down view model.
    return Preconditions.checkNotNullFromProvides(instance.providesSellAtCostTabSellDownViewModel(
        application, userRepository, iStockRepository));
  }
}
