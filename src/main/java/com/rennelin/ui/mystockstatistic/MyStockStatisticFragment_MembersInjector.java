/*
 * Fills a MyStockStatisticFragment with its view model and two adapters, StatisticPostAdapter and
 * FirstPageAdapter, each fetched through its own Provider and written straight into the fragment.
 * The injector is built with three providers and holds no other state. injectMembers pulls from
 * them in the order view model, post adapter, first-page adapter, and each static inject method
 * does one of the three writes. The two adapter fields are fed by separate providers of separate
 * types, so they never share a provider here.
 */
package com.rennelin.ui.mystockstatistic;

import com.rennelin.ui.mystockstatistic.recyclerview.FirstPageAdapter;
import com.rennelin.ui.mystockstatistic.recyclerview.StatisticPostAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 3 fields of a MyStockStatisticFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class MyStockStatisticFragment_MembersInjector implements MembersInjector<MyStockStatisticFragment> {
  private final Provider<MyStockStatisticViewModel> myStockStatisticViewModelProvider;

  private final Provider<StatisticPostAdapter> statisticPostAdapterProvider;

  private final Provider<FirstPageAdapter> firstPageAdapterProvider;

  /**
   * Only stores the providers. A null one is accepted here and fails only when injectMembers calls
   * its get.
   */
  public MyStockStatisticFragment_MembersInjector(
      Provider<MyStockStatisticViewModel> myStockStatisticViewModelProvider,
      Provider<StatisticPostAdapter> statisticPostAdapterProvider,
      Provider<FirstPageAdapter> firstPageAdapterProvider) {
    this.myStockStatisticViewModelProvider = myStockStatisticViewModelProvider;
    this.statisticPostAdapterProvider = statisticPostAdapterProvider;
    this.firstPageAdapterProvider = firstPageAdapterProvider;
  }

  public static MembersInjector<MyStockStatisticFragment> create(
      Provider<MyStockStatisticViewModel> myStockStatisticViewModelProvider,
      Provider<StatisticPostAdapter> statisticPostAdapterProvider,
      Provider<FirstPageAdapter> firstPageAdapterProvider) {
    return new MyStockStatisticFragment_MembersInjector(myStockStatisticViewModelProvider,
        statisticPostAdapterProvider, firstPageAdapterProvider);
  }

  @Override
  public void injectMembers(MyStockStatisticFragment instance) {
    // Fetching and assigning alternate field by field, so a throw from
    // statisticPostAdapterProvider leaves the view model set and both adapters unset.
    injectMyStockStatisticViewModel(instance, myStockStatisticViewModelProvider.get());
    injectStatisticPostAdapter(instance, statisticPostAdapterProvider.get());
    injectFirstPageAdapter(instance, firstPageAdapterProvider.get());
  }

  public static void injectMyStockStatisticViewModel(MyStockStatisticFragment instance,
      MyStockStatisticViewModel myStockStatisticViewModel) {
    instance.myStockStatisticViewModel = myStockStatisticViewModel;
  }

  public static void injectStatisticPostAdapter(MyStockStatisticFragment instance,
      StatisticPostAdapter statisticPostAdapter) {
    instance.statisticPostAdapter = statisticPostAdapter;
  }

  /**
   * Assigns unconditionally, replacing any earlier value in firstPageAdapter, null included.
   */
  public static void injectFirstPageAdapter(MyStockStatisticFragment instance,
      FirstPageAdapter firstPageAdapter) {
    instance.firstPageAdapter = firstPageAdapter;
  }
}
