/*
 * Assigns the viewModel field of a TopicSettingFragment; the constructor keeps a Provider and each
 * injectMembers call passes one value from it to injectViewModel.
 */
package com.rennelin.ui.account.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a TopicSettingFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class TopicSettingFragment_MembersInjector implements MembersInjector<TopicSettingFragment> {
  private final Provider<TopicSettingViewModel> viewModelProvider;

  public TopicSettingFragment_MembersInjector(Provider<TopicSettingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TopicSettingFragment> create(
      Provider<TopicSettingViewModel> viewModelProvider) {
    return new TopicSettingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TopicSettingFragment instance) {
    // get runs before the instance is dereferenced, so with a null instance the provider is still
    // asked before the NullPointerException.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TopicSettingFragment instance,
      TopicSettingViewModel viewModel) {
    // Direct write, so the field must stay non-private.
    instance.viewModel = viewModel;
  }
}
