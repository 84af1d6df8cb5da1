/*
 * Wires a MyStockGroupCreateFragment to a MyStockGroupViewModel and to a
 * MyStockGroupSelectedAdapter, the adapter coming from the mystockgroup_multiselect adapter
 * package. The constructor only keeps the two providers. Each injectMembers call asks both for
 * values through get() and passes them to the static setters, which assign the fragment's fields
 * directly.
 */
package com.rennelin.ui.mystockgroup;

import com.rennelin.ui.mystockgroup_multiselect.adapter.MyStockGroupSelectedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a MyStockGroupCreateFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class MyStockGroupCreateFragment_MembersInjector implements MembersInjector<MyStockGroupCreateFragment> {
  private final Provider<MyStockGroupViewModel> viewmodelProvider;

  private final Provider<MyStockGroupSelectedAdapter> myStockGroupSelectedAdapterProvider;

  public MyStockGroupCreateFragment_MembersInjector(
      Provider<MyStockGroupViewModel> viewmodelProvider,
      Provider<MyStockGroupSelectedAdapter> myStockGroupSelectedAdapterProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.myStockGroupSelectedAdapterProvider = myStockGroupSelectedAdapterProvider;
  }

  public static MembersInjector<MyStockGroupCreateFragment> create(
      Provider<MyStockGroupViewModel> viewmodelProvider,
      Provider<MyStockGroupSelectedAdapter> myStockGroupSelectedAdapterProvider) {
    return new MyStockGroupCreateFragment_MembersInjector(viewmodelProvider,
        myStockGroupSelectedAdapterProvider);
  }

  @Override
  public void injectMembers(MyStockGroupCreateFragment instance) {
    // The view model is set first, so a failure in the adapter provider leaves viewmodel written
    // and myStockGroupSelectedAdapter still null.
    injectViewmodel(instance, viewmodelProvider.get());
    injectMyStockGroupSelectedAdapter(instance, myStockGroupSelectedAdapterProvider.get());
  }

  public static void injectViewmodel(MyStockGroupCreateFragment instance,
      MyStockGroupViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  /**
   * Assigns straight to the field, so myStockGroupSelectedAdapter must be visible from this
   * package; a null instance throws NullPointerException here.
   */
  public static void injectMyStockGroupSelectedAdapter(MyStockGroupCreateFragment instance,
      MyStockGroupSelectedAdapter myStockGroupSelectedAdapter) {
    instance.myStockGroupSelectedAdapter = myStockGroupSelectedAdapter;
  }
}
