/*
 * Builds an ApplicationSettingRepository from a remote datasource and a local datasource through
 * TabModule. get() resolves the remote provider first and the local provider second. It hands
 * both, with the held module, to the static helper, which calls the module's provider method and
 * refuses a null result. The static helper can also be used directly by code that already holds
 * both datasources.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.ApplicationSettingRepository;
import com.rennelin.data.source.local.ApplicationSettingLocalDatasource;
import com.rennelin.data.source.remote.ApplicationSettingRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ApplicationSettingRepository through TabModule.provideApplicationSettingRepository, from
 * ApplicationSettingRemoteDatasource, ApplicationSettingLocalDatasource. Each get() calls the
 * module again.
 */
public final class TabModule_ProvideApplicationSettingRepositoryFactory implements Factory<ApplicationSettingRepository> {
  private final TabModule module;

  /**
   * Remote datasource provider, which supplies the module method's first argument.
   */
  private final Provider<ApplicationSettingRemoteDatasource> applicationSettingRemoteDatasourceProvider;

  /**
   * Local datasource provider, which supplies the module method's second argument.
   */
  private final Provider<ApplicationSettingLocalDatasource> applicationSettingLocalDatasourceProvider;

  public TabModule_ProvideApplicationSettingRepositoryFactory(TabModule module,
      Provider<ApplicationSettingRemoteDatasource> applicationSettingRemoteDatasourceProvider,
      Provider<ApplicationSettingLocalDatasource> applicationSettingLocalDatasourceProvider) {
    this.module = module;
    this.applicationSettingRemoteDatasourceProvider = applicationSettingRemoteDatasourceProvider;
    this.applicationSettingLocalDatasourceProvider = applicationSettingLocalDatasourceProvider;
  }

  @Override
  public ApplicationSettingRepository get() {
    // Arguments are evaluated left to right, so the remote datasource is resolved before the local
    // one on every call. An exception from the remote provider means the local provider is never
    // asked.
    return provideApplicationSettingRepository(module,
        applicationSettingRemoteDatasourceProvider.get(),
        applicationSettingLocalDatasourceProvider.get());
  }

  public static TabModule_ProvideApplicationSettingRepositoryFactory create(TabModule module,
      Provider<ApplicationSettingRemoteDatasource> applicationSettingRemoteDatasourceProvider,
      Provider<ApplicationSettingLocalDatasource> applicationSettingLocalDatasourceProvider) {
    // Static equivalent of the constructor with the same three arguments in the same order.
    return new TabModule_ProvideApplicationSettingRepositoryFactory(module,
        applicationSettingRemoteDatasourceProvider, applicationSettingLocalDatasourceProvider);
  }

  public static ApplicationSettingRepository provideApplicationSettingRepository(TabModule instance,
      ApplicationSettingRemoteDatasource applicationSettingRemoteDatasource,
      ApplicationSettingLocalDatasource applicationSettingLocalDatasource) {
    // The module gets the remote datasource, then the local one. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationSettingRepository(
        applicationSettingRemoteDatasource, applicationSettingLocalDatasource));
  }
}
