/*
 * Fills the viewmodel and adapter fields of a UniversitySelectorFragment constructed elsewhere.
 * The constructor captures one Provider per field, and each injectMembers call draws one value
 * from each provider and passes it to a static setter that assigns the field.
 */
package com.rennelin.reuse.universityselector;

import com.rennelin.reuse.universityselector.recyclerview.UniversitySelectorAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a UniversitySelectorFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class UniversitySelectorFragment_MembersInjector implements MembersInjector<UniversitySelectorFragment> {
  private final Provider<UniversitySelectorViewModel> viewmodelProvider;

  private final Provider<UniversitySelectorAdapter> adapterProvider;

  public UniversitySelectorFragment_MembersInjector(
      Provider<UniversitySelectorViewModel> viewmodelProvider,
      Provider<UniversitySelectorAdapter> adapterProvider) {
    // No null check here: a null provider is only noticed as a NullPointerException when
    // injectMembers calls its get.
    this.viewmodelProvider = viewmodelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UniversitySelectorFragment> create(
      Provider<UniversitySelectorViewModel> viewmodelProvider,
      Provider<UniversitySelectorAdapter> adapterProvider) {
    return new UniversitySelectorFragment_MembersInjector(viewmodelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(UniversitySelectorFragment instance) {
    // The viewmodel is fetched and assigned before the adapter provider is asked at all, so an
    // exception from the adapter provider leaves viewmodel set and adapter unset.
    injectViewmodel(instance, viewmodelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewmodel(UniversitySelectorFragment instance,
      UniversitySelectorViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectAdapter(UniversitySelectorFragment instance,
      UniversitySelectorAdapter adapter) {
    instance.adapter = adapter;
  }
}
