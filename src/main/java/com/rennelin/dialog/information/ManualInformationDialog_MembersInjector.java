/*
 * Supplies a ManualInformationDialog's manualViewModel: injectMembers asks its provider for a
 * ManualViewModel and the static injectManualViewModel writes it into the field.
 */
package com.rennelin.dialog.information;

import com.rennelin.ui.account.manual.ManualViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the manualViewModel field of a ManualInformationDialog built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class ManualInformationDialog_MembersInjector implements MembersInjector<ManualInformationDialog> {
  private final Provider<ManualViewModel> manualViewModelProvider;

  public ManualInformationDialog_MembersInjector(
      Provider<ManualViewModel> manualViewModelProvider) {
    this.manualViewModelProvider = manualViewModelProvider;
  }

  public static MembersInjector<ManualInformationDialog> create(
      Provider<ManualViewModel> manualViewModelProvider) {
    return new ManualInformationDialog_MembersInjector(manualViewModelProvider);
  }

  @Override
  public void injectMembers(ManualInformationDialog instance) {
    injectManualViewModel(instance, manualViewModelProvider.get());
  }

  /**
   * Usable without a provider when a ManualViewModel already exists; the field is written
   * directly, so it must remain accessible from this package, and null is stored unchanged.
   */
  public static void injectManualViewModel(ManualInformationDialog instance,
      ManualViewModel manualViewModel) {
    instance.manualViewModel = manualViewModel;
  }
}
