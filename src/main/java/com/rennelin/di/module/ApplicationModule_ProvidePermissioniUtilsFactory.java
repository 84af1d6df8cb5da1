/*
 * Builds PermissionUtils for Dagger from a SharedPreferences dependency. get() first pulls
 * SharedPreferences from its provider, then hands it with ApplicationModule to a static helper
 * that calls the module method and rejects a null result.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.utils.PermissionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PermissionUtils through ApplicationModule.providePermissioniUtils, from
 * SharedPreferences. Each get() calls the module again.
 */
public final class ApplicationModule_ProvidePermissioniUtilsFactory implements Factory<PermissionUtils> {
  private final ApplicationModule module;

  /**
   * Holds whichever SharedPreferences provider the caller passes in; it is queried anew on each
   * get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvidePermissioniUtilsFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PermissionUtils get() {
    // The provider is resolved before the module runs, so a failure there stops the call before
    // providePermissioniUtils is reached.
    return providePermissioniUtils(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvidePermissioniUtilsFactory create(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvidePermissioniUtilsFactory(module, sharedPreferencesProvider);
  }

  public static PermissionUtils providePermissioniUtils(ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module raises NullPointerException; the sharedPreferences argument itself is
    // not checked here.
    return Preconditions.checkNotNullFromProvides(instance.providePermissioniUtils(
        sharedPreferences));
  }
}
