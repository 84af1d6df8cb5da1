/*
 * Sets a MyStockPropertyTypeDialog's myStockPropertyTypeViewModel: injectMembers takes a
 * MyStockPropertyTypeViewModel from its provider and the static injectMyStockPropertyTypeViewModel
 * writes it straight into the field.
 */
package com.rennelin.dialog.mystock.propertytype;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the myStockPropertyTypeViewModel field of a MyStockPropertyTypeDialog built elsewhere; it
 * stays unset until injectMembers runs.
 */
public final class MyStockPropertyTypeDialog_MembersInjector implements MembersInjector<MyStockPropertyTypeDialog> {
  private final Provider<MyStockPropertyTypeViewModel> myStockPropertyTypeViewModelProvider;

  public MyStockPropertyTypeDialog_MembersInjector(
      Provider<MyStockPropertyTypeViewModel> myStockPropertyTypeViewModelProvider) {
    this.myStockPropertyTypeViewModelProvider = myStockPropertyTypeViewModelProvider;
  }

  public static MembersInjector<MyStockPropertyTypeDialog> create(
      Provider<MyStockPropertyTypeViewModel> myStockPropertyTypeViewModelProvider) {
    return new MyStockPropertyTypeDialog_MembersInjector(myStockPropertyTypeViewModelProvider);
  }

  @Override
  public void injectMembers(MyStockPropertyTypeDialog instance) {
    // The provider is asked every time this runs; with a null instance the request still happens
    // and the field write then throws NullPointerException.
    injectMyStockPropertyTypeViewModel(instance, myStockPropertyTypeViewModelProvider.get());
  }

  /**
   * Callable alone with a view model already built; it stores the value unchanged, null included.
   */
  public static void injectMyStockPropertyTypeViewModel(MyStockPropertyTypeDialog instance,
      MyStockPropertyTypeViewModel myStockPropertyTypeViewModel) {
    instance.myStockPropertyTypeViewModel = myStockPropertyTypeViewModel;
  }
}
