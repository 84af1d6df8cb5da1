/*
 * Fills the viewModel and profileViewModel fields of a ProfilePreviewFragment constructed
 * elsewhere, the latter typed with ProfileViewModel from com.rennelin.ui.profile. Providers for
 * both are captured at construction, and injectMembers takes one value from each per call and
 * passes it to the matching static setter.
 */
package com.rennelin.ui.account.profilepreview;

import com.rennelin.ui.profile.ProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a ProfilePreviewFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class ProfilePreviewFragment_MembersInjector implements MembersInjector<ProfilePreviewFragment> {
  private final Provider<ProfilePreviewViewModel> viewModelProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  public ProfilePreviewFragment_MembersInjector(Provider<ProfilePreviewViewModel> viewModelProvider,
      Provider<ProfileViewModel> profileViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.profileViewModelProvider = profileViewModelProvider;
  }

  public static MembersInjector<ProfilePreviewFragment> create(
      Provider<ProfilePreviewViewModel> viewModelProvider,
      Provider<ProfileViewModel> profileViewModelProvider) {
    return new ProfilePreviewFragment_MembersInjector(viewModelProvider, profileViewModelProvider);
  }

  @Override
  public void injectMembers(ProfilePreviewFragment instance) {
    // viewModel is fetched and set before the profile provider is asked, so a failure there leaves
    // viewModel assigned and profileViewModel unchanged.
    injectViewModel(instance, viewModelProvider.get());
    injectProfileViewModel(instance, profileViewModelProvider.get());
  }

  public static void injectViewModel(ProfilePreviewFragment instance,
      ProfilePreviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Direct field write; profileViewModel must stay non-private.
   */
  public static void injectProfileViewModel(ProfilePreviewFragment instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }
}
