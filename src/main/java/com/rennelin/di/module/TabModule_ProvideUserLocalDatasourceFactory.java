/*
 * Creates a UserLocalDatasource from SharedPreferences via TabModule, fetching the preferences
 * from the provider each time get() runs and rejecting a null result. The static
 * provideUserLocalDatasource takes SharedPreferences directly and skips the provider.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.source.local.UserLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserLocalDatasource through TabModule.provideUserLocalDatasource, from
 * SharedPreferences. Each get() calls the module again.
 */
public final class TabModule_ProvideUserLocalDatasourceFactory implements Factory<UserLocalDatasource> {
  private final TabModule module;

  /**
   * Kept as a Provider, so the SharedPreferences value is looked up per get() rather than once at
   * construction.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TabModule_ProvideUserLocalDatasourceFactory(TabModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserLocalDatasource get() {
    return provideUserLocalDatasource(module, sharedPreferencesProvider.get());
  }

  public static TabModule_ProvideUserLocalDatasourceFactory create(TabModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TabModule_ProvideUserLocalDatasourceFactory(module, sharedPreferencesProvider);
  }

  public static UserLocalDatasource provideUserLocalDatasource(TabModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocalDatasource(
        sharedPreferences));
  }
}
