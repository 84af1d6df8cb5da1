/*
 * Copies one value from each of three providers into the matching fields of a given
 * StockNearPlaceFragment, so the fragment gets its view model and both list adapters without
 * building them itself. The providers are stored once at construction; injectMembers pulls a value
 * from each and hands it to a static setter, and those setters can also be called alone to set one
 * field.
 */
package com.rennelin.ui.istockdetail.nearplace;

import com.rennelin.reuse.nearplace.NearPlaceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 3 fields of a StockNearPlaceFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class StockNearPlaceFragment_MembersInjector implements MembersInjector<StockNearPlaceFragment> {
  /**
   * Read only inside injectMembers; a null provider is not caught here and fails with a
   * NullPointerException at that call, not at construction.
   */
  private final Provider<StockNearPlaceViewModel> stockNearPlaceViewModelProvider;

  private final Provider<NearPlaceAdapter> nearPlaceAdapterProvider;

  private final Provider<TypeNearPlaceAdapter> typeNearPlaceAdapterProvider;

  public StockNearPlaceFragment_MembersInjector(
      Provider<StockNearPlaceViewModel> stockNearPlaceViewModelProvider,
      Provider<NearPlaceAdapter> nearPlaceAdapterProvider,
      Provider<TypeNearPlaceAdapter> typeNearPlaceAdapterProvider) {
    this.stockNearPlaceViewModelProvider = stockNearPlaceViewModelProvider;
    this.nearPlaceAdapterProvider = nearPlaceAdapterProvider;
    this.typeNearPlaceAdapterProvider = typeNearPlaceAdapterProvider;
  }

  public static MembersInjector<StockNearPlaceFragment> create(
      Provider<StockNearPlaceViewModel> stockNearPlaceViewModelProvider,
      Provider<NearPlaceAdapter> nearPlaceAdapterProvider,
      Provider<TypeNearPlaceAdapter> typeNearPlaceAdapterProvider) {
    return new StockNearPlaceFragment_MembersInjector(stockNearPlaceViewModelProvider,
        nearPlaceAdapterProvider, typeNearPlaceAdapterProvider);
  }

  @Override
  public void injectMembers(StockNearPlaceFragment instance) {
    // If a get() call throws, fields assigned on earlier lines keep their new values and later
    // ones stay as they were; running the method again overwrites all three.
    injectStockNearPlaceViewModel(instance, stockNearPlaceViewModelProvider.get());
    injectNearPlaceAdapter(instance, nearPlaceAdapterProvider.get());
    injectTypeNearPlaceAdapter(instance, typeNearPlaceAdapterProvider.get());
  }

  public static void injectStockNearPlaceViewModel(StockNearPlaceFragment instance,
      StockNearPlaceViewModel stockNearPlaceViewModel) {
    instance.stockNearPlaceViewModel = stockNearPlaceViewModel;
  }

  public static void injectNearPlaceAdapter(StockNearPlaceFragment instance,
      NearPlaceAdapter nearPlaceAdapter) {
    instance.nearPlaceAdapter = nearPlaceAdapter;
  }

  public static void injectTypeNearPlaceAdapter(StockNearPlaceFragment instance,
      TypeNearPlaceAdapter typeNearPlaceAdapter) {
    instance.typeNearPlaceAdapter = typeNearPlaceAdapter;
  }
}
