/*
 * Yields a MessageSettingRemoteDataSource that the module builds from a Retrofit. The Retrofit is
 * fetched anew from its Provider on every get(), and a null result is rejected.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.MessageSettingRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies MessageSettingRemoteDataSource through
 * MessageModule.provideMessageSettingRemoteDataSource, from Retrofit. Each get() calls the module
 * again.
 */
public final class MessageModule_ProvideMessageSettingRemoteDataSourceFactory implements Factory<MessageSettingRemoteDataSource> {
  private final MessageModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores references only and defers resolving the Retrofit until get(), so building this factory
   * never asks the Provider for anything.
   */
  public MessageModule_ProvideMessageSettingRemoteDataSourceFactory(MessageModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageSettingRemoteDataSource get() {
    return provideMessageSettingRemoteDataSource(module, retrofitProvider.get());
  }

  public static MessageModule_ProvideMessageSettingRemoteDataSourceFactory create(
      MessageModule module, Provider<Retrofit> retrofitProvider) {
    return new MessageModule_ProvideMessageSettingRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static MessageSettingRemoteDataSource provideMessageSettingRemoteDataSource(
      MessageModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so callers of get() always receive a
    // non-null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageSettingRemoteDataSource(
        retrofit));
  }
}
