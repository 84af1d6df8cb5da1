/*
 * Yields a CommentRepository built by RepositoryModule.provideCommentRepository from a
 * CommentRemoteDatasource. A provider supplies that datasource at the moment get is called.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.CommentRepository;
import com.rennelin.data.source.remote.CommentRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCommentRepositoryFactory implements Factory<CommentRepository> {
    private final RepositoryModule module;

    private final Provider<CommentRemoteDatasource> commentRemoteDatasourceProvider;

    public RepositoryModule_ProvideCommentRepositoryFactory(
            RepositoryModule module,
            Provider<CommentRemoteDatasource> commentRemoteDatasourceProvider) {
        this.module = module;
        this.commentRemoteDatasourceProvider = commentRemoteDatasourceProvider;
    }

    @Override
    public CommentRepository get() {
        // No instance is kept between calls: the provider and the module method run on each get. A
        // null repository results in NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideCommentRepository(commentRemoteDatasourceProvider.get()));
    }

    /**
     * Only forwards to the constructor. Neither touches the provider, so nothing is built until
     * get is called.
     */
    public static RepositoryModule_ProvideCommentRepositoryFactory create(
            RepositoryModule module,
            Provider<CommentRemoteDatasource> commentRemoteDatasourceProvider) {
        return new RepositoryModule_ProvideCommentRepositoryFactory(module, commentRemoteDatasourceProvider);
    }

    public static CommentRepository provideCommentRepository(
            RepositoryModule instance,
            CommentRemoteDatasource commentRemoteDatasource) {
        // Builds from an existing datasource, bypassing the provider, with the same null check.
        return Preconditions.checkNotNullFromProvides(
                instance.provideCommentRepository(commentRemoteDatasource));
    }
}
