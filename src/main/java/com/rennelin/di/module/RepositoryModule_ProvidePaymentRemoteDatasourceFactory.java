/*
 * Creates a PaymentRemoteDatasource from Retrofit through
 * RepositoryModule.providePaymentRemoteDatasource. It works either through get with a provider or
 * through the static method with Retrofit in hand.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.PaymentRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidePaymentRemoteDatasourceFactory implements Factory<PaymentRemoteDatasource> {
    private final RepositoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvidePaymentRemoteDatasourceFactory(
            RepositoryModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PaymentRemoteDatasource get() {
        // Retrofit is fetched anew and the module called on each get. A null from the module
        // throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providePaymentRemoteDatasource(retrofitProvider.get()));
    }

    public static RepositoryModule_ProvidePaymentRemoteDatasourceFactory create(
            RepositoryModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvidePaymentRemoteDatasourceFactory(module, retrofitProvider);
    }

    public static PaymentRemoteDatasource providePaymentRemoteDatasource(
            RepositoryModule instance,
            Retrofit retrofit) {
        // Uses the supplied Retrofit directly and enforces the same non-null result.
        return Preconditions.checkNotNullFromProvides(instance.providePaymentRemoteDatasource(retrofit));
    }
}
