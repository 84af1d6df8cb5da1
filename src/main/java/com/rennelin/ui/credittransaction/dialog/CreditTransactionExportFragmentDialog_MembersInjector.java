/*
 * Gives the export dialog a CreditTransactionViewModel, the same type CreditTransactionFragment
 * receives, by fetching it from a provider each time injectMembers runs. Whether the dialog and
 * the fragment get one shared object depends on the two providers passed in, not on this class.
 */
package com.rennelin.ui.credittransaction.dialog;

import com.rennelin.ui.credittransaction.CreditTransactionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a CreditTransactionExportFragmentDialog built elsewhere; it stays
 * unset until injectMembers runs.
 */
public final class CreditTransactionExportFragmentDialog_MembersInjector implements MembersInjector<CreditTransactionExportFragmentDialog> {
  private final Provider<CreditTransactionViewModel> viewModelProvider;

  public CreditTransactionExportFragmentDialog_MembersInjector(
      Provider<CreditTransactionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreditTransactionExportFragmentDialog> create(
      Provider<CreditTransactionViewModel> viewModelProvider) {
    return new CreditTransactionExportFragmentDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CreditTransactionExportFragmentDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CreditTransactionExportFragmentDialog instance,
      CreditTransactionViewModel viewModel) {
    // Assigns directly with no null check; the dialog's viewModel field must be non-private for
    // this write from the same package to compile.
    instance.viewModel = viewModel;
  }
}
