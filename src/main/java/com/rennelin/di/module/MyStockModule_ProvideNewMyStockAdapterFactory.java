/*
 * Builds a NewMyStockAdapter for Dagger from a MyStockModule alone. There are no dependency
 * providers, so get() just calls the static helper, which invokes the module and rejects a null
 * result.
 */
package com.rennelin.di.module;

import com.rennelin.ui.mystock_v2.mypost.adapter.NewMyStockAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies NewMyStockAdapter through MyStockModule.provideNewMyStockAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class MyStockModule_ProvideNewMyStockAdapterFactory implements Factory<NewMyStockAdapter> {
  private final MyStockModule module;

  public MyStockModule_ProvideNewMyStockAdapterFactory(MyStockModule module) {
    this.module = module;
  }

  @Override
  public NewMyStockAdapter get() {
    return provideNewMyStockAdapter(module);
  }

  public static MyStockModule_ProvideNewMyStockAdapterFactory create(MyStockModule module) {
    return new MyStockModule_ProvideNewMyStockAdapterFactory(module);
  }

  public static NewMyStockAdapter provideNewMyStockAdapter(MyStockModule instance) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNewMyStockAdapter());
  }
}
