/*
 * Dagger field injection for AgreementDialogFragment: create wraps a view model provider, and
 * injectMembers asks that provider for an AgreementViewModel and stores it through
 * injectViewmodel.
 */
package com.rennelin.reuse.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewmodel field of a AgreementDialogFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class AgreementDialogFragment_MembersInjector implements MembersInjector<AgreementDialogFragment> {
  private final Provider<AgreementViewModel> viewmodelProvider;

  public AgreementDialogFragment_MembersInjector(Provider<AgreementViewModel> viewmodelProvider) {
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<AgreementDialogFragment> create(
      Provider<AgreementViewModel> viewmodelProvider) {
    return new AgreementDialogFragment_MembersInjector(viewmodelProvider);
  }

  @Override
  public void injectMembers(AgreementDialogFragment instance) {
    injectViewmodel(instance, viewmodelProvider.get());
  }

  public static void injectViewmodel(AgreementDialogFragment instance,
      AgreementViewModel viewmodel) {
    // Assigns the field directly, so it cannot be private in AgreementDialogFragment; being
    // static, it also lets a caller set a view model it already has, with no provider.
    instance.viewmodel = viewmodel;
  }
}
