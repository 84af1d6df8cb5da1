/*
 * Turns the module's provider method into a Dagger Factory so the injection graph can build a
 * UniversityRemoteDatasource when one is needed. get() takes a Retrofit from the supplied
 * provider. It passes that Retrofit and the held module to the static helper, which calls the
 * module and rejects a null result.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.UniversityRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UniversityRemoteDatasource through RepositoryModule.provideUniversityRemoteDatasource,
 * from Retrofit. Each get() calls the module again.
 */
public final class RepositoryModule_ProvideUniversityRemoteDatasourceFactory implements Factory<UniversityRemoteDatasource> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideUniversityRemoteDatasourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UniversityRemoteDatasource get() {
    // The Retrofit provider is queried on every call, so the module gets whatever that provider
    // returns at that moment.
    return provideUniversityRemoteDatasource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideUniversityRemoteDatasourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideUniversityRemoteDatasourceFactory(module, retrofitProvider);
  }

  public static UniversityRemoteDatasource provideUniversityRemoteDatasource(
      RepositoryModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // datasource is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUniversityRemoteDatasource(
        retrofit));
  }
}
