/*
 * Gives an AddCreditCardFragment its AddCreditCardViewmodel by calling get once on the stored
 * Provider inside injectMembers and assigning the result. create and the constructor only keep the
 * provider.
 */
package com.rennelin.ui.payment.addcard;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewmodel field of a AddCreditCardFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class AddCreditCardFragment_MembersInjector implements MembersInjector<AddCreditCardFragment> {
  private final Provider<AddCreditCardViewmodel> viewmodelProvider;

  public AddCreditCardFragment_MembersInjector(Provider<AddCreditCardViewmodel> viewmodelProvider) {
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<AddCreditCardFragment> create(
      Provider<AddCreditCardViewmodel> viewmodelProvider) {
    return new AddCreditCardFragment_MembersInjector(viewmodelProvider);
  }

  @Override
  public void injectMembers(AddCreditCardFragment instance) {
    // Every call fetches again, so injecting twice replaces the view model with whatever get
    // returns the second time.
    injectViewmodel(instance, viewmodelProvider.get());
  }

  public static void injectViewmodel(AddCreditCardFragment instance,
      AddCreditCardViewmodel viewmodel) {
    instance.viewmodel = viewmodel;
  }
}
