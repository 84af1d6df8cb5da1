/*
 * Produces a TutorialLocalDatasource from one SharedPreferences by calling the module's
 * provideAppLocalDatasource. The method name says App while the type says Tutorial, so search by
 * the type to find this binding.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.source.local.TutorialLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TutorialLocalDatasource through TutorialModule.provideAppLocalDatasource, from
 * SharedPreferences. Each get() calls the module again.
 */
public final class TutorialModule_ProvideAppLocalDatasourceFactory implements Factory<TutorialLocalDatasource> {
  private final TutorialModule module;

  /**
   * Read again on each get(); no SharedPreferences value is cached in this object.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TutorialModule_ProvideAppLocalDatasourceFactory(TutorialModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TutorialLocalDatasource get() {
    return provideAppLocalDatasource(module, sharedPreferencesProvider.get());
  }

  /**
   * Stores its inputs and returns; resolution is deferred until get().
   */
  public static TutorialModule_ProvideAppLocalDatasourceFactory create(TutorialModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TutorialModule_ProvideAppLocalDatasourceFactory(module, sharedPreferencesProvider);
  }

  /**
   * Returns the module's datasource unchanged, or throws NullPointerException if the module yields
   * null.
   */
  public static TutorialLocalDatasource provideAppLocalDatasource(TutorialModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLocalDatasource(
        sharedPreferences));
  }
}
