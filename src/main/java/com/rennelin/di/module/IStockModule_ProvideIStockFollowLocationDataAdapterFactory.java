/*
 * Turns the module's IStockFollowLocationDataAdapter method into a Factory the graph can hold; all
 * work happens in the static provide method, which get() calls with the stored module.
 */
package com.rennelin.di.module;

import com.rennelin.ui.stocklocation.locationdata.recyclerview.IStockFollowLocationDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IStockFollowLocationDataAdapter through
 * IStockModule.provideIStockFollowLocationDataAdapter, which takes no dependencies. Each get()
 * calls the module again.
 */
public final class IStockModule_ProvideIStockFollowLocationDataAdapterFactory implements Factory<IStockFollowLocationDataAdapter> {
  private final IStockModule module;

  public IStockModule_ProvideIStockFollowLocationDataAdapterFactory(IStockModule module) {
    this.module = module;
  }

  @Override
  public IStockFollowLocationDataAdapter get() {
    // Nothing is cached, so the result depends entirely on what the module returns for this call.
    return provideIStockFollowLocationDataAdapter(module);
  }

  public static IStockModule_ProvideIStockFollowLocationDataAdapterFactory create(
      IStockModule module) {
    return new IStockModule_ProvideIStockFollowLocationDataAdapterFactory(module);
  }

  public static IStockFollowLocationDataAdapter provideIStockFollowLocationDataAdapter(
      IStockModule instance) {
    // Throws NullPointerException if the module yields null, so a missing adapter surfaces at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideIStockFollowLocationDataAdapter());
  }
}
