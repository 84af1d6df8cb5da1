/*
 * Composes a UserRepository from a remote and a local user datasource, each fetched from its
 * provider inside get(). The remote datasource is fetched first and the local one second, and they
 * are passed to the module in that order. The remote datasource in turn needs both Retrofit
 * bindings, so any failure there surfaces when this get() runs.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.local.UserLocalDatasource;
import com.rennelin.data.source.remote.UserRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserRepository through UserModule.provideUserRepository, from UserRemoteDatasource,
 * UserLocalDatasource. Each get() calls the module again.
 */
public final class UserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final UserModule module;

  /**
   * Resolved first in get(); if it throws, the local datasource is never requested.
   */
  private final Provider<UserRemoteDatasource> userRemoteDatasourceProvider;

  /**
   * Resolved second, after the remote datasource.
   */
  private final Provider<UserLocalDatasource> userLocalDatasourceProvider;

  public UserModule_ProvideUserRepositoryFactory(UserModule module,
      Provider<UserRemoteDatasource> userRemoteDatasourceProvider,
      Provider<UserLocalDatasource> userLocalDatasourceProvider) {
    this.module = module;
    this.userRemoteDatasourceProvider = userRemoteDatasourceProvider;
    this.userLocalDatasourceProvider = userLocalDatasourceProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, userRemoteDatasourceProvider.get(),
        userLocalDatasourceProvider.get());
  }

  /**
   * Keeps references only; creating the factory triggers no datasource construction.
   */
  public static UserModule_ProvideUserRepositoryFactory create(UserModule module,
      Provider<UserRemoteDatasource> userRemoteDatasourceProvider,
      Provider<UserLocalDatasource> userLocalDatasourceProvider) {
    return new UserModule_ProvideUserRepositoryFactory(module, userRemoteDatasourceProvider,
        userLocalDatasourceProvider);
  }

  /**
   * Static path for callers holding both datasources. A null return from the module becomes a
   * NullPointerException.
   */
  public static UserRepository provideUserRepository(UserModule instance,
      UserRemoteDatasource userRemoteDatasource, UserLocalDatasource userLocalDatasource) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(
        userRemoteDatasource, userLocalDatasource));
  }
}
