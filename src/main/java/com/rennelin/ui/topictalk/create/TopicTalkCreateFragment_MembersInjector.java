/*
 * Gives a create-screen fragment its permission helper and its view model. create keeps one
 * provider for each, and injectMembers reads both and writes them through two static setters,
 * which can also be called alone.
 */
package com.rennelin.ui.topictalk.create;

import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a TopicTalkCreateFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class TopicTalkCreateFragment_MembersInjector implements MembersInjector<TopicTalkCreateFragment> {
  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<TopicTalkCreateViewModel> viewModelProvider;

  public TopicTalkCreateFragment_MembersInjector(Provider<PermissionUtils> permissionUtilsProvider,
      Provider<TopicTalkCreateViewModel> viewModelProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TopicTalkCreateFragment> create(
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<TopicTalkCreateViewModel> viewModelProvider) {
    return new TopicTalkCreateFragment_MembersInjector(permissionUtilsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TopicTalkCreateFragment instance) {
    // permissionUtils is set before viewModel, so if the view-model provider throws, the fragment
    // is left with the helper but no view model.
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPermissionUtils(TopicTalkCreateFragment instance,
      PermissionUtils permissionUtils) {
    // This direct assignment needs permissionUtils to be visible from this package, so the field
    // cannot be private.
    instance.permissionUtils = permissionUtils;
  }

  public static void injectViewModel(TopicTalkCreateFragment instance,
      TopicTalkCreateViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
