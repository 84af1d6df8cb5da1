/*
 * Dagger member injector for ConfirmOTPFragment that fills two fields, its own ConfirmOTPViewModel
 * and a VerifyPhoneViewModel. Each value comes from a separate provider when injectMembers runs.
 */
package com.rennelin.ui.verify.confirmotp;

import com.rennelin.ui.verify.phone.VerifyPhoneViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOTPFragment_MembersInjector implements MembersInjector<ConfirmOTPFragment> {
  private final Provider<ConfirmOTPViewModel> viewModelProvider;

  private final Provider<VerifyPhoneViewModel> verifyPhoneViewModelProvider;

  public ConfirmOTPFragment_MembersInjector(Provider<ConfirmOTPViewModel> viewModelProvider,
      Provider<VerifyPhoneViewModel> verifyPhoneViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.verifyPhoneViewModelProvider = verifyPhoneViewModelProvider;
  }

  public static MembersInjector<ConfirmOTPFragment> create(
      Provider<ConfirmOTPViewModel> viewModelProvider,
      Provider<VerifyPhoneViewModel> verifyPhoneViewModelProvider) {
    return new ConfirmOTPFragment_MembersInjector(viewModelProvider, verifyPhoneViewModelProvider);
  }

  @Override
  public void injectMembers(ConfirmOTPFragment instance) {
    // The OTP view model is set before the phone view model. Both providers are queried on every
    // call, so each binding's scope decides whether instances are shared with other screens.
    injectViewModel(instance, viewModelProvider.get());
    injectVerifyPhoneViewModel(instance, verifyPhoneViewModelProvider.get());
  }

  /**
   * These static helpers let either field be set alone without a provider, and the direct writes
   * need both fields to be non-private.
   */
  public static void injectViewModel(ConfirmOTPFragment instance, ConfirmOTPViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectVerifyPhoneViewModel(ConfirmOTPFragment instance,
      VerifyPhoneViewModel verifyPhoneViewModel) {
    instance.verifyPhoneViewModel = verifyPhoneViewModel;
  }
}
