/*
 * Puts a MyStockMyPostViewModel into a MyStockExportFragmentDialog. MyStockMyPostFragment receives
 * the same view model type from its own injector, and whether the two share one instance is up to
 * the providers they are given.
 */
package com.rennelin.ui.mystock_v2.mypost;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a MyStockExportFragmentDialog built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class MyStockExportFragmentDialog_MembersInjector implements MembersInjector<MyStockExportFragmentDialog> {
  private final Provider<MyStockMyPostViewModel> viewModelProvider;

  public MyStockExportFragmentDialog_MembersInjector(
      Provider<MyStockMyPostViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyStockExportFragmentDialog> create(
      Provider<MyStockMyPostViewModel> viewModelProvider) {
    return new MyStockExportFragmentDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyStockExportFragmentDialog instance) {
    // The provider is asked again on each call, so injecting the same dialog twice may replace its
    // view model with another one.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MyStockExportFragmentDialog instance,
      MyStockMyPostViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
