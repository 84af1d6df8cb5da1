/*
 * Fills a MyStockCreateSecondFragment with its MyStockCreateSecondViewModel, an AddPhotoAdapter, a
 * PermissionUtils helper and FirebaseAnalytics. The constructor or create stores the four
 * providers, and they are read only in injectMembers, one get() each per call. Each static setter
 * writes a single field and can be used on its own with a value built elsewhere.
 */
package com.rennelin.ui.mystockcreate.second;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.reuse.addphoto.AddPhotoAdapter;
import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a MyStockCreateSecondFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class MyStockCreateSecondFragment_MembersInjector implements MembersInjector<MyStockCreateSecondFragment> {
  /**
   * The fragment must set this view model's mode and myStockId before initData. This injector only
   * supplies the view model and sets neither.
   */
  private final Provider<MyStockCreateSecondViewModel> viewmodelProvider;

  private final Provider<AddPhotoAdapter> adapterProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public MyStockCreateSecondFragment_MembersInjector(
      Provider<MyStockCreateSecondViewModel> viewmodelProvider,
      Provider<AddPhotoAdapter> adapterProvider, Provider<PermissionUtils> permissionUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.adapterProvider = adapterProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<MyStockCreateSecondFragment> create(
      Provider<MyStockCreateSecondViewModel> viewmodelProvider,
      Provider<AddPhotoAdapter> adapterProvider, Provider<PermissionUtils> permissionUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new MyStockCreateSecondFragment_MembersInjector(viewmodelProvider, adapterProvider,
        permissionUtilsProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyStockCreateSecondFragment instance) {
    // The order is view model, adapter, permission helper, then analytics. When one provider
    // throws, the fields after it keep whatever values they held before.
    injectViewmodel(instance, viewmodelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectViewmodel(MyStockCreateSecondFragment instance,
      MyStockCreateSecondViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectAdapter(MyStockCreateSecondFragment instance, AddPhotoAdapter adapter) {
    // Writes the fragment's adapter field directly, and the injector keeps no reference to the
    // adapter it set.
    instance.adapter = adapter;
  }

  public static void injectPermissionUtils(MyStockCreateSecondFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectFirebaseAnalytics(MyStockCreateSecondFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
