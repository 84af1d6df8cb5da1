/*
 * Builds a TopicNearByRepository from a TopicNearByRemoteDatasource through RepositoryModule. The
 * datasource provider is kept unresolved until get(). get() fetches the datasource and passes it
 * to the static provideTopicNearByRepository. That method calls the module and turns a null return
 * into a NullPointerException, so get() returns a repository or throws.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.TopicNearByRepository;
import com.rennelin.data.source.remote.TopicNearByRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicNearByRepository through RepositoryModule.provideTopicNearByRepository, from
 * TopicNearByRemoteDatasource. Each get() calls the module again.
 */
public final class RepositoryModule_ProvideTopicNearByRepositoryFactory implements Factory<TopicNearByRepository> {
  private final RepositoryModule module;

  private final Provider<TopicNearByRemoteDatasource> remoteDatasourceProvider;

  public RepositoryModule_ProvideTopicNearByRepositoryFactory(RepositoryModule module,
      Provider<TopicNearByRemoteDatasource> remoteDatasourceProvider) {
    this.module = module;
    this.remoteDatasourceProvider = remoteDatasourceProvider;
  }

  @Override
  public TopicNearByRepository get() {
    return provideTopicNearByRepository(module, remoteDatasourceProvider.get());
  }

  /**
   * Equivalent to the constructor; neither the module nor the provider is checked for null here.
   */
  public static RepositoryModule_ProvideTopicNearByRepositoryFactory create(RepositoryModule module,
      Provider<TopicNearByRemoteDatasource> remoteDatasourceProvider) {
    return new RepositoryModule_ProvideTopicNearByRepositoryFactory(module,
        remoteDatasourceProvider);
  }

  public static TopicNearByRepository provideTopicNearByRepository(RepositoryModule instance,
      TopicNearByRemoteDatasource remoteDatasource) {
    // Only the module's result is checked; the datasource passed in goes through as it is.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicNearByRepository(
        remoteDatasource));
  }
}
