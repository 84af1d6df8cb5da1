/*
 * Supplies a MyStockGroupSelectedAdapter on demand by passing the stored group module to the
 * static provideMyStockGroupSelectedAdapter, which in turn calls the module's provider method.
 */
package com.rennelin.di.module;

import com.rennelin.ui.mystockgroup_multiselect.adapter.MyStockGroupSelectedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyStockGroupSelectedAdapter through GroupModule.provideMyStockGroupSelectedAdapter,
 * which takes no dependencies. Each get() calls the module again.
 */
public final class GroupModule_ProvideMyStockGroupSelectedAdapterFactory implements Factory<MyStockGroupSelectedAdapter> {
  private final GroupModule module;

  public GroupModule_ProvideMyStockGroupSelectedAdapterFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public MyStockGroupSelectedAdapter get() {
    return provideMyStockGroupSelectedAdapter(module);
  }

  public static GroupModule_ProvideMyStockGroupSelectedAdapterFactory create(GroupModule module) {
    return new GroupModule_ProvideMyStockGroupSelectedAdapterFactory(module);
  }

  public static MyStockGroupSelectedAdapter provideMyStockGroupSelectedAdapter(
      GroupModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockGroupSelectedAdapter());
  }
}
