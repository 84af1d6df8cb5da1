/*
 * Returns a GroupAdapter from the group module whenever asked. get() simply routes the stored
 * module into the static provideMyStockGroupAdapter.
 */
package com.rennelin.di.module;

import com.rennelin.ui.mystockgroup.adapter.GroupAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GroupAdapter through GroupModule.provideMyStockGroupAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class GroupModule_ProvideMyStockGroupAdapterFactory implements Factory<GroupAdapter> {
  private final GroupModule module;

  public GroupModule_ProvideMyStockGroupAdapterFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public GroupAdapter get() {
    return provideMyStockGroupAdapter(module);
  }

  public static GroupModule_ProvideMyStockGroupAdapterFactory create(GroupModule module) {
    return new GroupModule_ProvideMyStockGroupAdapterFactory(module);
  }

  public static GroupAdapter provideMyStockGroupAdapter(GroupModule instance) {
    // checkNotNullFromProvides turns a null adapter into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockGroupAdapter());
  }
}
