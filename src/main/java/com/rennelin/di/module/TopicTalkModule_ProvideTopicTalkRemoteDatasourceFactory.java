/*
 * Builds a TopicTalkRemoteDatasource from a single Retrofit instance by delegating to the module
 * and rejecting a null result. The Retrofit is fetched from its provider only when get() runs.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.topictalk.remote.TopicTalkRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TopicTalkRemoteDatasource through TopicTalkModule.provideTopicTalkRemoteDatasource, from
 * Retrofit. Each get() calls the module again.
 */
public final class TopicTalkModule_ProvideTopicTalkRemoteDatasourceFactory implements Factory<TopicTalkRemoteDatasource> {
  private final TopicTalkModule module;

  /**
   * Unqualified Retrofit binding, read once per get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TopicTalkModule_ProvideTopicTalkRemoteDatasourceFactory(TopicTalkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicTalkRemoteDatasource get() {
    return provideTopicTalkRemoteDatasource(module, retrofitProvider.get());
  }

  public static TopicTalkModule_ProvideTopicTalkRemoteDatasourceFactory create(
      TopicTalkModule module, Provider<Retrofit> retrofitProvider) {
    // Same effect as the constructor; it exists so callers can build the factory without naming
    // the class in a new expression.
    return new TopicTalkModule_ProvideTopicTalkRemoteDatasourceFactory(module, retrofitProvider);
  }

  /**
   * Static entry that bypasses the provider; a null from the module turns into a
   * NullPointerException.
   */
  public static TopicTalkRemoteDatasource provideTopicTalkRemoteDatasource(TopicTalkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicTalkRemoteDatasource(
        retrofit));
  }
}
