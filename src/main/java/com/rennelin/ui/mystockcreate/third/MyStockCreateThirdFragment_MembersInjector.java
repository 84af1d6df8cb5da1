/*
 * Stores a FirebaseAnalytics provider and a MyStockCreateThirdViewModel provider. On each
 * injectMembers call it resolves both through get() and hands each result to its static setter. A
 * caller can also use a static setter alone to set one field with a value it already holds,
 * without building an injector.
 */
package com.rennelin.ui.mystockcreate.third;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a MyStockCreateThirdFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class MyStockCreateThirdFragment_MembersInjector implements MembersInjector<MyStockCreateThirdFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MyStockCreateThirdViewModel> viewmodelProvider;

  public MyStockCreateThirdFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MyStockCreateThirdViewModel> viewmodelProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<MyStockCreateThirdFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MyStockCreateThirdViewModel> viewmodelProvider) {
    // Takes the arguments in the same order as the constructor; the two provider types differ, so
    // swapped arguments fail to compile.
    return new MyStockCreateThirdFragment_MembersInjector(firebaseAnalyticsProvider,
        viewmodelProvider);
  }

  @Override
  public void injectMembers(MyStockCreateThirdFragment instance) {
    // If firebaseAnalyticsProvider.get() throws, viewmodel is left unset; if the second get()
    // throws, firebaseAnalytics has already been written.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
  }

  public static void injectFirebaseAnalytics(MyStockCreateThirdFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectViewmodel(MyStockCreateThirdFragment instance,
      MyStockCreateThirdViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }
}
