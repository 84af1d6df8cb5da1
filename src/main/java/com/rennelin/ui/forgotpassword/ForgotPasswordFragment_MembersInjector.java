/*
 * Works on the field forgotPasswordViewModel rather than viewModel, and the method names match it.
 * injectMembers fetches from forgotPasswordViewModelProvider and passes the value to
 * injectForgotPasswordViewModel.
 */
package com.rennelin.ui.forgotpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the forgotPasswordViewModel field of a ForgotPasswordFragment built elsewhere; it stays
 * unset until injectMembers runs.
 */
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider) {
    this.forgotPasswordViewModelProvider = forgotPasswordViewModelProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider) {
    return new ForgotPasswordFragment_MembersInjector(forgotPasswordViewModelProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // get() runs here, at injection time, so a provider that throws leaves the field unchanged.
    injectForgotPasswordViewModel(instance, forgotPasswordViewModelProvider.get());
  }

  public static void injectForgotPasswordViewModel(ForgotPasswordFragment instance,
      ForgotPasswordViewModel forgotPasswordViewModel) {
    // Public and static, so a caller can set the field without building an injector or a provider.
    instance.forgotPasswordViewModel = forgotPasswordViewModel;
  }
}
