/*
 * Assigns the viewModel field of a WatermarkFragment from a Provider captured at construction;
 * each injectMembers call takes one value and writes it through injectViewModel.
 */
package com.rennelin.ui.account.setting.watermark;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a WatermarkFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class WatermarkFragment_MembersInjector implements MembersInjector<WatermarkFragment> {
  private final Provider<WatermarkViewModel> viewModelProvider;

  public WatermarkFragment_MembersInjector(Provider<WatermarkViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WatermarkFragment> create(
      Provider<WatermarkViewModel> viewModelProvider) {
    return new WatermarkFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WatermarkFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public static so the field can be set directly without a Provider; being a direct write, it
   * needs viewModel to remain non-private.
   */
  public static void injectViewModel(WatermarkFragment instance, WatermarkViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
