/*
 * Produces a SettingRepository from a local and a remote settings datasource via RepositoryModule.
 * The constructor stores both providers untouched. get() resolves the local datasource first and
 * the remote one second. The remote one may in turn need Retrofit and a UserRepository, so a
 * single get() can set off several further lookups. Both results go to the static
 * provideSettingRepository, which calls the module and throws NullPointerException on a null
 * return.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.SettingRepository;
import com.rennelin.data.source.local.SettingLocalDatasource;
import com.rennelin.data.source.remote.SettingRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SettingRepository through RepositoryModule.provideSettingRepository, from
 * SettingLocalDatasource, SettingRemoteDatasource. Each get() calls the module again.
 */
public final class RepositoryModule_ProvideSettingRepositoryFactory implements Factory<SettingRepository> {
  private final RepositoryModule module;

  private final Provider<SettingLocalDatasource> settingLocalDatasourceProvider;

  private final Provider<SettingRemoteDatasource> settingRemoteDatasourceProvider;

  public RepositoryModule_ProvideSettingRepositoryFactory(RepositoryModule module,
      Provider<SettingLocalDatasource> settingLocalDatasourceProvider,
      Provider<SettingRemoteDatasource> settingRemoteDatasourceProvider) {
    this.module = module;
    this.settingLocalDatasourceProvider = settingLocalDatasourceProvider;
    this.settingRemoteDatasourceProvider = settingRemoteDatasourceProvider;
  }

  @Override
  public SettingRepository get() {
    // The local provider runs before the remote one because Java evaluates arguments left to
    // right. An exception from the local side means the remote datasource is never built.
    return provideSettingRepository(module, settingLocalDatasourceProvider.get(),
        settingRemoteDatasourceProvider.get());
  }

  /**
   * Plain alternative to the constructor; no argument is validated, so a null provider only fails
   * when get() calls it.
   */
  public static RepositoryModule_ProvideSettingRepositoryFactory create(RepositoryModule module,
      Provider<SettingLocalDatasource> settingLocalDatasourceProvider,
      Provider<SettingRemoteDatasource> settingRemoteDatasourceProvider) {
    return new RepositoryModule_ProvideSettingRepositoryFactory(module,
        settingLocalDatasourceProvider, settingRemoteDatasourceProvider);
  }

  public static SettingRepository provideSettingRepository(RepositoryModule instance,
      SettingLocalDatasource settingLocalDatasource,
      SettingRemoteDatasource settingRemoteDatasource) {
    // Both datasources are handed to the module unchecked; only the repository it returns is
    // tested for null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingRepository(
        settingLocalDatasource, settingRemoteDatasource));
  }
}
