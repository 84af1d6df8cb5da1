/*
 * Obtains an IStockRemoteDatasource by feeding a provided Retrofit to
 * RepositoryModule.provideIStockRemoteDatasource. It offers a provider-based get and a static form
 * that takes Retrofit.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.IStockRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideIStockRemoteDatasourceFactory implements Factory<IStockRemoteDatasource> {
    private final RepositoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideIStockRemoteDatasourceFactory(
            RepositoryModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public IStockRemoteDatasource get() {
        // Both the Retrofit lookup and the module call repeat on each get. A null return from the
        // module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideIStockRemoteDatasource(retrofitProvider.get()));
    }

    public static RepositoryModule_ProvideIStockRemoteDatasourceFactory create(
            RepositoryModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideIStockRemoteDatasourceFactory(module, retrofitProvider);
    }

    public static IStockRemoteDatasource provideIStockRemoteDatasource(
            RepositoryModule instance,
            Retrofit retrofit) {
        // Skips the provider and uses the Retrofit passed in, keeping the non-null rule.
        return Preconditions.checkNotNullFromProvides(instance.provideIStockRemoteDatasource(retrofit));
    }
}
