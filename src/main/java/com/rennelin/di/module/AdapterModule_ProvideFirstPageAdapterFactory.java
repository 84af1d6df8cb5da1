/*
 * Produces a FirstPageAdapter for Dagger through AdapterModule's no-argument provider method. With
 * no dependencies, the factory stores just the module; get forwards it to the static method, which
 * calls the module and null-checks the result.
 */
package com.rennelin.di.module;

import com.rennelin.ui.mystockstatistic.recyclerview.FirstPageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FirstPageAdapter through AdapterModule.provideFirstPageAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideFirstPageAdapterFactory implements Factory<FirstPageAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideFirstPageAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public FirstPageAdapter get() {
    return provideFirstPageAdapter(module);
  }

  public static AdapterModule_ProvideFirstPageAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideFirstPageAdapterFactory(module);
  }

  public static FirstPageAdapter provideFirstPageAdapter(AdapterModule instance) {
    // Null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirstPageAdapter());
  }
}
