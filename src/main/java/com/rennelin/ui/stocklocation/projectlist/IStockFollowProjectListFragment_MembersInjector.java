/*
 * Wires an adapter and a view model into an IStockFollowProjectListFragment. Two providers are
 * held from construction, and every injectMembers call draws one value from each and writes them
 * through static setters, adapter first.
 */
package com.rennelin.ui.stocklocation.projectlist;

import com.rennelin.ui.stocklocation.projectlist.recyclerview.IStockFollowProjectListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a IStockFollowProjectListFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class IStockFollowProjectListFragment_MembersInjector implements MembersInjector<IStockFollowProjectListFragment> {
  private final Provider<IStockFollowProjectListAdapter> adapterProvider;

  private final Provider<IStockFollowProjectListViewModel> viewmodelProvider;

  public IStockFollowProjectListFragment_MembersInjector(
      Provider<IStockFollowProjectListAdapter> adapterProvider,
      Provider<IStockFollowProjectListViewModel> viewmodelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<IStockFollowProjectListFragment> create(
      Provider<IStockFollowProjectListAdapter> adapterProvider,
      Provider<IStockFollowProjectListViewModel> viewmodelProvider) {
    return new IStockFollowProjectListFragment_MembersInjector(adapterProvider, viewmodelProvider);
  }

  @Override
  public void injectMembers(IStockFollowProjectListFragment instance) {
    // Each call fetches fresh values from both providers. Running it again on the same fragment
    // overwrites both fields with whatever the providers now return.
    injectAdapter(instance, adapterProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
  }

  public static void injectAdapter(IStockFollowProjectListFragment instance,
      IStockFollowProjectListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewmodel(IStockFollowProjectListFragment instance,
      IStockFollowProjectListViewModel viewmodel) {
    // Assigns the argument directly, null included. Making the fragment's field private would
    // break this line.
    instance.viewmodel = viewmodel;
  }
}
