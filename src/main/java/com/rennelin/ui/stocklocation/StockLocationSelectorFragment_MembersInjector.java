/*
 * Wires analytics, a view model and two list adapters, one for projects and one for locations,
 * into a StockLocationSelectorFragment. Four providers are held from construction. injectMembers
 * takes one value from each and writes them in the order analytics, view model, project adapter,
 * location adapter. Each field also has its own static setter that works without an injector
 * instance.
 */
package com.rennelin.ui.stocklocation;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.ui.stocklocation.recyclerview.IStockFollowGroupLocationAdapter;
import com.rennelin.ui.stocklocation.recyclerview.IStockFollowGroupProjectAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a StockLocationSelectorFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class StockLocationSelectorFragment_MembersInjector implements MembersInjector<StockLocationSelectorFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StockLocationViewModel> viewmodelProvider;

  private final Provider<IStockFollowGroupProjectAdapter> projectAdapterProvider;

  private final Provider<IStockFollowGroupLocationAdapter> locationAdapterProvider;

  /**
   * Here the project adapter provider comes before the location one, the reverse of
   * StockLocationSelectorTabFragment_MembersInjector, so mind which order each injector expects.
   */
  public StockLocationSelectorFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StockLocationViewModel> viewmodelProvider,
      Provider<IStockFollowGroupProjectAdapter> projectAdapterProvider,
      Provider<IStockFollowGroupLocationAdapter> locationAdapterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.viewmodelProvider = viewmodelProvider;
    this.projectAdapterProvider = projectAdapterProvider;
    this.locationAdapterProvider = locationAdapterProvider;
  }

  public static MembersInjector<StockLocationSelectorFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StockLocationViewModel> viewmodelProvider,
      Provider<IStockFollowGroupProjectAdapter> projectAdapterProvider,
      Provider<IStockFollowGroupLocationAdapter> locationAdapterProvider) {
    return new StockLocationSelectorFragment_MembersInjector(firebaseAnalyticsProvider,
        viewmodelProvider, projectAdapterProvider, locationAdapterProvider);
  }

  @Override
  public void injectMembers(StockLocationSelectorFragment instance) {
    // The steps run in sequence. A throw from one get() leaves the fields written before it set
    // and the later ones unset.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
    injectProjectAdapter(instance, projectAdapterProvider.get());
    injectLocationAdapter(instance, locationAdapterProvider.get());
  }

  public static void injectFirebaseAnalytics(StockLocationSelectorFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectViewmodel(StockLocationSelectorFragment instance,
      StockLocationViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectProjectAdapter(StockLocationSelectorFragment instance,
      IStockFollowGroupProjectAdapter projectAdapter) {
    // No null check is made; the field takes the argument exactly as passed.
    instance.projectAdapter = projectAdapter;
  }

  public static void injectLocationAdapter(StockLocationSelectorFragment instance,
      IStockFollowGroupLocationAdapter locationAdapter) {
    // injectMembers writes this field last. The fragment's locationAdapter field must be at least
    // package-visible for this assignment to compile.
    instance.locationAdapter = locationAdapter;
  }
}
