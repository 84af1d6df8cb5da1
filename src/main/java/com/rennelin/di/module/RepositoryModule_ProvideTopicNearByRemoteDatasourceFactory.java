/*
 * Supplies a TopicNearByRemoteDatasource built by RepositoryModule from Retrofit. The constructor
 * keeps the module and provider and resolves nothing. Each get() obtains Retrofit from the
 * provider and calls the static provideTopicNearByRemoteDatasource, which invokes the module and
 * throws NullPointerException if the module returns null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.TopicNearByRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TopicNearByRemoteDatasource through RepositoryModule.provideTopicNearByRemoteDatasource,
 * from Retrofit. Each get() calls the module again.
 */
public final class RepositoryModule_ProvideTopicNearByRemoteDatasourceFactory implements Factory<TopicNearByRemoteDatasource> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideTopicNearByRemoteDatasourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicNearByRemoteDatasource get() {
    // No caching: two get() calls mean two Retrofit lookups and two module calls.
    return provideTopicNearByRemoteDatasource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideTopicNearByRemoteDatasourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideTopicNearByRemoteDatasourceFactory(module, retrofitProvider);
  }

  public static TopicNearByRemoteDatasource provideTopicNearByRemoteDatasource(
      RepositoryModule instance, Retrofit retrofit) {
    // Static form with the same not-null rule, for callers that already hold a Retrofit instance.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicNearByRemoteDatasource(
        retrofit));
  }
}
