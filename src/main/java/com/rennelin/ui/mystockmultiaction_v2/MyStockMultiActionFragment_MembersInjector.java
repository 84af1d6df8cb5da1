/*
 * Injects four fields of a MyStockMultiActionFragment, with types from three packages:
 * NewMyStockAdapter and MyStockMyPostViewModel from mystock_v2.mypost, GroupAdapter from
 * mystockgroup, and MyStockNewMultiActionViewModel from this package. The providers are stored
 * untouched at construction. Each injectMembers call invokes every get() once, in declaration
 * order, and routes each value through its static setter, which writes the field directly.
 */
package com.rennelin.ui.mystockmultiaction_v2;

import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostViewModel;
import com.rennelin.ui.mystock_v2.mypost.adapter.NewMyStockAdapter;
import com.rennelin.ui.mystockgroup.adapter.GroupAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a MyStockMultiActionFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class MyStockMultiActionFragment_MembersInjector implements MembersInjector<MyStockMultiActionFragment> {
  private final Provider<NewMyStockAdapter> mystockAdapterProvider;

  /**
   * Supplies a MyStockMyPostViewModel, not the MyStockViewModel type in the
   * mystockgroup_multiselect package, even though the field is named myStockViewModel.
   */
  private final Provider<MyStockMyPostViewModel> myStockViewModelProvider;

  private final Provider<MyStockNewMultiActionViewModel> myStockMultiActionViewModelProvider;

  private final Provider<GroupAdapter> groupAdapterProvider;

  public MyStockMultiActionFragment_MembersInjector(
      Provider<NewMyStockAdapter> mystockAdapterProvider,
      Provider<MyStockMyPostViewModel> myStockViewModelProvider,
      Provider<MyStockNewMultiActionViewModel> myStockMultiActionViewModelProvider,
      Provider<GroupAdapter> groupAdapterProvider) {
    this.mystockAdapterProvider = mystockAdapterProvider;
    this.myStockViewModelProvider = myStockViewModelProvider;
    this.myStockMultiActionViewModelProvider = myStockMultiActionViewModelProvider;
    this.groupAdapterProvider = groupAdapterProvider;
  }

  public static MembersInjector<MyStockMultiActionFragment> create(
      Provider<NewMyStockAdapter> mystockAdapterProvider,
      Provider<MyStockMyPostViewModel> myStockViewModelProvider,
      Provider<MyStockNewMultiActionViewModel> myStockMultiActionViewModelProvider,
      Provider<GroupAdapter> groupAdapterProvider) {
    // Argument order follows the constructor; the four provider types are distinct, so misordered
    // arguments fail to compile.
    return new MyStockMultiActionFragment_MembersInjector(mystockAdapterProvider,
        myStockViewModelProvider, myStockMultiActionViewModelProvider, groupAdapterProvider);
  }

  @Override
  public void injectMembers(MyStockMultiActionFragment instance) {
    // If a get() fails partway, the earlier fields stay written. A throw from
    // myStockMultiActionViewModelProvider leaves mystockAdapter and myStockViewModel set, and
    // myStockMultiActionViewModel and groupAdapter null.
    injectMystockAdapter(instance, mystockAdapterProvider.get());
    injectMyStockViewModel(instance, myStockViewModelProvider.get());
    injectMyStockMultiActionViewModel(instance, myStockMultiActionViewModelProvider.get());
    injectGroupAdapter(instance, groupAdapterProvider.get());
  }

  public static void injectMystockAdapter(MyStockMultiActionFragment instance,
      NewMyStockAdapter mystockAdapter) {
    instance.mystockAdapter = mystockAdapter;
  }

  public static void injectMyStockViewModel(MyStockMultiActionFragment instance,
      MyStockMyPostViewModel myStockViewModel) {
    instance.myStockViewModel = myStockViewModel;
  }

  public static void injectMyStockMultiActionViewModel(MyStockMultiActionFragment instance,
      MyStockNewMultiActionViewModel myStockMultiActionViewModel) {
    instance.myStockMultiActionViewModel = myStockMultiActionViewModel;
  }

  /**
   * Setting groupAdapter through this method directly skips groupAdapterProvider entirely; a null
   * instance throws NullPointerException.
   */
  public static void injectGroupAdapter(MyStockMultiActionFragment instance,
      GroupAdapter groupAdapter) {
    instance.groupAdapter = groupAdapter;
  }
}
