/*
 * Builds the notification repository for Dagger by passing a resolved remote and local data source
 * to a NotificationModule. Both sources are held as providers and resolved only inside get(),
 * which hands them to the static helper. The helper calls the module and refuses a null result.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.NotificationRepository;
import com.rennelin.data.source.local.NotificationLocalDatasource;
import com.rennelin.data.source.remote.NotificationRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationRepository through NotificationModule.provideNotificationRepository, from
 * NotificationRemoteDatasource, NotificationLocalDatasource. Each get() calls the module again.
 */
public final class NotificationModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final NotificationModule module;

  /**
   * The remote source comes before the local one here, matching the module method's parameters.
   * The stock repository factory uses the opposite order.
   */
  private final Provider<NotificationRemoteDatasource> notificationRemoteDatasourceProvider;

  private final Provider<NotificationLocalDatasource> notificationLocalDatasourceProvider;

  public NotificationModule_ProvideNotificationRepositoryFactory(NotificationModule module,
      Provider<NotificationRemoteDatasource> notificationRemoteDatasourceProvider,
      Provider<NotificationLocalDatasource> notificationLocalDatasourceProvider) {
    this.module = module;
    this.notificationRemoteDatasourceProvider = notificationRemoteDatasourceProvider;
    this.notificationLocalDatasourceProvider = notificationLocalDatasourceProvider;
  }

  @Override
  public NotificationRepository get() {
    // The remote source is resolved before the local one. If the remote provider throws, the local
    // provider is never called.
    return provideNotificationRepository(module, notificationRemoteDatasourceProvider.get(),
        notificationLocalDatasourceProvider.get());
  }

  public static NotificationModule_ProvideNotificationRepositoryFactory create(
      NotificationModule module,
      Provider<NotificationRemoteDatasource> notificationRemoteDatasourceProvider,
      Provider<NotificationLocalDatasource> notificationLocalDatasourceProvider) {
    return new NotificationModule_ProvideNotificationRepositoryFactory(module,
        notificationRemoteDatasourceProvider, notificationLocalDatasourceProvider);
  }

  /**
   * Lets wiring code pass sources that are already built. checkNotNullFromProvides turns a null
   * module result into a NullPointerException.
   */
  public static NotificationRepository provideNotificationRepository(NotificationModule instance,
      NotificationRemoteDatasource notificationRemoteDatasource,
      NotificationLocalDatasource notificationLocalDatasource) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(
        notificationRemoteDatasource, notificationLocalDatasource));
  }
}
