/*
 * Wires an adapter and a view model into an IStockFollowLocationFragment. Two providers are kept
 * from construction, and each injectMembers call takes one value from each and writes it through a
 * static setter, adapter first.
 */
package com.rennelin.ui.stocklocation.location;

import com.rennelin.ui.stocklocation.location.recyclerview.IStockFollowLocationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a IStockFollowLocationFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class IStockFollowLocationFragment_MembersInjector implements MembersInjector<IStockFollowLocationFragment> {
  private final Provider<IStockFollowLocationAdapter> adapterProvider;

  private final Provider<IStockFollowLocationViewModel> viewmodelProvider;

  public IStockFollowLocationFragment_MembersInjector(
      Provider<IStockFollowLocationAdapter> adapterProvider,
      Provider<IStockFollowLocationViewModel> viewmodelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<IStockFollowLocationFragment> create(
      Provider<IStockFollowLocationAdapter> adapterProvider,
      Provider<IStockFollowLocationViewModel> viewmodelProvider) {
    return new IStockFollowLocationFragment_MembersInjector(adapterProvider, viewmodelProvider);
  }

  @Override
  public void injectMembers(IStockFollowLocationFragment instance) {
    // The adapter is set before the view model provider is asked. A throw there still leaves the
    // adapter in place.
    injectAdapter(instance, adapterProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
  }

  public static void injectAdapter(IStockFollowLocationFragment instance,
      IStockFollowLocationAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewmodel(IStockFollowLocationFragment instance,
      IStockFollowLocationViewModel viewmodel) {
    // Direct write with no null check. The field must be visible from this package, because this
    // class assigns it.
    instance.viewmodel = viewmodel;
  }
}
