/*
 * Builds a WatermarkRemoteDatasource on demand from a Retrofit instance: get() pulls Retrofit from
 * its provider and routes it, with the stored module, through the static
 * provideWatermarkRemoteDatasource, which calls the module method and rejects null.
 */
package com.rennelin.di.module;

import com.rennelin.data.watermark.remote.WatermarkRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies WatermarkRemoteDatasource through WatermarkModule.provideWatermarkRemoteDatasource, from
 * Retrofit. Each get() calls the module again.
 */
public final class WatermarkModule_ProvideWatermarkRemoteDatasourceFactory implements Factory<WatermarkRemoteDatasource> {
  private final WatermarkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WatermarkModule_ProvideWatermarkRemoteDatasourceFactory(WatermarkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WatermarkRemoteDatasource get() {
    // Retrofit is requested from its provider on every call, before the module method runs.
    return provideWatermarkRemoteDatasource(module, retrofitProvider.get());
  }

  public static WatermarkModule_ProvideWatermarkRemoteDatasourceFactory create(
      WatermarkModule module, Provider<Retrofit> retrofitProvider) {
    return new WatermarkModule_ProvideWatermarkRemoteDatasourceFactory(module, retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit already in hand, skipping the provider; it still throws
   * NullPointerException on a null module result.
   */
  public static WatermarkRemoteDatasource provideWatermarkRemoteDatasource(WatermarkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWatermarkRemoteDatasource(
        retrofit));
  }
}
