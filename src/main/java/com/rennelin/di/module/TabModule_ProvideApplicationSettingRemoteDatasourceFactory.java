/*
 * Supplies an ApplicationSettingRemoteDatasource built by TabModule from a Retrofit. get() fetches
 * the Retrofit from its provider and passes it, with the held module, to the static helper. The
 * helper invokes the module and rejects a null return.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.ApplicationSettingRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ApplicationSettingRemoteDatasource through
 * TabModule.provideApplicationSettingRemoteDatasource, from Retrofit. Each get() calls the module
 * again.
 */
public final class TabModule_ProvideApplicationSettingRemoteDatasourceFactory implements Factory<ApplicationSettingRemoteDatasource> {
  private final TabModule module;

  /**
   * Retrofit provider, asked for a value each time get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TabModule_ProvideApplicationSettingRemoteDatasourceFactory(TabModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationSettingRemoteDatasource get() {
    // The module receives whatever Retrofit the provider returns at the time of this call.
    return provideApplicationSettingRemoteDatasource(module, retrofitProvider.get());
  }

  public static TabModule_ProvideApplicationSettingRemoteDatasourceFactory create(TabModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TabModule_ProvideApplicationSettingRemoteDatasourceFactory(module, retrofitProvider);
  }

  public static ApplicationSettingRemoteDatasource provideApplicationSettingRemoteDatasource(
      TabModule instance, Retrofit retrofit) {
    // A null datasource from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationSettingRemoteDatasource(
        retrofit));
  }
}
