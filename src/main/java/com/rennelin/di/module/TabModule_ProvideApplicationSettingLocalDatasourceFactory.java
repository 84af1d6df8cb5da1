/*
 * Gives the injection graph an ApplicationSettingLocalDatasource built by TabModule. get() obtains
 * SharedPreferences from its provider and passes it, with the held module, to the static helper.
 * The helper calls the module's provider method and throws if the result is null.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.source.local.ApplicationSettingLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ApplicationSettingLocalDatasource through
 * TabModule.provideApplicationSettingLocalDatasource, from SharedPreferences. Each get() calls the
 * module again.
 */
public final class TabModule_ProvideApplicationSettingLocalDatasourceFactory implements Factory<ApplicationSettingLocalDatasource> {
  private final TabModule module;

  /**
   * SharedPreferences source, queried on every get() call rather than cached by this factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TabModule_ProvideApplicationSettingLocalDatasourceFactory(TabModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ApplicationSettingLocalDatasource get() {
    // The preferences are resolved before the module method runs, so a failure in that provider
    // stops the datasource from being built.
    return provideApplicationSettingLocalDatasource(module, sharedPreferencesProvider.get());
  }

  public static TabModule_ProvideApplicationSettingLocalDatasourceFactory create(TabModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TabModule_ProvideApplicationSettingLocalDatasourceFactory(module,
        sharedPreferencesProvider);
  }

  public static ApplicationSettingLocalDatasource provideApplicationSettingLocalDatasource(
      TabModule instance, SharedPreferences sharedPreferences) {
    // If the module returns null, this throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationSettingLocalDatasource(
        sharedPreferences));
  }
}
