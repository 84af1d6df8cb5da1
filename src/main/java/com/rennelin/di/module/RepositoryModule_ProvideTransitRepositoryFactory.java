/*
 * Produces a TransitRepository from a TransitRemoteDatasource via RepositoryModule. get() first
 * asks the datasource provider, so any datasource construction happens during this call. get()
 * then hands the datasource to the static provideTransitRepository, which calls the module and
 * throws NullPointerException when the module returns null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.TransitRepository;
import com.rennelin.data.source.remote.TransitRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TransitRepository through RepositoryModule.provideTransitRepository, from
 * TransitRemoteDatasource. Each get() calls the module again.
 */
public final class RepositoryModule_ProvideTransitRepositoryFactory implements Factory<TransitRepository> {
  private final RepositoryModule module;

  /**
   * Kept from construction and queried on every get(); the constructor does not check it for null.
   */
  private final Provider<TransitRemoteDatasource> transitRemoteDatasourceProvider;

  public RepositoryModule_ProvideTransitRepositoryFactory(RepositoryModule module,
      Provider<TransitRemoteDatasource> transitRemoteDatasourceProvider) {
    this.module = module;
    this.transitRemoteDatasourceProvider = transitRemoteDatasourceProvider;
  }

  @Override
  public TransitRepository get() {
    return provideTransitRepository(module, transitRemoteDatasourceProvider.get());
  }

  public static RepositoryModule_ProvideTransitRepositoryFactory create(RepositoryModule module,
      Provider<TransitRemoteDatasource> transitRemoteDatasourceProvider) {
    return new RepositoryModule_ProvideTransitRepositoryFactory(module,
        transitRemoteDatasourceProvider);
  }

  public static TransitRepository provideTransitRepository(RepositoryModule instance,
      TransitRemoteDatasource transitRemoteDatasource) {
    // The datasource is passed to the module unchecked; only the returned repository must be
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransitRepository(
        transitRemoteDatasource));
  }
}
