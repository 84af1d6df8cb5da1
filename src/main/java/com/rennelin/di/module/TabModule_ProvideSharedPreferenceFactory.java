/*
 * Derives SharedPreferences from the Application through TabModule, asking the Application
 * provider again on each get() and throwing if the module returns null. This factory holds no
 * SharedPreferences, so any sharing between callers depends on what the module returns.
 */
package com.rennelin.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SharedPreferences through TabModule.provideSharedPreference, from Application. Each
 * get() calls the module again.
 */
public final class TabModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final TabModule module;

  private final Provider<Application> applicationProvider;

  public TabModule_ProvideSharedPreferenceFactory(TabModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application lookup happens before the module call; if it throws, the module is not
    // reached.
    return provideSharedPreference(module, applicationProvider.get());
  }

  public static TabModule_ProvideSharedPreferenceFactory create(TabModule module,
      Provider<Application> applicationProvider) {
    return new TabModule_ProvideSharedPreferenceFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreference(TabModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreference(application));
  }
}
