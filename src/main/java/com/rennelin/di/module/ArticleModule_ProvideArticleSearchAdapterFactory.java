/*
 * Each request yields an ArticleSearchAdapter built by the article module; get() passes the stored
 * module to the static provideArticleSearchAdapter, which can also be used on its own.
 */
package com.rennelin.di.module;

import com.rennelin.ui.acticlesearch.recyclerview.ArticleSearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ArticleSearchAdapter through ArticleModule.provideArticleSearchAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class ArticleModule_ProvideArticleSearchAdapterFactory implements Factory<ArticleSearchAdapter> {
  private final ArticleModule module;

  public ArticleModule_ProvideArticleSearchAdapterFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleSearchAdapter get() {
    return provideArticleSearchAdapter(module);
  }

  public static ArticleModule_ProvideArticleSearchAdapterFactory create(ArticleModule module) {
    return new ArticleModule_ProvideArticleSearchAdapterFactory(module);
  }

  public static ArticleSearchAdapter provideArticleSearchAdapter(ArticleModule instance) {
    // Null from the module becomes a NullPointerException, never a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleSearchAdapter());
  }
}
