/*
 * Keeps one provider and, on each injectMembers call, asks it for a ZoneListViewModel and writes
 * it to the given fragment's field, replacing any value set before.
 */
package com.rennelin.ui.location.zone;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a ZoneListFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class ZoneListFragment_MembersInjector implements MembersInjector<ZoneListFragment> {
  private final Provider<ZoneListViewModel> viewModelProvider;

  public ZoneListFragment_MembersInjector(Provider<ZoneListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ZoneListFragment> create(
      Provider<ZoneListViewModel> viewModelProvider) {
    return new ZoneListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ZoneListFragment instance) {
    // get() runs on every call rather than once at construction, so the value comes from the
    // provider as it stands at injection time.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ZoneListFragment instance, ZoneListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
