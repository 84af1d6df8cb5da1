/*
 * Wires one view model into a SaleAtCostFragment: the constructor or create keeps a provider, and
 * each injectMembers call takes one value from it and writes it to the fragment through the static
 * setter.
 */
package com.rennelin.ui.saleatcost;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a SaleAtCostFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class SaleAtCostFragment_MembersInjector implements MembersInjector<SaleAtCostFragment> {
  private final Provider<SaleAtCostViewModel> viewModelProvider;

  public SaleAtCostFragment_MembersInjector(Provider<SaleAtCostViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SaleAtCostFragment> create(
      Provider<SaleAtCostViewModel> viewModelProvider) {
    return new SaleAtCostFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SaleAtCostFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SaleAtCostFragment instance, SaleAtCostViewModel viewModel) {
    // Writes the value exactly as passed, null included. The write reaches the field directly, so
    // the field must stay visible to this package or this line stops compiling.
    instance.viewModel = viewModel;
  }
}
