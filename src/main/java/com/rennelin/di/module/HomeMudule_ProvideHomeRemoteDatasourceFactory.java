/*
 * Builds a HomeRemoteDatasource from Retrofit using HomeMudule. The Retrofit provider is held
 * unresolved and read in get(), which passes it to the static provideHomeRemoteDatasource for the
 * module call and null check.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.HomeRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies HomeRemoteDatasource through HomeMudule.provideHomeRemoteDatasource, from Retrofit. Each
 * get() calls the module again.
 */
public final class HomeMudule_ProvideHomeRemoteDatasourceFactory implements Factory<HomeRemoteDatasource> {
  private final HomeMudule module;

  /**
   * Looked up once per get(), never during construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HomeMudule_ProvideHomeRemoteDatasourceFactory(HomeMudule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeRemoteDatasource get() {
    // Retrofit is resolved first; its provider failing means no data source is built.
    return provideHomeRemoteDatasource(module, retrofitProvider.get());
  }

  public static HomeMudule_ProvideHomeRemoteDatasourceFactory create(HomeMudule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomeMudule_ProvideHomeRemoteDatasourceFactory(module, retrofitProvider);
  }

  public static HomeRemoteDatasource provideHomeRemoteDatasource(HomeMudule instance,
      Retrofit retrofit) {
    // The module's data source is passed through unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRemoteDatasource(retrofit));
  }
}
