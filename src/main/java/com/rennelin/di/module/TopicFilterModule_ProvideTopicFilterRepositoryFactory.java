/*
 * Combines a remote and a local filter datasource into a TopicFilterRepository. get() resolves the
 * remote provider first, then the local one, and the static provide method passes them in that
 * order to the module before null-checking its result. The module instance is the only object held
 * across calls other than the providers, so it is shared by every repository this factory
 * produces.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.filter.TopicFilterRepository;
import com.rennelin.data.source.filter.local.TopicFilterLocalDatasource;
import com.rennelin.data.source.filter.remote.TopicFilterRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicFilterRepository through TopicFilterModule.provideTopicFilterRepository, from
 * TopicFilterRemoteDatasource, TopicFilterLocalDatasource. Each get() calls the module again.
 */
public final class TopicFilterModule_ProvideTopicFilterRepositoryFactory implements Factory<TopicFilterRepository> {
  private final TopicFilterModule module;

  /**
   * Resolved once per get(), not held.
   */
  private final Provider<TopicFilterRemoteDatasource> topicFilterRemoteDatasourceProvider;

  private final Provider<TopicFilterLocalDatasource> topicFilterLocalDatasourceProvider;

  /**
   * Parameter order matches the module method, remote before local; the distinct generic types
   * catch a swap at compile time.
   */
  public TopicFilterModule_ProvideTopicFilterRepositoryFactory(TopicFilterModule module,
      Provider<TopicFilterRemoteDatasource> topicFilterRemoteDatasourceProvider,
      Provider<TopicFilterLocalDatasource> topicFilterLocalDatasourceProvider) {
    this.module = module;
    this.topicFilterRemoteDatasourceProvider = topicFilterRemoteDatasourceProvider;
    this.topicFilterLocalDatasourceProvider = topicFilterLocalDatasourceProvider;
  }

  @Override
  public TopicFilterRepository get() {
    // If the remote provider throws, the local provider is never asked.
    return provideTopicFilterRepository(module, topicFilterRemoteDatasourceProvider.get(),
        topicFilterLocalDatasourceProvider.get());
  }

  public static TopicFilterModule_ProvideTopicFilterRepositoryFactory create(
      TopicFilterModule module,
      Provider<TopicFilterRemoteDatasource> topicFilterRemoteDatasourceProvider,
      Provider<TopicFilterLocalDatasource> topicFilterLocalDatasourceProvider) {
    return new TopicFilterModule_ProvideTopicFilterRepositoryFactory(module,
        topicFilterRemoteDatasourceProvider, topicFilterLocalDatasourceProvider);
  }

  public static TopicFilterRepository provideTopicFilterRepository(TopicFilterModule instance,
      TopicFilterRemoteDatasource topicFilterRemoteDatasource,
      TopicFilterLocalDatasource topicFilterLocalDatasource) {
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicFilterRepository(
        topicFilterRemoteDatasource, topicFilterLocalDatasource));
  }
}
