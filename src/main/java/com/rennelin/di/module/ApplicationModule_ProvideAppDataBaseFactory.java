/*
 * Supplies AppDatabase to Dagger. get() delegates to a static helper that calls ApplicationModule
 * and rejects a null result.
 */
package com.rennelin.di.module;

import com.rennelin.data.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppDatabase through ApplicationModule.provideAppDataBase, which takes no dependencies.
 * Each get() calls the module again.
 */
public final class ApplicationModule_ProvideAppDataBaseFactory implements Factory<AppDatabase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppDataBaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here, so whether one database object is shared depends on the module
    // method.
    return provideAppDataBase(module);
  }

  public static ApplicationModule_ProvideAppDataBaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppDataBaseFactory(module);
  }

  public static AppDatabase provideAppDataBase(ApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDataBase());
  }
}
