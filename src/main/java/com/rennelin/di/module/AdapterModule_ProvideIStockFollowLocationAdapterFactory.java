/*
 * Hands IStockFollowGroupLocationAdapter to Dagger. get() delegates to a static helper that
 * invokes AdapterModule's provider method and rejects null.
 */
package com.rennelin.di.module;

import com.rennelin.ui.stocklocation.recyclerview.IStockFollowGroupLocationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IStockFollowGroupLocationAdapter through
 * AdapterModule.provideIStockFollowLocationAdapter, which takes no dependencies. Each get() calls
 * the module again.
 */
public final class AdapterModule_ProvideIStockFollowLocationAdapterFactory implements Factory<IStockFollowGroupLocationAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideIStockFollowLocationAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public IStockFollowGroupLocationAdapter get() {
    return provideIStockFollowLocationAdapter(module);
  }

  /**
   * Static shortcut for the constructor; the module argument is stored without any check.
   */
  public static AdapterModule_ProvideIStockFollowLocationAdapterFactory create(
      AdapterModule module) {
    return new AdapterModule_ProvideIStockFollowLocationAdapterFactory(module);
  }

  public static IStockFollowGroupLocationAdapter provideIStockFollowLocationAdapter(
      AdapterModule instance) {
    // NullPointerException is thrown here if the module returns null, so consumers never see a
    // null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideIStockFollowLocationAdapter());
  }
}
