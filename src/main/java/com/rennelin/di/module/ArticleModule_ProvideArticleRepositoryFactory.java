/*
 * Combines a local and a remote article datasource into an ArticleRepository. get() resolves the
 * local provider first and the remote one second, then the static provideArticleRepository passes
 * both to the module and null-checks the repository it returns. These datasources come from
 * whatever bindings the graph supplies for them.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.ArticleRepository;
import com.rennelin.data.source.local.ArticleLocalDatasource;
import com.rennelin.data.source.remote.ArticleRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ArticleRepository through ArticleModule.provideArticleRepository, from
 * ArticleLocalDatasource, ArticleRemoteDatasource. Each get() calls the module again.
 */
public final class ArticleModule_ProvideArticleRepositoryFactory implements Factory<ArticleRepository> {
  private final ArticleModule module;

  /**
   * Resolved before the remote provider on every get().
   */
  private final Provider<ArticleLocalDatasource> articleLocalDatasourceProvider;

  private final Provider<ArticleRemoteDatasource> articleRemoteDatasourceProvider;

  public ArticleModule_ProvideArticleRepositoryFactory(ArticleModule module,
      Provider<ArticleLocalDatasource> articleLocalDatasourceProvider,
      Provider<ArticleRemoteDatasource> articleRemoteDatasourceProvider) {
    this.module = module;
    this.articleLocalDatasourceProvider = articleLocalDatasourceProvider;
    this.articleRemoteDatasourceProvider = articleRemoteDatasourceProvider;
  }

  @Override
  public ArticleRepository get() {
    // Argument order matches the module's parameter list: local datasource first, remote second;
    // swapping them would not compile because the types differ.
    return provideArticleRepository(module, articleLocalDatasourceProvider.get(),
        articleRemoteDatasourceProvider.get());
  }

  /**
   * Stores the two providers without resolving them, exactly as the constructor does.
   */
  public static ArticleModule_ProvideArticleRepositoryFactory create(ArticleModule module,
      Provider<ArticleLocalDatasource> articleLocalDatasourceProvider,
      Provider<ArticleRemoteDatasource> articleRemoteDatasourceProvider) {
    return new ArticleModule_ProvideArticleRepositoryFactory(module, articleLocalDatasourceProvider,
        articleRemoteDatasourceProvider);
  }

  public static ArticleRepository provideArticleRepository(ArticleModule instance,
      ArticleLocalDatasource articleLocalDatasource,
      ArticleRemoteDatasource articleRemoteDatasource) {
    // A null repository from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleRepository(
        articleLocalDatasource, articleRemoteDatasource));
  }
}
