/*
 * Bridges the module's IStockFollowLocationAdapter method to a Dagger Factory; get() passes the
 * captured module to the static provide method, keeping one code path for the graph and for direct
 * calls.
 */
package com.rennelin.di.module;

import com.rennelin.ui.stocklocation.location.recyclerview.IStockFollowLocationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IStockFollowLocationAdapter through IStockModule.provideIStockFollowLocationAdapter,
 * which takes no dependencies. Each get() calls the module again.
 */
public final class IStockModule_ProvideIStockFollowLocationAdapterFactory implements Factory<IStockFollowLocationAdapter> {
  /**
   * Set once in the constructor; if it is null, get() fails with NullPointerException when it
   * calls the module.
   */
  private final IStockModule module;

  public IStockModule_ProvideIStockFollowLocationAdapterFactory(IStockModule module) {
    this.module = module;
  }

  @Override
  public IStockFollowLocationAdapter get() {
    return provideIStockFollowLocationAdapter(module);
  }

  public static IStockModule_ProvideIStockFollowLocationAdapterFactory create(IStockModule module) {
    return new IStockModule_ProvideIStockFollowLocationAdapterFactory(module);
  }

  public static IStockFollowLocationAdapter provideIStockFollowLocationAdapter(
      IStockModule instance) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIStockFollowLocationAdapter());
  }
}
