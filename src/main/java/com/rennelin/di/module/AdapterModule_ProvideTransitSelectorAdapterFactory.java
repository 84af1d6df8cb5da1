/*
 * Supplies TransitSelectorAdapter to Dagger by sending get() through a static helper that calls
 * AdapterModule and checks for null.
 */
package com.rennelin.di.module;

import com.rennelin.reuse.transitselector.recyclerview.TransitSelectorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TransitSelectorAdapter through AdapterModule.provideTransitSelectorAdapter, which takes
 * no dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideTransitSelectorAdapterFactory implements Factory<TransitSelectorAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideTransitSelectorAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public TransitSelectorAdapter get() {
    // Each call runs the module method afresh, and no instance is kept here.
    return provideTransitSelectorAdapter(module);
  }

  /**
   * Same as the constructor; a null module fails only at the first get().
   */
  public static AdapterModule_ProvideTransitSelectorAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideTransitSelectorAdapterFactory(module);
  }

  public static TransitSelectorAdapter provideTransitSelectorAdapter(AdapterModule instance) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransitSelectorAdapter());
  }
}
