/*
 * Builds a UserRemoteDatasource from two Retrofit instances, a default one and the one named
 * "Payment". Both come from providers of the same type. The only thing keeping them apart is the
 * order in which they are stored and passed on.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.UserRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UserRemoteDatasource through UserModule.provideUserRemoteDatasource, from Retrofit,
 * Retrofit named "Payment". Each get() calls the module again.
 */
public final class UserModule_ProvideUserRemoteDatasourceFactory implements Factory<UserRemoteDatasource> {
  private final UserModule module;

  /**
   * The unqualified Retrofit; it must be the first Retrofit argument to the constructor and to
   * create.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The "Payment" Retrofit. Because it has the same type as retrofitProvider, swapping the two
   * constructor arguments still compiles but hands each Retrofit to the wrong parameter.
   */
  private final Provider<Retrofit> retrofitPaymentProvider;

  public UserModule_ProvideUserRemoteDatasourceFactory(UserModule module,
      Provider<Retrofit> retrofitProvider, Provider<Retrofit> retrofitPaymentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.retrofitPaymentProvider = retrofitPaymentProvider;
  }

  @Override
  public UserRemoteDatasource get() {
    // The default Retrofit is obtained before the payment one and is passed first, matching the
    // module's parameter order.
    return provideUserRemoteDatasource(module, retrofitProvider.get(),
        retrofitPaymentProvider.get());
  }

  public static UserModule_ProvideUserRemoteDatasourceFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider, Provider<Retrofit> retrofitPaymentProvider) {
    return new UserModule_ProvideUserRemoteDatasourceFactory(module, retrofitProvider,
        retrofitPaymentProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; the two Retrofit arguments must be
   * given in default, then payment order.
   */
  public static UserRemoteDatasource provideUserRemoteDatasource(UserModule instance,
      Retrofit retrofit, Retrofit retrofitPayment) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRemoteDatasource(retrofit,
        retrofitPayment));
  }
}
