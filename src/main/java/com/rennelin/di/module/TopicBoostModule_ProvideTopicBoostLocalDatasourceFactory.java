/*
 * Creates a TopicBoostLocalDatasource from SharedPreferences each time get() is called. The
 * preferences provider is resolved first, then the static provide method runs the module and
 * refuses a null result.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.boost.remote.TopicBoostLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicBoostLocalDatasource through TopicBoostModule.provideTopicBoostLocalDatasource,
 * from SharedPreferences. Each get() calls the module again.
 */
public final class TopicBoostModule_ProvideTopicBoostLocalDatasourceFactory implements Factory<TopicBoostLocalDatasource> {
  private final TopicBoostModule module;

  /**
   * Asked once per get(); the factory keeps no preferences object of its own.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TopicBoostModule_ProvideTopicBoostLocalDatasourceFactory(TopicBoostModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TopicBoostLocalDatasource get() {
    return provideTopicBoostLocalDatasource(module, sharedPreferencesProvider.get());
  }

  /**
   * Only wraps the constructor.
   */
  public static TopicBoostModule_ProvideTopicBoostLocalDatasourceFactory create(
      TopicBoostModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TopicBoostModule_ProvideTopicBoostLocalDatasourceFactory(module,
        sharedPreferencesProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the module and the
   * preferences. Throws NullPointerException if the module returns null.
   */
  public static TopicBoostLocalDatasource provideTopicBoostLocalDatasource(
      TopicBoostModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicBoostLocalDatasource(
        sharedPreferences));
  }
}
