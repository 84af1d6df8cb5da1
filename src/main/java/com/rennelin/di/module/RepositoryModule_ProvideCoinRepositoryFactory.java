/*
 * Creates a CoinRepository by passing a CoinRemoteDatasource from a provider to
 * RepositoryModule.provideCoinRepository. The remote datasource is requested only when get runs,
 * not when the factory is built.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.CoinRepository;
import com.rennelin.data.source.remote.CoinRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCoinRepositoryFactory implements Factory<CoinRepository> {
    private final RepositoryModule module;

    private final Provider<CoinRemoteDatasource> coinRemoteDatasourceProvider;

    public RepositoryModule_ProvideCoinRepositoryFactory(
            RepositoryModule module,
            Provider<CoinRemoteDatasource> coinRemoteDatasourceProvider) {
        this.module = module;
        this.coinRemoteDatasourceProvider = coinRemoteDatasourceProvider;
    }

    @Override
    public CoinRepository get() {
        // Every call asks the provider again and reruns the module method, so this class alone
        // does not make the repository a single shared instance. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideCoinRepository(coinRemoteDatasourceProvider.get()));
    }

    public static RepositoryModule_ProvideCoinRepositoryFactory create(
            RepositoryModule module,
            Provider<CoinRemoteDatasource> coinRemoteDatasourceProvider) {
        return new RepositoryModule_ProvideCoinRepositoryFactory(module, coinRemoteDatasourceProvider);
    }

    public static CoinRepository provideCoinRepository(
            RepositoryModule instance,
            CoinRemoteDatasource coinRemoteDatasource) {
        // Direct variant with the datasource supplied by the caller. Null results are rejected the
        // same way.
        return Preconditions.checkNotNullFromProvides(
                instance.provideCoinRepository(coinRemoteDatasource));
    }
}
