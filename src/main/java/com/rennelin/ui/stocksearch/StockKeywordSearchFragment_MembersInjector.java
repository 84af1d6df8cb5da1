/*
 * Wires a search result adapter, a category adapter and a view model into a
 * StockKeywordSearchFragment. Three providers are stored from construction. injectMembers asks
 * each provider for one value and writes it through its static setter, both adapters before the
 * view model. Each setter can also be called alone to fill one field.
 */
package com.rennelin.ui.stocksearch;

import com.rennelin.ui.stocksearch.adapter.StockKeywordSearchAdapter;
import com.rennelin.ui.stocksearch.adapter.StockSearchCategoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 3 fields of a StockKeywordSearchFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class StockKeywordSearchFragment_MembersInjector implements MembersInjector<StockKeywordSearchFragment> {
  private final Provider<StockKeywordSearchAdapter> searchAdapterProvider;

  private final Provider<StockSearchCategoryAdapter> categoryAdapterProvider;

  private final Provider<StockKeywordSearchViewModel> viewModelProvider;

  /**
   * Stores the three providers unchanged. create takes them in the same order and simply calls
   * this constructor.
   */
  public StockKeywordSearchFragment_MembersInjector(
      Provider<StockKeywordSearchAdapter> searchAdapterProvider,
      Provider<StockSearchCategoryAdapter> categoryAdapterProvider,
      Provider<StockKeywordSearchViewModel> viewModelProvider) {
    this.searchAdapterProvider = searchAdapterProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockKeywordSearchFragment> create(
      Provider<StockKeywordSearchAdapter> searchAdapterProvider,
      Provider<StockSearchCategoryAdapter> categoryAdapterProvider,
      Provider<StockKeywordSearchViewModel> viewModelProvider) {
    return new StockKeywordSearchFragment_MembersInjector(searchAdapterProvider,
        categoryAdapterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(StockKeywordSearchFragment instance) {
    // The adapters are written before the view model. A throw from any get() leaves every later
    // field unset.
    injectSearchAdapter(instance, searchAdapterProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectSearchAdapter(StockKeywordSearchFragment instance,
      StockKeywordSearchAdapter searchAdapter) {
    instance.searchAdapter = searchAdapter;
  }

  public static void injectCategoryAdapter(StockKeywordSearchFragment instance,
      StockSearchCategoryAdapter categoryAdapter) {
    // Direct assignment; the fragment's categoryAdapter field must stay visible to this package.
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectViewModel(StockKeywordSearchFragment instance,
      StockKeywordSearchViewModel viewModel) {
    // Writes the argument, null included, into the field. This is the last step of injectMembers.
    instance.viewModel = viewModel;
  }
}
