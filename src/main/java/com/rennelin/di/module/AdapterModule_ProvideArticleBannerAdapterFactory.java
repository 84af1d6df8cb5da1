/*
 * Supplies an ArticleBannerAdapter to Dagger by calling a no-argument method on AdapterModule. The
 * factory holds only the module; get and the static method both end in that call, whose result is
 * checked for null.
 */
package com.rennelin.di.module;

import com.rennelin.ui.article.banner.ArticleBannerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ArticleBannerAdapter through AdapterModule.provideArticleBannerAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideArticleBannerAdapterFactory implements Factory<ArticleBannerAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideArticleBannerAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public ArticleBannerAdapter get() {
    return provideArticleBannerAdapter(module);
  }

  public static AdapterModule_ProvideArticleBannerAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideArticleBannerAdapterFactory(module);
  }

  public static ArticleBannerAdapter provideArticleBannerAdapter(AdapterModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleBannerAdapter());
  }
}
