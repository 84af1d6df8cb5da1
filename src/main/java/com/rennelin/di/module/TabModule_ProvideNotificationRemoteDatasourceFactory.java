/*
 * Produces a NotificationRemoteDatasource by passing the Retrofit from its provider to TabModule,
 * once per get(), and rejecting a null result. Which Retrofit instance the module sees depends
 * entirely on the provider given to the constructor or create.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.NotificationRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies NotificationRemoteDatasource through TabModule.provideNotificationRemoteDatasource, from
 * Retrofit. Each get() calls the module again.
 */
public final class TabModule_ProvideNotificationRemoteDatasourceFactory implements Factory<NotificationRemoteDatasource> {
  private final TabModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TabModule_ProvideNotificationRemoteDatasourceFactory(TabModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationRemoteDatasource get() {
    // The provider is resolved before the module call, so a failing provider means the module is
    // never reached.
    return provideNotificationRemoteDatasource(module, retrofitProvider.get());
  }

  public static TabModule_ProvideNotificationRemoteDatasourceFactory create(TabModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TabModule_ProvideNotificationRemoteDatasourceFactory(module, retrofitProvider);
  }

  public static NotificationRemoteDatasource provideNotificationRemoteDatasource(TabModule instance,
      Retrofit retrofit) {
    // Returns the module's value, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRemoteDatasource(
        retrofit));
  }
}
