/*
 * Wraps a no-argument module method in a Dagger Factory. get() forwards the held StockModule to
 * the static helper, which asks the module for a StockPropertyNearMeProjectAdapter and null-checks
 * it.
 */
package com.rennelin.di.module;

import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeProjectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies StockPropertyNearMeProjectAdapter through StockModule.provideStockNearMeProjectAdapter,
 * which takes no dependencies. Each get() calls the module again.
 */
public final class StockModule_ProvideStockNearMeProjectAdapterFactory implements Factory<StockPropertyNearMeProjectAdapter> {
  private final StockModule module;

  public StockModule_ProvideStockNearMeProjectAdapterFactory(StockModule module) {
    this.module = module;
  }

  @Override
  public StockPropertyNearMeProjectAdapter get() {
    return provideStockNearMeProjectAdapter(module);
  }

  /**
   * Static shorthand for the constructor, taking the same single module argument.
   */
  public static StockModule_ProvideStockNearMeProjectAdapterFactory create(StockModule module) {
    return new StockModule_ProvideStockNearMeProjectAdapterFactory(module);
  }

  public static StockPropertyNearMeProjectAdapter provideStockNearMeProjectAdapter(
      StockModule instance) {
    // A null adapter from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStockNearMeProjectAdapter());
  }
}
