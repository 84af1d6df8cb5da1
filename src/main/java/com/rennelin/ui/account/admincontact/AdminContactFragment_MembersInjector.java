/*
 * Assigns the viewModel field of an AdminContactFragment from a Provider captured at construction;
 * injectMembers calls get once per call and passes the result to injectViewModel.
 */
package com.rennelin.ui.account.admincontact;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a AdminContactFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class AdminContactFragment_MembersInjector implements MembersInjector<AdminContactFragment> {
  private final Provider<AdminContactViewModel> viewModelProvider;

  public AdminContactFragment_MembersInjector(Provider<AdminContactViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AdminContactFragment> create(
      Provider<AdminContactViewModel> viewModelProvider) {
    return new AdminContactFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AdminContactFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AdminContactFragment instance,
      AdminContactViewModel viewModel) {
    // Plain field write with no null check, so a null viewModel is stored as is, and the field
    // must stay non-private.
    instance.viewModel = viewModel;
  }
}
