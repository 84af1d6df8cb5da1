/*
 * Wires analytics, two list adapters and a view model into a StockFragment. The constructor or
 * create stores four providers. injectMembers asks each provider for one value and writes it
 * through the matching static setter, in the order analytics, main adapter, sticky adapter, view
 * model.
 */
package com.rennelin.ui.stock;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.ui.istock.IStockViewModel;
import com.rennelin.ui.istock.recyclerview.IStockAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a StockFragment built elsewhere, in the order listed in injectMembers; they stay
 * unset until it runs.
 */
public final class StockFragment_MembersInjector implements MembersInjector<StockFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<IStockAdapter> istockAdapterProvider;

  /**
   * This provider has the same type as istockAdapterProvider, so the compiler cannot catch the two
   * being swapped in the constructor or in create. Only their position tells them apart.
   */
  private final Provider<IStockAdapter> stickyStockAdapterProvider;

  private final Provider<IStockViewModel> viewmodelProvider;

  public StockFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<IStockAdapter> istockAdapterProvider,
      Provider<IStockAdapter> stickyStockAdapterProvider,
      Provider<IStockViewModel> viewmodelProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.istockAdapterProvider = istockAdapterProvider;
    this.stickyStockAdapterProvider = stickyStockAdapterProvider;
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<StockFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<IStockAdapter> istockAdapterProvider,
      Provider<IStockAdapter> stickyStockAdapterProvider,
      Provider<IStockViewModel> viewmodelProvider) {
    return new StockFragment_MembersInjector(firebaseAnalyticsProvider, istockAdapterProvider,
        stickyStockAdapterProvider, viewmodelProvider);
  }

  @Override
  public void injectMembers(StockFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectIstockAdapter(instance, istockAdapterProvider.get());
    // The sticky adapter comes from its own get() call. Whether it and istockAdapter end up as one
    // object depends only on the providers passed in.
    injectStickyStockAdapter(instance, stickyStockAdapterProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
  }

  public static void injectFirebaseAnalytics(StockFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectIstockAdapter(StockFragment instance, IStockAdapter istockAdapter) {
    instance.istockAdapter = istockAdapter;
  }

  public static void injectStickyStockAdapter(StockFragment instance,
      IStockAdapter stickyStockAdapter) {
    // Writes whatever is passed, null included, directly to the field.
    instance.stickyStockAdapter = stickyStockAdapter;
  }

  public static void injectViewmodel(StockFragment instance, IStockViewModel viewmodel) {
    // The view model is the last field set, so if an earlier get() throws, this one stays unset.
    instance.viewmodel = viewmodel;
  }
}
