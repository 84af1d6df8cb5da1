/*
 * Sets a MessageSettingViewModel and then a PermissionUtils on the fragment. Each is fetched from
 * its own provider inside injectMembers and written by its own static setter. The two setters are
 * independent, so either field can also be set alone.
 */
package com.rennelin.ui.greetingandquickreply.greeting;

import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel;
import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a GreetingEditFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class GreetingEditFragment_MembersInjector implements MembersInjector<GreetingEditFragment> {
  private final Provider<MessageSettingViewModel> messageSettingViewModelProvider;

  /**
   * Provider for the PermissionUtils helper; HomeFragment's injector takes a provider of the same
   * type.
   */
  private final Provider<PermissionUtils> permissionUtilsProvider;

  public GreetingEditFragment_MembersInjector(
      Provider<MessageSettingViewModel> messageSettingViewModelProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.messageSettingViewModelProvider = messageSettingViewModelProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<GreetingEditFragment> create(
      Provider<MessageSettingViewModel> messageSettingViewModelProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new GreetingEditFragment_MembersInjector(messageSettingViewModelProvider,
        permissionUtilsProvider);
  }

  @Override
  public void injectMembers(GreetingEditFragment instance) {
    // View model first, then PermissionUtils. If the first get() throws, neither field changes; if
    // the second throws, only the view model has been set.
    injectMessageSettingViewModel(instance, messageSettingViewModelProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  public static void injectMessageSettingViewModel(GreetingEditFragment instance,
      MessageSettingViewModel messageSettingViewModel) {
    instance.messageSettingViewModel = messageSettingViewModel;
  }

  public static void injectPermissionUtils(GreetingEditFragment instance,
      PermissionUtils permissionUtils) {
    // No null check; a null PermissionUtils is stored as it is.
    instance.permissionUtils = permissionUtils;
  }
}
