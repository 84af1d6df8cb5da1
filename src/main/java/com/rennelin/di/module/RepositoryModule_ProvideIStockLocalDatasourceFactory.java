/*
 * Provides an IStockLocalDatasource assembled by RepositoryModule.provideIStockLocalDatasource
 * from two inputs: an AppDatabase and a SharedPreferencesUtils, each from its own provider. Both
 * providers are fixed at construction and read on each get. A static method accepts the two
 * objects directly instead.
 */
package com.rennelin.di.module;

import com.rennelin.data.room.AppDatabase;
import com.rennelin.data.source.local.IStockLocalDatasource;
import com.rennelin.utils.SharedPreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideIStockLocalDatasourceFactory implements Factory<IStockLocalDatasource> {
    private final RepositoryModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    private final Provider<SharedPreferencesUtils> sharedPreferenceProvider;

    public RepositoryModule_ProvideIStockLocalDatasourceFactory(
            RepositoryModule module,
            Provider<AppDatabase> appDatabaseProvider,
            Provider<SharedPreferencesUtils> sharedPreferenceProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    @Override
    public IStockLocalDatasource get() {
        // AppDatabase is requested before SharedPreferencesUtils because arguments evaluate left
        // to right, and the module receives them in that order. A null datasource throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideIStockLocalDatasource(
                        appDatabaseProvider.get(),
                        sharedPreferenceProvider.get()));
    }

    public static RepositoryModule_ProvideIStockLocalDatasourceFactory create(
            RepositoryModule module,
            Provider<AppDatabase> appDatabaseProvider,
            Provider<SharedPreferencesUtils> sharedPreferenceProvider) {
        return new RepositoryModule_ProvideIStockLocalDatasourceFactory(
                module, appDatabaseProvider, sharedPreferenceProvider);
    }

    public static IStockLocalDatasource provideIStockLocalDatasource(
            RepositoryModule instance,
            AppDatabase appDatabase,
            SharedPreferencesUtils sharedPreference) {
        // Caller-supplied database and preferences helper go straight to the module, skipping both
        // providers, with the same null check.
        return Preconditions.checkNotNullFromProvides(
                instance.provideIStockLocalDatasource(
                        appDatabase,
                        sharedPreference));
    }
}
