/*
 * Obtains a Retrofit from TabModule.provideRetrofit on each get() with no inputs, rejecting null.
 * It shares its type with the payment Retrofit factory, so only the module method called tells the
 * two apart.
 */
package com.rennelin.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit through TabModule.provideRetrofit, which takes no dependencies. Each get()
 * calls the module again.
 */
public final class TabModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final TabModule module;

  public TabModule_ProvideRetrofitFactory(TabModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static TabModule_ProvideRetrofitFactory create(TabModule module) {
    return new TabModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit provideRetrofit(TabModule instance) {
    // A null return becomes a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
  }
}
