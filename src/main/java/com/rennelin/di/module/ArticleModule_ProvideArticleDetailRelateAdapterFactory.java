/*
 * Produces a RelatedAdapter each time one is asked for. get() delegates to the static
 * provideArticleDetailRelateAdapter with the stored module, and the static method can also be
 * called directly when a module instance is already at hand.
 */
package com.rennelin.di.module;

import com.rennelin.reuse.related.RelatedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RelatedAdapter through ArticleModule.provideArticleDetailRelateAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class ArticleModule_ProvideArticleDetailRelateAdapterFactory implements Factory<RelatedAdapter> {
  private final ArticleModule module;

  public ArticleModule_ProvideArticleDetailRelateAdapterFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public RelatedAdapter get() {
    return provideArticleDetailRelateAdapter(module);
  }

  public static ArticleModule_ProvideArticleDetailRelateAdapterFactory create(
      ArticleModule module) {
    return new ArticleModule_ProvideArticleDetailRelateAdapterFactory(module);
  }

  public static RelatedAdapter provideArticleDetailRelateAdapter(ArticleModule instance) {
    // A null return from the module becomes a NullPointerException here instead of a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleDetailRelateAdapter());
  }
}
