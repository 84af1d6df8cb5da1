/*
 * Builds a WatermarkLocalDatasource on demand: get() takes a SharedPreferences from its provider
 * and passes it, with the stored module, to the static provideWatermarkLocalDatasource, which
 * calls the module method and rejects a null result.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.watermark.remote.WatermarkLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WatermarkLocalDatasource through WatermarkModule.provideWatermarkLocalDatasource, from
 * SharedPreferences. Each get() calls the module again.
 */
public final class WatermarkModule_ProvideWatermarkLocalDatasourceFactory implements Factory<WatermarkLocalDatasource> {
  private final WatermarkModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores both arguments; nothing is fetched or checked until get() runs, so a null provider
   * fails only at that point.
   */
  public WatermarkModule_ProvideWatermarkLocalDatasourceFactory(WatermarkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WatermarkLocalDatasource get() {
    return provideWatermarkLocalDatasource(module, sharedPreferencesProvider.get());
  }

  public static WatermarkModule_ProvideWatermarkLocalDatasourceFactory create(
      WatermarkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WatermarkModule_ProvideWatermarkLocalDatasourceFactory(module,
        sharedPreferencesProvider);
  }

  public static WatermarkLocalDatasource provideWatermarkLocalDatasource(WatermarkModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module method ends in NullPointerException here rather than a null
    // datasource reaching its users.
    return Preconditions.checkNotNullFromProvides(instance.provideWatermarkLocalDatasource(
        sharedPreferences));
  }
}
