/*
 * Returns a HomeArticleAdapter built by HomeMudule for each request; get() hands the stored module
 * to the static provideHomeArticleAdapter, usable without a factory too.
 */
package com.rennelin.di.module;

import com.rennelin.ui.home.article.HomeArticleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomeArticleAdapter through HomeMudule.provideHomeArticleAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class HomeMudule_ProvideHomeArticleAdapterFactory implements Factory<HomeArticleAdapter> {
  private final HomeMudule module;

  public HomeMudule_ProvideHomeArticleAdapterFactory(HomeMudule module) {
    this.module = module;
  }

  @Override
  public HomeArticleAdapter get() {
    return provideHomeArticleAdapter(module);
  }

  public static HomeMudule_ProvideHomeArticleAdapterFactory create(HomeMudule module) {
    return new HomeMudule_ProvideHomeArticleAdapterFactory(module);
  }

  public static HomeArticleAdapter provideHomeArticleAdapter(HomeMudule instance) {
    // A null result from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeArticleAdapter());
  }
}
