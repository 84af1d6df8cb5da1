/*
 * Makes a TopicDetailRemoteDatasource available by passing Retrofit to RepositoryModule. The
 * Retrofit provider is held unresolved until get(). get() fetches it and calls the static
 * provideTopicDetailRemoteDatasource, which invokes the module and converts a null result into a
 * NullPointerException. Every get() repeats the module call.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.topicdetail.remote.TopicDetailRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TopicDetailRemoteDatasource through RepositoryModule.provideTopicDetailRemoteDatasource,
 * from Retrofit. Each get() calls the module again.
 */
public final class RepositoryModule_ProvideTopicDetailRemoteDatasourceFactory implements Factory<TopicDetailRemoteDatasource> {
  private final RepositoryModule module;

  /**
   * Called once per get(); a null provider here would only fail at that point, since the
   * constructor does not check it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideTopicDetailRemoteDatasourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicDetailRemoteDatasource get() {
    return provideTopicDetailRemoteDatasource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideTopicDetailRemoteDatasourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideTopicDetailRemoteDatasourceFactory(module, retrofitProvider);
  }

  public static TopicDetailRemoteDatasource provideTopicDetailRemoteDatasource(
      RepositoryModule instance, Retrofit retrofit) {
    // Ensures no null datasource escapes to dependants such as the topic detail repository factory
    // that consumes this type.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDetailRemoteDatasource(
        retrofit));
  }
}
