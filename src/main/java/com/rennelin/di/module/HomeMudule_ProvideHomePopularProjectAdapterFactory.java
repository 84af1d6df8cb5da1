/*
 * Each call to get() yields a HomePopularProjectAdapter created by HomeMudule, reached through the
 * static provideHomePopularProjectAdapter with the stored module.
 */
package com.rennelin.di.module;

import com.rennelin.ui.home.popularproject.HomePopularProjectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomePopularProjectAdapter through HomeMudule.provideHomePopularProjectAdapter, which
 * takes no dependencies. Each get() calls the module again.
 */
public final class HomeMudule_ProvideHomePopularProjectAdapterFactory implements Factory<HomePopularProjectAdapter> {
  private final HomeMudule module;

  public HomeMudule_ProvideHomePopularProjectAdapterFactory(HomeMudule module) {
    this.module = module;
  }

  @Override
  public HomePopularProjectAdapter get() {
    return provideHomePopularProjectAdapter(module);
  }

  public static HomeMudule_ProvideHomePopularProjectAdapterFactory create(HomeMudule module) {
    return new HomeMudule_ProvideHomePopularProjectAdapterFactory(module);
  }

  public static HomePopularProjectAdapter provideHomePopularProjectAdapter(HomeMudule instance) {
    // If the module returns null, checkNotNullFromProvides throws rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideHomePopularProjectAdapter());
  }
}
