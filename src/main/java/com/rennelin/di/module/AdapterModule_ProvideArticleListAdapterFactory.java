/*
 * Gives Dagger an ArticleListAdapter from AdapterModule's no-argument provider method. get
 * delegates to the static method, which makes the call and rejects a null adapter, so the
 * factory's only state is the module reference.
 */
package com.rennelin.di.module;

import com.rennelin.ui.article.list.ArticleListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ArticleListAdapter through AdapterModule.provideArticleListAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideArticleListAdapterFactory implements Factory<ArticleListAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideArticleListAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public ArticleListAdapter get() {
    return provideArticleListAdapter(module);
  }

  public static AdapterModule_ProvideArticleListAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideArticleListAdapterFactory(module);
  }

  public static ArticleListAdapter provideArticleListAdapter(AdapterModule instance) {
    // A null adapter from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleListAdapter());
  }
}
