/*
 * Fills the adapter and viewmodel fields of a TransitSelectorFragment that was constructed
 * elsewhere, using one Provider per field. create or the constructor captures the providers, and
 * each injectMembers call asks each provider for a value and passes it to the matching static
 * setter.
 */
package com.rennelin.reuse.transitselector;

import com.rennelin.reuse.transitselector.recyclerview.TransitSelectorAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a TransitSelectorFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class TransitSelectorFragment_MembersInjector implements MembersInjector<TransitSelectorFragment> {
  private final Provider<TransitSelectorAdapter> adapterProvider;

  private final Provider<TransitSelectorViewModel> viewmodelProvider;

  public TransitSelectorFragment_MembersInjector(Provider<TransitSelectorAdapter> adapterProvider,
      Provider<TransitSelectorViewModel> viewmodelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<TransitSelectorFragment> create(
      Provider<TransitSelectorAdapter> adapterProvider,
      Provider<TransitSelectorViewModel> viewmodelProvider) {
    return new TransitSelectorFragment_MembersInjector(adapterProvider, viewmodelProvider);
  }

  @Override
  public void injectMembers(TransitSelectorFragment instance) {
    // Two provider lookups happen per call, adapter first; if the viewmodel provider throws, the
    // adapter field has already been assigned.
    injectAdapter(instance, adapterProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
  }

  public static void injectAdapter(TransitSelectorFragment instance,
      TransitSelectorAdapter adapter) {
    // Direct field write, so adapter must not be made private or this class stops compiling.
    instance.adapter = adapter;
  }

  public static void injectViewmodel(TransitSelectorFragment instance,
      TransitSelectorViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }
}
