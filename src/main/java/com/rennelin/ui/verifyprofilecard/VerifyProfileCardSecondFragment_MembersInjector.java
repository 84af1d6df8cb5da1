/*
 * Dagger member injector for VerifyProfileCardSecondFragment that fills its PermissionUtils and
 * view model fields. Each value comes from its own provider when injectMembers runs.
 */
package com.rennelin.ui.verifyprofilecard;

import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyProfileCardSecondFragment_MembersInjector implements MembersInjector<VerifyProfileCardSecondFragment> {
  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<VerifyProfileCardSecondViewModel> verifyProfileCardSecondViewModelProvider;

  public VerifyProfileCardSecondFragment_MembersInjector(
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<VerifyProfileCardSecondViewModel> verifyProfileCardSecondViewModelProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.verifyProfileCardSecondViewModelProvider = verifyProfileCardSecondViewModelProvider;
  }

  public static MembersInjector<VerifyProfileCardSecondFragment> create(
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<VerifyProfileCardSecondViewModel> verifyProfileCardSecondViewModelProvider) {
    return new VerifyProfileCardSecondFragment_MembersInjector(permissionUtilsProvider, verifyProfileCardSecondViewModelProvider);
  }

  @Override
  public void injectMembers(VerifyProfileCardSecondFragment instance) {
    // Unlike the first card screen, PermissionUtils is injected before the view model. Both
    // providers are queried on every call, so the binding scope decides whether instances are
    // shared.
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectVerifyProfileCardSecondViewModel(instance, verifyProfileCardSecondViewModelProvider.get());
  }

  public static void injectPermissionUtils(VerifyProfileCardSecondFragment instance,
      PermissionUtils permissionUtils) {
    // The field is assigned directly, so it must be non-private. The helper can also set it alone
    // without a provider.
    instance.permissionUtils = permissionUtils;
  }

  public static void injectVerifyProfileCardSecondViewModel(
      VerifyProfileCardSecondFragment instance,
      VerifyProfileCardSecondViewModel verifyProfileCardSecondViewModel) {
    // The view model field is written the same direct way and has the same visibility need.
    instance.verifyProfileCardSecondViewModel = verifyProfileCardSecondViewModel;
  }
}
