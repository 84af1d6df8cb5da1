/*
 * Fills a MyStockNewFragment with a FirebaseAnalytics object and its MyStockNewViewModel. The
 * constructor and create only keep both providers. injectMembers asks each provider for a value
 * once per call and hands it to the matching static setter. Each setter writes the fragment field
 * directly and can be used alone with a value in place of the provider.
 */
package com.rennelin.ui.mystock_v2;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a MyStockNewFragment built elsewhere, in the order listed in injectMembers; they
 * stay unset until it runs.
 */
public final class MyStockNewFragment_MembersInjector implements MembersInjector<MyStockNewFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MyStockNewViewModel> viewmodelProvider;

  public MyStockNewFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MyStockNewViewModel> viewmodelProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<MyStockNewFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MyStockNewViewModel> viewmodelProvider) {
    return new MyStockNewFragment_MembersInjector(firebaseAnalyticsProvider, viewmodelProvider);
  }

  @Override
  public void injectMembers(MyStockNewFragment instance) {
    // Analytics is set before the view model, so if the analytics provider throws, the view model
    // field is left unset too.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
  }

  public static void injectFirebaseAnalytics(MyStockNewFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectViewmodel(MyStockNewFragment instance, MyStockNewViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }
}
