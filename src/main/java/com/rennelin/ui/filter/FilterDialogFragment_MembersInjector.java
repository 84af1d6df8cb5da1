/*
 * Fills the dialog's field with a TopicFilterViewModel, fetched from the stored provider once per
 * injectMembers call and written by injectViewModel.
 */
package com.rennelin.ui.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a FilterDialogFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class FilterDialogFragment_MembersInjector implements MembersInjector<FilterDialogFragment> {
  private final Provider<TopicFilterViewModel> viewModelProvider;

  public FilterDialogFragment_MembersInjector(Provider<TopicFilterViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FilterDialogFragment> create(
      Provider<TopicFilterViewModel> viewModelProvider) {
    return new FilterDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FilterDialogFragment instance) {
    // Calling injectMembers twice replaces the first view model with whatever the provider returns
    // the second time.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FilterDialogFragment instance,
      TopicFilterViewModel viewModel) {
    // Stores null as it is; a null instance throws NullPointerException.
    instance.viewModel = viewModel;
  }
}
