/*
 * Lets the dependency graph request an IStockFollowGroupProjectAdapter through a Factory whose
 * only state is the module; get() forwards to the static provide method, which code holding a
 * module can also call directly without building a factory.
 */
package com.rennelin.di.module;

import com.rennelin.ui.stocklocation.recyclerview.IStockFollowGroupProjectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IStockFollowGroupProjectAdapter through
 * IStockModule.provideIStockFollowGroupProjectAdapter, which takes no dependencies. Each get()
 * calls the module again.
 */
public final class IStockModule_ProvideIStockFollowGroupProjectAdapterFactory implements Factory<IStockFollowGroupProjectAdapter> {
  private final IStockModule module;

  public IStockModule_ProvideIStockFollowGroupProjectAdapterFactory(IStockModule module) {
    this.module = module;
  }

  @Override
  public IStockFollowGroupProjectAdapter get() {
    return provideIStockFollowGroupProjectAdapter(module);
  }

  public static IStockModule_ProvideIStockFollowGroupProjectAdapterFactory create(
      IStockModule module) {
    // create() and the constructor are equivalent; both just capture the module.
    return new IStockModule_ProvideIStockFollowGroupProjectAdapterFactory(module);
  }

  public static IStockFollowGroupProjectAdapter provideIStockFollowGroupProjectAdapter(
      IStockModule instance) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIStockFollowGroupProjectAdapter());
  }
}
