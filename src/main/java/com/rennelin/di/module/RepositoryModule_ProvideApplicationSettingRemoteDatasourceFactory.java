/*
 * Builds an ApplicationSettingRemoteDatasource from a Retrofit instance by calling
 * RepositoryModule.provideApplicationSettingRemoteDatasource. It can do this through a
 * provider-backed get or through a static call with the Retrofit passed in.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.ApplicationSettingRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideApplicationSettingRemoteDatasourceFactory implements Factory<ApplicationSettingRemoteDatasource> {
    private final RepositoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideApplicationSettingRemoteDatasourceFactory(
            RepositoryModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApplicationSettingRemoteDatasource get() {
        // Retrofit is fetched from the provider on every call, so the module method runs once per
        // get. A null result from the module ends in NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideApplicationSettingRemoteDatasource(retrofitProvider.get()));
    }

    public static RepositoryModule_ProvideApplicationSettingRemoteDatasourceFactory create(
            RepositoryModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideApplicationSettingRemoteDatasourceFactory(module, retrofitProvider);
    }

    /**
     * Static path for callers that already hold a Retrofit. It applies the same non-null rule as
     * get.
     */
    public static ApplicationSettingRemoteDatasource provideApplicationSettingRemoteDatasource(
            RepositoryModule instance,
            Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationSettingRemoteDatasource(retrofit));
    }
}
