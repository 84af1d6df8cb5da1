/*
 * Produces a TopicTalkLocalDatasource by reading one SharedPreferences from its provider and
 * handing it to the module's provideTopicTalkLocalDatasource. The result is checked for null
 * before it is returned.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.source.topictalk.local.TopicTalkLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicTalkLocalDatasource through TopicTalkModule.provideTopicTalkLocalDatasource, from
 * SharedPreferences. Each get() calls the module again.
 */
public final class TopicTalkModule_ProvideTopicTalkLocalDatasourceFactory implements Factory<TopicTalkLocalDatasource> {
  private final TopicTalkModule module;

  /**
   * Resolved again inside every get(); the factory holds no SharedPreferences of its own between
   * calls.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TopicTalkModule_ProvideTopicTalkLocalDatasourceFactory(TopicTalkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TopicTalkLocalDatasource get() {
    return provideTopicTalkLocalDatasource(module, sharedPreferencesProvider.get());
  }

  /**
   * Equivalent to the constructor. Nothing is resolved here, so a provider that is not yet usable
   * causes no failure until get() runs.
   */
  public static TopicTalkModule_ProvideTopicTalkLocalDatasourceFactory create(
      TopicTalkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TopicTalkModule_ProvideTopicTalkLocalDatasourceFactory(module,
        sharedPreferencesProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than at the first use of the
   * datasource.
   */
  public static TopicTalkLocalDatasource provideTopicTalkLocalDatasource(TopicTalkModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicTalkLocalDatasource(
        sharedPreferences));
  }
}
