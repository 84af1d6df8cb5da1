/*
 * Provides MyStockNoteAdapter to Dagger by sending get() through a static helper that calls
 * AdapterModule and null-checks the adapter it returns.
 */
package com.rennelin.di.module;

import com.rennelin.ui.mystocknote.recyclerview.MyStockNoteAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyStockNoteAdapter through AdapterModule.provideMyStockNoteAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideMyStockNoteAdapterFactory implements Factory<MyStockNoteAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideMyStockNoteAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public MyStockNoteAdapter get() {
    return provideMyStockNoteAdapter(module);
  }

  /**
   * Equivalent to the constructor; a null module passes here and fails at the first get().
   */
  public static AdapterModule_ProvideMyStockNoteAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideMyStockNoteAdapterFactory(module);
  }

  public static MyStockNoteAdapter provideMyStockNoteAdapter(AdapterModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockNoteAdapter());
  }
}
