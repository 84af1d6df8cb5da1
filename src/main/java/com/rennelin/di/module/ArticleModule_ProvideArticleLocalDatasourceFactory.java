/*
 * Supplies an ArticleLocalDatasource by resolving an AppDatabase and passing it to the article
 * module through the static provideArticleLocalDatasource. The database provider is stored
 * unresolved and is only queried inside get().
 */
package com.rennelin.di.module;

import com.rennelin.data.room.AppDatabase;
import com.rennelin.data.source.local.ArticleLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ArticleLocalDatasource through ArticleModule.provideArticleLocalDatasource, from
 * AppDatabase. Each get() calls the module again.
 */
public final class ArticleModule_ProvideArticleLocalDatasourceFactory implements Factory<ArticleLocalDatasource> {
  private final ArticleModule module;

  /**
   * Queried once per get(); it is not read at construction.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public ArticleModule_ProvideArticleLocalDatasourceFactory(ArticleModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ArticleLocalDatasource get() {
    // The database is fetched before the module method runs, so a failure in the database provider
    // stops construction of the datasource.
    return provideArticleLocalDatasource(module, appDatabaseProvider.get());
  }

  public static ArticleModule_ProvideArticleLocalDatasourceFactory create(ArticleModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ArticleModule_ProvideArticleLocalDatasourceFactory(module, appDatabaseProvider);
  }

  public static ArticleLocalDatasource provideArticleLocalDatasource(ArticleModule instance,
      AppDatabase appDatabase) {
    // A null from the module triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleLocalDatasource(
        appDatabase));
  }
}
