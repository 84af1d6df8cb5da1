/*
 * Assigns the manualDetailViewModel field of a ManualDetailFragment. The constructor keeps a
 * Provider, and each injectMembers call takes one value from it and writes it through
 * injectManualDetailViewModel.
 */
package com.rennelin.ui.account.manualdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the manualDetailViewModel field of a ManualDetailFragment built elsewhere; it stays unset
 * until injectMembers runs.
 */
public final class ManualDetailFragment_MembersInjector implements MembersInjector<ManualDetailFragment> {
  private final Provider<ManualDetailViewModel> manualDetailViewModelProvider;

  public ManualDetailFragment_MembersInjector(
      Provider<ManualDetailViewModel> manualDetailViewModelProvider) {
    this.manualDetailViewModelProvider = manualDetailViewModelProvider;
  }

  public static MembersInjector<ManualDetailFragment> create(
      Provider<ManualDetailViewModel> manualDetailViewModelProvider) {
    return new ManualDetailFragment_MembersInjector(manualDetailViewModelProvider);
  }

  @Override
  public void injectMembers(ManualDetailFragment instance) {
    // Calling this again on the same fragment asks the provider again and replaces the previously
    // set view model.
    injectManualDetailViewModel(instance, manualDetailViewModelProvider.get());
  }

  public static void injectManualDetailViewModel(ManualDetailFragment instance,
      ManualDetailViewModel manualDetailViewModel) {
    // Direct write, so the field must remain non-private.
    instance.manualDetailViewModel = manualDetailViewModel;
  }
}
