/*
 * Takes one CreditTransactionViewModel from its provider on each injectMembers call and writes it
 * into the fragment through injectViewModel; this class keeps nothing between calls.
 */
package com.rennelin.ui.credittransaction;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a CreditTransactionFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class CreditTransactionFragment_MembersInjector implements MembersInjector<CreditTransactionFragment> {
  private final Provider<CreditTransactionViewModel> viewModelProvider;

  public CreditTransactionFragment_MembersInjector(
      Provider<CreditTransactionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreditTransactionFragment> create(
      Provider<CreditTransactionViewModel> viewModelProvider) {
    return new CreditTransactionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CreditTransactionFragment instance) {
    // If the provider returns null, the field becomes null. If the provider throws,
    // injectViewModel is never reached and the field keeps its old value.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CreditTransactionFragment instance,
      CreditTransactionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
