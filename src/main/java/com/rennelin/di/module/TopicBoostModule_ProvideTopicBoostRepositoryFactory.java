/*
 * Assembles a TopicBoostRepository from a remote and a local boost datasource. get() resolves the
 * remote provider, then the local one, and passes both through the static provide method to the
 * module, whose result is null-checked. Provider order follows the module method's parameter list,
 * remote first.
 */
package com.rennelin.di.module;

import com.rennelin.data.boost.remote.TopicBoostLocalDatasource;
import com.rennelin.data.boost.remote.TopicBoostRemoteDatasource;
import com.rennelin.data.boost.source.TopicBoostRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicBoostRepository through TopicBoostModule.provideTopicBoostRepository, from
 * TopicBoostRemoteDatasource, TopicBoostLocalDatasource. Each get() calls the module again.
 */
public final class TopicBoostModule_ProvideTopicBoostRepositoryFactory implements Factory<TopicBoostRepository> {
  private final TopicBoostModule module;

  private final Provider<TopicBoostRemoteDatasource> remoteDatasourceProvider;

  private final Provider<TopicBoostLocalDatasource> localDatasourceProvider;

  /**
   * The two provider types differ, so swapping the remote and local arguments is a compile error
   * rather than a silent mix-up.
   */
  public TopicBoostModule_ProvideTopicBoostRepositoryFactory(TopicBoostModule module,
      Provider<TopicBoostRemoteDatasource> remoteDatasourceProvider,
      Provider<TopicBoostLocalDatasource> localDatasourceProvider) {
    this.module = module;
    this.remoteDatasourceProvider = remoteDatasourceProvider;
    this.localDatasourceProvider = localDatasourceProvider;
  }

  @Override
  public TopicBoostRepository get() {
    // A failure while building the remote datasource stops the call before the local datasource is
    // requested.
    return provideTopicBoostRepository(module, remoteDatasourceProvider.get(),
        localDatasourceProvider.get());
  }

  public static TopicBoostModule_ProvideTopicBoostRepositoryFactory create(TopicBoostModule module,
      Provider<TopicBoostRemoteDatasource> remoteDatasourceProvider,
      Provider<TopicBoostLocalDatasource> localDatasourceProvider) {
    return new TopicBoostModule_ProvideTopicBoostRepositoryFactory(module, remoteDatasourceProvider,
        localDatasourceProvider);
  }

  public static TopicBoostRepository provideTopicBoostRepository(TopicBoostModule instance,
      TopicBoostRemoteDatasource remoteDatasource, TopicBoostLocalDatasource localDatasource) {
    // Rejects a null repository with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicBoostRepository(
        remoteDatasource, localDatasource));
  }
}
