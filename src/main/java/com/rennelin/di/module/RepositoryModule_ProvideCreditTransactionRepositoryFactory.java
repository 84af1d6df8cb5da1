/*
 * Builds a CreditTransactionRepository from a CreditTransactionRemoteDatasource by delegating to
 * RepositoryModule.provideCreditTransactionRepository. The datasource arrives through a provider
 * that is stored at construction and read only inside get, so no datasource is created until a
 * repository is actually requested.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.credittransaction.CreditTransactionRepository;
import com.rennelin.data.source.credittransaction.remote.CreditTransactionRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCreditTransactionRepositoryFactory implements Factory<CreditTransactionRepository> {
    private final RepositoryModule module;

    /**
     * Consulted once per get call. The factory never stores what this provider returns.
     */
    private final Provider<CreditTransactionRemoteDatasource> creditTransactionRemoteDatasourceProvider;

    public RepositoryModule_ProvideCreditTransactionRepositoryFactory(
            RepositoryModule module,
            Provider<CreditTransactionRemoteDatasource> creditTransactionRemoteDatasourceProvider) {
        this.module = module;
        this.creditTransactionRemoteDatasourceProvider = creditTransactionRemoteDatasourceProvider;
    }

    @Override
    public CreditTransactionRepository get() {
        // A null repository from the module raises NullPointerException here, so dependents never
        // receive null.
        return Preconditions.checkNotNullFromProvides(
                module.provideCreditTransactionRepository(creditTransactionRemoteDatasourceProvider.get()));
    }

    public static RepositoryModule_ProvideCreditTransactionRepositoryFactory create(
            RepositoryModule module,
            Provider<CreditTransactionRemoteDatasource> creditTransactionRemoteDatasourceProvider) {
        return new RepositoryModule_ProvideCreditTransactionRepositoryFactory(
                module, creditTransactionRemoteDatasourceProvider);
    }

    public static CreditTransactionRepository provideCreditTransactionRepository(
            RepositoryModule instance,
            CreditTransactionRemoteDatasource creditTransactionRemoteDatasource) {
        // Static entry that takes a ready datasource. It uses the same delegation and null check
        // as get.
        return Preconditions.checkNotNullFromProvides(
                instance.provideCreditTransactionRepository(creditTransactionRemoteDatasource));
    }
}
