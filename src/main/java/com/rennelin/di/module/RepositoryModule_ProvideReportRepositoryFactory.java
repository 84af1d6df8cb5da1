/*
 * Builds a ReportRepository on top of a ReportRemoteDatasource via RepositoryModule. get() first
 * asks the datasource provider, so any work that provider does, such as creating a datasource from
 * Retrofit, happens inside this call. It then passes the result to the static
 * provideReportRepository, which calls the module and refuses a null repository.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.ReportRepository;
import com.rennelin.data.source.remote.ReportRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ReportRepository through RepositoryModule.provideReportRepository, from
 * ReportRemoteDatasource. Each get() calls the module again.
 */
public final class RepositoryModule_ProvideReportRepositoryFactory implements Factory<ReportRepository> {
  private final RepositoryModule module;

  private final Provider<ReportRemoteDatasource> reportRemoteDatasourceProvider;

  public RepositoryModule_ProvideReportRepositoryFactory(RepositoryModule module,
      Provider<ReportRemoteDatasource> reportRemoteDatasourceProvider) {
    this.module = module;
    this.reportRemoteDatasourceProvider = reportRemoteDatasourceProvider;
  }

  @Override
  public ReportRepository get() {
    return provideReportRepository(module, reportRemoteDatasourceProvider.get());
  }

  /**
   * Same as calling the constructor; a null module or provider is not detected until get().
   */
  public static RepositoryModule_ProvideReportRepositoryFactory create(RepositoryModule module,
      Provider<ReportRemoteDatasource> reportRemoteDatasourceProvider) {
    return new RepositoryModule_ProvideReportRepositoryFactory(module,
        reportRemoteDatasourceProvider);
  }

  public static ReportRepository provideReportRepository(RepositoryModule instance,
      ReportRemoteDatasource reportRemoteDatasource) {
    // If the module returns null, NullPointerException is thrown here, so callers of get() never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideReportRepository(
        reportRemoteDatasource));
  }
}
