/*
 * Gives a MessageFeedFragment its view model and then its list adapter, each taken from a provider
 * held since construction and written by its own static setter.
 */
package com.rennelin.ui.messagefeed;

import com.rennelin.ui.messagefeed.recyclerview.MessageFeedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a MessageFeedFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class MessageFeedFragment_MembersInjector implements MembersInjector<MessageFeedFragment> {
  /**
   * The fragment declares both targets lateinit, so until injectMembers or the setters have run,
   * reading either there throws UninitializedPropertyAccessException.
   */
  private final Provider<MessageFeedViewModel> viewmodelProvider;

  private final Provider<MessageFeedAdapter> feedAdapterProvider;

  public MessageFeedFragment_MembersInjector(Provider<MessageFeedViewModel> viewmodelProvider,
      Provider<MessageFeedAdapter> feedAdapterProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.feedAdapterProvider = feedAdapterProvider;
  }

  public static MembersInjector<MessageFeedFragment> create(
      Provider<MessageFeedViewModel> viewmodelProvider,
      Provider<MessageFeedAdapter> feedAdapterProvider) {
    return new MessageFeedFragment_MembersInjector(viewmodelProvider, feedAdapterProvider);
  }

  @Override
  public void injectMembers(MessageFeedFragment instance) {
    injectViewmodel(instance, viewmodelProvider.get());
    // Only the assignment happens here; the fragment itself hands this adapter its message
    // listener later, in initView.
    injectFeedAdapter(instance, feedAdapterProvider.get());
  }

  public static void injectViewmodel(MessageFeedFragment instance,
      MessageFeedViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectFeedAdapter(MessageFeedFragment instance,
      MessageFeedAdapter feedAdapter) {
    instance.feedAdapter = feedAdapter;
  }
}
