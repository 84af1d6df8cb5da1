/*
 * Produces a UserLocalDatasource by fetching SharedPreferences from its provider and passing it to
 * the module's provideUserLocalDatasource. The result is checked for null.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.source.local.UserLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserLocalDatasource through UserModule.provideUserLocalDatasource, from
 * SharedPreferences. Each get() calls the module again.
 */
public final class UserModule_ProvideUserLocalDatasourceFactory implements Factory<UserLocalDatasource> {
  private final UserModule module;

  /**
   * Resolved inside get() only, so the factory can be created before preferences are available.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserModule_ProvideUserLocalDatasourceFactory(UserModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserLocalDatasource get() {
    return provideUserLocalDatasource(module, sharedPreferencesProvider.get());
  }

  /**
   * Only wraps the constructor; nothing is read from the provider here.
   */
  public static UserModule_ProvideUserLocalDatasourceFactory create(UserModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserModule_ProvideUserLocalDatasourceFactory(module, sharedPreferencesProvider);
  }

  /**
   * Turns a null module result into a NullPointerException at the point of provision.
   */
  public static UserLocalDatasource provideUserLocalDatasource(UserModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocalDatasource(
        sharedPreferences));
  }
}
