/*
 * Exposes TabModule's no-argument provideAppDataBase through a Dagger Factory. get() passes the
 * held module to the static helper, which calls the module and null-checks the AppDatabase it
 * returns.
 */
package com.rennelin.di.module;

import com.rennelin.data.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppDatabase through TabModule.provideAppDataBase, which takes no dependencies. Each
 * get() calls the module again.
 */
public final class TabModule_ProvideAppDataBaseFactory implements Factory<AppDatabase> {
  private final TabModule module;

  public TabModule_ProvideAppDataBaseFactory(TabModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideAppDataBase(module);
  }

  public static TabModule_ProvideAppDataBaseFactory create(TabModule module) {
    return new TabModule_ProvideAppDataBaseFactory(module);
  }

  public static AppDatabase provideAppDataBase(TabModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDataBase());
  }
}
