/*
 * Gives a MyStockUpdatePriceFragmentDialog its viewmodel field, a MyStockUpdatePriceViewModel
 * taken from a provider in injectMembers and written by the static injectViewmodel.
 */
package com.rennelin.dialog.mystock.updateprice;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewmodel field of a MyStockUpdatePriceFragmentDialog built elsewhere; it stays unset
 * until injectMembers runs.
 */
public final class MyStockUpdatePriceFragmentDialog_MembersInjector implements MembersInjector<MyStockUpdatePriceFragmentDialog> {
  private final Provider<MyStockUpdatePriceViewModel> viewmodelProvider;

  public MyStockUpdatePriceFragmentDialog_MembersInjector(
      Provider<MyStockUpdatePriceViewModel> viewmodelProvider) {
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<MyStockUpdatePriceFragmentDialog> create(
      Provider<MyStockUpdatePriceViewModel> viewmodelProvider) {
    return new MyStockUpdatePriceFragmentDialog_MembersInjector(viewmodelProvider);
  }

  @Override
  public void injectMembers(MyStockUpdatePriceFragmentDialog instance) {
    injectViewmodel(instance, viewmodelProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay reachable from this package; the value is stored
   * as given and a later call overwrites it.
   */
  public static void injectViewmodel(MyStockUpdatePriceFragmentDialog instance,
      MyStockUpdatePriceViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }
}
