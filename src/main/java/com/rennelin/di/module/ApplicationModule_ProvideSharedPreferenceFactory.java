/*
 * Supplies SharedPreferences to Dagger. get() forwards the stored ApplicationModule to a static
 * helper that calls provideSharedPreference and refuses null.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SharedPreferences through ApplicationModule.provideSharedPreference, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class ApplicationModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPreferenceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Each call reaches the module anew, and this factory keeps no instance.
    return provideSharedPreference(module);
  }

  public static ApplicationModule_ProvideSharedPreferenceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPreferenceFactory(module);
  }

  public static SharedPreferences provideSharedPreference(ApplicationModule instance) {
    // A null from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreference());
  }
}
