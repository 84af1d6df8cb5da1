/*
 * Fills a PaymentSelectMethodFragment with a ProfileViewModel, a TaxViewModel, a
 * PurchaseCoinViewModel and PermissionUtils, each fetched with a single get from its own Provider
 * and assigned to a fragment field. The constructor and create only store the four providers.
 * injectMembers does the fetches in the order profile, tax, purchase coin, permissions, each
 * through a public static inject method that can also be called on its own.
 */
package com.rennelin.ui.payment.selectmethod;

import com.rennelin.ui.account.tax.TaxViewModel;
import com.rennelin.ui.profile.ProfileViewModel;
import com.rennelin.ui.purchasecoin.PurchaseCoinViewModel;
import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a PaymentSelectMethodFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class PaymentSelectMethodFragment_MembersInjector implements MembersInjector<PaymentSelectMethodFragment> {
  private final Provider<ProfileViewModel> profileViewModelProvider;

  /**
   * Named viewModelProvider and written to the field viewModel, but it supplies a TaxViewModel, so
   * no tax-named field or provider appears in this injector.
   */
  private final Provider<TaxViewModel> viewModelProvider;

  private final Provider<PurchaseCoinViewModel> purchaseCoinViewModelProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public PaymentSelectMethodFragment_MembersInjector(
      Provider<ProfileViewModel> profileViewModelProvider, Provider<TaxViewModel> viewModelProvider,
      Provider<PurchaseCoinViewModel> purchaseCoinViewModelProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.profileViewModelProvider = profileViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.purchaseCoinViewModelProvider = purchaseCoinViewModelProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<PaymentSelectMethodFragment> create(
      Provider<ProfileViewModel> profileViewModelProvider, Provider<TaxViewModel> viewModelProvider,
      Provider<PurchaseCoinViewModel> purchaseCoinViewModelProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new PaymentSelectMethodFragment_MembersInjector(profileViewModelProvider,
        viewModelProvider, purchaseCoinViewModelProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(PaymentSelectMethodFragment instance) {
    injectProfileViewModel(instance, profileViewModelProvider.get());
    // A throw from any get in this sequence stops the method, so the fields before it keep their
    // new values and the rest stay as they were.
    injectViewModel(instance, viewModelProvider.get());
    injectPurchaseCoinViewModel(instance, purchaseCoinViewModelProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  public static void injectProfileViewModel(PaymentSelectMethodFragment instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  public static void injectViewModel(PaymentSelectMethodFragment instance, TaxViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPurchaseCoinViewModel(PaymentSelectMethodFragment instance,
      PurchaseCoinViewModel purchaseCoinViewModel) {
    instance.purchaseCoinViewModel = purchaseCoinViewModel;
  }

  /**
   * Assigns directly to permissionUtils, which must be visible from this package for the write to
   * compile.
   */
  public static void injectPermissionUtils(PaymentSelectMethodFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
