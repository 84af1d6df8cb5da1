/*
 * Supplies IStockFilterProjectAdapter to Dagger by routing get() through a static helper that
 * calls AdapterModule and null-checks what it returns.
 */
package com.rennelin.di.module;

import com.rennelin.dialog.istock.filterlocationproject.recyclerview.IStockFilterProjectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IStockFilterProjectAdapter through AdapterModule.provideIStockFilterProjectAdapter,
 * which takes no dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideIStockFilterProjectAdapterFactory implements Factory<IStockFilterProjectAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideIStockFilterProjectAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public IStockFilterProjectAdapter get() {
    // Each call goes back to the module, so whether callers share one adapter depends entirely on
    // the module method.
    return provideIStockFilterProjectAdapter(module);
  }

  public static AdapterModule_ProvideIStockFilterProjectAdapterFactory create(
      AdapterModule module) {
    return new AdapterModule_ProvideIStockFilterProjectAdapterFactory(module);
  }

  public static IStockFilterProjectAdapter provideIStockFilterProjectAdapter(
      AdapterModule instance) {
    // Static, so a caller holding only an AdapterModule can use it; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIStockFilterProjectAdapter());
  }
}
