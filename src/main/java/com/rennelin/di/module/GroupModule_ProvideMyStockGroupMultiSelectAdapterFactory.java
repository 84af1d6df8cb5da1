/*
 * Hands out a MyStockGroupMultiSelectAdapter built by the group module. get() forwards the stored
 * module to the static provideMyStockGroupMultiSelectAdapter, which is also callable directly with
 * a module instance.
 */
package com.rennelin.di.module;

import com.rennelin.ui.mystockgroup_multiselect.adapter.MyStockGroupMultiSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyStockGroupMultiSelectAdapter through
 * GroupModule.provideMyStockGroupMultiSelectAdapter, which takes no dependencies. Each get() calls
 * the module again.
 */
public final class GroupModule_ProvideMyStockGroupMultiSelectAdapterFactory implements Factory<MyStockGroupMultiSelectAdapter> {
  private final GroupModule module;

  public GroupModule_ProvideMyStockGroupMultiSelectAdapterFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public MyStockGroupMultiSelectAdapter get() {
    return provideMyStockGroupMultiSelectAdapter(module);
  }

  public static GroupModule_ProvideMyStockGroupMultiSelectAdapterFactory create(
      GroupModule module) {
    return new GroupModule_ProvideMyStockGroupMultiSelectAdapterFactory(module);
  }

  public static MyStockGroupMultiSelectAdapter provideMyStockGroupMultiSelectAdapter(
      GroupModule instance) {
    // If the module yields null, a NullPointerException is thrown instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockGroupMultiSelectAdapter());
  }
}
