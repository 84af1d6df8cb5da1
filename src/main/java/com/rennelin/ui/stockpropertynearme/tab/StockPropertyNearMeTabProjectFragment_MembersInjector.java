/*
 * Wires a view model and a project adapter into a StockPropertyNearMeTabProjectFragment. Two
 * providers are held from construction, and each injectMembers call takes one value from each and
 * writes them through static setters, view model first.
 */
package com.rennelin.ui.stockpropertynearme.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a StockPropertyNearMeTabProjectFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class StockPropertyNearMeTabProjectFragment_MembersInjector implements MembersInjector<StockPropertyNearMeTabProjectFragment> {
  private final Provider<StockPropertyNearMeTabProjectViewModel> viewModelProvider;

  /**
   * StockPropertyNearMeProjectAdapter is used without an import, so it resolves within this tab
   * package.
   */
  private final Provider<StockPropertyNearMeProjectAdapter> projectAdapterProvider;

  public StockPropertyNearMeTabProjectFragment_MembersInjector(
      Provider<StockPropertyNearMeTabProjectViewModel> viewModelProvider,
      Provider<StockPropertyNearMeProjectAdapter> projectAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.projectAdapterProvider = projectAdapterProvider;
  }

  public static MembersInjector<StockPropertyNearMeTabProjectFragment> create(
      Provider<StockPropertyNearMeTabProjectViewModel> viewModelProvider,
      Provider<StockPropertyNearMeProjectAdapter> projectAdapterProvider) {
    return new StockPropertyNearMeTabProjectFragment_MembersInjector(viewModelProvider,
        projectAdapterProvider);
  }

  @Override
  public void injectMembers(StockPropertyNearMeTabProjectFragment instance) {
    // The view model is written before the project adapter is fetched. A throw from the adapter
    // provider still leaves the view model set.
    injectViewModel(instance, viewModelProvider.get());
    injectProjectAdapter(instance, projectAdapterProvider.get());
  }

  public static void injectViewModel(StockPropertyNearMeTabProjectFragment instance,
      StockPropertyNearMeTabProjectViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectProjectAdapter(StockPropertyNearMeTabProjectFragment instance,
      StockPropertyNearMeProjectAdapter projectAdapter) {
    // Plain field write with no null check; the field gets exactly the argument passed.
    instance.projectAdapter = projectAdapter;
  }
}
