/*
 * Obtains a ViewPagerAdapter from TabModule.provideViewPagerAdapter, with no inputs, each time
 * get() runs, and turns a null result into a NullPointerException.
 */
package com.rennelin.di.module;

import com.rennelin.ui.tab.ViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ViewPagerAdapter through TabModule.provideViewPagerAdapter, which takes no dependencies.
 * Each get() calls the module again.
 */
public final class TabModule_ProvideViewPagerAdapterFactory implements Factory<ViewPagerAdapter> {
  private final TabModule module;

  public TabModule_ProvideViewPagerAdapterFactory(TabModule module) {
    this.module = module;
  }

  @Override
  public ViewPagerAdapter get() {
    // Nothing is cached, so whether callers share one adapter is decided solely by the module
    // method.
    return provideViewPagerAdapter(module);
  }

  public static TabModule_ProvideViewPagerAdapterFactory create(TabModule module) {
    return new TabModule_ProvideViewPagerAdapterFactory(module);
  }

  public static ViewPagerAdapter provideViewPagerAdapter(TabModule instance) {
    // Passes a non-null adapter through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideViewPagerAdapter());
  }
}
