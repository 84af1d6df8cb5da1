/*
 * Lets Dagger obtain PurchaseCoinAdapter by forwarding get() to a static helper that invokes
 * AdapterModule and null-checks the result.
 */
package com.rennelin.di.module;

import com.rennelin.ui.purchasecoin.recyclerview.PurchaseCoinAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PurchaseCoinAdapter through AdapterModule.providePurchaseCoinAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvidePurchaseCoinAdapterFactory implements Factory<PurchaseCoinAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvidePurchaseCoinAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseCoinAdapter get() {
    // Unscoped: every call reaches the module, which alone decides whether a new adapter is built.
    return providePurchaseCoinAdapter(module);
  }

  public static AdapterModule_ProvidePurchaseCoinAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvidePurchaseCoinAdapterFactory(module);
  }

  public static PurchaseCoinAdapter providePurchaseCoinAdapter(AdapterModule instance) {
    // Static, so it works without a factory object; null results raise NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseCoinAdapter());
  }
}
