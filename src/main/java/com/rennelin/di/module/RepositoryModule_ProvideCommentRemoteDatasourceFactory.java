/*
 * Wraps RepositoryModule.provideCommentRemoteDatasource so a CommentRemoteDatasource can be built
 * from a provided Retrofit. A static variant takes Retrofit as an argument instead.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.CommentRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideCommentRemoteDatasourceFactory implements Factory<CommentRemoteDatasource> {
    private final RepositoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideCommentRemoteDatasourceFactory(
            RepositoryModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CommentRemoteDatasource get() {
        // Retrofit is pulled from the provider at call time, not at construction. A null
        // datasource from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideCommentRemoteDatasource(retrofitProvider.get()));
    }

    public static RepositoryModule_ProvideCommentRemoteDatasourceFactory create(
            RepositoryModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideCommentRemoteDatasourceFactory(module, retrofitProvider);
    }

    public static CommentRemoteDatasource provideCommentRemoteDatasource(
            RepositoryModule instance,
            Retrofit retrofit) {
        // Accepts Retrofit directly and applies the same non-null check.
        return Preconditions.checkNotNullFromProvides(instance.provideCommentRemoteDatasource(retrofit));
    }
}
