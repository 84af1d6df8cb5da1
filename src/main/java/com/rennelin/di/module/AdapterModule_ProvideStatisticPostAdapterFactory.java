/*
 * Serves StatisticPostAdapter for Dagger. get() passes the stored AdapterModule to a static
 * helper, which calls the module method and rejects null.
 */
package com.rennelin.di.module;

import com.rennelin.ui.mystockstatistic.recyclerview.StatisticPostAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies StatisticPostAdapter through AdapterModule.provideStatisticPostAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideStatisticPostAdapterFactory implements Factory<StatisticPostAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideStatisticPostAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public StatisticPostAdapter get() {
    // There is no caching here, so each request runs the module method again.
    return provideStatisticPostAdapter(module);
  }

  public static AdapterModule_ProvideStatisticPostAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideStatisticPostAdapterFactory(module);
  }

  public static StatisticPostAdapter provideStatisticPostAdapter(AdapterModule instance) {
    // Callable without a factory instance; a null return surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticPostAdapter());
  }
}
