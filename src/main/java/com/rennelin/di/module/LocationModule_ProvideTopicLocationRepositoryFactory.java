/*
 * Combines a remote and a local topic-location datasource into a TopicLocationRepository by way of
 * the module. Each datasource arrives through its own Provider; get() resolves the remote one
 * first, then the local one, and passes both to the static provide method, which calls the module
 * and refuses a null result.
 */
package com.rennelin.di.module;

import com.rennelin.data.location.remote.TopicLocationLocalDatasource;
import com.rennelin.data.location.remote.TopicLocationRemoteDatasource;
import com.rennelin.data.location.source.TopicLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicLocationRepository through LocationModule.provideTopicLocationRepository, from
 * TopicLocationRemoteDatasource, TopicLocationLocalDatasource. Each get() calls the module again.
 */
public final class LocationModule_ProvideTopicLocationRepositoryFactory implements Factory<TopicLocationRepository> {
  private final LocationModule module;

  /**
   * Argument order is fixed, remote first and local second, matching the module method's
   * parameters; the two provider types differ, so swapping them would not compile.
   */
  private final Provider<TopicLocationRemoteDatasource> remoteDatasourceProvider;

  private final Provider<TopicLocationLocalDatasource> localDatasourceProvider;

  public LocationModule_ProvideTopicLocationRepositoryFactory(LocationModule module,
      Provider<TopicLocationRemoteDatasource> remoteDatasourceProvider,
      Provider<TopicLocationLocalDatasource> localDatasourceProvider) {
    this.module = module;
    this.remoteDatasourceProvider = remoteDatasourceProvider;
    this.localDatasourceProvider = localDatasourceProvider;
  }

  @Override
  public TopicLocationRepository get() {
    // Both datasources are fetched on every call, before the module method runs.
    return provideTopicLocationRepository(module, remoteDatasourceProvider.get(),
        localDatasourceProvider.get());
  }

  public static LocationModule_ProvideTopicLocationRepositoryFactory create(LocationModule module,
      Provider<TopicLocationRemoteDatasource> remoteDatasourceProvider,
      Provider<TopicLocationLocalDatasource> localDatasourceProvider) {
    // create() stores the providers without resolving them.
    return new LocationModule_ProvideTopicLocationRepositoryFactory(module,
        remoteDatasourceProvider, localDatasourceProvider);
  }

  public static TopicLocationRepository provideTopicLocationRepository(LocationModule instance,
      TopicLocationRemoteDatasource remoteDatasource,
      TopicLocationLocalDatasource localDatasource) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicLocationRepository(
        remoteDatasource, localDatasource));
  }
}
