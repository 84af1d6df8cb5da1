/*
 * Supplies an IStockAdapter to Dagger from a no-argument AdapterModule method. get passes the
 * stored module to the static method, which makes the call and rejects a null result.
 */
package com.rennelin.di.module;

import com.rennelin.ui.istock.recyclerview.IStockAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IStockAdapter through AdapterModule.provideIStockAdapter, which takes no dependencies.
 * Each get() calls the module again.
 */
public final class AdapterModule_ProvideIStockAdapterFactory implements Factory<IStockAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideIStockAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public IStockAdapter get() {
    return provideIStockAdapter(module);
  }

  public static AdapterModule_ProvideIStockAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideIStockAdapterFactory(module);
  }

  /**
   * Callable directly with a module instance, skipping the factory object.
   */
  public static IStockAdapter provideIStockAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIStockAdapter());
  }
}
