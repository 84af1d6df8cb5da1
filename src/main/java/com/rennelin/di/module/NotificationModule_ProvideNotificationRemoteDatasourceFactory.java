/*
 * Builds the notification remote data source for Dagger by passing a resolved Retrofit instance to
 * a NotificationModule. Construction stores only the module and a Retrofit provider. get()
 * resolves Retrofit and routes it through the static helper, which calls the module and rejects a
 * null result.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.NotificationRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies NotificationRemoteDatasource through
 * NotificationModule.provideNotificationRemoteDatasource, from Retrofit. Each get() calls the
 * module again.
 */
public final class NotificationModule_ProvideNotificationRemoteDatasourceFactory implements Factory<NotificationRemoteDatasource> {
  private final NotificationModule module;

  /**
   * Retrofit is looked up at get() time rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NotificationModule_ProvideNotificationRemoteDatasourceFactory(NotificationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationRemoteDatasource get() {
    return provideNotificationRemoteDatasource(module, retrofitProvider.get());
  }

  public static NotificationModule_ProvideNotificationRemoteDatasourceFactory create(
      NotificationModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationModule_ProvideNotificationRemoteDatasourceFactory(module,
        retrofitProvider);
  }

  public static NotificationRemoteDatasource provideNotificationRemoteDatasource(
      NotificationModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRemoteDatasource(
        retrofit));
  }
}
