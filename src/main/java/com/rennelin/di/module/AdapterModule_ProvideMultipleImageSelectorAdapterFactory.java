/*
 * Wraps AdapterModule so Dagger can obtain MultipleImageSelectorAdapter. get() calls a static
 * helper that invokes the module method and rejects a null return.
 */
package com.rennelin.di.module;

import com.rennelin.reuse.imageselector.multiple.recyclerview.MultipleImageSelectorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MultipleImageSelectorAdapter through AdapterModule.provideMultipleImageSelectorAdapter,
 * which takes no dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideMultipleImageSelectorAdapterFactory implements Factory<MultipleImageSelectorAdapter> {
  /**
   * Fixed at construction and shared by all get() calls.
   */
  private final AdapterModule module;

  public AdapterModule_ProvideMultipleImageSelectorAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public MultipleImageSelectorAdapter get() {
    // Unscoped: every request reaches the module again, so any sharing of adapters is up to the
    // module.
    return provideMultipleImageSelectorAdapter(module);
  }

  public static AdapterModule_ProvideMultipleImageSelectorAdapterFactory create(
      AdapterModule module) {
    return new AdapterModule_ProvideMultipleImageSelectorAdapterFactory(module);
  }

  public static MultipleImageSelectorAdapter provideMultipleImageSelectorAdapter(
      AdapterModule instance) {
    // Usable without a factory instance; a null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMultipleImageSelectorAdapter());
  }
}
