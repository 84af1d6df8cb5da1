/*
 * Fills the manualAdapter and viewModel fields of a ManualFragment constructed elsewhere. Both
 * providers are captured by create or the constructor, and injectMembers draws one value from each
 * per call and passes it to the matching static setter.
 */
package com.rennelin.ui.account.manual;

import com.rennelin.ui.account.manual.recyclerview.ManualAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a ManualFragment built elsewhere, in the order listed in injectMembers; they
 * stay unset until it runs.
 */
public final class ManualFragment_MembersInjector implements MembersInjector<ManualFragment> {
  private final Provider<ManualAdapter> manualAdapterProvider;

  private final Provider<ManualViewModel> viewModelProvider;

  public ManualFragment_MembersInjector(Provider<ManualAdapter> manualAdapterProvider,
      Provider<ManualViewModel> viewModelProvider) {
    this.manualAdapterProvider = manualAdapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ManualFragment> create(
      Provider<ManualAdapter> manualAdapterProvider, Provider<ManualViewModel> viewModelProvider) {
    return new ManualFragment_MembersInjector(manualAdapterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ManualFragment instance) {
    // Adapter first, then view model; if the viewModel provider throws, manualAdapter is already
    // assigned and viewModel keeps its previous value.
    injectManualAdapter(instance, manualAdapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static so the adapter field can be set without a Provider.
   */
  public static void injectManualAdapter(ManualFragment instance, ManualAdapter manualAdapter) {
    instance.manualAdapter = manualAdapter;
  }

  public static void injectViewModel(ManualFragment instance, ManualViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
