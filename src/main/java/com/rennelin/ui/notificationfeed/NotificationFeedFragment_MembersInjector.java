/*
 * Provides a NotificationFeedFragment with a NotificationFeedViewModel, an IStockViewModel, a
 * NotificationFeedAdapter and FirebaseAnalytics, each taken from its own Provider and assigned to
 * the matching fragment field. The constructor, which create wraps, captures the four providers,
 * and they are read only inside injectMembers, with one get per field. The public static inject
 * methods do the single writes, so code that already holds an object can set that field without
 * going through a provider.
 */
package com.rennelin.ui.notificationfeed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.ui.istock.IStockViewModel;
import com.rennelin.ui.notificationfeed.recyclerview.NotificationFeedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a NotificationFeedFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class NotificationFeedFragment_MembersInjector implements MembersInjector<NotificationFeedFragment> {
  private final Provider<NotificationFeedViewModel> viewmodelProvider;

  /**
   * A second view model type, from the istock package, is bound here alongside the feed's own, so
   * the fragment holds two view model references after injection.
   */
  private final Provider<IStockViewModel> istockViewModelProvider;

  private final Provider<NotificationFeedAdapter> feedAdapterProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public NotificationFeedFragment_MembersInjector(
      Provider<NotificationFeedViewModel> viewmodelProvider,
      Provider<IStockViewModel> istockViewModelProvider,
      Provider<NotificationFeedAdapter> feedAdapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.istockViewModelProvider = istockViewModelProvider;
    this.feedAdapterProvider = feedAdapterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<NotificationFeedFragment> create(
      Provider<NotificationFeedViewModel> viewmodelProvider,
      Provider<IStockViewModel> istockViewModelProvider,
      Provider<NotificationFeedAdapter> feedAdapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new NotificationFeedFragment_MembersInjector(viewmodelProvider, istockViewModelProvider,
        feedAdapterProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(NotificationFeedFragment instance) {
    // The four calls run in the order viewmodel, istockViewModel, feedAdapter, firebaseAnalytics.
    // A failure in any get leaves that field and every field after it unset.
    injectViewmodel(instance, viewmodelProvider.get());
    injectIstockViewModel(instance, istockViewModelProvider.get());
    injectFeedAdapter(instance, feedAdapterProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectViewmodel(NotificationFeedFragment instance,
      NotificationFeedViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectIstockViewModel(NotificationFeedFragment instance,
      IStockViewModel istockViewModel) {
    instance.istockViewModel = istockViewModel;
  }

  public static void injectFeedAdapter(NotificationFeedFragment instance,
      NotificationFeedAdapter feedAdapter) {
    instance.feedAdapter = feedAdapter;
  }

  /**
   * A plain field write with no null check, so passing null stores null in firebaseAnalytics.
   */
  public static void injectFirebaseAnalytics(NotificationFeedFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
