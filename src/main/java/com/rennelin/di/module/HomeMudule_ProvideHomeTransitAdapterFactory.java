/*
 * Exposes the module's HomeTransitAdapter method as a Dagger Factory; the stored module is its
 * only state, and get() delegates to the static provide method so the graph and direct callers get
 * the same check.
 */
package com.rennelin.di.module;

import com.rennelin.ui.home.transit.HomeTransitAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomeTransitAdapter through HomeMudule.provideHomeTransitAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class HomeMudule_ProvideHomeTransitAdapterFactory implements Factory<HomeTransitAdapter> {
  private final HomeMudule module;

  public HomeMudule_ProvideHomeTransitAdapterFactory(HomeMudule module) {
    this.module = module;
  }

  @Override
  public HomeTransitAdapter get() {
    return provideHomeTransitAdapter(module);
  }

  public static HomeMudule_ProvideHomeTransitAdapterFactory create(HomeMudule module) {
    return new HomeMudule_ProvideHomeTransitAdapterFactory(module);
  }

  public static HomeTransitAdapter provideHomeTransitAdapter(HomeMudule instance) {
    // A null from the module ends in NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeTransitAdapter());
  }
}
