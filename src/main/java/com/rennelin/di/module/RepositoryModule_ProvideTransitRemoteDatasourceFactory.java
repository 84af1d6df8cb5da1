/*
 * Obtains a TransitRemoteDatasource from RepositoryModule by passing it a Retrofit instance.
 * Construction only stores the module and the Retrofit provider. get() resolves Retrofit and calls
 * the static provideTransitRemoteDatasource, which invokes the module and rejects a null
 * datasource. The module is called anew on each get().
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.TransitRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TransitRemoteDatasource through RepositoryModule.provideTransitRemoteDatasource, from
 * Retrofit. Each get() calls the module again.
 */
public final class RepositoryModule_ProvideTransitRemoteDatasourceFactory implements Factory<TransitRemoteDatasource> {
  private final RepositoryModule module;

  /**
   * Resolved only inside get(); if the provider throws, the module is never called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideTransitRemoteDatasourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransitRemoteDatasource get() {
    return provideTransitRemoteDatasource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideTransitRemoteDatasourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideTransitRemoteDatasourceFactory(module, retrofitProvider);
  }

  public static TransitRemoteDatasource provideTransitRemoteDatasource(RepositoryModule instance,
      Retrofit retrofit) {
    // A null datasource from the module is turned into a NullPointerException here rather than
    // handed to the transit repository factory or other consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideTransitRemoteDatasource(
        retrofit));
  }
}
