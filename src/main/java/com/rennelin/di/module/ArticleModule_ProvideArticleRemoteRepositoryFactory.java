/*
 * Resolves a Retrofit instance and gives it to the article module's
 * provideArticleRemoteRepository, returning the ArticleRemoteDatasource that module builds. The
 * Retrofit provider is held unresolved until get().
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.ArticleRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ArticleRemoteDatasource through ArticleModule.provideArticleRemoteRepository, from
 * Retrofit. Each get() calls the module again.
 */
public final class ArticleModule_ProvideArticleRemoteRepositoryFactory implements Factory<ArticleRemoteDatasource> {
  private final ArticleModule module;

  /**
   * Resolved afresh on each get(); whether that yields a shared Retrofit depends on how the
   * provider is bound.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ArticleModule_ProvideArticleRemoteRepositoryFactory(ArticleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleRemoteDatasource get() {
    // Retrofit is obtained first, then the module builds the datasource from it.
    return provideArticleRemoteRepository(module, retrofitProvider.get());
  }

  public static ArticleModule_ProvideArticleRemoteRepositoryFactory create(ArticleModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ArticleModule_ProvideArticleRemoteRepositoryFactory(module, retrofitProvider);
  }

  public static ArticleRemoteDatasource provideArticleRemoteRepository(ArticleModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleRemoteRepository(
        retrofit));
  }
}
