/*
 * Wires a view model and an adapter into a StockPropertyNearMeTabPostFragment. The constructor or
 * create stores two providers, and injectMembers asks each for one value and writes it through the
 * matching static setter, view model first.
 */
package com.rennelin.ui.stockpropertynearme.tab;

import com.rennelin.ui.istock.recyclerview.IStockAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a StockPropertyNearMeTabPostFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class StockPropertyNearMeTabPostFragment_MembersInjector implements MembersInjector<StockPropertyNearMeTabPostFragment> {
  private final Provider<StockPropertyNearMeTabPostViewModel> viewmodelProvider;

  private final Provider<IStockAdapter> adapterProvider;

  public StockPropertyNearMeTabPostFragment_MembersInjector(
      Provider<StockPropertyNearMeTabPostViewModel> viewmodelProvider,
      Provider<IStockAdapter> adapterProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<StockPropertyNearMeTabPostFragment> create(
      Provider<StockPropertyNearMeTabPostViewModel> viewmodelProvider,
      Provider<IStockAdapter> adapterProvider) {
    return new StockPropertyNearMeTabPostFragment_MembersInjector(viewmodelProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(StockPropertyNearMeTabPostFragment instance) {
    // The steps are sequential, so a throw from the view model provider leaves the adapter field
    // untouched.
    injectViewmodel(instance, viewmodelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewmodel(StockPropertyNearMeTabPostFragment instance,
      StockPropertyNearMeTabPostViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectAdapter(StockPropertyNearMeTabPostFragment instance,
      IStockAdapter adapter) {
    // Stores whatever is passed, null included. The adapter field must not be private, because
    // this class writes it.
    instance.adapter = adapter;
  }
}
