/*
 * Dagger member injector for VerifyProfileCardFirstFragment that fills its view model and
 * PermissionUtils fields. Each value comes from its own provider, queried when injectMembers runs.
 */
package com.rennelin.ui.verifyprofilecard;

import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyProfileCardFirstFragment_MembersInjector implements MembersInjector<VerifyProfileCardFirstFragment> {
  private final Provider<VerifyProfileCardFirstViewModel> verifyProfileCardFirstViewModelProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public VerifyProfileCardFirstFragment_MembersInjector(
      Provider<VerifyProfileCardFirstViewModel> verifyProfileCardFirstViewModelProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.verifyProfileCardFirstViewModelProvider = verifyProfileCardFirstViewModelProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<VerifyProfileCardFirstFragment> create(
      Provider<VerifyProfileCardFirstViewModel> verifyProfileCardFirstViewModelProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new VerifyProfileCardFirstFragment_MembersInjector(verifyProfileCardFirstViewModelProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(VerifyProfileCardFirstFragment instance) {
    // The view model is injected before PermissionUtils. Both providers are queried on every call,
    // so the scope of each binding decides whether instances are reused.
    injectVerifyProfileCardFirstViewModel(instance, verifyProfileCardFirstViewModelProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  public static void injectVerifyProfileCardFirstViewModel(
      VerifyProfileCardFirstFragment instance,
      VerifyProfileCardFirstViewModel verifyProfileCardFirstViewModel) {
    // The field is assigned directly, so it must be non-private in the fragment. The static helper
    // can also set it without a provider.
    instance.verifyProfileCardFirstViewModel = verifyProfileCardFirstViewModel;
  }

  public static void injectPermissionUtils(VerifyProfileCardFirstFragment instance,
      PermissionUtils permissionUtils) {
    // PermissionUtils is written the same direct way, so this field must be non-private too.
    instance.permissionUtils = permissionUtils;
  }
}
