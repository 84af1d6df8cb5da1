/*
 * Creates TopicLocationRemoteDatasource from Retrofit through the module; the Retrofit instance
 * comes from a Provider resolved inside get(), then goes to the static provide method, which
 * returns the module's result after a null check.
 */
package com.rennelin.di.module;

import com.rennelin.data.location.remote.TopicLocationRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TopicLocationRemoteDatasource through
 * LocationModule.provideTopicLocationRemoteDatasource, from Retrofit. Each get() calls the module
 * again.
 */
public final class LocationModule_ProvideTopicLocationRemoteDatasourceFactory implements Factory<TopicLocationRemoteDatasource> {
  private final LocationModule module;

  /**
   * Holding a Provider lets the Retrofit lookup wait until a datasource is actually requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LocationModule_ProvideTopicLocationRemoteDatasourceFactory(LocationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicLocationRemoteDatasource get() {
    // One Retrofit lookup and one module call per get(); nothing is cached.
    return provideTopicLocationRemoteDatasource(module, retrofitProvider.get());
  }

  public static LocationModule_ProvideTopicLocationRemoteDatasourceFactory create(
      LocationModule module, Provider<Retrofit> retrofitProvider) {
    return new LocationModule_ProvideTopicLocationRemoteDatasourceFactory(module, retrofitProvider);
  }

  public static TopicLocationRemoteDatasource provideTopicLocationRemoteDatasource(
      LocationModule instance, Retrofit retrofit) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicLocationRemoteDatasource(
        retrofit));
  }
}
