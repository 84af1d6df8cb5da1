/*
 * Assembles a HomeRepository from a remote and a local home data source. Both providers are stored
 * unresolved, and get() fetches the remote one first and the local one second before calling the
 * static provideHomeRepository. That method forwards both to HomeMudule and throws on a null
 * repository. The remote-then-local order is the reverse of the article repository's
 * local-then-remote order.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.HomeRepository;
import com.rennelin.data.source.local.HomeLocalDataSource;
import com.rennelin.data.source.remote.HomeRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HomeRepository through HomeMudule.provideHomeRepository, from HomeRemoteDatasource,
 * HomeLocalDataSource. Each get() calls the module again.
 */
public final class HomeMudule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final HomeMudule module;

  /**
   * Resolved before the local provider on each get().
   */
  private final Provider<HomeRemoteDatasource> homeRemoteDatasourceProvider;

  private final Provider<HomeLocalDataSource> homeLocalDataSourceProvider;

  public HomeMudule_ProvideHomeRepositoryFactory(HomeMudule module,
      Provider<HomeRemoteDatasource> homeRemoteDatasourceProvider,
      Provider<HomeLocalDataSource> homeLocalDataSourceProvider) {
    this.module = module;
    this.homeRemoteDatasourceProvider = homeRemoteDatasourceProvider;
    this.homeLocalDataSourceProvider = homeLocalDataSourceProvider;
  }

  @Override
  public HomeRepository get() {
    // Argument order follows the module's parameters, remote first then local; the differing types
    // keep them from being swapped by mistake.
    return provideHomeRepository(module, homeRemoteDatasourceProvider.get(),
        homeLocalDataSourceProvider.get());
  }

  public static HomeMudule_ProvideHomeRepositoryFactory create(HomeMudule module,
      Provider<HomeRemoteDatasource> homeRemoteDatasourceProvider,
      Provider<HomeLocalDataSource> homeLocalDataSourceProvider) {
    // Same arguments in the same order as the constructor; no provider is resolved here.
    return new HomeMudule_ProvideHomeRepositoryFactory(module, homeRemoteDatasourceProvider,
        homeLocalDataSourceProvider);
  }

  public static HomeRepository provideHomeRepository(HomeMudule instance,
      HomeRemoteDatasource homeRemoteDatasource, HomeLocalDataSource homeLocalDataSource) {
    // A null repository from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(
        homeRemoteDatasource, homeLocalDataSource));
  }
}
