/*
 * Gives a MyStockGroupSelectFragment a GroupAdapter and a MyStockGroupViewModel. Both providers
 * are kept as passed and are only called inside injectMembers, one get() each per call. The
 * results go through the static setters into the fragment's fields.
 */
package com.rennelin.ui.mystockgroup;

import com.rennelin.ui.mystockgroup.adapter.GroupAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a MyStockGroupSelectFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class MyStockGroupSelectFragment_MembersInjector implements MembersInjector<MyStockGroupSelectFragment> {
  private final Provider<GroupAdapter> groupAdapterProvider;

  private final Provider<MyStockGroupViewModel> groupViewModelProvider;

  public MyStockGroupSelectFragment_MembersInjector(Provider<GroupAdapter> groupAdapterProvider,
      Provider<MyStockGroupViewModel> groupViewModelProvider) {
    this.groupAdapterProvider = groupAdapterProvider;
    this.groupViewModelProvider = groupViewModelProvider;
  }

  public static MembersInjector<MyStockGroupSelectFragment> create(
      Provider<GroupAdapter> groupAdapterProvider,
      Provider<MyStockGroupViewModel> groupViewModelProvider) {
    return new MyStockGroupSelectFragment_MembersInjector(groupAdapterProvider,
        groupViewModelProvider);
  }

  @Override
  public void injectMembers(MyStockGroupSelectFragment instance) {
    // The adapter is resolved and written before the view model, so an exception from
    // groupViewModelProvider leaves groupAdapter set and groupViewModel unset.
    injectGroupAdapter(instance, groupAdapterProvider.get());
    injectGroupViewModel(instance, groupViewModelProvider.get());
  }

  public static void injectGroupAdapter(MyStockGroupSelectFragment instance,
      GroupAdapter groupAdapter) {
    instance.groupAdapter = groupAdapter;
  }

  /**
   * Can be called on its own to set groupViewModel to a value the caller already holds, bypassing
   * the provider.
   */
  public static void injectGroupViewModel(MyStockGroupSelectFragment instance,
      MyStockGroupViewModel groupViewModel) {
    instance.groupViewModel = groupViewModel;
  }
}
