/*
 * Fills the firebaseAnalytics and viewModel fields of an EditTaxFragment constructed elsewhere;
 * viewModel is typed with TaxViewModel from the parent com.rennelin.ui.account.tax package, the
 * same type TaxFragment_MembersInjector injects. Providers are captured at construction, and
 * injectMembers takes one value from each per call and hands it to a static setter.
 */
package com.rennelin.ui.account.tax.edit;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.ui.account.tax.TaxViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a EditTaxFragment built elsewhere, in the order listed in injectMembers; they
 * stay unset until it runs.
 */
public final class EditTaxFragment_MembersInjector implements MembersInjector<EditTaxFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<TaxViewModel> viewModelProvider;

  public EditTaxFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<TaxViewModel> viewModelProvider) {
    // No null checks; a null provider only fails once injectMembers calls get on it.
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditTaxFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<TaxViewModel> viewModelProvider) {
    return new EditTaxFragment_MembersInjector(firebaseAnalyticsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EditTaxFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // Runs after analytics is assigned, so a throwing view model provider leaves the fragment
    // half-filled.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectFirebaseAnalytics(EditTaxFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectViewModel(EditTaxFragment instance, TaxViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
