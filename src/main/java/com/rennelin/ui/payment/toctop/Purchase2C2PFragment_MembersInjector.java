/*
 * Gives a Purchase2C2PFragment its Purchase2C2PViewModel by calling get on the stored Provider
 * inside injectMembers and writing the result to the viewModel field. create and the constructor
 * fetch nothing.
 */
package com.rennelin.ui.payment.toctop;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a Purchase2C2PFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class Purchase2C2PFragment_MembersInjector implements MembersInjector<Purchase2C2PFragment> {
  private final Provider<Purchase2C2PViewModel> viewModelProvider;

  public Purchase2C2PFragment_MembersInjector(Provider<Purchase2C2PViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<Purchase2C2PFragment> create(
      Provider<Purchase2C2PViewModel> viewModelProvider) {
    return new Purchase2C2PFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(Purchase2C2PFragment instance) {
    // With a null instance, get still runs first, and the NullPointerException then comes from the
    // assignment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(Purchase2C2PFragment instance,
      Purchase2C2PViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
