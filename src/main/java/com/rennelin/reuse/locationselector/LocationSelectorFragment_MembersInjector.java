/*
 * Dagger field injection for LocationSelectorFragment with two providers, a list adapter and a
 * view model. The constructor and create take them in that order, and injectMembers asks each for
 * a value and hands it to its static setter.
 */
package com.rennelin.reuse.locationselector;

import com.rennelin.reuse.locationselector.recyclerview.LocationSelectorAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a LocationSelectorFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class LocationSelectorFragment_MembersInjector implements MembersInjector<LocationSelectorFragment> {
  private final Provider<LocationSelectorAdapter> adapterProvider;

  private final Provider<LocationSelectorViewModel> viewmodelProvider;

  public LocationSelectorFragment_MembersInjector(Provider<LocationSelectorAdapter> adapterProvider,
      Provider<LocationSelectorViewModel> viewmodelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<LocationSelectorFragment> create(
      Provider<LocationSelectorAdapter> adapterProvider,
      Provider<LocationSelectorViewModel> viewmodelProvider) {
    return new LocationSelectorFragment_MembersInjector(adapterProvider, viewmodelProvider);
  }

  @Override
  public void injectMembers(LocationSelectorFragment instance) {
    // The adapter is set before the view model; if the adapter provider throws, the view model
    // field stays unset.
    injectAdapter(instance, adapterProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
  }

  /**
   * The static setters write the fields directly and can be called alone, without a provider.
   */
  public static void injectAdapter(LocationSelectorFragment instance,
      LocationSelectorAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewmodel(LocationSelectorFragment instance,
      LocationSelectorViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }
}
