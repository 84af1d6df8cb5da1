/*
 * Builds a StockPropertyNearMeViewModel through StockModule's providesStockCondoNearMeViewModel
 * method. get() resolves an Application and an IStockRepository, in that order, from their
 * providers. It then passes them with the held module to the static helper, which calls the module
 * and rejects a null result. Unlike the near-me tab factories, it takes no UserRepository.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.IStockRepository;
import com.rennelin.ui.stockpropertynearme.StockPropertyNearMeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StockPropertyNearMeViewModel through StockModule.providesStockCondoNearMeViewModel, from
 * Application, IStockRepository. Each get() calls the module again.
 */
public final class StockModule_ProvidesStockCondoNearMeViewModelFactory implements Factory<StockPropertyNearMeViewModel> {
  private final StockModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Stock repository provider, typed by the IStockRepository interface and passed to the module
   * second.
   */
  private final Provider<IStockRepository> iStockRepositoryProvider;

  public StockModule_ProvidesStockCondoNearMeViewModelFactory(StockModule module,
      Provider<Application> applicationProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.iStockRepositoryProvider = iStockRepositoryProvider;
  }

  @Override
  public StockPropertyNearMeViewModel get() {
    // The application provider is called before the stock repository provider on every call.
    return providesStockCondoNearMeViewModel(module, applicationProvider.get(),
        iStockRepositoryProvider.get());
  }

  public static StockModule_ProvidesStockCondoNearMeViewModelFactory create(StockModule module,
      Provider<Application> applicationProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    return new StockModule_ProvidesStockCondoNearMeViewModelFactory(module, applicationProvider,
        iStockRepositoryProvider);
  }

  public static StockPropertyNearMeViewModel providesStockCondoNearMeViewModel(StockModule instance,
      Application application, IStockRepository iStockRepository) {
    // NullPointerException is thrown if the module returns null for this view model.
    return Preconditions.checkNotNullFromProvides(instance.providesStockCondoNearMeViewModel(
        application, iStockRepository));
  }
}
