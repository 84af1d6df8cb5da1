/*
 * Sets an AddressDialog's addressViewModel from a provider; injectMembers fetches the value and
 * the static injectAddressViewModel performs the plain field write.
 */
package com.rennelin.dialog.address;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the addressViewModel field of a AddressDialog built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class AddressDialog_MembersInjector implements MembersInjector<AddressDialog> {
  private final Provider<AddressViewModel> addressViewModelProvider;

  public AddressDialog_MembersInjector(Provider<AddressViewModel> addressViewModelProvider) {
    this.addressViewModelProvider = addressViewModelProvider;
  }

  public static MembersInjector<AddressDialog> create(
      Provider<AddressViewModel> addressViewModelProvider) {
    return new AddressDialog_MembersInjector(addressViewModelProvider);
  }

  @Override
  public void injectMembers(AddressDialog instance) {
    injectAddressViewModel(instance, addressViewModelProvider.get());
  }

  /**
   * Writes the field directly, so addressViewModel must stay non-private in AddressDialog, which
   * shares this package; a null value is stored as is.
   */
  public static void injectAddressViewModel(AddressDialog instance,
      AddressViewModel addressViewModel) {
    instance.addressViewModel = addressViewModel;
  }
}
