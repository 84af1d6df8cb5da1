/*
 * Wires a view model and a list adapter into a StockPropertyNearMeProjectFragment. Two providers
 * kept from construction are each asked once per injectMembers call, and their values go to the
 * fragment through static setters, view model first.
 */
package com.rennelin.ui.stockpropertynearme.project;

import com.rennelin.ui.istock.recyclerview.IStockAdapter;
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabPostViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a StockPropertyNearMeProjectFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class StockPropertyNearMeProjectFragment_MembersInjector implements MembersInjector<StockPropertyNearMeProjectFragment> {
  /**
   * The view model type, StockPropertyNearMeTabPostViewModel, comes from the tab package. It is
   * the same type that the tab post fragment's injector supplies.
   */
  private final Provider<StockPropertyNearMeTabPostViewModel> viewmodelProvider;

  private final Provider<IStockAdapter> stockAdapterProvider;

  public StockPropertyNearMeProjectFragment_MembersInjector(
      Provider<StockPropertyNearMeTabPostViewModel> viewmodelProvider,
      Provider<IStockAdapter> stockAdapterProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.stockAdapterProvider = stockAdapterProvider;
  }

  public static MembersInjector<StockPropertyNearMeProjectFragment> create(
      Provider<StockPropertyNearMeTabPostViewModel> viewmodelProvider,
      Provider<IStockAdapter> stockAdapterProvider) {
    return new StockPropertyNearMeProjectFragment_MembersInjector(viewmodelProvider,
        stockAdapterProvider);
  }

  @Override
  public void injectMembers(StockPropertyNearMeProjectFragment instance) {
    // A throw from the view model provider stops the call before stockAdapter is set.
    injectViewmodel(instance, viewmodelProvider.get());
    injectStockAdapter(instance, stockAdapterProvider.get());
  }

  public static void injectViewmodel(StockPropertyNearMeProjectFragment instance,
      StockPropertyNearMeTabPostViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectStockAdapter(StockPropertyNearMeProjectFragment instance,
      IStockAdapter stockAdapter) {
    // Direct assignment of the argument as passed; it is the last field written.
    instance.stockAdapter = stockAdapter;
  }
}
