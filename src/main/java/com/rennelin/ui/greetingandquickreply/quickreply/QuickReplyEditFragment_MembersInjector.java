/*
 * Fills one field: injectMembers asks the stored provider for a MessageSettingViewModel and passes
 * it to injectMessageSettingViewModel, which assigns it to the fragment. The public static setter
 * also lets code set the field without a provider.
 */
package com.rennelin.ui.greetingandquickreply.quickreply;

import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the messageSettingViewModel field of a QuickReplyEditFragment built elsewhere; it stays
 * unset until injectMembers runs.
 */
public final class QuickReplyEditFragment_MembersInjector implements MembersInjector<QuickReplyEditFragment> {
  private final Provider<MessageSettingViewModel> messageSettingViewModelProvider;

  /**
   * Stores the provider without calling it, so construction requests nothing.
   */
  public QuickReplyEditFragment_MembersInjector(
      Provider<MessageSettingViewModel> messageSettingViewModelProvider) {
    this.messageSettingViewModelProvider = messageSettingViewModelProvider;
  }

  public static MembersInjector<QuickReplyEditFragment> create(
      Provider<MessageSettingViewModel> messageSettingViewModelProvider) {
    return new QuickReplyEditFragment_MembersInjector(messageSettingViewModelProvider);
  }

  @Override
  public void injectMembers(QuickReplyEditFragment instance) {
    injectMessageSettingViewModel(instance, messageSettingViewModelProvider.get());
  }

  public static void injectMessageSettingViewModel(QuickReplyEditFragment instance,
      MessageSettingViewModel messageSettingViewModel) {
    // A null instance throws NullPointerException; a null view model is stored.
    instance.messageSettingViewModel = messageSettingViewModel;
  }
}
