/*
 * Produces IStockFilterLocationAdapter for Dagger. get() passes the stored AdapterModule to the
 * static helper, which invokes the module's provider method and checks its result for null.
 */
package com.rennelin.di.module;

import com.rennelin.dialog.istock.filterlocationproject.recyclerview.IStockFilterLocationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IStockFilterLocationAdapter through AdapterModule.provideIStockFilterLocationAdapter,
 * which takes no dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideIStockFilterLocationAdapterFactory implements Factory<IStockFilterLocationAdapter> {
  /**
   * The same module instance is used by every get(), and nothing is cached between calls.
   */
  private final AdapterModule module;

  public AdapterModule_ProvideIStockFilterLocationAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public IStockFilterLocationAdapter get() {
    return provideIStockFilterLocationAdapter(module);
  }

  public static AdapterModule_ProvideIStockFilterLocationAdapterFactory create(
      AdapterModule module) {
    return new AdapterModule_ProvideIStockFilterLocationAdapterFactory(module);
  }

  public static IStockFilterLocationAdapter provideIStockFilterLocationAdapter(
      AdapterModule instance) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideIStockFilterLocationAdapter());
  }
}
