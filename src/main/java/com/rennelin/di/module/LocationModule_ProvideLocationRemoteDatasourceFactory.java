/*
 * Creates LocationRemoteDatasource from a Retrofit instance using the module; get() pulls Retrofit
 * from its Provider on each call and passes it to the static provide method, which null-checks
 * what the module returns.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.LocationRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies LocationRemoteDatasource through LocationModule.provideLocationRemoteDatasource, from
 * Retrofit. Each get() calls the module again.
 */
public final class LocationModule_ProvideLocationRemoteDatasourceFactory implements Factory<LocationRemoteDatasource> {
  private final LocationModule module;

  /**
   * Whether this hands back the same Retrofit each time depends on how the provider was bound, not
   * on this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LocationModule_ProvideLocationRemoteDatasourceFactory(LocationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationRemoteDatasource get() {
    return provideLocationRemoteDatasource(module, retrofitProvider.get());
  }

  public static LocationModule_ProvideLocationRemoteDatasourceFactory create(LocationModule module,
      Provider<Retrofit> retrofitProvider) {
    // create() only stores its arguments; nothing is resolved until get().
    return new LocationModule_ProvideLocationRemoteDatasourceFactory(module, retrofitProvider);
  }

  public static LocationRemoteDatasource provideLocationRemoteDatasource(LocationModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRemoteDatasource(
        retrofit));
  }
}
