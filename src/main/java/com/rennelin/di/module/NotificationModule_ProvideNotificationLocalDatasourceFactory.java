/*
 * Builds the notification local data source for Dagger by passing a resolved AppDatabase to a
 * NotificationModule. The factory holds the module and a database provider. get() resolves the
 * database and routes it through the static helper, which rejects a null result.
 */
package com.rennelin.di.module;

import com.rennelin.data.room.AppDatabase;
import com.rennelin.data.source.local.NotificationLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationLocalDatasource through
 * NotificationModule.provideNotificationLocalDatasource, from AppDatabase. Each get() calls the
 * module again.
 */
public final class NotificationModule_ProvideNotificationLocalDatasourceFactory implements Factory<NotificationLocalDatasource> {
  private final NotificationModule module;

  /**
   * The database is fetched from this provider on each get(). Whether sources share one database
   * depends on the provider's scoping.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public NotificationModule_ProvideNotificationLocalDatasourceFactory(NotificationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationLocalDatasource get() {
    return provideNotificationLocalDatasource(module, appDatabaseProvider.get());
  }

  public static NotificationModule_ProvideNotificationLocalDatasourceFactory create(
      NotificationModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new NotificationModule_ProvideNotificationLocalDatasourceFactory(module,
        appDatabaseProvider);
  }

  public static NotificationLocalDatasource provideNotificationLocalDatasource(
      NotificationModule instance, AppDatabase appDatabase) {
    // A null returned by the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationLocalDatasource(
        appDatabase));
  }
}
