/*
 * Obtains a ReportRemoteDatasource from RepositoryModule using a Retrofit instance. The
 * constructor keeps the module and Retrofit provider without resolving anything. Each get() then
 * fetches Retrofit and calls the static provideReportRemoteDatasource, which invokes the module
 * and throws NullPointerException if the module returns null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.ReportRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ReportRemoteDatasource through RepositoryModule.provideReportRemoteDatasource, from
 * Retrofit. Each get() calls the module again.
 */
public final class RepositoryModule_ProvideReportRemoteDatasourceFactory implements Factory<ReportRemoteDatasource> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideReportRemoteDatasourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportRemoteDatasource get() {
    return provideReportRemoteDatasource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideReportRemoteDatasourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideReportRemoteDatasourceFactory(module, retrofitProvider);
  }

  public static ReportRemoteDatasource provideReportRemoteDatasource(RepositoryModule instance,
      Retrofit retrofit) {
    // Static form for callers holding a Retrofit already; the same not-null rule on the module's
    // result applies as for get().
    return Preconditions.checkNotNullFromProvides(instance.provideReportRemoteDatasource(retrofit));
  }
}
