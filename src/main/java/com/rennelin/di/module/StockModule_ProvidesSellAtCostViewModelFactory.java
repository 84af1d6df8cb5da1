/*
 * Supplies a SaleAtCostViewModel to the injection graph from two inputs. get() fetches the
 * Application and the IStockRepository from their providers, in that order. It passes them with
 * the held StockModule to the static helper, which calls the module's provider method and rejects
 * a null result. Unlike the tab view model factories, no UserRepository is involved.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.IStockRepository;
import com.rennelin.ui.saleatcost.SaleAtCostViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SaleAtCostViewModel through StockModule.providesSellAtCostViewModel, from Application,
 * IStockRepository. Each get() calls the module again.
 */
public final class StockModule_ProvidesSellAtCostViewModelFactory implements Factory<SaleAtCostViewModel> {
  private final StockModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Declared against the IStockRepository interface, so the concrete repository is decided
   * wherever that interface is bound.
   */
  private final Provider<IStockRepository> iStockRepositoryProvider;

  public StockModule_ProvidesSellAtCostViewModelFactory(StockModule module,
      Provider<Application> applicationProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.iStockRepositoryProvider = iStockRepositoryProvider;
  }

  @Override
  public SaleAtCostViewModel get() {
    // The application is resolved before the stock repository, matching the order the module
    // method expects.
    return providesSellAtCostViewModel(module, applicationProvider.get(),
        iStockRepositoryProvider.get());
  }

  public static StockModule_ProvidesSellAtCostViewModelFactory create(StockModule module,
      Provider<Application> applicationProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    return new StockModule_ProvidesSellAtCostViewModelFactory(module, applicationProvider,
        iStockRepositoryProvider);
  }

  public static SaleAtCostViewModel providesSellAtCostViewModel(StockModule instance,
      Application application, IStockRepository iStockRepository) {
    // A null view model from the module causes a NullPointerException here rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.providesSellAtCostViewModel(application,
        iStockRepository));
  }
}
