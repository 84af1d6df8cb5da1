/*
 * Keeps one Dagger provider. Each time injectMembers runs, it takes a value from the provider and
 * stores it in the summary dialog through injectViewModel, which can also be called alone.
 */
package com.rennelin.ui.topictalk.promote.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a DialogLookingPromoteSummary built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class DialogLookingPromoteSummary_MembersInjector implements MembersInjector<DialogLookingPromoteSummary> {
  private final Provider<DialogLookingPromoteViewModel> viewModelProvider;

  public DialogLookingPromoteSummary_MembersInjector(
      Provider<DialogLookingPromoteViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DialogLookingPromoteSummary> create(
      Provider<DialogLookingPromoteViewModel> viewModelProvider) {
    return new DialogLookingPromoteSummary_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DialogLookingPromoteSummary instance) {
    // Calling injectMembers twice asks the provider twice and leaves the second value in the
    // field.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DialogLookingPromoteSummary instance,
      DialogLookingPromoteViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
