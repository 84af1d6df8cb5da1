/*
 * Supplies a MyStockCreateFirstFragment with its MyStockCreateFirstViewModel. The provider is held
 * until injectMembers, which fetches one value and sets it through the static setter.
 */
package com.rennelin.ui.mystockcreate.first;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewmodel field of a MyStockCreateFirstFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class MyStockCreateFirstFragment_MembersInjector implements MembersInjector<MyStockCreateFirstFragment> {
  private final Provider<MyStockCreateFirstViewModel> viewmodelProvider;

  public MyStockCreateFirstFragment_MembersInjector(
      Provider<MyStockCreateFirstViewModel> viewmodelProvider) {
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<MyStockCreateFirstFragment> create(
      Provider<MyStockCreateFirstViewModel> viewmodelProvider) {
    return new MyStockCreateFirstFragment_MembersInjector(viewmodelProvider);
  }

  @Override
  public void injectMembers(MyStockCreateFirstFragment instance) {
    injectViewmodel(instance, viewmodelProvider.get());
  }

  public static void injectViewmodel(MyStockCreateFirstFragment instance,
      MyStockCreateFirstViewModel viewmodel) {
    // A direct write to the fragment's viewmodel field from this class in the same package. A null
    // argument is stored as is.
    instance.viewmodel = viewmodel;
  }
}
