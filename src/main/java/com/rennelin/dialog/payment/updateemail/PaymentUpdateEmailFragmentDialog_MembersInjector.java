/*
 * Supplies a PaymentUpdateEmailFragmentDialog's paymentUpdateEmailViewModel: injectMembers asks
 * its provider for a PaymentUpdateEmailViewModel and the static injectPaymentUpdateEmailViewModel
 * writes it into the field.
 */
package com.rennelin.dialog.payment.updateemail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the paymentUpdateEmailViewModel field of a PaymentUpdateEmailFragmentDialog built elsewhere;
 * it stays unset until injectMembers runs.
 */
public final class PaymentUpdateEmailFragmentDialog_MembersInjector implements MembersInjector<PaymentUpdateEmailFragmentDialog> {
  private final Provider<PaymentUpdateEmailViewModel> paymentUpdateEmailViewModelProvider;

  public PaymentUpdateEmailFragmentDialog_MembersInjector(
      Provider<PaymentUpdateEmailViewModel> paymentUpdateEmailViewModelProvider) {
    this.paymentUpdateEmailViewModelProvider = paymentUpdateEmailViewModelProvider;
  }

  public static MembersInjector<PaymentUpdateEmailFragmentDialog> create(
      Provider<PaymentUpdateEmailViewModel> paymentUpdateEmailViewModelProvider) {
    return new PaymentUpdateEmailFragmentDialog_MembersInjector(
        paymentUpdateEmailViewModelProvider);
  }

  @Override
  public void injectMembers(PaymentUpdateEmailFragmentDialog instance) {
    // Each call makes a new provider request, so injecting the same dialog twice leaves the field
    // holding the second result.
    injectPaymentUpdateEmailViewModel(instance, paymentUpdateEmailViewModelProvider.get());
  }

  /**
   * Usable without a provider when the view model already exists; the field write is direct, so
   * null is stored unchanged.
   */
  public static void injectPaymentUpdateEmailViewModel(PaymentUpdateEmailFragmentDialog instance,
      PaymentUpdateEmailViewModel paymentUpdateEmailViewModel) {
    instance.paymentUpdateEmailViewModel = paymentUpdateEmailViewModel;
  }
}
