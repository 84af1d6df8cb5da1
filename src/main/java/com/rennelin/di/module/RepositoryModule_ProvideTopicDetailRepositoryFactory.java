/*
 * Wraps a TopicDetailRemoteDatasource into a TopicDetailRepository through RepositoryModule. get()
 * asks the datasource provider first, so the datasource, and the Retrofit lookup behind it if that
 * provider builds one, is resolved inside this call. get() then passes the datasource to the
 * static provideTopicDetailRepository, which calls the module and rejects a null repository.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.topicdetail.TopicDetailRepository;
import com.rennelin.data.source.topicdetail.remote.TopicDetailRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicDetailRepository through RepositoryModule.provideTopicDetailRepository, from
 * TopicDetailRemoteDatasource. Each get() calls the module again.
 */
public final class RepositoryModule_ProvideTopicDetailRepositoryFactory implements Factory<TopicDetailRepository> {
  private final RepositoryModule module;

  /**
   * Stored as is by the constructor; its get() is invoked each time this factory's get() runs.
   */
  private final Provider<TopicDetailRemoteDatasource> remoteDatasourceProvider;

  public RepositoryModule_ProvideTopicDetailRepositoryFactory(RepositoryModule module,
      Provider<TopicDetailRemoteDatasource> remoteDatasourceProvider) {
    this.module = module;
    this.remoteDatasourceProvider = remoteDatasourceProvider;
  }

  @Override
  public TopicDetailRepository get() {
    return provideTopicDetailRepository(module, remoteDatasourceProvider.get());
  }

  public static RepositoryModule_ProvideTopicDetailRepositoryFactory create(RepositoryModule module,
      Provider<TopicDetailRemoteDatasource> remoteDatasourceProvider) {
    return new RepositoryModule_ProvideTopicDetailRepositoryFactory(module,
        remoteDatasourceProvider);
  }

  public static TopicDetailRepository provideTopicDetailRepository(RepositoryModule instance,
      TopicDetailRemoteDatasource remoteDatasource) {
    // The datasource argument is forwarded without a check; a null repository from the module
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDetailRepository(
        remoteDatasource));
  }
}
