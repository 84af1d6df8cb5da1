/*
 * Supplies a second Retrofit binding to Dagger, taken from provideRetrofitPayment rather than
 * provideRetrofit. get() goes through a static helper that null-checks the result.
 */
package com.rennelin.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit through ApplicationModule.provideRetrofitPayment, which takes no dependencies.
 * Each get() calls the module again.
 */
public final class ApplicationModule_ProvideRetrofitPaymentFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRetrofitPaymentFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached, so each request calls the module again.
    return provideRetrofitPayment(module);
  }

  public static ApplicationModule_ProvideRetrofitPaymentFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRetrofitPaymentFactory(module);
  }

  public static Retrofit provideRetrofitPayment(ApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitPayment());
  }
}
