/*
 * Assembles a TopicTalkRepository from a remote and a local datasource, each taken from its own
 * provider. get() asks for the remote datasource first and the local one second, then passes both
 * to the module in that order. Whether the repository shares its datasources with other consumers
 * depends only on what those two providers return.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.topictalk.TopicTalkRepository;
import com.rennelin.data.source.topictalk.local.TopicTalkLocalDatasource;
import com.rennelin.data.source.topictalk.remote.TopicTalkRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicTalkRepository through TopicTalkModule.provideTopicTalkRepository, from
 * TopicTalkRemoteDatasource, TopicTalkLocalDatasource. Each get() calls the module again.
 */
public final class TopicTalkModule_ProvideTopicTalkRepositoryFactory implements Factory<TopicTalkRepository> {
  private final TopicTalkModule module;

  /**
   * The first dependency resolved in get(). If its provider throws, the local datasource provider
   * is never called.
   */
  private final Provider<TopicTalkRemoteDatasource> topicTalkRemoteDatasourceProvider;

  /**
   * The second dependency resolved; it is reached only after the remote datasource was obtained.
   */
  private final Provider<TopicTalkLocalDatasource> topicTalkLocalDatasourceProvider;

  public TopicTalkModule_ProvideTopicTalkRepositoryFactory(TopicTalkModule module,
      Provider<TopicTalkRemoteDatasource> topicTalkRemoteDatasourceProvider,
      Provider<TopicTalkLocalDatasource> topicTalkLocalDatasourceProvider) {
    this.module = module;
    this.topicTalkRemoteDatasourceProvider = topicTalkRemoteDatasourceProvider;
    this.topicTalkLocalDatasourceProvider = topicTalkLocalDatasourceProvider;
  }

  @Override
  public TopicTalkRepository get() {
    // The argument order must match the module's parameter order, remote then local. The compiler
    // enforces this here because the two types differ.
    return provideTopicTalkRepository(module, topicTalkRemoteDatasourceProvider.get(),
        topicTalkLocalDatasourceProvider.get());
  }

  public static TopicTalkModule_ProvideTopicTalkRepositoryFactory create(TopicTalkModule module,
      Provider<TopicTalkRemoteDatasource> topicTalkRemoteDatasourceProvider,
      Provider<TopicTalkLocalDatasource> topicTalkLocalDatasourceProvider) {
    return new TopicTalkModule_ProvideTopicTalkRepositoryFactory(module,
        topicTalkRemoteDatasourceProvider, topicTalkLocalDatasourceProvider);
  }

  /**
   * Accepts datasources directly so tests or other code can build a repository without providers.
   * A null result from the module throws NullPointerException.
   */
  public static TopicTalkRepository provideTopicTalkRepository(TopicTalkModule instance,
      TopicTalkRemoteDatasource topicTalkRemoteDatasource,
      TopicTalkLocalDatasource topicTalkLocalDatasource) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicTalkRepository(
        topicTalkRemoteDatasource, topicTalkLocalDatasource));
  }
}
