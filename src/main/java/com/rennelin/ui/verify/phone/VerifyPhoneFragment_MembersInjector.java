/*
 * Dagger member injector that sets a VerifyPhoneFragment's viewModel field from a
 * VerifyPhoneViewModel provider.
 */
package com.rennelin.ui.verify.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneFragment_MembersInjector implements MembersInjector<VerifyPhoneFragment> {
  private final Provider<VerifyPhoneViewModel> viewModelProvider;

  public VerifyPhoneFragment_MembersInjector(Provider<VerifyPhoneViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VerifyPhoneFragment> create(
      Provider<VerifyPhoneViewModel> viewModelProvider) {
    return new VerifyPhoneFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneFragment instance) {
    // The provider is asked on each call, so the binding's scope decides whether fragments share
    // one view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(VerifyPhoneFragment instance, VerifyPhoneViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
