/*
 * Fills five fields of a MyStockGroupMultiSelectFragment from five providers: a GroupAdapter from
 * the mystockgroup adapter package, two view models from this package, and two adapters from this
 * package's adapter subpackage. The constructor and create only store the providers. Each
 * injectMembers call invokes get() on every provider exactly once, in a fixed order, and hands
 * each value to a static setter that assigns the field directly. A caller can also use a static
 * setter alone to set a single field with a given value.
 */
package com.rennelin.ui.mystockgroup_multiselect;

import com.rennelin.ui.mystockgroup.adapter.GroupAdapter;
import com.rennelin.ui.mystockgroup_multiselect.adapter.MyStockGroupMultiSelectAdapter;
import com.rennelin.ui.mystockgroup_multiselect.adapter.MyStockGroupSelectedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 5 fields of a MyStockGroupMultiSelectFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class MyStockGroupMultiSelectFragment_MembersInjector implements MembersInjector<MyStockGroupMultiSelectFragment> {
  private final Provider<GroupAdapter> groupAdapterProvider;

  private final Provider<MyStockGroupMultiSelectViewModel> myStockGroupMultiSelectViewModelProvider;

  /**
   * The MyStockViewModel supplied here has fields that MyStockViewModel_MembersInjector sets; this
   * class does not call that injector.
   */
  private final Provider<MyStockViewModel> myStockViewModelProvider;

  /**
   * Supplies the MyStockGroupMultiSelectAdapter that injectMystockAdapter assigns to the
   * mystockAdapter field.
   */
  private final Provider<MyStockGroupMultiSelectAdapter> mystockAdapterProvider;

  private final Provider<MyStockGroupSelectedAdapter> mystockGroupSelectedAdapterProvider;

  public MyStockGroupMultiSelectFragment_MembersInjector(
      Provider<GroupAdapter> groupAdapterProvider,
      Provider<MyStockGroupMultiSelectViewModel> myStockGroupMultiSelectViewModelProvider,
      Provider<MyStockViewModel> myStockViewModelProvider,
      Provider<MyStockGroupMultiSelectAdapter> mystockAdapterProvider,
      Provider<MyStockGroupSelectedAdapter> mystockGroupSelectedAdapterProvider) {
    this.groupAdapterProvider = groupAdapterProvider;
    this.myStockGroupMultiSelectViewModelProvider = myStockGroupMultiSelectViewModelProvider;
    this.myStockViewModelProvider = myStockViewModelProvider;
    this.mystockAdapterProvider = mystockAdapterProvider;
    this.mystockGroupSelectedAdapterProvider = mystockGroupSelectedAdapterProvider;
  }

  public static MembersInjector<MyStockGroupMultiSelectFragment> create(
      Provider<GroupAdapter> groupAdapterProvider,
      Provider<MyStockGroupMultiSelectViewModel> myStockGroupMultiSelectViewModelProvider,
      Provider<MyStockViewModel> myStockViewModelProvider,
      Provider<MyStockGroupMultiSelectAdapter> mystockAdapterProvider,
      Provider<MyStockGroupSelectedAdapter> mystockGroupSelectedAdapterProvider) {
    // Argument order must match the constructor's; all five provider types differ, so a swap fails
    // to compile.
    return new MyStockGroupMultiSelectFragment_MembersInjector(groupAdapterProvider,
        myStockGroupMultiSelectViewModelProvider, myStockViewModelProvider, mystockAdapterProvider,
        mystockGroupSelectedAdapterProvider);
  }

  @Override
  public void injectMembers(MyStockGroupMultiSelectFragment instance) {
    // The five get() calls run in sequence, and if one throws, the fields set before it keep their
    // values while the later ones stay null. For example, a failure in myStockViewModelProvider
    // leaves groupAdapter and myStockGroupMultiSelectViewModel set but mystockAdapter and
    // mystockGroupSelectedAdapter null.
    injectGroupAdapter(instance, groupAdapterProvider.get());
    injectMyStockGroupMultiSelectViewModel(instance,
        myStockGroupMultiSelectViewModelProvider.get());
    injectMyStockViewModel(instance, myStockViewModelProvider.get());
    injectMystockAdapter(instance, mystockAdapterProvider.get());
    injectMystockGroupSelectedAdapter(instance, mystockGroupSelectedAdapterProvider.get());
  }

  public static void injectGroupAdapter(MyStockGroupMultiSelectFragment instance,
      GroupAdapter groupAdapter) {
    instance.groupAdapter = groupAdapter;
  }

  public static void injectMyStockGroupMultiSelectViewModel(
      MyStockGroupMultiSelectFragment instance,
      MyStockGroupMultiSelectViewModel myStockGroupMultiSelectViewModel) {
    instance.myStockGroupMultiSelectViewModel = myStockGroupMultiSelectViewModel;
  }

  public static void injectMyStockViewModel(MyStockGroupMultiSelectFragment instance,
      MyStockViewModel myStockViewModel) {
    instance.myStockViewModel = myStockViewModel;
  }

  public static void injectMystockAdapter(MyStockGroupMultiSelectFragment instance,
      MyStockGroupMultiSelectAdapter mystockAdapter) {
    instance.mystockAdapter = mystockAdapter;
  }

  /**
   * Each setter writes its field directly, so every target field in the fragment must be
   * non-private; a null instance throws NullPointerException here.
   */
  public static void injectMystockGroupSelectedAdapter(MyStockGroupMultiSelectFragment instance,
      MyStockGroupSelectedAdapter mystockGroupSelectedAdapter) {
    instance.mystockGroupSelectedAdapter = mystockGroupSelectedAdapter;
  }
}
