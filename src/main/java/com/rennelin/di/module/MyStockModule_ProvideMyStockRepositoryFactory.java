/*
 * Builds the stock repository for Dagger by passing a resolved local and remote data source to a
 * MyStockModule. Both sources are held as providers and resolved only inside get(), which hands
 * them to the static helper. The helper calls the module and rejects a null result.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.local.MyStockLocalDatasource;
import com.rennelin.data.source.remote.MyStockRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockRepository through MyStockModule.provideMyStockRepository, from
 * MyStockLocalDatasource, MyStockRemoteDatasource. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockRepositoryFactory implements Factory<MyStockRepository> {
  private final MyStockModule module;

  /**
   * The local source provider comes before the remote one, matching the parameter order of the
   * module method.
   */
  private final Provider<MyStockLocalDatasource> myStockLocalDatasourceProvider;

  private final Provider<MyStockRemoteDatasource> myStockRemoteDatasourceProvider;

  public MyStockModule_ProvideMyStockRepositoryFactory(MyStockModule module,
      Provider<MyStockLocalDatasource> myStockLocalDatasourceProvider,
      Provider<MyStockRemoteDatasource> myStockRemoteDatasourceProvider) {
    this.module = module;
    this.myStockLocalDatasourceProvider = myStockLocalDatasourceProvider;
    this.myStockRemoteDatasourceProvider = myStockRemoteDatasourceProvider;
  }

  @Override
  public MyStockRepository get() {
    // The local source is resolved before the remote one. If the local provider throws, the remote
    // provider is never called.
    return provideMyStockRepository(module, myStockLocalDatasourceProvider.get(),
        myStockRemoteDatasourceProvider.get());
  }

  public static MyStockModule_ProvideMyStockRepositoryFactory create(MyStockModule module,
      Provider<MyStockLocalDatasource> myStockLocalDatasourceProvider,
      Provider<MyStockRemoteDatasource> myStockRemoteDatasourceProvider) {
    return new MyStockModule_ProvideMyStockRepositoryFactory(module, myStockLocalDatasourceProvider,
        myStockRemoteDatasourceProvider);
  }

  /**
   * Lets wiring code pass sources that are already built. checkNotNullFromProvides turns a null
   * module result into a NullPointerException.
   */
  public static MyStockRepository provideMyStockRepository(MyStockModule instance,
      MyStockLocalDatasource myStockLocalDatasource,
      MyStockRemoteDatasource myStockRemoteDatasource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockRepository(
        myStockLocalDatasource, myStockRemoteDatasource));
  }
}
