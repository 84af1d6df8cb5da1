/*
 * Assembles a UserRepository from a remote and a local user datasource. get() looks up the remote
 * provider, then the local one, and passes both to TabModule, turning a null result into a
 * NullPointerException. This factory retains nothing but the module and providers, so two get()
 * calls mean four lookups and two module calls.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.local.UserLocalDatasource;
import com.rennelin.data.source.remote.UserRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserRepository through TabModule.provideUserRepository, from UserRemoteDatasource,
 * UserLocalDatasource. Each get() calls the module again.
 */
public final class TabModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final TabModule module;

  /**
   * Providers are kept unresolved until get(); null ones are not caught at construction.
   */
  private final Provider<UserRemoteDatasource> userRemoteDatasourceProvider;

  private final Provider<UserLocalDatasource> userLocalDatasourceProvider;

  public TabModule_ProvideUserRepositoryFactory(TabModule module,
      Provider<UserRemoteDatasource> userRemoteDatasourceProvider,
      Provider<UserLocalDatasource> userLocalDatasourceProvider) {
    this.module = module;
    this.userRemoteDatasourceProvider = userRemoteDatasourceProvider;
    this.userLocalDatasourceProvider = userLocalDatasourceProvider;
  }

  @Override
  public UserRepository get() {
    // If the remote lookup throws, the local provider is not asked and the module is not called.
    return provideUserRepository(module, userRemoteDatasourceProvider.get(),
        userLocalDatasourceProvider.get());
  }

  public static TabModule_ProvideUserRepositoryFactory create(TabModule module,
      Provider<UserRemoteDatasource> userRemoteDatasourceProvider,
      Provider<UserLocalDatasource> userLocalDatasourceProvider) {
    return new TabModule_ProvideUserRepositoryFactory(module, userRemoteDatasourceProvider,
        userLocalDatasourceProvider);
  }

  public static UserRepository provideUserRepository(TabModule instance,
      UserRemoteDatasource userRemoteDatasource, UserLocalDatasource userLocalDatasource) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(
        userRemoteDatasource, userLocalDatasource));
  }
}
