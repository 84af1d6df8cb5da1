/*
 * Hands MultiSelectionFragment its two feed adapters and two feed view models from Dagger
 * providers. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers. That method calls get() on each provider once per call and passes the result to a
 * static setter. The static setters write the fragment's fields directly, and any of them can be
 * called alone with a ready value, bypassing the providers.
 */
package com.rennelin.ui.messagefeed_multiselect;

import com.rennelin.ui.messagefeed.MessageFeedViewModel;
import com.rennelin.ui.messagefeed.recyclerview.MessageFeedAdapter;
import com.rennelin.ui.notificationfeed.NotificationFeedViewModel;
import com.rennelin.ui.notificationfeed.recyclerview.NotificationFeedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a MultiSelectionFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class MultiSelectionFragment_MembersInjector implements MembersInjector<MultiSelectionFragment> {
  /**
   * The providers are held, not their values, so whether two fragments get the same adapter or
   * view model depends on each provider, not on this class.
   */
  private final Provider<MessageFeedAdapter> feedMessageAdapterProvider;

  private final Provider<NotificationFeedAdapter> feedNotificationAdapterProvider;

  private final Provider<MessageFeedViewModel> viewModelMessageProvider;

  private final Provider<NotificationFeedViewModel> viewmodelNotificationProvider;

  public MultiSelectionFragment_MembersInjector(
      Provider<MessageFeedAdapter> feedMessageAdapterProvider,
      Provider<NotificationFeedAdapter> feedNotificationAdapterProvider,
      Provider<MessageFeedViewModel> viewModelMessageProvider,
      Provider<NotificationFeedViewModel> viewmodelNotificationProvider) {
    this.feedMessageAdapterProvider = feedMessageAdapterProvider;
    this.feedNotificationAdapterProvider = feedNotificationAdapterProvider;
    this.viewModelMessageProvider = viewModelMessageProvider;
    this.viewmodelNotificationProvider = viewmodelNotificationProvider;
  }

  /**
   * Returns a new injector on each call. It keeps no state beyond the four providers, so one
   * injector can fill any number of fragments.
   */
  public static MembersInjector<MultiSelectionFragment> create(
      Provider<MessageFeedAdapter> feedMessageAdapterProvider,
      Provider<NotificationFeedAdapter> feedNotificationAdapterProvider,
      Provider<MessageFeedViewModel> viewModelMessageProvider,
      Provider<NotificationFeedViewModel> viewmodelNotificationProvider) {
    return new MultiSelectionFragment_MembersInjector(feedMessageAdapterProvider,
        feedNotificationAdapterProvider, viewModelMessageProvider, viewmodelNotificationProvider);
  }

  @Override
  public void injectMembers(MultiSelectionFragment instance) {
    // The message adapter is fetched and set first. If any get() throws, the exception leaves this
    // method and every field after it stays unset, so the fragment holds only the fields set
    // before the failure.
    injectFeedMessageAdapter(instance, feedMessageAdapterProvider.get());
    injectFeedNotificationAdapter(instance, feedNotificationAdapterProvider.get());
    injectViewModelMessage(instance, viewModelMessageProvider.get());
    injectViewmodelNotification(instance, viewmodelNotificationProvider.get());
  }

  public static void injectFeedMessageAdapter(MultiSelectionFragment instance,
      MessageFeedAdapter feedMessageAdapter) {
    // A plain field write: a later call replaces the earlier value, and a null argument is stored
    // as is.
    instance.feedMessageAdapter = feedMessageAdapter;
  }

  public static void injectFeedNotificationAdapter(MultiSelectionFragment instance,
      NotificationFeedAdapter feedNotificationAdapter) {
    instance.feedNotificationAdapter = feedNotificationAdapter;
  }

  public static void injectViewModelMessage(MultiSelectionFragment instance,
      MessageFeedViewModel viewModelMessage) {
    instance.viewModelMessage = viewModelMessage;
  }

  public static void injectViewmodelNotification(MultiSelectionFragment instance,
      NotificationFeedViewModel viewmodelNotification) {
    instance.viewmodelNotification = viewmodelNotification;
  }
}
