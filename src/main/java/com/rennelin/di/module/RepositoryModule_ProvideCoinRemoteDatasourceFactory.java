/*
 * Produces a CoinRemoteDatasource from Retrofit via RepositoryModule.provideCoinRemoteDatasource.
 * It offers a provider-driven get and a static form that takes the Retrofit directly.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.CoinRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideCoinRemoteDatasourceFactory implements Factory<CoinRemoteDatasource> {
    private final RepositoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideCoinRemoteDatasourceFactory(
            RepositoryModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CoinRemoteDatasource get() {
        // Each get fetches Retrofit and calls the module anew. A null from the module raises
        // NullPointerException rather than being injected.
        return Preconditions.checkNotNullFromProvides(module.provideCoinRemoteDatasource(retrofitProvider.get()));
    }

    public static RepositoryModule_ProvideCoinRemoteDatasourceFactory create(
            RepositoryModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideCoinRemoteDatasourceFactory(module, retrofitProvider);
    }

    public static CoinRemoteDatasource provideCoinRemoteDatasource(
            RepositoryModule instance,
            Retrofit retrofit) {
        // Passes the given Retrofit straight to the module, and the same null rule applies.
        return Preconditions.checkNotNullFromProvides(instance.provideCoinRemoteDatasource(retrofit));
    }
}
