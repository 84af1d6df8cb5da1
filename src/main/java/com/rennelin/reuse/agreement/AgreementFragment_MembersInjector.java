/*
 * Dagger field injection for AgreementFragment: create wraps a view model provider, and
 * injectMembers takes one AgreementViewModel from it and hands it to injectViewmodel.
 */
package com.rennelin.reuse.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewmodel field of a AgreementFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class AgreementFragment_MembersInjector implements MembersInjector<AgreementFragment> {
  private final Provider<AgreementViewModel> viewmodelProvider;

  public AgreementFragment_MembersInjector(Provider<AgreementViewModel> viewmodelProvider) {
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<AgreementFragment> create(
      Provider<AgreementViewModel> viewmodelProvider) {
    return new AgreementFragment_MembersInjector(viewmodelProvider);
  }

  @Override
  public void injectMembers(AgreementFragment instance) {
    // One get per call: whether two fragments injected by the same injector share a view model is
    // decided by the provider.
    injectViewmodel(instance, viewmodelProvider.get());
  }

  public static void injectViewmodel(AgreementFragment instance, AgreementViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }
}
