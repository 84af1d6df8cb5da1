/*
 * Gives MyStockMyPostFragment its own MyStockMyPostViewModel, a MyStockDetailViewModel, a
 * GroupAdapter, a NewMyStockAdapter and FirebaseAnalytics. The constructor and create only keep
 * the five providers. injectMembers fetches one value from each provider per call and passes it to
 * a static setter. The setters also let a caller set a single field with a value of its own.
 */
package com.rennelin.ui.mystock_v2.mypost;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.ui.mystock_v2.mypost.adapter.NewMyStockAdapter;
import com.rennelin.ui.mystockdetail.MyStockDetailViewModel;
import com.rennelin.ui.mystockgroup.adapter.GroupAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 5 fields of a MyStockMyPostFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class MyStockMyPostFragment_MembersInjector implements MembersInjector<MyStockMyPostFragment> {
  /**
   * The same MyStockMyPostViewModel type also goes to MyStockExportFragmentDialog. Whether the two
   * share an instance depends on the providers, not on this class.
   */
  private final Provider<MyStockMyPostViewModel> myStockViewModelProvider;

  private final Provider<MyStockDetailViewModel> myStockDetailViewModelProvider;

  private final Provider<GroupAdapter> groupAdapterProvider;

  private final Provider<NewMyStockAdapter> myStockAdapterProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * The providers are kept exactly as given, and create takes them in the same order and only
   * forwards them here.
   */
  public MyStockMyPostFragment_MembersInjector(
      Provider<MyStockMyPostViewModel> myStockViewModelProvider,
      Provider<MyStockDetailViewModel> myStockDetailViewModelProvider,
      Provider<GroupAdapter> groupAdapterProvider,
      Provider<NewMyStockAdapter> myStockAdapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.myStockViewModelProvider = myStockViewModelProvider;
    this.myStockDetailViewModelProvider = myStockDetailViewModelProvider;
    this.groupAdapterProvider = groupAdapterProvider;
    this.myStockAdapterProvider = myStockAdapterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<MyStockMyPostFragment> create(
      Provider<MyStockMyPostViewModel> myStockViewModelProvider,
      Provider<MyStockDetailViewModel> myStockDetailViewModelProvider,
      Provider<GroupAdapter> groupAdapterProvider,
      Provider<NewMyStockAdapter> myStockAdapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new MyStockMyPostFragment_MembersInjector(myStockViewModelProvider,
        myStockDetailViewModelProvider, groupAdapterProvider, myStockAdapterProvider,
        firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyStockMyPostFragment instance) {
    // The order is view models, then adapters, then analytics. A provider that throws stops the
    // sequence and leaves every later field unset.
    injectMyStockViewModel(instance, myStockViewModelProvider.get());
    injectMyStockDetailViewModel(instance, myStockDetailViewModelProvider.get());
    injectGroupAdapter(instance, groupAdapterProvider.get());
    injectMyStockAdapter(instance, myStockAdapterProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectMyStockViewModel(MyStockMyPostFragment instance,
      MyStockMyPostViewModel myStockViewModel) {
    instance.myStockViewModel = myStockViewModel;
  }

  public static void injectMyStockDetailViewModel(MyStockMyPostFragment instance,
      MyStockDetailViewModel myStockDetailViewModel) {
    instance.myStockDetailViewModel = myStockDetailViewModel;
  }

  /**
   * Writes the field directly. A second call replaces the adapter, while anything that already
   * took the old one keeps it.
   */
  public static void injectGroupAdapter(MyStockMyPostFragment instance, GroupAdapter groupAdapter) {
    instance.groupAdapter = groupAdapter;
  }

  public static void injectMyStockAdapter(MyStockMyPostFragment instance,
      NewMyStockAdapter myStockAdapter) {
    instance.myStockAdapter = myStockAdapter;
  }

  /**
   * This setter runs last in injectMembers, so this field is unset whenever any earlier provider
   * fails.
   */
  public static void injectFirebaseAnalytics(MyStockMyPostFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
