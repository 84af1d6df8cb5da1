/*
 * Each request gets a HomeBannerAdapter from HomeMudule; get() delegates to the static
 * provideHomeBannerAdapter with the stored module.
 */
package com.rennelin.di.module;

import com.rennelin.ui.home.banner.HomeBannerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomeBannerAdapter through HomeMudule.provideHomeBannerAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class HomeMudule_ProvideHomeBannerAdapterFactory implements Factory<HomeBannerAdapter> {
  private final HomeMudule module;

  public HomeMudule_ProvideHomeBannerAdapterFactory(HomeMudule module) {
    this.module = module;
  }

  @Override
  public HomeBannerAdapter get() {
    return provideHomeBannerAdapter(module);
  }

  public static HomeMudule_ProvideHomeBannerAdapterFactory create(HomeMudule module) {
    return new HomeMudule_ProvideHomeBannerAdapterFactory(module);
  }

  public static HomeBannerAdapter provideHomeBannerAdapter(HomeMudule instance) {
    // checkNotNullFromProvides throws if the module returns null instead of an adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeBannerAdapter());
  }
}
