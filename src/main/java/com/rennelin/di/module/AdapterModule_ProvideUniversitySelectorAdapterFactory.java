/*
 * Produces UniversitySelectorAdapter for Dagger by routing get() through a static helper that
 * invokes AdapterModule and null-checks the result.
 */
package com.rennelin.di.module;

import com.rennelin.reuse.universityselector.recyclerview.UniversitySelectorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UniversitySelectorAdapter through AdapterModule.provideUniversitySelectorAdapter, which
 * takes no dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideUniversitySelectorAdapterFactory implements Factory<UniversitySelectorAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideUniversitySelectorAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public UniversitySelectorAdapter get() {
    // Unscoped: every request reaches the module, which alone decides whether a fresh adapter is
    // made.
    return provideUniversitySelectorAdapter(module);
  }

  public static AdapterModule_ProvideUniversitySelectorAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideUniversitySelectorAdapterFactory(module);
  }

  public static UniversitySelectorAdapter provideUniversitySelectorAdapter(AdapterModule instance) {
    // Static, so callers with only an AdapterModule can use it; a null from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUniversitySelectorAdapter());
  }
}
