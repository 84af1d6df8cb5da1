/*
 * Makes PermissionUtils from SharedPreferences by way of TabModule, fetching the preferences from
 * the provider on every get() and rejecting a null result. The static providePermissionUtils
 * performs the same step for a caller that already holds SharedPreferences.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.utils.PermissionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PermissionUtils through TabModule.providePermissionUtils, from SharedPreferences. Each
 * get() calls the module again.
 */
public final class TabModule_ProvidePermissionUtilsFactory implements Factory<PermissionUtils> {
  private final TabModule module;

  /**
   * Resolved lazily: the SharedPreferences value is requested at each get(), not captured at
   * construction.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TabModule_ProvidePermissionUtilsFactory(TabModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PermissionUtils get() {
    return providePermissionUtils(module, sharedPreferencesProvider.get());
  }

  public static TabModule_ProvidePermissionUtilsFactory create(TabModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TabModule_ProvidePermissionUtilsFactory(module, sharedPreferencesProvider);
  }

  public static PermissionUtils providePermissionUtils(TabModule instance,
      SharedPreferences sharedPreferences) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionUtils(
        sharedPreferences));
  }
}
