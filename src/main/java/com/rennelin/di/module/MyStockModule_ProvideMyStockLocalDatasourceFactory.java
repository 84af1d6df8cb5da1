/*
 * Builds MyStockLocalDatasource from SharedPreferences and an AppDatabase. Both are fetched
 * through Providers on every get() and given to the module, and a null result is rejected.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.room.AppDatabase;
import com.rennelin.data.source.local.MyStockLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockLocalDatasource through MyStockModule.provideMyStockLocalDatasource, from
 * SharedPreferences, AppDatabase. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockLocalDatasourceFactory implements Factory<MyStockLocalDatasource> {
  private final MyStockModule module;

  /**
   * Asked first in get(); the AppDatabase Provider is asked only after this one returns.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Neither Provider is called here, so creating the factory does not request the database or the
   * preferences.
   */
  public MyStockModule_ProvideMyStockLocalDatasourceFactory(MyStockModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MyStockLocalDatasource get() {
    // Java evaluates arguments left to right, so if the SharedPreferences Provider throws, the
    // AppDatabase is never requested and the module is skipped.
    return provideMyStockLocalDatasource(module, sharedPreferencesProvider.get(),
        appDatabaseProvider.get());
  }

  public static MyStockModule_ProvideMyStockLocalDatasourceFactory create(MyStockModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MyStockModule_ProvideMyStockLocalDatasourceFactory(module, sharedPreferencesProvider,
        appDatabaseProvider);
  }

  public static MyStockLocalDatasource provideMyStockLocalDatasource(MyStockModule instance,
      SharedPreferences sharedPreferences, AppDatabase appDatabase) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockLocalDatasource(
        sharedPreferences, appDatabase));
  }
}
