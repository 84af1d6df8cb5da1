/*
 * Assembles a StockRepository from a remote datasource and a local datasource. get() resolves both
 * through their providers. The static helper then hands both, with the held StockModule, to the
 * module's provider method and checks that the result is not null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.local.StockSearchLocalDataSourceImp;
import com.rennelin.data.source.stock.StockRepository;
import com.rennelin.data.source.stock.remote.StockRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StockRepository through StockModule.provideStockRepository, from StockRemoteDatasource,
 * StockSearchLocalDataSourceImp. Each get() calls the module again.
 */
public final class StockModule_ProvideStockRepositoryFactory implements Factory<StockRepository> {
  private final StockModule module;

  /**
   * Provider for the remote datasource, which becomes the module method's first argument.
   */
  private final Provider<StockRemoteDatasource> stockRemoteDatasourceProvider;

  /**
   * Provider for the local datasource, which becomes the module method's second argument.
   */
  private final Provider<StockSearchLocalDataSourceImp> localProvider;

  public StockModule_ProvideStockRepositoryFactory(StockModule module,
      Provider<StockRemoteDatasource> stockRemoteDatasourceProvider,
      Provider<StockSearchLocalDataSourceImp> localProvider) {
    this.module = module;
    this.stockRemoteDatasourceProvider = stockRemoteDatasourceProvider;
    this.localProvider = localProvider;
  }

  @Override
  public StockRepository get() {
    // Java evaluates arguments left to right. The remote provider is therefore called before the
    // local one, and any failure in the remote provider stops the local provider from ever being
    // asked.
    return provideStockRepository(module, stockRemoteDatasourceProvider.get(), localProvider.get());
  }

  public static StockModule_ProvideStockRepositoryFactory create(StockModule module,
      Provider<StockRemoteDatasource> stockRemoteDatasourceProvider,
      Provider<StockSearchLocalDataSourceImp> localProvider) {
    return new StockModule_ProvideStockRepositoryFactory(module, stockRemoteDatasourceProvider,
        localProvider);
  }

  public static StockRepository provideStockRepository(StockModule instance,
      StockRemoteDatasource stockRemoteDatasource, StockSearchLocalDataSourceImp local) {
    // Throws NullPointerException if the module returns null, instead of injecting a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideStockRepository(
        stockRemoteDatasource, local));
  }
}
