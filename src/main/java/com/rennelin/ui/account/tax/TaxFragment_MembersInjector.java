/*
 * Fills the firebaseAnalytics and viewModel fields of a TaxFragment constructed elsewhere.
 * Providers for both are captured at construction, and injectMembers reads one value from each per
 * call and passes it to the matching static setter.
 */
package com.rennelin.ui.account.tax;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a TaxFragment built elsewhere, in the order listed in injectMembers; they stay
 * unset until it runs.
 */
public final class TaxFragment_MembersInjector implements MembersInjector<TaxFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<TaxViewModel> viewModelProvider;

  public TaxFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<TaxViewModel> viewModelProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TaxFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<TaxViewModel> viewModelProvider) {
    return new TaxFragment_MembersInjector(firebaseAnalyticsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TaxFragment instance) {
    // Analytics first, then the view model; an exception from the TaxViewModel provider leaves
    // firebaseAnalytics already assigned.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectFirebaseAnalytics(TaxFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Direct write with no null check, so viewModel must stay non-private and a null argument is
   * stored as is.
   */
  public static void injectViewModel(TaxFragment instance, TaxViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
