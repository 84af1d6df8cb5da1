/*
 * Gives a MyStockOverviewNewFragment its MyStockOverviewNewViewModel. The constructor and create
 * keep the provider, and injectMembers fetches from it. The static setter writes the field and can
 * be called alone with a ready view model.
 */
package com.rennelin.ui.mystock_v2.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mystockOverviewViewModel field of a MyStockOverviewNewFragment built elsewhere; it stays
 * unset until injectMembers runs.
 */
public final class MyStockOverviewNewFragment_MembersInjector implements MembersInjector<MyStockOverviewNewFragment> {
  private final Provider<MyStockOverviewNewViewModel> mystockOverviewViewModelProvider;

  public MyStockOverviewNewFragment_MembersInjector(
      Provider<MyStockOverviewNewViewModel> mystockOverviewViewModelProvider) {
    this.mystockOverviewViewModelProvider = mystockOverviewViewModelProvider;
  }

  public static MembersInjector<MyStockOverviewNewFragment> create(
      Provider<MyStockOverviewNewViewModel> mystockOverviewViewModelProvider) {
    return new MyStockOverviewNewFragment_MembersInjector(mystockOverviewViewModelProvider);
  }

  @Override
  public void injectMembers(MyStockOverviewNewFragment instance) {
    // Makes one get() per call, so calling injectMembers again on the same fragment overwrites the
    // field with whatever the provider returns then.
    injectMystockOverviewViewModel(instance, mystockOverviewViewModelProvider.get());
  }

  public static void injectMystockOverviewViewModel(MyStockOverviewNewFragment instance,
      MyStockOverviewNewViewModel mystockOverviewViewModel) {
    instance.mystockOverviewViewModel = mystockOverviewViewModel;
  }
}
