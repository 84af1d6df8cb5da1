/*
 * Sets a MessageSettingViewModel and then a QuickReplyAdapter on the fragment, each taken from its
 * own provider when injectMembers runs. The fragment does not build the adapter, so each injection
 * uses whatever adapter object that provider returns.
 */
package com.rennelin.ui.greetingandquickreply.quickreply;

import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a QuickReplySettingFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class QuickReplySettingFragment_MembersInjector implements MembersInjector<QuickReplySettingFragment> {
  private final Provider<MessageSettingViewModel> messageSettingViewModelProvider;

  /**
   * get() on this provider is called once per injectMembers call, so an injector reused for
   * several fragments asks it once for each fragment.
   */
  private final Provider<QuickReplyAdapter> quickReplyAdapterProvider;

  public QuickReplySettingFragment_MembersInjector(
      Provider<MessageSettingViewModel> messageSettingViewModelProvider,
      Provider<QuickReplyAdapter> quickReplyAdapterProvider) {
    this.messageSettingViewModelProvider = messageSettingViewModelProvider;
    this.quickReplyAdapterProvider = quickReplyAdapterProvider;
  }

  public static MembersInjector<QuickReplySettingFragment> create(
      Provider<MessageSettingViewModel> messageSettingViewModelProvider,
      Provider<QuickReplyAdapter> quickReplyAdapterProvider) {
    return new QuickReplySettingFragment_MembersInjector(messageSettingViewModelProvider,
        quickReplyAdapterProvider);
  }

  @Override
  public void injectMembers(QuickReplySettingFragment instance) {
    injectMessageSettingViewModel(instance, messageSettingViewModelProvider.get());
    // The adapter is fetched after the view model; if the first get() throws, both fields stay
    // untouched.
    injectQuickReplyAdapter(instance, quickReplyAdapterProvider.get());
  }

  public static void injectMessageSettingViewModel(QuickReplySettingFragment instance,
      MessageSettingViewModel messageSettingViewModel) {
    instance.messageSettingViewModel = messageSettingViewModel;
  }

  public static void injectQuickReplyAdapter(QuickReplySettingFragment instance,
      QuickReplyAdapter quickReplyAdapter) {
    // Replaces any adapter the fragment already held, without checks.
    instance.quickReplyAdapter = quickReplyAdapter;
  }
}
