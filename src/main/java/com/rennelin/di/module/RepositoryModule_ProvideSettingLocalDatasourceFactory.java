/*
 * Supplies a SettingLocalDatasource built by RepositoryModule from SharedPreferences. The
 * SharedPreferences provider is stored, not called, at construction. get() fetches the preferences
 * and passes them to the static provideSettingLocalDatasource, which invokes the module and throws
 * NullPointerException on a null result.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.source.local.SettingLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SettingLocalDatasource through RepositoryModule.provideSettingLocalDatasource, from
 * SharedPreferences. Each get() calls the module again.
 */
public final class RepositoryModule_ProvideSettingLocalDatasourceFactory implements Factory<SettingLocalDatasource> {
  private final RepositoryModule module;

  /**
   * Resolved on each get(); whether every datasource sees the same SharedPreferences object
   * depends on this provider, not on this class.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideSettingLocalDatasourceFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingLocalDatasource get() {
    return provideSettingLocalDatasource(module, sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideSettingLocalDatasourceFactory create(
      RepositoryModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideSettingLocalDatasourceFactory(module,
        sharedPreferencesProvider);
  }

  public static SettingLocalDatasource provideSettingLocalDatasource(RepositoryModule instance,
      SharedPreferences sharedPreferences) {
    // The SharedPreferences argument is forwarded unchecked; only the module's return value goes
    // through the not-null check.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingLocalDatasource(
        sharedPreferences));
  }
}
