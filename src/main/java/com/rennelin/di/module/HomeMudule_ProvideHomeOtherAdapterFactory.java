/*
 * Produces a HomeOtherAdapter from HomeMudule whenever asked; get() just passes the stored module
 * to the static provideHomeOtherAdapter.
 */
package com.rennelin.di.module;

import com.rennelin.ui.home.other.HomeOtherAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomeOtherAdapter through HomeMudule.provideHomeOtherAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class HomeMudule_ProvideHomeOtherAdapterFactory implements Factory<HomeOtherAdapter> {
  private final HomeMudule module;

  public HomeMudule_ProvideHomeOtherAdapterFactory(HomeMudule module) {
    this.module = module;
  }

  @Override
  public HomeOtherAdapter get() {
    return provideHomeOtherAdapter(module);
  }

  public static HomeMudule_ProvideHomeOtherAdapterFactory create(HomeMudule module) {
    return new HomeMudule_ProvideHomeOtherAdapterFactory(module);
  }

  public static HomeOtherAdapter provideHomeOtherAdapter(HomeMudule instance) {
    // A null adapter from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeOtherAdapter());
  }
}
