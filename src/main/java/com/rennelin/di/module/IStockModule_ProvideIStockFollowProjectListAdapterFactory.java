/*
 * Gives the graph a Factory for IStockFollowProjectListAdapter backed by a single module
 * reference; get() and the public static provide method share the same module call and null check.
 */
package com.rennelin.di.module;

import com.rennelin.ui.stocklocation.projectlist.recyclerview.IStockFollowProjectListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IStockFollowProjectListAdapter through
 * IStockModule.provideIStockFollowProjectListAdapter, which takes no dependencies. Each get() calls
 * the module again.
 */
public final class IStockModule_ProvideIStockFollowProjectListAdapterFactory implements Factory<IStockFollowProjectListAdapter> {
  /**
   * The module is never replaced after construction.
   */
  private final IStockModule module;

  public IStockModule_ProvideIStockFollowProjectListAdapterFactory(IStockModule module) {
    this.module = module;
  }

  @Override
  public IStockFollowProjectListAdapter get() {
    // Returns whatever the module produces; this class adds no caching.
    return provideIStockFollowProjectListAdapter(module);
  }

  public static IStockModule_ProvideIStockFollowProjectListAdapterFactory create(
      IStockModule module) {
    return new IStockModule_ProvideIStockFollowProjectListAdapterFactory(module);
  }

  public static IStockFollowProjectListAdapter provideIStockFollowProjectListAdapter(
      IStockModule instance) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIStockFollowProjectListAdapter());
  }
}
