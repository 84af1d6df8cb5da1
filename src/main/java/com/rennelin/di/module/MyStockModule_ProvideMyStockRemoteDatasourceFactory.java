/*
 * Builds the stock remote data source for Dagger by passing a resolved Retrofit instance to a
 * MyStockModule. The factory holds the module and a Retrofit provider. get() resolves Retrofit and
 * routes it through the static helper, which rejects a null result from the module.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.MyStockRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies MyStockRemoteDatasource through MyStockModule.provideMyStockRemoteDatasource, from
 * Retrofit. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockRemoteDatasourceFactory implements Factory<MyStockRemoteDatasource> {
  private final MyStockModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyStockModule_ProvideMyStockRemoteDatasourceFactory(MyStockModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyStockRemoteDatasource get() {
    // Retrofit is fetched from its provider on every call, so whether data sources share one
    // Retrofit depends on that provider's scoping.
    return provideMyStockRemoteDatasource(module, retrofitProvider.get());
  }

  public static MyStockModule_ProvideMyStockRemoteDatasourceFactory create(MyStockModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MyStockModule_ProvideMyStockRemoteDatasourceFactory(module, retrofitProvider);
  }

  public static MyStockRemoteDatasource provideMyStockRemoteDatasource(MyStockModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockRemoteDatasource(
        retrofit));
  }
}
