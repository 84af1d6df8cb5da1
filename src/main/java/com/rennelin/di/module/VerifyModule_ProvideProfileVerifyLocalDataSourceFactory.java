/*
 * Produces a ProfileVerifyLocalDataSource by fetching SharedPreferences and passing it to the
 * module's provideProfileVerifyLocalDataSource. Its output feeds the local side of the
 * ProfileVerifyRepository factory.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.source.verify.local.ProfileVerifyLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileVerifyLocalDataSource through VerifyModule.provideProfileVerifyLocalDataSource,
 * from SharedPreferences. Each get() calls the module again.
 */
public final class VerifyModule_ProvideProfileVerifyLocalDataSourceFactory implements Factory<ProfileVerifyLocalDataSource> {
  private final VerifyModule module;

  /**
   * Queried only inside get(), once per call.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VerifyModule_ProvideProfileVerifyLocalDataSourceFactory(VerifyModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProfileVerifyLocalDataSource get() {
    return provideProfileVerifyLocalDataSource(module, sharedPreferencesProvider.get());
  }

  /**
   * Stores its arguments and returns; nothing is built until get() runs.
   */
  public static VerifyModule_ProvideProfileVerifyLocalDataSourceFactory create(VerifyModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VerifyModule_ProvideProfileVerifyLocalDataSourceFactory(module,
        sharedPreferencesProvider);
  }

  /**
   * Static route that takes preferences directly; a null from the module raises
   * NullPointerException rather than being injected.
   */
  public static ProfileVerifyLocalDataSource provideProfileVerifyLocalDataSource(
      VerifyModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileVerifyLocalDataSource(
        sharedPreferences));
  }
}
