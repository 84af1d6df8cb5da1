/*
 * Fills the firebaseAnalytics and viewModel fields of a TopicAccountFragment constructed
 * elsewhere. Providers for both are captured at construction, and injectMembers reads one value
 * from each per call and hands it to the matching static setter.
 */
package com.rennelin.ui.account;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a TopicAccountFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class TopicAccountFragment_MembersInjector implements MembersInjector<TopicAccountFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<TopicAccountViewModel> viewModelProvider;

  public TopicAccountFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<TopicAccountViewModel> viewModelProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TopicAccountFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<TopicAccountViewModel> viewModelProvider) {
    return new TopicAccountFragment_MembersInjector(firebaseAnalyticsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TopicAccountFragment instance) {
    // Each call to injectMembers asks each provider again, so injecting the same fragment twice
    // overwrites both fields with the providers' new results.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Usable on its own when only the analytics field needs setting; because it writes the field
   * directly, firebaseAnalytics must stay visible to this package.
   */
  public static void injectFirebaseAnalytics(TopicAccountFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectViewModel(TopicAccountFragment instance,
      TopicAccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
