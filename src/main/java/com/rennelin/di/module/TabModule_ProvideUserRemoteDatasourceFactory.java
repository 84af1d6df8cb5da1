/*
 * Builds a UserRemoteDatasource from two Retrofit instances. get() resolves the general Retrofit
 * provider, then the payment one, and gives both to TabModule, rejecting a null result. Each get()
 * repeats both lookups and the module call.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.UserRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UserRemoteDatasource through TabModule.provideUserRemoteDatasource, from Retrofit,
 * Retrofit named "Payment". Each get() calls the module again.
 */
public final class TabModule_ProvideUserRemoteDatasourceFactory implements Factory<UserRemoteDatasource> {
  private final TabModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both Retrofit providers share one type, so swapping them in the constructor or create compiles
   * but hands the module the wrong instance; argument order is the only guard.
   */
  private final Provider<Retrofit> retrofitPaymentProvider;

  public TabModule_ProvideUserRemoteDatasourceFactory(TabModule module,
      Provider<Retrofit> retrofitProvider, Provider<Retrofit> retrofitPaymentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.retrofitPaymentProvider = retrofitPaymentProvider;
  }

  @Override
  public UserRemoteDatasource get() {
    return provideUserRemoteDatasource(module, retrofitProvider.get(),
        retrofitPaymentProvider.get());
  }

  public static TabModule_ProvideUserRemoteDatasourceFactory create(TabModule module,
      Provider<Retrofit> retrofitProvider, Provider<Retrofit> retrofitPaymentProvider) {
    return new TabModule_ProvideUserRemoteDatasourceFactory(module, retrofitProvider,
        retrofitPaymentProvider);
  }

  public static UserRemoteDatasource provideUserRemoteDatasource(TabModule instance,
      Retrofit retrofit, Retrofit retrofitPayment) {
    // Argument order matters here too: the first Retrofit is the general one, the second the
    // payment one.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRemoteDatasource(retrofit,
        retrofitPayment));
  }
}
