/*
 * Hands a MyStockNoteFragment the adapter, view model and FirebaseAnalytics it uses by taking one
 * object from each Provider and storing it directly in the fragment's fields. The constructor and
 * create only keep the providers. injectMembers is the one place that calls get, and each of the
 * three static inject methods can also be called on its own to set one field.
 */
package com.rennelin.ui.mystocknote;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.ui.mystocknote.recyclerview.MyStockNoteAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 3 fields of a MyStockNoteFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class MyStockNoteFragment_MembersInjector implements MembersInjector<MyStockNoteFragment> {
  /**
   * Not read until injectMembers runs, so a null provider passed in here fails later, with a
   * NullPointerException at its get call.
   */
  private final Provider<MyStockNoteAdapter> adapterProvider;

  private final Provider<MyStockNoteViewModel> viewmodelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public MyStockNoteFragment_MembersInjector(Provider<MyStockNoteAdapter> adapterProvider,
      Provider<MyStockNoteViewModel> viewmodelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.adapterProvider = adapterProvider;
    this.viewmodelProvider = viewmodelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<MyStockNoteFragment> create(
      Provider<MyStockNoteAdapter> adapterProvider,
      Provider<MyStockNoteViewModel> viewmodelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new MyStockNoteFragment_MembersInjector(adapterProvider, viewmodelProvider,
        firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyStockNoteFragment instance) {
    // Each get runs before its own assignment. If a provider throws here or below, the fields set
    // by earlier lines keep their new values and the later ones stay unset.
    injectAdapter(instance, adapterProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectAdapter(MyStockNoteFragment instance, MyStockNoteAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewmodel(MyStockNoteFragment instance, MyStockNoteViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectFirebaseAnalytics(MyStockNoteFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
