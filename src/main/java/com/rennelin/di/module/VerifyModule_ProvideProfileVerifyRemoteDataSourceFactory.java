/*
 * Builds a ProfileVerifyRemoteDataSource from the unqualified Retrofit instance, fetched when
 * get() runs, and rejects a null module result. Its output feeds the remote side of the
 * ProfileVerifyRepository factory.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.verify.remote.ProfileVerifyRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ProfileVerifyRemoteDataSource through VerifyModule.provideProfileVerifyRemoteDataSource,
 * from Retrofit. Each get() calls the module again.
 */
public final class VerifyModule_ProvideProfileVerifyRemoteDataSourceFactory implements Factory<ProfileVerifyRemoteDataSource> {
  private final VerifyModule module;

  /**
   * This is the unqualified binding, not the "Payment" Retrofit that the user remote datasource
   * also receives.
   */
  private final Provider<Retrofit> retrofitProvider;

  public VerifyModule_ProvideProfileVerifyRemoteDataSourceFactory(VerifyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileVerifyRemoteDataSource get() {
    return provideProfileVerifyRemoteDataSource(module, retrofitProvider.get());
  }

  /**
   * Same as the constructor; the provider is not called here.
   */
  public static VerifyModule_ProvideProfileVerifyRemoteDataSourceFactory create(VerifyModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VerifyModule_ProvideProfileVerifyRemoteDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Returns the module's datasource or throws NullPointerException if it is null.
   */
  public static ProfileVerifyRemoteDataSource provideProfileVerifyRemoteDataSource(
      VerifyModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileVerifyRemoteDataSource(
        retrofit));
  }
}
