/*
 * Gives a SelectCardFragment a SelectCardAdapter and a SelectCardViewModel, each taken from its
 * own Provider and written straight into the fragment. Building the injector only stores the
 * providers, and injectMembers fetches the adapter before the view model.
 */
package com.rennelin.ui.payment.selectcard;

import com.rennelin.ui.payment.selectcard.recyclerview.SelectCardAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a SelectCardFragment built elsewhere, in the order listed in injectMembers; they
 * stay unset until it runs.
 */
public final class SelectCardFragment_MembersInjector implements MembersInjector<SelectCardFragment> {
  private final Provider<SelectCardAdapter> adapterProvider;

  private final Provider<SelectCardViewModel> viewmodelProvider;

  public SelectCardFragment_MembersInjector(Provider<SelectCardAdapter> adapterProvider,
      Provider<SelectCardViewModel> viewmodelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<SelectCardFragment> create(
      Provider<SelectCardAdapter> adapterProvider,
      Provider<SelectCardViewModel> viewmodelProvider) {
    return new SelectCardFragment_MembersInjector(adapterProvider, viewmodelProvider);
  }

  @Override
  public void injectMembers(SelectCardFragment instance) {
    // A failure in adapterProvider.get stops the method before the view model is fetched.
    injectAdapter(instance, adapterProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
  }

  /**
   * Writes the field with no check, so a null argument or a second call simply replaces what
   * adapter held.
   */
  public static void injectAdapter(SelectCardFragment instance, SelectCardAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewmodel(SelectCardFragment instance, SelectCardViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }
}
