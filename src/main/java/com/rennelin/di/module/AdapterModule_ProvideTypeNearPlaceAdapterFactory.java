/*
 * Produces TypeNearPlaceAdapter for Dagger. get() forwards the stored AdapterModule to a static
 * helper that calls its provider method and rejects null.
 */
package com.rennelin.di.module;

import com.rennelin.ui.istockdetail.nearplace.TypeNearPlaceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TypeNearPlaceAdapter through AdapterModule.provideTypeNearPlaceAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideTypeNearPlaceAdapterFactory implements Factory<TypeNearPlaceAdapter> {
  /**
   * Captured once and reused by every get().
   */
  private final AdapterModule module;

  public AdapterModule_ProvideTypeNearPlaceAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public TypeNearPlaceAdapter get() {
    return provideTypeNearPlaceAdapter(module);
  }

  public static AdapterModule_ProvideTypeNearPlaceAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideTypeNearPlaceAdapterFactory(module);
  }

  public static TypeNearPlaceAdapter provideTypeNearPlaceAdapter(AdapterModule instance) {
    // Throws NullPointerException when the module returns null, so injection sites never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTypeNearPlaceAdapter());
  }
}
