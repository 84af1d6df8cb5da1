/*
 * Gives a bottom-sheet dialog built elsewhere its package view model. The stored provider is asked
 * once per injectMembers call, and the value goes through injectViewModel, which can also be
 * called alone.
 */
package com.rennelin.ui.topictalk.promote.bottomsheet;

import com.rennelin.ui.topictalk.promote.LookingPackageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a LookingPromoteSheetDialog built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class LookingPromoteSheetDialog_MembersInjector implements MembersInjector<LookingPromoteSheetDialog> {
  private final Provider<LookingPackageViewModel> viewModelProvider;

  public LookingPromoteSheetDialog_MembersInjector(
      Provider<LookingPackageViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LookingPromoteSheetDialog> create(
      Provider<LookingPackageViewModel> viewModelProvider) {
    return new LookingPromoteSheetDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LookingPromoteSheetDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LookingPromoteSheetDialog instance,
      LookingPackageViewModel viewModel) {
    // The dialog class is in this package, so viewModel only needs package visibility for this
    // assignment; it cannot be private.
    instance.viewModel = viewModel;
  }
}
