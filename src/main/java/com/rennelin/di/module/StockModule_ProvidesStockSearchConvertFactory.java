/*
 * Wraps StockModule's no-argument providesStockSearchConvert in a Dagger Factory. get() hands the
 * held module to the static helper, which asks the module for a StockSearchConverter and rejects
 * null.
 */
package com.rennelin.di.module;

import com.rennelin.ui.stocksearch.StockSearchConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies StockSearchConverter through StockModule.providesStockSearchConvert, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class StockModule_ProvidesStockSearchConvertFactory implements Factory<StockSearchConverter> {
  private final StockModule module;

  public StockModule_ProvidesStockSearchConvertFactory(StockModule module) {
    this.module = module;
  }

  @Override
  public StockSearchConverter get() {
    // No providers are involved; the result depends only on what the module method returns.
    return providesStockSearchConvert(module);
  }

  public static StockModule_ProvidesStockSearchConvertFactory create(StockModule module) {
    return new StockModule_ProvidesStockSearchConvertFactory(module);
  }

  public static StockSearchConverter providesStockSearchConvert(StockModule instance) {
    // A null converter from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStockSearchConvert());
  }
}
