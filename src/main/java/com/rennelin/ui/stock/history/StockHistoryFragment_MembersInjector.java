/*
 * Wires one view model into a StockHistoryFragment. A provider is kept from construction, and each
 * injectMembers call asks it for a value and passes that value to the static setter.
 */
package com.rennelin.ui.stock.history;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a StockHistoryFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class StockHistoryFragment_MembersInjector implements MembersInjector<StockHistoryFragment> {
  private final Provider<StockHistoryViewModel> viewModelProvider;

  public StockHistoryFragment_MembersInjector(Provider<StockHistoryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockHistoryFragment> create(
      Provider<StockHistoryViewModel> viewModelProvider) {
    return new StockHistoryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockHistoryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockHistoryFragment instance,
      StockHistoryViewModel viewModel) {
    // Assigns the argument as passed, null included. Because it is a direct write, the field must
    // remain reachable from this package.
    instance.viewModel = viewModel;
  }
}
