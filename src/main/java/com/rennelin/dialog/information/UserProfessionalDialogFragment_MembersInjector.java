/*
 * Gives a UserProfessionalDialogFragment its viewModel, an instance of the fragment's nested
 * ImageDialogViewModel type, by fetching it from a provider in injectMembers and writing it
 * through the static injectViewModel.
 */
package com.rennelin.dialog.information;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a UserProfessionalDialogFragment built elsewhere; it stays unset
 * until injectMembers runs.
 */
public final class UserProfessionalDialogFragment_MembersInjector implements MembersInjector<UserProfessionalDialogFragment> {
  private final Provider<UserProfessionalDialogFragment.ImageDialogViewModel> viewModelProvider;

  public UserProfessionalDialogFragment_MembersInjector(
      Provider<UserProfessionalDialogFragment.ImageDialogViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UserProfessionalDialogFragment> create(
      Provider<UserProfessionalDialogFragment.ImageDialogViewModel> viewModelProvider) {
    return new UserProfessionalDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(UserProfessionalDialogFragment instance) {
    // The value comes from the provider at each call; a null instance throws NullPointerException
    // only after the provider has been asked.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(UserProfessionalDialogFragment instance,
      UserProfessionalDialogFragment.ImageDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
