/*
 * Builds a ProjectRemoteDatasource by handing a Retrofit instance to ProjectModule. The
 * constructor only keeps the module and the Retrofit provider, so Retrofit is not looked up until
 * get() runs. get() then asks the provider for it and passes it to the static
 * provideProjectRemoteDatasource, which calls the module and refuses a null result.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.ProjectRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ProjectRemoteDatasource through ProjectModule.provideProjectRemoteDatasource, from
 * Retrofit. Each get() calls the module again.
 */
public final class ProjectModule_ProvideProjectRemoteDatasourceFactory implements Factory<ProjectRemoteDatasource> {
  private final ProjectModule module;

  /**
   * Queried on every get(), so whether successive datasources share one Retrofit depends on how
   * this provider is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ProjectModule_ProvideProjectRemoteDatasourceFactory(ProjectModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProjectRemoteDatasource get() {
    return provideProjectRemoteDatasource(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor; neither checks its arguments, so a null module or provider only
   * surfaces when get() runs.
   */
  public static ProjectModule_ProvideProjectRemoteDatasourceFactory create(ProjectModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProjectModule_ProvideProjectRemoteDatasourceFactory(module, retrofitProvider);
  }

  public static ProjectRemoteDatasource provideProjectRemoteDatasource(ProjectModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProjectRemoteDatasource(
        retrofit));
  }
}
