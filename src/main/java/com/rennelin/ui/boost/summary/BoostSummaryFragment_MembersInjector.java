/*
 * Fetches a BoostSummaryViewModel from its provider on every injectMembers call and stores it in
 * the fragment through the public static injectViewModel.
 */
package com.rennelin.ui.boost.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a BoostSummaryFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class BoostSummaryFragment_MembersInjector implements MembersInjector<BoostSummaryFragment> {
  private final Provider<BoostSummaryViewModel> viewModelProvider;

  public BoostSummaryFragment_MembersInjector(Provider<BoostSummaryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the same object the constructor would, typed as the MembersInjector interface rather
   * than as this class.
   */
  public static MembersInjector<BoostSummaryFragment> create(
      Provider<BoostSummaryViewModel> viewModelProvider) {
    return new BoostSummaryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BoostSummaryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BoostSummaryFragment instance,
      BoostSummaryViewModel viewModel) {
    // Overwrites any earlier value without checks.
    instance.viewModel = viewModel;
  }
}
