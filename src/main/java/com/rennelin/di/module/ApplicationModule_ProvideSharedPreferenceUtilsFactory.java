/*
 * Builds SharedPreferencesUtils for Dagger from an injected SharedPreferences. Each get() resolves
 * the preferences from its provider, then passes them with ApplicationModule to a static helper
 * that calls the module method and rejects a null result.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.utils.SharedPreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SharedPreferencesUtils through ApplicationModule.provideSharedPreferenceUtils, from
 * SharedPreferences named "STOCK". Each get() calls the module again.
 */
public final class ApplicationModule_ProvideSharedPreferenceUtilsFactory implements Factory<SharedPreferencesUtils> {
  private final ApplicationModule module;

  /**
   * The caller supplies this provider, and it is asked again on every get(), so the preferences
   * themselves are never held by this factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideSharedPreferenceUtilsFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesUtils get() {
    // SharedPreferences are obtained first, so if the provider fails, the module method is never
    // called.
    return provideSharedPreferenceUtils(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferenceUtilsFactory create(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideSharedPreferenceUtilsFactory(module,
        sharedPreferencesProvider);
  }

  public static SharedPreferencesUtils provideSharedPreferenceUtils(ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    // Throws NullPointerException if the module returns null; the preferences argument is passed
    // through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferenceUtils(
        sharedPreferences));
  }
}
