/*
 * Keeps a BoostPreviewSummaryViewModel provider; injectMembers takes one value from it on each
 * call and stores it in the fragment through injectViewModel. Because injectViewModel is public
 * and static, the field can also be set directly without any provider.
 */
package com.rennelin.ui.boost.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a BoostPreviewSummaryFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class BoostPreviewSummaryFragment_MembersInjector implements MembersInjector<BoostPreviewSummaryFragment> {
  private final Provider<BoostPreviewSummaryViewModel> viewModelProvider;

  public BoostPreviewSummaryFragment_MembersInjector(
      Provider<BoostPreviewSummaryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BoostPreviewSummaryFragment> create(
      Provider<BoostPreviewSummaryViewModel> viewModelProvider) {
    return new BoostPreviewSummaryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BoostPreviewSummaryFragment instance) {
    // Each call asks the provider again, so the provider decides whether two fragments end up
    // sharing a view model; this class does not.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BoostPreviewSummaryFragment instance,
      BoostPreviewSummaryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
