/*
 * Fills four fields of a ProfileEditFragment constructed elsewhere: its own view model, a
 * ProfileViewModel from com.rennelin.ui.profile, a VerifyPhoneViewModel from
 * com.rennelin.ui.verify.phone, and a PermissionUtils. Each comes from its own Provider captured
 * by create or the constructor. injectMembers asks the four providers in turn and hands each value
 * to a static setter that writes one field.
 */
package com.rennelin.ui.account.profileedit;

import com.rennelin.ui.profile.ProfileViewModel;
import com.rennelin.ui.verify.phone.VerifyPhoneViewModel;
import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a ProfileEditFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  private final Provider<ProfileEditViewModel> viewModelProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<VerifyPhoneViewModel> verifyPhoneViewModelProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public ProfileEditFragment_MembersInjector(Provider<ProfileEditViewModel> viewModelProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<VerifyPhoneViewModel> verifyPhoneViewModelProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    // Stored without null checks; a null provider surfaces as a NullPointerException only when
    // injectMembers reaches its get call.
    this.viewModelProvider = viewModelProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.verifyPhoneViewModelProvider = verifyPhoneViewModelProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<ProfileEditFragment> create(
      Provider<ProfileEditViewModel> viewModelProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<VerifyPhoneViewModel> verifyPhoneViewModelProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new ProfileEditFragment_MembersInjector(viewModelProvider, profileViewModelProvider,
        verifyPhoneViewModelProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {
    // Sequential fetch-then-assign: if, say, the VerifyPhoneViewModel provider throws, viewModel
    // and profileViewModel are already set while verifyPhoneViewModel and permissionUtils stay
    // unchanged.
    injectViewModel(instance, viewModelProvider.get());
    injectProfileViewModel(instance, profileViewModelProvider.get());
    injectVerifyPhoneViewModel(instance, verifyPhoneViewModelProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  public static void injectViewModel(ProfileEditFragment instance, ProfileEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectProfileViewModel(ProfileEditFragment instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  public static void injectVerifyPhoneViewModel(ProfileEditFragment instance,
      VerifyPhoneViewModel verifyPhoneViewModel) {
    instance.verifyPhoneViewModel = verifyPhoneViewModel;
  }

  /**
   * Each setter writes one field directly, so all four target fields must remain non-private in
   * this package.
   */
  public static void injectPermissionUtils(ProfileEditFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
