/*
 * Fills the feedMessageAdapter and viewModelMessage fields of an UnArchiveChatFragment constructed
 * elsewhere, typed with MessageFeedAdapter and MessageFeedViewModel from
 * com.rennelin.ui.messagefeed. Providers for both are captured by create or the constructor, and
 * injectMembers draws one value from each per call and passes it to the matching static setter.
 */
package com.rennelin.ui.account.setting.unarchive;

import com.rennelin.ui.messagefeed.MessageFeedViewModel;
import com.rennelin.ui.messagefeed.recyclerview.MessageFeedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a UnArchiveChatFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class UnArchiveChatFragment_MembersInjector implements MembersInjector<UnArchiveChatFragment> {
  private final Provider<MessageFeedAdapter> feedMessageAdapterProvider;

  private final Provider<MessageFeedViewModel> viewModelMessageProvider;

  public UnArchiveChatFragment_MembersInjector(
      Provider<MessageFeedAdapter> feedMessageAdapterProvider,
      Provider<MessageFeedViewModel> viewModelMessageProvider) {
    // Stored without null checks; a null provider fails with a NullPointerException only when
    // injectMembers calls its get.
    this.feedMessageAdapterProvider = feedMessageAdapterProvider;
    this.viewModelMessageProvider = viewModelMessageProvider;
  }

  public static MembersInjector<UnArchiveChatFragment> create(
      Provider<MessageFeedAdapter> feedMessageAdapterProvider,
      Provider<MessageFeedViewModel> viewModelMessageProvider) {
    return new UnArchiveChatFragment_MembersInjector(feedMessageAdapterProvider,
        viewModelMessageProvider);
  }

  @Override
  public void injectMembers(UnArchiveChatFragment instance) {
    // The adapter is fetched and stored first; if the view model provider then throws,
    // feedMessageAdapter stays set and viewModelMessage does not change.
    injectFeedMessageAdapter(instance, feedMessageAdapterProvider.get());
    injectViewModelMessage(instance, viewModelMessageProvider.get());
  }

  public static void injectFeedMessageAdapter(UnArchiveChatFragment instance,
      MessageFeedAdapter feedMessageAdapter) {
    instance.feedMessageAdapter = feedMessageAdapter;
  }

  public static void injectViewModelMessage(UnArchiveChatFragment instance,
      MessageFeedViewModel viewModelMessage) {
    instance.viewModelMessage = viewModelMessage;
  }
}
