/*
 * Wires one view model into a StockPropertyNearMeFragment. A provider kept from construction is
 * asked once per injectMembers call, and the value is handed to the static setter.
 */
package com.rennelin.ui.stockpropertynearme;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a StockPropertyNearMeFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class StockPropertyNearMeFragment_MembersInjector implements MembersInjector<StockPropertyNearMeFragment> {
  private final Provider<StockPropertyNearMeViewModel> viewModelProvider;

  public StockPropertyNearMeFragment_MembersInjector(
      Provider<StockPropertyNearMeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockPropertyNearMeFragment> create(
      Provider<StockPropertyNearMeViewModel> viewModelProvider) {
    return new StockPropertyNearMeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockPropertyNearMeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockPropertyNearMeFragment instance,
      StockPropertyNearMeViewModel viewModel) {
    // Writes the argument straight into the field with no null check, so the field must stay
    // reachable from this package.
    instance.viewModel = viewModel;
  }
}
