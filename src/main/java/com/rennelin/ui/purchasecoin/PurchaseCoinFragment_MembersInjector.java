/*
 * Supplies a PurchaseCoinFragment with PermissionUtils, a PurchaseCoinAdapter, FirebaseAnalytics,
 * a ProductRateAdapter and a PurchaseCoinViewModel, taking one object from each of five stored
 * Providers and writing it into the matching fragment field. The injector keeps no state beyond
 * those providers, and building it by create or the constructor calls none of them. injectMembers
 * fetches and assigns in the order permissions, coin adapter, analytics, rate adapter, view model,
 * each through a public static inject method that can also be used on its own.
 */
package com.rennelin.ui.purchasecoin;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.ui.purchasecoin.recyclerview.ProductRateAdapter;
import com.rennelin.ui.purchasecoin.recyclerview.PurchaseCoinAdapter;
import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 5 fields of a PurchaseCoinFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class PurchaseCoinFragment_MembersInjector implements MembersInjector<PurchaseCoinFragment> {
  private final Provider<PermissionUtils> permissionUtilsProvider;

  /**
   * Feeds the field named adapter. The second adapter type, ProductRateAdapter, has its own
   * provider and its own field.
   */
  private final Provider<PurchaseCoinAdapter> adapterProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ProductRateAdapter> productRateAdapterProvider;

  private final Provider<PurchaseCoinViewModel> viewmodelProvider;

  /**
   * The parameter order must match the call in create, which passes its arguments through in this
   * same order. All five providers are kept without calling get.
   */
  public PurchaseCoinFragment_MembersInjector(Provider<PermissionUtils> permissionUtilsProvider,
      Provider<PurchaseCoinAdapter> adapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ProductRateAdapter> productRateAdapterProvider,
      Provider<PurchaseCoinViewModel> viewmodelProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.adapterProvider = adapterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.productRateAdapterProvider = productRateAdapterProvider;
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<PurchaseCoinFragment> create(
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<PurchaseCoinAdapter> adapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ProductRateAdapter> productRateAdapterProvider,
      Provider<PurchaseCoinViewModel> viewmodelProvider) {
    return new PurchaseCoinFragment_MembersInjector(permissionUtilsProvider, adapterProvider,
        firebaseAnalyticsProvider, productRateAdapterProvider, viewmodelProvider);
  }

  @Override
  public void injectMembers(PurchaseCoinFragment instance) {
    // The view model is fetched last, so a failure in any earlier get leaves viewmodel unset,
    // while the fields before the failure are already written.
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectProductRateAdapter(instance, productRateAdapterProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
  }

  public static void injectPermissionUtils(PurchaseCoinFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectAdapter(PurchaseCoinFragment instance, PurchaseCoinAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFirebaseAnalytics(PurchaseCoinFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectProductRateAdapter(PurchaseCoinFragment instance,
      ProductRateAdapter productRateAdapter) {
    instance.productRateAdapter = productRateAdapter;
  }

  /**
   * Replaces any earlier value of viewmodel with no check, null included.
   */
  public static void injectViewmodel(PurchaseCoinFragment instance,
      PurchaseCoinViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }
}
