/*
 * Builds TopicLocationLocalDatasource from SharedPreferences via the module; get() takes the
 * preferences from their Provider on each call and feeds them to the static provide method, which
 * null-checks the result.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.location.remote.TopicLocationLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicLocationLocalDatasource through LocationModule.provideTopicLocationLocalDatasource,
 * from SharedPreferences. Each get() calls the module again.
 */
public final class LocationModule_ProvideTopicLocationLocalDatasourceFactory implements Factory<TopicLocationLocalDatasource> {
  private final LocationModule module;

  /**
   * Source of the SharedPreferences handed to the module; read only when get() runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocationModule_ProvideTopicLocationLocalDatasourceFactory(LocationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TopicLocationLocalDatasource get() {
    // Preferences are resolved before the module method is invoked, so a failing provider stops
    // the call before the module sees anything.
    return provideTopicLocationLocalDatasource(module, sharedPreferencesProvider.get());
  }

  public static LocationModule_ProvideTopicLocationLocalDatasourceFactory create(
      LocationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    // Constructing through create() resolves nothing.
    return new LocationModule_ProvideTopicLocationLocalDatasourceFactory(module,
        sharedPreferencesProvider);
  }

  public static TopicLocationLocalDatasource provideTopicLocationLocalDatasource(
      LocationModule instance, SharedPreferences sharedPreferences) {
    // A null datasource from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicLocationLocalDatasource(
        sharedPreferences));
  }
}
