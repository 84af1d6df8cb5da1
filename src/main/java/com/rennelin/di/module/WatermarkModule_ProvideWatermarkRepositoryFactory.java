/*
 * Builds a WatermarkRepository on demand from a remote and a local datasource: get() pulls one of
 * each from its providers and passes them, with the stored module, to the static
 * provideWatermarkRepository, which calls the module method and rejects a null result.
 */
package com.rennelin.di.module;

import com.rennelin.data.watermark.remote.WatermarkLocalDatasource;
import com.rennelin.data.watermark.remote.WatermarkRemoteDatasource;
import com.rennelin.data.watermark.source.WatermarkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WatermarkRepository through WatermarkModule.provideWatermarkRepository, from
 * WatermarkRemoteDatasource, WatermarkLocalDatasource. Each get() calls the module again.
 */
public final class WatermarkModule_ProvideWatermarkRepositoryFactory implements Factory<WatermarkRepository> {
  private final WatermarkModule module;

  private final Provider<WatermarkRemoteDatasource> remoteDatasourceProvider;

  private final Provider<WatermarkLocalDatasource> localDatasourceProvider;

  public WatermarkModule_ProvideWatermarkRepositoryFactory(WatermarkModule module,
      Provider<WatermarkRemoteDatasource> remoteDatasourceProvider,
      Provider<WatermarkLocalDatasource> localDatasourceProvider) {
    this.module = module;
    this.remoteDatasourceProvider = remoteDatasourceProvider;
    this.localDatasourceProvider = localDatasourceProvider;
  }

  @Override
  public WatermarkRepository get() {
    // The remote datasource is fetched before the local one, as Java evaluates arguments left to
    // right; if the remote provider throws, the local provider is never asked.
    return provideWatermarkRepository(module, remoteDatasourceProvider.get(),
        localDatasourceProvider.get());
  }

  public static WatermarkModule_ProvideWatermarkRepositoryFactory create(WatermarkModule module,
      Provider<WatermarkRemoteDatasource> remoteDatasourceProvider,
      Provider<WatermarkLocalDatasource> localDatasourceProvider) {
    return new WatermarkModule_ProvideWatermarkRepositoryFactory(module, remoteDatasourceProvider,
        localDatasourceProvider);
  }

  /**
   * Takes datasources that are already built, so it can be called without providers; a null module
   * result throws NullPointerException from checkNotNullFromProvides.
   */
  public static WatermarkRepository provideWatermarkRepository(WatermarkModule instance,
      WatermarkRemoteDatasource remoteDatasource, WatermarkLocalDatasource localDatasource) {
    return Preconditions.checkNotNullFromProvides(instance.provideWatermarkRepository(
        remoteDatasource, localDatasource));
  }
}
