/*
 * Lets Dagger obtain ProductRateAdapter. get() hands the stored AdapterModule to a static helper
 * that calls the module's provider method and checks for null.
 */
package com.rennelin.di.module;

import com.rennelin.ui.purchasecoin.recyclerview.ProductRateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ProductRateAdapter through AdapterModule.provideProductRateAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideProductRateAdapterFactory implements Factory<ProductRateAdapter> {
  /**
   * The module is captured once, and all get() calls use it.
   */
  private final AdapterModule module;

  public AdapterModule_ProvideProductRateAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public ProductRateAdapter get() {
    return provideProductRateAdapter(module);
  }

  public static AdapterModule_ProvideProductRateAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideProductRateAdapterFactory(module);
  }

  public static ProductRateAdapter provideProductRateAdapter(AdapterModule instance) {
    // Throws NullPointerException when the module method returns null, instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRateAdapter());
  }
}
