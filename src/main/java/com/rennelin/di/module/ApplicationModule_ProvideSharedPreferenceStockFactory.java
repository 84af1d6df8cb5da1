/*
 * Supplies a separate SharedPreferences binding, read from provideSharedPreferenceStock, to
 * Dagger. get() runs through a static helper that null-checks the result.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SharedPreferences through ApplicationModule.provideSharedPreferenceStock, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class ApplicationModule_ProvideSharedPreferenceStockFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPreferenceStockFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferenceStock(module);
  }

  /**
   * Equivalent to the constructor; the module is stored without validation.
   */
  public static ApplicationModule_ProvideSharedPreferenceStockFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPreferenceStockFactory(module);
  }

  public static SharedPreferences provideSharedPreferenceStock(ApplicationModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferenceStock());
  }
}
