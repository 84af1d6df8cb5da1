/*
 * Wraps a BoostScheduleViewModel provider; injectMembers pulls one value from it and hands it to
 * injectViewModel, which assigns it to the fragment.
 */
package com.rennelin.ui.boost.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a BoostScheduleFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class BoostScheduleFragment_MembersInjector implements MembersInjector<BoostScheduleFragment> {
  private final Provider<BoostScheduleViewModel> viewModelProvider;

  /**
   * Only stores the provider; no view model is requested until injectMembers runs, so building the
   * injector has no other effect.
   */
  public BoostScheduleFragment_MembersInjector(Provider<BoostScheduleViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BoostScheduleFragment> create(
      Provider<BoostScheduleViewModel> viewModelProvider) {
    return new BoostScheduleFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BoostScheduleFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BoostScheduleFragment instance,
      BoostScheduleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
