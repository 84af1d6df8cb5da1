/*
 * Wraps SharedPreferences into a TutorialLocalDatasource using TabModule, resolving the
 * preferences provider on every get() and rejecting a null result. The static method performs the
 * same step, bypassing the provider, when the caller already has SharedPreferences.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.source.local.TutorialLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TutorialLocalDatasource through TabModule.provideTutorialLocalDatasource, from
 * SharedPreferences. Each get() calls the module again.
 */
public final class TabModule_ProvideTutorialLocalDatasourceFactory implements Factory<TutorialLocalDatasource> {
  private final TabModule module;

  /**
   * The provider is asked at each get(), not at construction, so a null provider fails only on
   * first use.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TabModule_ProvideTutorialLocalDatasourceFactory(TabModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TutorialLocalDatasource get() {
    return provideTutorialLocalDatasource(module, sharedPreferencesProvider.get());
  }

  public static TabModule_ProvideTutorialLocalDatasourceFactory create(TabModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TabModule_ProvideTutorialLocalDatasourceFactory(module, sharedPreferencesProvider);
  }

  public static TutorialLocalDatasource provideTutorialLocalDatasource(TabModule instance,
      SharedPreferences sharedPreferences) {
    // NullPointerException is thrown instead of returning a null datasource.
    return Preconditions.checkNotNullFromProvides(instance.provideTutorialLocalDatasource(
        sharedPreferences));
  }
}
