/*
 * Dagger member injector that sets a VerifyEmailFragment's viewModel field from a
 * VerifyEmailViewModel provider.
 */
package com.rennelin.ui.verify.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyEmailFragment_MembersInjector implements MembersInjector<VerifyEmailFragment> {
  private final Provider<VerifyEmailViewModel> viewModelProvider;

  public VerifyEmailFragment_MembersInjector(Provider<VerifyEmailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VerifyEmailFragment> create(
      Provider<VerifyEmailViewModel> viewModelProvider) {
    return new VerifyEmailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(VerifyEmailFragment instance) {
    // The provider is asked on each call, so injecting again may deliver another instance,
    // depending on the binding's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(VerifyEmailFragment instance, VerifyEmailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
