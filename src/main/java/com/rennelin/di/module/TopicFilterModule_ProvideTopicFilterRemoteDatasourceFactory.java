/*
 * Maps a Retrofit instance to a TopicFilterRemoteDatasource through TopicFilterModule. get()
 * resolves Retrofit from its provider and forwards it to the static provide method, which invokes
 * the module and null-checks the outcome.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.filter.remote.TopicFilterRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TopicFilterRemoteDatasource through
 * TopicFilterModule.provideTopicFilterRemoteDatasource, from Retrofit. Each get() calls the module
 * again.
 */
public final class TopicFilterModule_ProvideTopicFilterRemoteDatasourceFactory implements Factory<TopicFilterRemoteDatasource> {
  private final TopicFilterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TopicFilterModule_ProvideTopicFilterRemoteDatasourceFactory(TopicFilterModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicFilterRemoteDatasource get() {
    // Retrofit is requested again on each call; any reuse of it depends on the provider, not on
    // this factory.
    return provideTopicFilterRemoteDatasource(module, retrofitProvider.get());
  }

  public static TopicFilterModule_ProvideTopicFilterRemoteDatasourceFactory create(
      TopicFilterModule module, Provider<Retrofit> retrofitProvider) {
    return new TopicFilterModule_ProvideTopicFilterRemoteDatasourceFactory(module,
        retrofitProvider);
  }

  /**
   * Callable directly when a Retrofit is already at hand, skipping the provider. A null module
   * result throws NullPointerException.
   */
  public static TopicFilterRemoteDatasource provideTopicFilterRemoteDatasource(
      TopicFilterModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicFilterRemoteDatasource(
        retrofit));
  }
}
