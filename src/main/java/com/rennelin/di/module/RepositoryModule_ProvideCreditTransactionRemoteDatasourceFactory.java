/*
 * Turns a Retrofit instance into a CreditTransactionRemoteDatasource through
 * RepositoryModule.provideCreditTransactionRemoteDatasource. It does this either at call time via
 * get or via the static method that receives Retrofit.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.credittransaction.remote.CreditTransactionRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideCreditTransactionRemoteDatasourceFactory implements Factory<CreditTransactionRemoteDatasource> {
    private final RepositoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideCreditTransactionRemoteDatasourceFactory(
            RepositoryModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CreditTransactionRemoteDatasource get() {
        // Calls the Retrofit provider and the module on every invocation. If the module returns
        // null, the call fails with NullPointerException instead of passing null on.
        return Preconditions.checkNotNullFromProvides(module.provideCreditTransactionRemoteDatasource(retrofitProvider.get()));
    }

    public static RepositoryModule_ProvideCreditTransactionRemoteDatasourceFactory create(
            RepositoryModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideCreditTransactionRemoteDatasourceFactory(module, retrofitProvider);
    }

    public static CreditTransactionRemoteDatasource provideCreditTransactionRemoteDatasource(
            RepositoryModule instance,
            Retrofit retrofit) {
        // Uses the caller's Retrofit without any provider, and the null rule is unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideCreditTransactionRemoteDatasource(retrofit));
    }
}
