/*
 * Supplies an ApplicationSettingLocalDatasource by passing a SharedPreferences from a provider to
 * RepositoryModule.provideApplicationSettingLocalDatasource and rejecting a null result. Callers
 * either build an instance through create and then call get, or skip providers entirely with the
 * static method.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.source.local.ApplicationSettingLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideApplicationSettingLocalDatasourceFactory implements Factory<ApplicationSettingLocalDatasource> {
    private final RepositoryModule module;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public RepositoryModule_ProvideApplicationSettingLocalDatasourceFactory(
            RepositoryModule module,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public ApplicationSettingLocalDatasource get() {
        // Nothing is cached here. Each call pulls SharedPreferences from the provider and runs the
        // module method again. A null return throws NullPointerException instead of reaching the
        // consumer.
        return Preconditions.checkNotNullFromProvides(module.provideApplicationSettingLocalDatasource(sharedPreferencesProvider.get()));
    }

    public static RepositoryModule_ProvideApplicationSettingLocalDatasourceFactory create(
            RepositoryModule module,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new RepositoryModule_ProvideApplicationSettingLocalDatasourceFactory(module, sharedPreferencesProvider);
    }

    /**
     * The caller supplies the SharedPreferences directly, so no provider is consulted, and a null
     * result from the module is rejected the same way as in get.
     */
    public static ApplicationSettingLocalDatasource provideApplicationSettingLocalDatasource(
            RepositoryModule instance,
            SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationSettingLocalDatasource(sharedPreferences));
    }
}
