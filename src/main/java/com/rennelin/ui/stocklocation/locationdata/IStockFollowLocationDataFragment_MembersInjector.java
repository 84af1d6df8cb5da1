/*
 * Wires a view model and an adapter into an IStockFollowLocationDataFragment. The constructor or
 * create keeps two providers, and injectMembers asks each for one value and passes it to the
 * matching static setter.
 */
package com.rennelin.ui.stocklocation.locationdata;

import com.rennelin.ui.stocklocation.locationdata.recyclerview.IStockFollowLocationDataAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a IStockFollowLocationDataFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class IStockFollowLocationDataFragment_MembersInjector implements MembersInjector<IStockFollowLocationDataFragment> {
  private final Provider<IStockFollowLocationDataViewModel> viewmodelProvider;

  private final Provider<IStockFollowLocationDataAdapter> adapterProvider;

  public IStockFollowLocationDataFragment_MembersInjector(
      Provider<IStockFollowLocationDataViewModel> viewmodelProvider,
      Provider<IStockFollowLocationDataAdapter> adapterProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<IStockFollowLocationDataFragment> create(
      Provider<IStockFollowLocationDataViewModel> viewmodelProvider,
      Provider<IStockFollowLocationDataAdapter> adapterProvider) {
    return new IStockFollowLocationDataFragment_MembersInjector(viewmodelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(IStockFollowLocationDataFragment instance) {
    // Unlike the location and project list injectors, this one writes the view model before the
    // adapter. A throw from the view model provider therefore leaves the adapter unset.
    injectViewmodel(instance, viewmodelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewmodel(IStockFollowLocationDataFragment instance,
      IStockFollowLocationDataViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectAdapter(IStockFollowLocationDataFragment instance,
      IStockFollowLocationDataAdapter adapter) {
    // Stores the argument as given into the field; it is the last field written.
    instance.adapter = adapter;
  }
}
