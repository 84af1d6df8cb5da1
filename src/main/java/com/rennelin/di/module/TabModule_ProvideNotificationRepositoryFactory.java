/*
 * Assembles a NotificationRepository from a remote and a local notification datasource. get()
 * resolves the remote provider first, then the local one, and passes both to TabModule. A null
 * from the module is turned into a NullPointerException instead of being returned. Nothing is
 * cached here, so each get() repeats both lookups and the module call; calling it three times
 * means six provider lookups and three module calls.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.NotificationRepository;
import com.rennelin.data.source.local.NotificationLocalDatasource;
import com.rennelin.data.source.remote.NotificationRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationRepository through TabModule.provideNotificationRepository, from
 * NotificationRemoteDatasource, NotificationLocalDatasource. Each get() calls the module again.
 */
public final class TabModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final TabModule module;

  /**
   * Both providers are kept unresolved until get(); the constructor does no null checks, so a
   * missing provider only fails on use.
   */
  private final Provider<NotificationRemoteDatasource> notificationRemoteDatasourceProvider;

  private final Provider<NotificationLocalDatasource> notificationLocalDatasourceProvider;

  public TabModule_ProvideNotificationRepositoryFactory(TabModule module,
      Provider<NotificationRemoteDatasource> notificationRemoteDatasourceProvider,
      Provider<NotificationLocalDatasource> notificationLocalDatasourceProvider) {
    this.module = module;
    this.notificationRemoteDatasourceProvider = notificationRemoteDatasourceProvider;
    this.notificationLocalDatasourceProvider = notificationLocalDatasourceProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideNotificationRepository(module, notificationRemoteDatasourceProvider.get(),
        notificationLocalDatasourceProvider.get());
  }

  public static TabModule_ProvideNotificationRepositoryFactory create(TabModule module,
      Provider<NotificationRemoteDatasource> notificationRemoteDatasourceProvider,
      Provider<NotificationLocalDatasource> notificationLocalDatasourceProvider) {
    // Same as the constructor; the order is remote then local, and because the two types differ, a
    // swap will not compile.
    return new TabModule_ProvideNotificationRepositoryFactory(module,
        notificationRemoteDatasourceProvider, notificationLocalDatasourceProvider);
  }

  public static NotificationRepository provideNotificationRepository(TabModule instance,
      NotificationRemoteDatasource notificationRemoteDatasource,
      NotificationLocalDatasource notificationLocalDatasource) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(
        notificationRemoteDatasource, notificationLocalDatasource));
  }
}
