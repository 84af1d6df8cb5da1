/*
 * Wraps the module's no-argument LocationSelectorAdapter method in a Dagger Factory; the module
 * reference is the sole state, and get() simply delegates to the static provide method.
 */
package com.rennelin.di.module;

import com.rennelin.reuse.locationselector.recyclerview.LocationSelectorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LocationSelectorAdapter through LocationModule.provideLocationSelectorAdapter, which
 * takes no dependencies. Each get() calls the module again.
 */
public final class LocationModule_ProvideLocationSelectorAdapterFactory implements Factory<LocationSelectorAdapter> {
  private final LocationModule module;

  public LocationModule_ProvideLocationSelectorAdapterFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationSelectorAdapter get() {
    // Each call yields what the module returns at that moment; nothing is cached here.
    return provideLocationSelectorAdapter(module);
  }

  public static LocationModule_ProvideLocationSelectorAdapterFactory create(LocationModule module) {
    return new LocationModule_ProvideLocationSelectorAdapterFactory(module);
  }

  public static LocationSelectorAdapter provideLocationSelectorAdapter(LocationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSelectorAdapter());
  }
}
