/*
 * Bridges StockModule's local datasource method into a Dagger Factory. get() fetches
 * SharedPreferences from its provider and passes it, with the held module, to the static helper.
 * The helper calls the module and refuses a null result.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.source.local.StockSearchLocalDataSourceImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StockSearchLocalDataSourceImp through StockModule.provideStockLocalDataSource, from
 * SharedPreferences. Each get() calls the module again.
 */
public final class StockModule_ProvideStockLocalDataSourceFactory implements Factory<StockSearchLocalDataSourceImp> {
  private final StockModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StockModule_ProvideStockLocalDataSourceFactory(StockModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StockSearchLocalDataSourceImp get() {
    // SharedPreferences is fetched from its provider on every call, before the module method runs.
    return provideStockLocalDataSource(module, sharedPreferencesProvider.get());
  }

  public static StockModule_ProvideStockLocalDataSourceFactory create(StockModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StockModule_ProvideStockLocalDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static StockSearchLocalDataSourceImp provideStockLocalDataSource(StockModule instance,
      SharedPreferences sharedPreferences) {
    // Throws NullPointerException when the module returns null, so a missing local datasource
    // fails at injection time instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideStockLocalDataSource(
        sharedPreferences));
  }
}
