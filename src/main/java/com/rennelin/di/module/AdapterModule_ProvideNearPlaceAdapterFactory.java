/*
 * Provides NearPlaceAdapter for Dagger. get() delegates to the static helper, which calls
 * AdapterModule and refuses null.
 */
package com.rennelin.di.module;

import com.rennelin.reuse.nearplace.NearPlaceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies NearPlaceAdapter through AdapterModule.provideNearPlaceAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideNearPlaceAdapterFactory implements Factory<NearPlaceAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideNearPlaceAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public NearPlaceAdapter get() {
    // Nothing is cached, so each call invokes the module method anew.
    return provideNearPlaceAdapter(module);
  }

  public static AdapterModule_ProvideNearPlaceAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideNearPlaceAdapterFactory(module);
  }

  public static NearPlaceAdapter provideNearPlaceAdapter(AdapterModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNearPlaceAdapter());
  }
}
