/*
 * Returns a HomePropertyAdapter built by HomeMudule for each request, via the static
 * provideHomePropertyAdapter applied to the stored module.
 */
package com.rennelin.di.module;

import com.rennelin.ui.home.propertytype.HomePropertyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomePropertyAdapter through HomeMudule.provideHomePropertyAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class HomeMudule_ProvideHomePropertyAdapterFactory implements Factory<HomePropertyAdapter> {
  private final HomeMudule module;

  public HomeMudule_ProvideHomePropertyAdapterFactory(HomeMudule module) {
    this.module = module;
  }

  @Override
  public HomePropertyAdapter get() {
    return provideHomePropertyAdapter(module);
  }

  public static HomeMudule_ProvideHomePropertyAdapterFactory create(HomeMudule module) {
    return new HomeMudule_ProvideHomePropertyAdapterFactory(module);
  }

  public static HomePropertyAdapter provideHomePropertyAdapter(HomeMudule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the adapter comes back null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomePropertyAdapter());
  }
}
