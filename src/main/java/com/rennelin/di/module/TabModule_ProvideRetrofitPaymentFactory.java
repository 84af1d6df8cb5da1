/*
 * Returns the Retrofit that TabModule.provideRetrofitPayment builds, calling it afresh on every
 * get() and rejecting null. Its result has the same Retrofit type as the plain Retrofit factory,
 * so wiring must choose between the two by factory, not by type.
 */
package com.rennelin.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit through TabModule.provideRetrofitPayment, which takes no dependencies. Each
 * get() calls the module again.
 */
public final class TabModule_ProvideRetrofitPaymentFactory implements Factory<Retrofit> {
  private final TabModule module;

  public TabModule_ProvideRetrofitPaymentFactory(TabModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitPayment(module);
  }

  public static TabModule_ProvideRetrofitPaymentFactory create(TabModule module) {
    return new TabModule_ProvideRetrofitPaymentFactory(module);
  }

  public static Retrofit provideRetrofitPayment(TabModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitPayment());
  }
}
