/*
 * Gives a MyStockNewSearchFragment its MyStockSearchMyPostViewModel by calling get on one stored
 * Provider and assigning the result to the fragment field. create and the constructor only keep
 * the provider, so no view model is requested until injectMembers runs.
 */
package com.rennelin.ui.mystocksearch_v2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the myStockSearchMyPostViewModel field of a MyStockNewSearchFragment built elsewhere; it
 * stays unset until injectMembers runs.
 */
public final class MyStockNewSearchFragment_MembersInjector implements MembersInjector<MyStockNewSearchFragment> {
  private final Provider<MyStockSearchMyPostViewModel> myStockSearchMyPostViewModelProvider;

  public MyStockNewSearchFragment_MembersInjector(
      Provider<MyStockSearchMyPostViewModel> myStockSearchMyPostViewModelProvider) {
    this.myStockSearchMyPostViewModelProvider = myStockSearchMyPostViewModelProvider;
  }

  public static MembersInjector<MyStockNewSearchFragment> create(
      Provider<MyStockSearchMyPostViewModel> myStockSearchMyPostViewModelProvider) {
    return new MyStockNewSearchFragment_MembersInjector(myStockSearchMyPostViewModelProvider);
  }

  @Override
  public void injectMembers(MyStockNewSearchFragment instance) {
    // With a null instance, get still runs first, and the NullPointerException then comes from the
    // assignment in the static method.
    injectMyStockSearchMyPostViewModel(instance, myStockSearchMyPostViewModelProvider.get());
  }

  public static void injectMyStockSearchMyPostViewModel(MyStockNewSearchFragment instance,
      MyStockSearchMyPostViewModel myStockSearchMyPostViewModel) {
    instance.myStockSearchMyPostViewModel = myStockSearchMyPostViewModel;
  }
}
