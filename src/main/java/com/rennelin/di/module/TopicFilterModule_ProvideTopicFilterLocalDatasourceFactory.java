/*
 * Yields a TopicFilterLocalDatasource backed by SharedPreferences. get() takes preferences from
 * the stored provider and hands them to the static provide method, which calls TopicFilterModule
 * and throws if it returns null.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.source.filter.local.TopicFilterLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicFilterLocalDatasource through TopicFilterModule.provideTopicFilterLocalDatasource,
 * from SharedPreferences. Each get() calls the module again.
 */
public final class TopicFilterModule_ProvideTopicFilterLocalDatasourceFactory implements Factory<TopicFilterLocalDatasource> {
  private final TopicFilterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores its inputs as given; nothing is created until get() runs.
   */
  public TopicFilterModule_ProvideTopicFilterLocalDatasourceFactory(TopicFilterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TopicFilterLocalDatasource get() {
    // The provider is consulted on every call, so the factory holds no datasource between calls.
    return provideTopicFilterLocalDatasource(module, sharedPreferencesProvider.get());
  }

  /**
   * Thin alias for the constructor.
   */
  public static TopicFilterModule_ProvideTopicFilterLocalDatasourceFactory create(
      TopicFilterModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TopicFilterModule_ProvideTopicFilterLocalDatasourceFactory(module,
        sharedPreferencesProvider);
  }

  public static TopicFilterLocalDatasource provideTopicFilterLocalDatasource(
      TopicFilterModule instance, SharedPreferences sharedPreferences) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicFilterLocalDatasource(
        sharedPreferences));
  }
}
