/*
 * Turns a Retrofit instance into a MyStockRemoteDataSource via the group module. get() resolves
 * the Retrofit provider and calls the static provideMyStockRemoteDataSource, whose output can feed
 * the repository provider that needs this data source.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.mystockgroup.remote.MyStockRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies MyStockRemoteDataSource through GroupModule.provideMyStockRemoteDataSource, from
 * Retrofit. Each get() calls the module again.
 */
public final class GroupModule_ProvideMyStockRemoteDataSourceFactory implements Factory<MyStockRemoteDataSource> {
  private final GroupModule module;

  /**
   * Resolved only within get(), once per call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GroupModule_ProvideMyStockRemoteDataSourceFactory(GroupModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyStockRemoteDataSource get() {
    // Retrofit is fetched before the module runs; an exception from its provider prevents the data
    // source from being built.
    return provideMyStockRemoteDataSource(module, retrofitProvider.get());
  }

  public static GroupModule_ProvideMyStockRemoteDataSourceFactory create(GroupModule module,
      Provider<Retrofit> retrofitProvider) {
    return new GroupModule_ProvideMyStockRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static MyStockRemoteDataSource provideMyStockRemoteDataSource(GroupModule instance,
      Retrofit retrofit) {
    // Null from the module is converted into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockRemoteDataSource(
        retrofit));
  }
}
