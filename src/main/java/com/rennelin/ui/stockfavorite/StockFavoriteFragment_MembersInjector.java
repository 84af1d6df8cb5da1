/*
 * Wires a view model, a list adapter and analytics into a StockFavoriteFragment. Three providers
 * are stored at construction, and injectMembers draws one value from each. It writes them through
 * static setters, view model first and analytics last, and each setter can also be called on its
 * own.
 */
package com.rennelin.ui.stockfavorite;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.ui.istock.IStockViewModel;
import com.rennelin.ui.istock.recyclerview.IStockAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 3 fields of a StockFavoriteFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class StockFavoriteFragment_MembersInjector implements MembersInjector<StockFavoriteFragment> {
  private final Provider<IStockViewModel> viewmodelProvider;

  private final Provider<IStockAdapter> istockAdapterProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * The parameter order here and in create is view model, adapter, analytics. Each argument is
   * stored unchanged for later get() calls.
   */
  public StockFavoriteFragment_MembersInjector(Provider<IStockViewModel> viewmodelProvider,
      Provider<IStockAdapter> istockAdapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.istockAdapterProvider = istockAdapterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<StockFavoriteFragment> create(
      Provider<IStockViewModel> viewmodelProvider, Provider<IStockAdapter> istockAdapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new StockFavoriteFragment_MembersInjector(viewmodelProvider, istockAdapterProvider,
        firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(StockFavoriteFragment instance) {
    // Each injectMembers call asks every provider again. Calling it twice on one fragment may
    // therefore replace the fields with new objects, depending on the providers.
    injectViewmodel(instance, viewmodelProvider.get());
    injectIstockAdapter(instance, istockAdapterProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectViewmodel(StockFavoriteFragment instance, IStockViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectIstockAdapter(StockFavoriteFragment instance,
      IStockAdapter istockAdapter) {
    instance.istockAdapter = istockAdapter;
  }

  public static void injectFirebaseAnalytics(StockFavoriteFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    // This is a direct write to the field, so the field must stay reachable from this package.
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
