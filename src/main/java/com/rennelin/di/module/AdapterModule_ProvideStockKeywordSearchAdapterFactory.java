/*
 * Gives Dagger StockKeywordSearchAdapter instances by routing get() through a static helper that
 * calls AdapterModule and rejects a null result.
 */
package com.rennelin.di.module;

import com.rennelin.ui.stocksearch.adapter.StockKeywordSearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies StockKeywordSearchAdapter through AdapterModule.provideStockKeywordSearchAdapter, which
 * takes no dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideStockKeywordSearchAdapterFactory implements Factory<StockKeywordSearchAdapter> {
  /**
   * Fixed at construction; each get() asks this same module.
   */
  private final AdapterModule module;

  public AdapterModule_ProvideStockKeywordSearchAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public StockKeywordSearchAdapter get() {
    // Unscoped, so the module method runs per request and decides for itself whether adapters are
    // shared.
    return provideStockKeywordSearchAdapter(module);
  }

  public static AdapterModule_ProvideStockKeywordSearchAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideStockKeywordSearchAdapterFactory(module);
  }

  public static StockKeywordSearchAdapter provideStockKeywordSearchAdapter(AdapterModule instance) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStockKeywordSearchAdapter());
  }
}
