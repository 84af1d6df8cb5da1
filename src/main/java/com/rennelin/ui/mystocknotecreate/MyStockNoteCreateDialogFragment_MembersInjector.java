/*
 * Gives a MyStockNoteCreateDialogFragment its view model, an AddPhotoAdapter, FirebaseAnalytics
 * and PermissionUtils by asking each stored Provider for one object and assigning it to the
 * matching fragment field. Building the injector, directly or through create, only records the
 * four providers in the order viewmodel, adapter, analytics, permissions, and injectMembers
 * fetches them in that same order. The static inject methods do the single assignments and are
 * public, so a caller that already holds an object can set one field without a provider.
 */
package com.rennelin.ui.mystocknotecreate;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.reuse.addphoto.AddPhotoAdapter;
import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a MyStockNoteCreateDialogFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class MyStockNoteCreateDialogFragment_MembersInjector implements MembersInjector<MyStockNoteCreateDialogFragment> {
  private final Provider<MyStockNoteCreateViewModel> viewmodelProvider;

  private final Provider<AddPhotoAdapter> adapterProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  /**
   * No provider is called here, so building the injector creates no view model, adapter or helper
   * object.
   */
  public MyStockNoteCreateDialogFragment_MembersInjector(
      Provider<MyStockNoteCreateViewModel> viewmodelProvider,
      Provider<AddPhotoAdapter> adapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.adapterProvider = adapterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<MyStockNoteCreateDialogFragment> create(
      Provider<MyStockNoteCreateViewModel> viewmodelProvider,
      Provider<AddPhotoAdapter> adapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new MyStockNoteCreateDialogFragment_MembersInjector(viewmodelProvider, adapterProvider,
        firebaseAnalyticsProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(MyStockNoteCreateDialogFragment instance) {
    // Calling injectMembers twice on the same fragment calls every get again and overwrites all
    // four fields with the objects returned the second time.
    injectViewmodel(instance, viewmodelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  public static void injectViewmodel(MyStockNoteCreateDialogFragment instance,
      MyStockNoteCreateViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectAdapter(MyStockNoteCreateDialogFragment instance,
      AddPhotoAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFirebaseAnalytics(MyStockNoteCreateDialogFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Writes the field directly, so permissionUtils must be visible from this package; making it
   * private in the fragment would stop this line from compiling.
   */
  public static void injectPermissionUtils(MyStockNoteCreateDialogFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
