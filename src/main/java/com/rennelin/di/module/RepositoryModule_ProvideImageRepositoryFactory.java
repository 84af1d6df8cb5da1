/*
 * Delivers an ImageRepository made by RepositoryModule.provideImageRepository from an
 * ImageRemoteDatasource. A provider supplies that datasource when get is called.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.ImageRepository;
import com.rennelin.data.source.remote.ImageRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideImageRepositoryFactory implements Factory<ImageRepository> {
    private final RepositoryModule module;

    private final Provider<ImageRemoteDatasource> imageRemoteDatasourceProvider;

    public RepositoryModule_ProvideImageRepositoryFactory(
            RepositoryModule module,
            Provider<ImageRemoteDatasource> imageRemoteDatasourceProvider) {
        this.module = module;
        this.imageRemoteDatasourceProvider = imageRemoteDatasourceProvider;
    }

    @Override
    public ImageRepository get() {
        // The provider and module method run on every get, so no single shared ImageRepository
        // comes from this class alone. A null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideImageRepository(imageRemoteDatasourceProvider.get()));
    }

    /**
     * Equivalent to the constructor: the provider is stored, not called.
     */
    public static RepositoryModule_ProvideImageRepositoryFactory create(
            RepositoryModule module,
            Provider<ImageRemoteDatasource> imageRemoteDatasourceProvider) {
        return new RepositoryModule_ProvideImageRepositoryFactory(module, imageRemoteDatasourceProvider);
    }

    public static ImageRepository provideImageRepository(
            RepositoryModule instance,
            ImageRemoteDatasource imageRemoteDatasource) {
        // Static form that takes a ready ImageRemoteDatasource, with the same null rule.
        return Preconditions.checkNotNullFromProvides(
                instance.provideImageRepository(imageRemoteDatasource));
    }
}
