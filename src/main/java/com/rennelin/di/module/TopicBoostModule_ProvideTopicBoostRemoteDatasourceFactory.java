/*
 * Turns a Retrofit instance into a TopicBoostRemoteDatasource through the held module. get()
 * fetches Retrofit from its provider and forwards it through the static provide method, which
 * calls the module and null-checks what it returns.
 */
package com.rennelin.di.module;

import com.rennelin.data.boost.remote.TopicBoostRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TopicBoostRemoteDatasource through TopicBoostModule.provideTopicBoostRemoteDatasource,
 * from Retrofit. Each get() calls the module again.
 */
public final class TopicBoostModule_ProvideTopicBoostRemoteDatasourceFactory implements Factory<TopicBoostRemoteDatasource> {
  private final TopicBoostModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TopicBoostModule_ProvideTopicBoostRemoteDatasourceFactory(TopicBoostModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicBoostRemoteDatasource get() {
    // Nothing is cached here; each call goes through the provider and the module, so any reuse of
    // a datasource depends on them.
    return provideTopicBoostRemoteDatasource(module, retrofitProvider.get());
  }

  public static TopicBoostModule_ProvideTopicBoostRemoteDatasourceFactory create(
      TopicBoostModule module, Provider<Retrofit> retrofitProvider) {
    return new TopicBoostModule_ProvideTopicBoostRemoteDatasourceFactory(module, retrofitProvider);
  }

  public static TopicBoostRemoteDatasource provideTopicBoostRemoteDatasource(
      TopicBoostModule instance, Retrofit retrofit) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicBoostRemoteDatasource(
        retrofit));
  }
}
