/*
 * Keeps a MessageSettingViewModel provider and, on each injectMembers call, fetches one value and
 * stores it in the fragment through injectMessageSettingViewModel. GreetingEditFragment in this
 * package gets the same view model type through a separate provider.
 */
package com.rennelin.ui.greetingandquickreply.greeting;

import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the messageSettingViewModel field of a GreetingSettingFragment built elsewhere; it stays
 * unset until injectMembers runs.
 */
public final class GreetingSettingFragment_MembersInjector implements MembersInjector<GreetingSettingFragment> {
  private final Provider<MessageSettingViewModel> messageSettingViewModelProvider;

  public GreetingSettingFragment_MembersInjector(
      Provider<MessageSettingViewModel> messageSettingViewModelProvider) {
    this.messageSettingViewModelProvider = messageSettingViewModelProvider;
  }

  public static MembersInjector<GreetingSettingFragment> create(
      Provider<MessageSettingViewModel> messageSettingViewModelProvider) {
    return new GreetingSettingFragment_MembersInjector(messageSettingViewModelProvider);
  }

  @Override
  public void injectMembers(GreetingSettingFragment instance) {
    // The fetch happens at injection time, and a second call replaces the first value.
    injectMessageSettingViewModel(instance, messageSettingViewModelProvider.get());
  }

  public static void injectMessageSettingViewModel(GreetingSettingFragment instance,
      MessageSettingViewModel messageSettingViewModel) {
    // The fragment field must be non-private, since this class writes it directly from the same
    // package.
    instance.messageSettingViewModel = messageSettingViewModel;
  }
}
