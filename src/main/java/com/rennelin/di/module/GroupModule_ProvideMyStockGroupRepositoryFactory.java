/*
 * Builds a MyStockGroupRepository from a MyStockRemoteDataSource. The data source provider is
 * stored untouched and only resolved inside get(), after which the static
 * provideMyStockGroupRepository passes the value to the group module and checks the result is
 * non-null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.mystockgroup.MyStockGroupRepository;
import com.rennelin.data.source.mystockgroup.remote.MyStockRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockGroupRepository through GroupModule.provideMyStockGroupRepository, from
 * MyStockRemoteDataSource. Each get() calls the module again.
 */
public final class GroupModule_ProvideMyStockGroupRepositoryFactory implements Factory<MyStockGroupRepository> {
  private final GroupModule module;

  /**
   * Not read until get(); each get() reads it once.
   */
  private final Provider<MyStockRemoteDataSource> myStockRemoteDataSourceProvider;

  public GroupModule_ProvideMyStockGroupRepositoryFactory(GroupModule module,
      Provider<MyStockRemoteDataSource> myStockRemoteDataSourceProvider) {
    this.module = module;
    this.myStockRemoteDataSourceProvider = myStockRemoteDataSourceProvider;
  }

  @Override
  public MyStockGroupRepository get() {
    // The remote data source is obtained first, so its provider's failures occur before the module
    // is invoked.
    return provideMyStockGroupRepository(module, myStockRemoteDataSourceProvider.get());
  }

  public static GroupModule_ProvideMyStockGroupRepositoryFactory create(GroupModule module,
      Provider<MyStockRemoteDataSource> myStockRemoteDataSourceProvider) {
    return new GroupModule_ProvideMyStockGroupRepositoryFactory(module,
        myStockRemoteDataSourceProvider);
  }

  public static MyStockGroupRepository provideMyStockGroupRepository(GroupModule instance,
      MyStockRemoteDataSource myStockRemoteDataSource) {
    // A null repository from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockGroupRepository(
        myStockRemoteDataSource));
  }
}
