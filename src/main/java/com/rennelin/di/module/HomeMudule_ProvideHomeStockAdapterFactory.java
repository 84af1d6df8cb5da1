/*
 * Adapts a no-argument module method into a Dagger Factory so the graph can obtain a
 * HomeStockAdapter on demand; get() routes through the static provide method, so both entry points
 * share one null check.
 */
package com.rennelin.di.module;

import com.rennelin.ui.home.stock.HomeStockAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomeStockAdapter through HomeMudule.provideHomeStockAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class HomeMudule_ProvideHomeStockAdapterFactory implements Factory<HomeStockAdapter> {
  private final HomeMudule module;

  public HomeMudule_ProvideHomeStockAdapterFactory(HomeMudule module) {
    this.module = module;
  }

  @Override
  public HomeStockAdapter get() {
    return provideHomeStockAdapter(module);
  }

  public static HomeMudule_ProvideHomeStockAdapterFactory create(HomeMudule module) {
    return new HomeMudule_ProvideHomeStockAdapterFactory(module);
  }

  public static HomeStockAdapter provideHomeStockAdapter(HomeMudule instance) {
    // Throws NullPointerException when the module returns null, so callers of get() never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeStockAdapter());
  }
}
