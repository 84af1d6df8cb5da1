/*
 * Supplies a ConfirmPaymentFragment with a ConfirmPaymentViewModel and a ProfileViewModel, each
 * pulled from its own Provider and stored in the fragment's field. The injector holds only the two
 * providers, and injectMembers fetches and assigns the payment view model first, then the profile
 * one.
 */
package com.rennelin.ui.payment.confirmpayment;

import com.rennelin.ui.profile.ProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a ConfirmPaymentFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class ConfirmPaymentFragment_MembersInjector implements MembersInjector<ConfirmPaymentFragment> {
  private final Provider<ConfirmPaymentViewModel> viewmodelProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  public ConfirmPaymentFragment_MembersInjector(Provider<ConfirmPaymentViewModel> viewmodelProvider,
      Provider<ProfileViewModel> profileViewModelProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.profileViewModelProvider = profileViewModelProvider;
  }

  public static MembersInjector<ConfirmPaymentFragment> create(
      Provider<ConfirmPaymentViewModel> viewmodelProvider,
      Provider<ProfileViewModel> profileViewModelProvider) {
    return new ConfirmPaymentFragment_MembersInjector(viewmodelProvider, profileViewModelProvider);
  }

  @Override
  public void injectMembers(ConfirmPaymentFragment instance) {
    injectViewmodel(instance, viewmodelProvider.get());
    // Runs only after the first assignment succeeds, so if viewmodelProvider throws,
    // profileViewModel stays unset.
    injectProfileViewModel(instance, profileViewModelProvider.get());
  }

  public static void injectViewmodel(ConfirmPaymentFragment instance,
      ConfirmPaymentViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectProfileViewModel(ConfirmPaymentFragment instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }
}
