/*
 * Supplies SelectCardAdapter to Dagger. get() delegates to a static helper that calls
 * AdapterModule and null-checks the return.
 */
package com.rennelin.di.module;

import com.rennelin.ui.payment.selectcard.recyclerview.SelectCardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SelectCardAdapter through AdapterModule.provideSelectCardAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideSelectCardAdapterFactory implements Factory<SelectCardAdapter> {
  /**
   * Held for the factory's lifetime and reused by every get().
   */
  private final AdapterModule module;

  public AdapterModule_ProvideSelectCardAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public SelectCardAdapter get() {
    return provideSelectCardAdapter(module);
  }

  public static AdapterModule_ProvideSelectCardAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideSelectCardAdapterFactory(module);
  }

  public static SelectCardAdapter provideSelectCardAdapter(AdapterModule instance) {
    // If the module method returns null, this throws NullPointerException rather than passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectCardAdapter());
  }
}
