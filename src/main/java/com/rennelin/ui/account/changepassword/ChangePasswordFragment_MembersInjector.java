/*
 * Assigns the viewModel field of a ChangePasswordFragment from a Provider held since construction;
 * each injectMembers call asks the provider once and forwards the value to injectViewModel.
 */
package com.rennelin.ui.account.changepassword;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a ChangePasswordFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordViewModel> viewModelProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ChangePasswordViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePasswordViewModel> viewModelProvider) {
    return new ChangePasswordFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The provider is asked before the instance is touched, so a null instance fails with a
    // NullPointerException only after get has run.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChangePasswordFragment instance,
      ChangePasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
