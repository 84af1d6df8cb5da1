/*
 * Produces IStockDetailAutoMessageAdapter for Dagger by delegating to AdapterModule. get()
 * forwards to the static helper, which calls the module method and refuses a null result.
 */
package com.rennelin.di.module;

import com.rennelin.ui.istockdetail.recyclerview.IStockDetailAutoMessageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IStockDetailAutoMessageAdapter through
 * AdapterModule.provideIStockDetailAutoMessageAdapter, which takes no dependencies. Each get()
 * calls the module again.
 */
public final class AdapterModule_ProvideIStockDetailAutoMessageAdapterFactory implements Factory<IStockDetailAutoMessageAdapter> {
  private final AdapterModule module;

  /**
   * The module is not null-checked here, so a null module only fails at the first get().
   */
  public AdapterModule_ProvideIStockDetailAutoMessageAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public IStockDetailAutoMessageAdapter get() {
    return provideIStockDetailAutoMessageAdapter(module);
  }

  public static AdapterModule_ProvideIStockDetailAutoMessageAdapterFactory create(
      AdapterModule module) {
    return new AdapterModule_ProvideIStockDetailAutoMessageAdapterFactory(module);
  }

  public static IStockDetailAutoMessageAdapter provideIStockDetailAutoMessageAdapter(
      AdapterModule instance) {
    // Throws NullPointerException if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideIStockDetailAutoMessageAdapter());
  }
}
