/*
 * Supplies a HomePopularZoneAdapter on request; get() routes the stored HomeMudule into the static
 * provideHomePopularZoneAdapter, which is also callable directly.
 */
package com.rennelin.di.module;

import com.rennelin.ui.home.popularzone.HomePopularZoneAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomePopularZoneAdapter through HomeMudule.provideHomePopularZoneAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class HomeMudule_ProvideHomePopularZoneAdapterFactory implements Factory<HomePopularZoneAdapter> {
  private final HomeMudule module;

  public HomeMudule_ProvideHomePopularZoneAdapterFactory(HomeMudule module) {
    this.module = module;
  }

  @Override
  public HomePopularZoneAdapter get() {
    return provideHomePopularZoneAdapter(module);
  }

  public static HomeMudule_ProvideHomePopularZoneAdapterFactory create(HomeMudule module) {
    return new HomeMudule_ProvideHomePopularZoneAdapterFactory(module);
  }

  public static HomePopularZoneAdapter provideHomePopularZoneAdapter(HomeMudule instance) {
    // A null return from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomePopularZoneAdapter());
  }
}
