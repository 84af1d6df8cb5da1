/*
 * Wires an adapter and a view model into a SaleAtCostTabReadyFragment. Two providers are held from
 * construction, and each injectMembers call takes one value from each and writes them to the
 * fragment through the two static setters.
 */
package com.rennelin.ui.saleatcost.tab;

import com.rennelin.ui.istock.recyclerview.IStockAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a SaleAtCostTabReadyFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class SaleAtCostTabReadyFragment_MembersInjector implements MembersInjector<SaleAtCostTabReadyFragment> {
  private final Provider<IStockAdapter> adapterProvider;

  private final Provider<SaleAtCostTabReadyViewModel> viewmodelProvider;

  public SaleAtCostTabReadyFragment_MembersInjector(Provider<IStockAdapter> adapterProvider,
      Provider<SaleAtCostTabReadyViewModel> viewmodelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<SaleAtCostTabReadyFragment> create(
      Provider<IStockAdapter> adapterProvider,
      Provider<SaleAtCostTabReadyViewModel> viewmodelProvider) {
    return new SaleAtCostTabReadyFragment_MembersInjector(adapterProvider, viewmodelProvider);
  }

  @Override
  public void injectMembers(SaleAtCostTabReadyFragment instance) {
    // The two steps run one after the other, so if the adapter provider's get() throws, the view
    // model field is left untouched.
    injectAdapter(instance, adapterProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
  }

  public static void injectAdapter(SaleAtCostTabReadyFragment instance, IStockAdapter adapter) {
    // This is a direct field write, so the fragment's adapter field must not be private.
    instance.adapter = adapter;
  }

  public static void injectViewmodel(SaleAtCostTabReadyFragment instance,
      SaleAtCostTabReadyViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }
}
