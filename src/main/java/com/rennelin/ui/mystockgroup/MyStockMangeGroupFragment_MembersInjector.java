/*
 * Supplies a MyStockMangeGroupFragment with the same pair of types that MyStockGroupSelectFragment
 * in this package receives: a GroupAdapter and a MyStockGroupViewModel. Each injectMembers call
 * fetches one value from each stored provider with get() and assigns it through a static setter.
 * Nothing is fetched at construction.
 */
package com.rennelin.ui.mystockgroup;

import com.rennelin.ui.mystockgroup.adapter.GroupAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a MyStockMangeGroupFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class MyStockMangeGroupFragment_MembersInjector implements MembersInjector<MyStockMangeGroupFragment> {
  private final Provider<GroupAdapter> groupAdapterProvider;

  private final Provider<MyStockGroupViewModel> groupViewModelProvider;

  public MyStockMangeGroupFragment_MembersInjector(Provider<GroupAdapter> groupAdapterProvider,
      Provider<MyStockGroupViewModel> groupViewModelProvider) {
    this.groupAdapterProvider = groupAdapterProvider;
    this.groupViewModelProvider = groupViewModelProvider;
  }

  public static MembersInjector<MyStockMangeGroupFragment> create(
      Provider<GroupAdapter> groupAdapterProvider,
      Provider<MyStockGroupViewModel> groupViewModelProvider) {
    return new MyStockMangeGroupFragment_MembersInjector(groupAdapterProvider,
        groupViewModelProvider);
  }

  @Override
  public void injectMembers(MyStockMangeGroupFragment instance) {
    // Order matters only on failure: groupAdapter is written first, so if
    // groupViewModelProvider.get() throws, the fragment is left with only one of its two fields
    // set.
    injectGroupAdapter(instance, groupAdapterProvider.get());
    injectGroupViewModel(instance, groupViewModelProvider.get());
  }

  /**
   * A null instance throws NullPointerException on the assignment, after the provider's get() has
   * already run in injectMembers.
   */
  public static void injectGroupAdapter(MyStockMangeGroupFragment instance,
      GroupAdapter groupAdapter) {
    instance.groupAdapter = groupAdapter;
  }

  public static void injectGroupViewModel(MyStockMangeGroupFragment instance,
      MyStockGroupViewModel groupViewModel) {
    instance.groupViewModel = groupViewModel;
  }
}
