/*
 * Turns an AppDatabase into a NotificationLocalDatasource via TabModule, resolving the database
 * provider anew on each get() and rejecting a null result. The static method does the same work
 * for callers that already hold an AppDatabase, bypassing the provider.
 */
package com.rennelin.di.module;

import com.rennelin.data.room.AppDatabase;
import com.rennelin.data.source.local.NotificationLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationLocalDatasource through TabModule.provideNotificationLocalDatasource, from
 * AppDatabase. Each get() calls the module again.
 */
public final class TabModule_ProvideNotificationLocalDatasourceFactory implements Factory<NotificationLocalDatasource> {
  private final TabModule module;

  /**
   * Held as a Provider so the database is looked up at get() time, not at construction; a null
   * here surfaces only on the first get().
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public TabModule_ProvideNotificationLocalDatasourceFactory(TabModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationLocalDatasource get() {
    return provideNotificationLocalDatasource(module, appDatabaseProvider.get());
  }

  public static TabModule_ProvideNotificationLocalDatasourceFactory create(TabModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new TabModule_ProvideNotificationLocalDatasourceFactory(module, appDatabaseProvider);
  }

  public static NotificationLocalDatasource provideNotificationLocalDatasource(TabModule instance,
      AppDatabase appDatabase) {
    // A null from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationLocalDatasource(
        appDatabase));
  }
}
