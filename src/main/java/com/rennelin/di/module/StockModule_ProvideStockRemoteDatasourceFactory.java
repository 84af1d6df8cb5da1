/*
 * Makes a StockRemoteDatasource available to the injection graph. get() draws a Retrofit from its
 * provider and passes it, with the held StockModule, to the static helper. The helper calls the
 * module's provider method and turns a null return into an exception.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.stock.remote.StockRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies StockRemoteDatasource through StockModule.provideStockRemoteDatasource, from Retrofit.
 * Each get() calls the module again.
 */
public final class StockModule_ProvideStockRemoteDatasourceFactory implements Factory<StockRemoteDatasource> {
  private final StockModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StockModule_ProvideStockRemoteDatasourceFactory(StockModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StockRemoteDatasource get() {
    // Retrofit is resolved on every call, before the module method runs.
    return provideStockRemoteDatasource(module, retrofitProvider.get());
  }

  public static StockModule_ProvideStockRemoteDatasourceFactory create(StockModule module,
      Provider<Retrofit> retrofitProvider) {
    return new StockModule_ProvideStockRemoteDatasourceFactory(module, retrofitProvider);
  }

  public static StockRemoteDatasource provideStockRemoteDatasource(StockModule instance,
      Retrofit retrofit) {
    // Being static, this lets code that already holds a module and a Retrofit get the datasource
    // without building a factory. A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStockRemoteDatasource(retrofit));
  }
}
