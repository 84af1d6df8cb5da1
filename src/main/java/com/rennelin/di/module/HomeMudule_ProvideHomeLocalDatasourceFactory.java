/*
 * Builds a HomeLocalDataSource from SharedPreferences through HomeMudule. The preferences provider
 * is stored unresolved; get() reads it and passes the value to the static
 * provideHomeLocalDatasource, which calls the module and null-checks the data source it returns.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.source.local.HomeLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HomeLocalDataSource through HomeMudule.provideHomeLocalDatasource, from
 * SharedPreferences. Each get() calls the module again.
 */
public final class HomeMudule_ProvideHomeLocalDatasourceFactory implements Factory<HomeLocalDataSource> {
  private final HomeMudule module;

  /**
   * Consulted once per get() and never at construction.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HomeMudule_ProvideHomeLocalDatasourceFactory(HomeMudule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HomeLocalDataSource get() {
    // Preferences are resolved first, so a failing provider stops the call before the module is
    // reached.
    return provideHomeLocalDatasource(module, sharedPreferencesProvider.get());
  }

  public static HomeMudule_ProvideHomeLocalDatasourceFactory create(HomeMudule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HomeMudule_ProvideHomeLocalDatasourceFactory(module, sharedPreferencesProvider);
  }

  public static HomeLocalDataSource provideHomeLocalDatasource(HomeMudule instance,
      SharedPreferences sharedPreferences) {
    // The module's result is returned only if non-null; otherwise a NullPointerException is
    // thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeLocalDatasource(
        sharedPreferences));
  }
}
