/*
 * Holds one MyStockMyPostViewModel provider. Whenever injectMembers runs, it asks that provider
 * for a value and passes it to injectViewModel, which writes it into the dialog. The dialog takes
 * its view model type from the mystock_v2.mypost package, not from its own package.
 */
package com.rennelin.ui.boost.bottomsheet;

import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a BoostChoiceBottomSheetDialog built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class BoostChoiceBottomSheetDialog_MembersInjector implements MembersInjector<BoostChoiceBottomSheetDialog> {
  private final Provider<MyStockMyPostViewModel> viewModelProvider;

  public BoostChoiceBottomSheetDialog_MembersInjector(
      Provider<MyStockMyPostViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BoostChoiceBottomSheetDialog> create(
      Provider<MyStockMyPostViewModel> viewModelProvider) {
    return new BoostChoiceBottomSheetDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BoostChoiceBottomSheetDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BoostChoiceBottomSheetDialog instance,
      MyStockMyPostViewModel viewModel) {
    // Plain field write: a null view model is stored as it is, and a null dialog throws
    // NullPointerException.
    instance.viewModel = viewModel;
  }
}
