/*
 * Gives an ExtendPackageDialog its myStockViewModel, a MyStockMyPostViewModel taken from a
 * provider, by a direct field write in injectMembers through the static injectMyStockViewModel.
 */
package com.rennelin.dialog.extendpackage;

import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the myStockViewModel field of a ExtendPackageDialog built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class ExtendPackageDialog_MembersInjector implements MembersInjector<ExtendPackageDialog> {
  private final Provider<MyStockMyPostViewModel> myStockViewModelProvider;

  public ExtendPackageDialog_MembersInjector(
      Provider<MyStockMyPostViewModel> myStockViewModelProvider) {
    this.myStockViewModelProvider = myStockViewModelProvider;
  }

  public static MembersInjector<ExtendPackageDialog> create(
      Provider<MyStockMyPostViewModel> myStockViewModelProvider) {
    return new ExtendPackageDialog_MembersInjector(myStockViewModelProvider);
  }

  @Override
  public void injectMembers(ExtendPackageDialog instance) {
    // The provider is asked on every call, so injecting the same dialog twice replaces the field
    // with whatever the provider returns the second time.
    injectMyStockViewModel(instance, myStockViewModelProvider.get());
  }

  public static void injectMyStockViewModel(ExtendPackageDialog instance,
      MyStockMyPostViewModel myStockViewModel) {
    instance.myStockViewModel = myStockViewModel;
  }
}
