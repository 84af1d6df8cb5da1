/*
 * Fills four fields of a LoginFragment from providers kept since construction: its login view
 * model, a TopicSettingViewModel stored as settingViewModel, the application setting view model
 * and a PermissionUtils. injectMembers calls get() on each provider in turn and passes the value
 * to a static setter. create and the constructor are two ways to build the same injector, and the
 * setters alone let one field be set without the others.
 */
package com.rennelin.ui.login;

import com.rennelin.ui.account.setting.TopicSettingViewModel;
import com.rennelin.utils.PermissionUtils;
import com.rennelin.viewmodel.ApplicationSettingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a LoginFragment built elsewhere, in the order listed in injectMembers; they stay
 * unset until it runs.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<TopicSettingViewModel> settingViewModelProvider;

  private final Provider<ApplicationSettingViewModel> applicationSettingViewModelProvider;

  /**
   * Like the three view model providers, stored without a null check; a null one fails only when
   * injectMembers calls get().
   */
  private final Provider<PermissionUtils> permissionUtilsProvider;

  public LoginFragment_MembersInjector(Provider<LoginViewModel> loginViewModelProvider,
      Provider<TopicSettingViewModel> settingViewModelProvider,
      Provider<ApplicationSettingViewModel> applicationSettingViewModelProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
    this.settingViewModelProvider = settingViewModelProvider;
    this.applicationSettingViewModelProvider = applicationSettingViewModelProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<TopicSettingViewModel> settingViewModelProvider,
      Provider<ApplicationSettingViewModel> applicationSettingViewModelProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new LoginFragment_MembersInjector(loginViewModelProvider, settingViewModelProvider,
        applicationSettingViewModelProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Order matters on failure: if a get() throws, fields set on earlier lines keep their new
    // values and the rest stay untouched.
    injectLoginViewModel(instance, loginViewModelProvider.get());
    injectSettingViewModel(instance, settingViewModelProvider.get());
    injectApplicationSettingViewModel(instance, applicationSettingViewModelProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  public static void injectLoginViewModel(LoginFragment instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }

  public static void injectSettingViewModel(LoginFragment instance,
      TopicSettingViewModel settingViewModel) {
    // The field name differs from the type: the TopicSettingViewModel lands in settingViewModel.
    instance.settingViewModel = settingViewModel;
  }

  public static void injectApplicationSettingViewModel(LoginFragment instance,
      ApplicationSettingViewModel applicationSettingViewModel) {
    instance.applicationSettingViewModel = applicationSettingViewModel;
  }

  public static void injectPermissionUtils(LoginFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
