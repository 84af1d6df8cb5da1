/*
 * Gives Dagger StockSearchCategoryAdapter by forwarding get() to a static helper that invokes
 * AdapterModule and null-checks the adapter.
 */
package com.rennelin.di.module;

import com.rennelin.ui.stocksearch.adapter.StockSearchCategoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies StockSearchCategoryAdapter through AdapterModule.provideStockSearchCategoryAdapter,
 * which takes no dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideStockSearchCategoryAdapterFactory implements Factory<StockSearchCategoryAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideStockSearchCategoryAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public StockSearchCategoryAdapter get() {
    // Nothing is memoized, so every call reaches the module again.
    return provideStockSearchCategoryAdapter(module);
  }

  /**
   * Static equivalent of the constructor; the module is stored without any null check.
   */
  public static AdapterModule_ProvideStockSearchCategoryAdapterFactory create(
      AdapterModule module) {
    return new AdapterModule_ProvideStockSearchCategoryAdapterFactory(module);
  }

  public static StockSearchCategoryAdapter provideStockSearchCategoryAdapter(
      AdapterModule instance) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStockSearchCategoryAdapter());
  }
}
