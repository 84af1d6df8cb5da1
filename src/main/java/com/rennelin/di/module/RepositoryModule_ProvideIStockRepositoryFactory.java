/*
 * Combines an IStockLocalDatasource and an IStockRemoteDatasource into an IStockRepository via
 * RepositoryModule.provideIStockRepository. Each datasource comes from its own provider and is
 * read only when get runs. The static method offers the same assembly from objects the caller
 * already holds.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.IStockRepository;
import com.rennelin.data.source.local.IStockLocalDatasource;
import com.rennelin.data.source.remote.IStockRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideIStockRepositoryFactory implements Factory<IStockRepository> {
    private final RepositoryModule module;

    private final Provider<IStockLocalDatasource> iStockLocalDatasourceProvider;

    private final Provider<IStockRemoteDatasource> iStockRemoteDatasourceProvider;

    public RepositoryModule_ProvideIStockRepositoryFactory(
            RepositoryModule module,
            Provider<IStockLocalDatasource> iStockLocalDatasourceProvider,
            Provider<IStockRemoteDatasource> iStockRemoteDatasourceProvider) {
        this.module = module;
        this.iStockLocalDatasourceProvider = iStockLocalDatasourceProvider;
        this.iStockRemoteDatasourceProvider = iStockRemoteDatasourceProvider;
    }

    @Override
    public IStockRepository get() {
        // The local provider is read before the remote one, the reverse of the order in the
        // application setting repository factory, so any creation side effects follow that order.
        // The argument order must match the module method's parameters. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideIStockRepository(
                        iStockLocalDatasourceProvider.get(),
                        iStockRemoteDatasourceProvider.get()));
    }

    public static RepositoryModule_ProvideIStockRepositoryFactory create(
            RepositoryModule module,
            Provider<IStockLocalDatasource> iStockLocalDatasourceProvider,
            Provider<IStockRemoteDatasource> iStockRemoteDatasourceProvider) {
        return new RepositoryModule_ProvideIStockRepositoryFactory(
                module, iStockLocalDatasourceProvider, iStockRemoteDatasourceProvider);
    }

    public static IStockRepository provideIStockRepository(
            RepositoryModule instance,
            IStockLocalDatasource iStockLocalDatasource,
            IStockRemoteDatasource iStockRemoteDatasource) {
        // Builds from datasources the caller passes in, with no provider involved and the same
        // null check.
        return Preconditions.checkNotNullFromProvides(
                instance.provideIStockRepository(
                        iStockLocalDatasource,
                        iStockRemoteDatasource));
    }
}
