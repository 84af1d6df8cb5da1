/*
 * Assembles an ApplicationSettingRepository from a remote and a local settings datasource, each
 * obtained from its own provider, by passing both to
 * RepositoryModule.provideApplicationSettingRepository. The factory holds only the module and the
 * two providers, so both providers must exist before the factory is built. Neither provider is
 * read until get runs. A static method offers the same construction with the datasources passed in
 * directly.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.ApplicationSettingRepository;
import com.rennelin.data.source.local.ApplicationSettingLocalDatasource;
import com.rennelin.data.source.remote.ApplicationSettingRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideApplicationSettingRepositoryFactory implements Factory<ApplicationSettingRepository> {
    private final RepositoryModule module;

    private final Provider<ApplicationSettingRemoteDatasource> applicationSettingRemoteDatasourceProvider;

    private final Provider<ApplicationSettingLocalDatasource> applicationSettingLocalDatasourceProvider;

    public RepositoryModule_ProvideApplicationSettingRepositoryFactory(
            RepositoryModule module,
            Provider<ApplicationSettingRemoteDatasource> applicationSettingRemoteDatasourceProvider,
            Provider<ApplicationSettingLocalDatasource> applicationSettingLocalDatasourceProvider) {
        this.module = module;
        this.applicationSettingRemoteDatasourceProvider = applicationSettingRemoteDatasourceProvider;
        this.applicationSettingLocalDatasourceProvider = applicationSettingLocalDatasourceProvider;
    }

    @Override
    public ApplicationSettingRepository get() {
        // The remote provider's get runs before the local provider's, because Java evaluates
        // arguments left to right. The order must match the module method's parameters, remote
        // then local. A null repository from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideApplicationSettingRepository(
                        applicationSettingRemoteDatasourceProvider.get(),
                        applicationSettingLocalDatasourceProvider.get()));
    }

    public static RepositoryModule_ProvideApplicationSettingRepositoryFactory create(
            RepositoryModule module,
            Provider<ApplicationSettingRemoteDatasource> applicationSettingRemoteDatasourceProvider,
            Provider<ApplicationSettingLocalDatasource> applicationSettingLocalDatasourceProvider) {
        return new RepositoryModule_ProvideApplicationSettingRepositoryFactory(
                module, applicationSettingRemoteDatasourceProvider, applicationSettingLocalDatasourceProvider);
    }

    /**
     * Takes datasources that are already built, so the caller controls their creation. The null
     * check matches get.
     */
    public static ApplicationSettingRepository provideApplicationSettingRepository(
            RepositoryModule instance,
            ApplicationSettingRemoteDatasource applicationSettingRemoteDatasource,
            ApplicationSettingLocalDatasource applicationSettingLocalDatasource) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideApplicationSettingRepository(
                        applicationSettingRemoteDatasource,
                        applicationSettingLocalDatasource));
    }
}
