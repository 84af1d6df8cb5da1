/*
 * Wires analytics, a view model, a location list adapter and a project list adapter into a
 * StockLocationSelectorTabFragment. Each provider stored at construction is asked once per
 * injectMembers call. The values are written through static setters in the order analytics, view
 * model, location adapter, project adapter. Any single field can also be set through its own
 * setter.
 */
package com.rennelin.ui.stocklocation;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.ui.stocklocation.recyclerview.IStockFollowGroupLocationAdapter;
import com.rennelin.ui.stocklocation.recyclerview.IStockFollowGroupProjectAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a StockLocationSelectorTabFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class StockLocationSelectorTabFragment_MembersInjector implements MembersInjector<StockLocationSelectorTabFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * This fragment takes the same StockLocationViewModel type as StockLocationSelectorFragment's
   * injector. Whether both fragments get one object depends on the provider given to each.
   */
  private final Provider<StockLocationViewModel> viewmodelProvider;

  private final Provider<IStockFollowGroupLocationAdapter> locationAdapterProvider;

  private final Provider<IStockFollowGroupProjectAdapter> projectAdapterProvider;

  /**
   * The location adapter comes before the project adapter here, the opposite of
   * StockLocationSelectorFragment_MembersInjector, so each caller must follow this class's own
   * order.
   */
  public StockLocationSelectorTabFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StockLocationViewModel> viewmodelProvider,
      Provider<IStockFollowGroupLocationAdapter> locationAdapterProvider,
      Provider<IStockFollowGroupProjectAdapter> projectAdapterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.viewmodelProvider = viewmodelProvider;
    this.locationAdapterProvider = locationAdapterProvider;
    this.projectAdapterProvider = projectAdapterProvider;
  }

  public static MembersInjector<StockLocationSelectorTabFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StockLocationViewModel> viewmodelProvider,
      Provider<IStockFollowGroupLocationAdapter> locationAdapterProvider,
      Provider<IStockFollowGroupProjectAdapter> projectAdapterProvider) {
    return new StockLocationSelectorTabFragment_MembersInjector(firebaseAnalyticsProvider,
        viewmodelProvider, locationAdapterProvider, projectAdapterProvider);
  }

  @Override
  public void injectMembers(StockLocationSelectorTabFragment instance) {
    // If a get() throws, the fields written before it keep their values and the rest stay unset.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
    injectLocationAdapter(instance, locationAdapterProvider.get());
    injectProjectAdapter(instance, projectAdapterProvider.get());
  }

  public static void injectFirebaseAnalytics(StockLocationSelectorTabFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectViewmodel(StockLocationSelectorTabFragment instance,
      StockLocationViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectLocationAdapter(StockLocationSelectorTabFragment instance,
      IStockFollowGroupLocationAdapter locationAdapter) {
    instance.locationAdapter = locationAdapter;
  }

  public static void injectProjectAdapter(StockLocationSelectorTabFragment instance,
      IStockFollowGroupProjectAdapter projectAdapter) {
    // Plain assignment of the argument, null included; this is the last field injectMembers
    // writes.
    instance.projectAdapter = projectAdapter;
  }
}
