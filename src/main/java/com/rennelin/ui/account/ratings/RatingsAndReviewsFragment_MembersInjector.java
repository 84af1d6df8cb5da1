/*
 * Assigns the viewModel field of a RatingsAndReviewsFragment from a Provider captured at
 * construction; injectMembers calls get once per call and forwards the result to injectViewModel.
 */
package com.rennelin.ui.account.ratings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a RatingsAndReviewsFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class RatingsAndReviewsFragment_MembersInjector implements MembersInjector<RatingsAndReviewsFragment> {
  private final Provider<RatingsAndReviewsViewModel> viewModelProvider;

  public RatingsAndReviewsFragment_MembersInjector(
      Provider<RatingsAndReviewsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RatingsAndReviewsFragment> create(
      Provider<RatingsAndReviewsViewModel> viewModelProvider) {
    return new RatingsAndReviewsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RatingsAndReviewsFragment instance) {
    // A second call on the same fragment queries the provider again and overwrites viewModel with
    // that result.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RatingsAndReviewsFragment instance,
      RatingsAndReviewsViewModel viewModel) {
    // No null check; a null value is stored as given.
    instance.viewModel = viewModel;
  }
}
