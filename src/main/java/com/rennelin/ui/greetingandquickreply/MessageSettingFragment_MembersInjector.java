/*
 * Hands a MessageSettingViewModel to the fragment: injectMembers fetches it from the stored
 * provider and injectMessageSettingViewModel assigns it. MessageSettingActivity and the greeting
 * and quick reply fragments receive the same view model type through their own injectors; whether
 * they get one shared object is up to the providers.
 */
package com.rennelin.ui.greetingandquickreply;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the messageSettingViewModel field of a MessageSettingFragment built elsewhere; it stays
 * unset until injectMembers runs.
 */
public final class MessageSettingFragment_MembersInjector implements MembersInjector<MessageSettingFragment> {
  private final Provider<MessageSettingViewModel> messageSettingViewModelProvider;

  public MessageSettingFragment_MembersInjector(
      Provider<MessageSettingViewModel> messageSettingViewModelProvider) {
    this.messageSettingViewModelProvider = messageSettingViewModelProvider;
  }

  public static MembersInjector<MessageSettingFragment> create(
      Provider<MessageSettingViewModel> messageSettingViewModelProvider) {
    return new MessageSettingFragment_MembersInjector(messageSettingViewModelProvider);
  }

  @Override
  public void injectMembers(MessageSettingFragment instance) {
    // Calls get() on every injection; this class remembers nothing between calls.
    injectMessageSettingViewModel(instance, messageSettingViewModelProvider.get());
  }

  public static void injectMessageSettingViewModel(MessageSettingFragment instance,
      MessageSettingViewModel messageSettingViewModel) {
    instance.messageSettingViewModel = messageSettingViewModel;
  }
}
