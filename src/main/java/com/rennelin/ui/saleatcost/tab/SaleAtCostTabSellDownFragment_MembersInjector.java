/*
 * Wires an adapter and a view model into a SaleAtCostTabSellDownFragment. The constructor or
 * create stores two providers, and every injectMembers call draws one value from each and hands it
 * to the matching static setter, adapter first.
 */
package com.rennelin.ui.saleatcost.tab;

import com.rennelin.ui.istock.recyclerview.IStockAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a SaleAtCostTabSellDownFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class SaleAtCostTabSellDownFragment_MembersInjector implements MembersInjector<SaleAtCostTabSellDownFragment> {
  private final Provider<IStockAdapter> adapterProvider;

  private final Provider<SaleAtCostTabSellDownViewModel> viewmodelProvider;

  public SaleAtCostTabSellDownFragment_MembersInjector(Provider<IStockAdapter> adapterProvider,
      Provider<SaleAtCostTabSellDownViewModel> viewmodelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<SaleAtCostTabSellDownFragment> create(
      Provider<IStockAdapter> adapterProvider,
      Provider<SaleAtCostTabSellDownViewModel> viewmodelProvider) {
    return new SaleAtCostTabSellDownFragment_MembersInjector(adapterProvider, viewmodelProvider);
  }

  @Override
  public void injectMembers(SaleAtCostTabSellDownFragment instance) {
    // The adapter is written before the view model is fetched, so a throw from the view model
    // provider still leaves the adapter set.
    injectAdapter(instance, adapterProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
  }

  public static void injectAdapter(SaleAtCostTabSellDownFragment instance, IStockAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewmodel(SaleAtCostTabSellDownFragment instance,
      SaleAtCostTabSellDownViewModel viewmodel) {
    // Stores the argument as given, with no null check, straight into the fragment's field.
    instance.viewmodel = viewmodel;
  }
}
