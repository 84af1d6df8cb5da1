/*
 * Provides ManualAdapter for Dagger. get() forwards to the static helper, which calls
 * AdapterModule and null-checks the result.
 */
package com.rennelin.di.module;

import com.rennelin.ui.account.manual.recyclerview.ManualAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ManualAdapter through AdapterModule.provideManualAdapter, which takes no dependencies.
 * Each get() calls the module again.
 */
public final class AdapterModule_ProvideManualAdapterFactory implements Factory<ManualAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideManualAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public ManualAdapter get() {
    // Nothing is memoized, so the module method runs on every call.
    return provideManualAdapter(module);
  }

  public static AdapterModule_ProvideManualAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideManualAdapterFactory(module);
  }

  public static ManualAdapter provideManualAdapter(AdapterModule instance) {
    // Fails with NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideManualAdapter());
  }
}
