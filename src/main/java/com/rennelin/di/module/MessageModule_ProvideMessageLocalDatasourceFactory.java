/*
 * Produces MessageLocalDatasource from an AppDatabase and SharedPreferences through the module.
 * Each dependency sits behind its own Provider; get() resolves the database first, then the
 * preferences, and passes both to the static provide method, which invokes the module and
 * null-checks its result.
 */
package com.rennelin.di.module;

import android.content.SharedPreferences;

import com.rennelin.data.room.AppDatabase;
import com.rennelin.data.source.local.MessageLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MessageLocalDatasource through MessageModule.provideMessageLocalDatasource, from
 * AppDatabase, SharedPreferences. Each get() calls the module again.
 */
public final class MessageModule_ProvideMessageLocalDatasourceFactory implements Factory<MessageLocalDatasource> {
  private final MessageModule module;

  /**
   * Read only inside get(), so the AppDatabase lookup waits until a datasource is requested.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public MessageModule_ProvideMessageLocalDatasourceFactory(MessageModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public MessageLocalDatasource get() {
    // The database is resolved before the preferences; if its provider throws, the preferences are
    // never fetched.
    return provideMessageLocalDatasource(module, appDatabaseProvider.get(),
        sharedPreferenceProvider.get());
  }

  public static MessageModule_ProvideMessageLocalDatasourceFactory create(MessageModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    // create() only stores its arguments.
    return new MessageModule_ProvideMessageLocalDatasourceFactory(module, appDatabaseProvider,
        sharedPreferenceProvider);
  }

  public static MessageLocalDatasource provideMessageLocalDatasource(MessageModule instance,
      AppDatabase appDatabase, SharedPreferences sharedPreference) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageLocalDatasource(
        appDatabase, sharedPreference));
  }
}
