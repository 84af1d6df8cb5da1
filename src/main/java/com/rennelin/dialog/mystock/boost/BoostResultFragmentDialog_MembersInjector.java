/*
 * Gives a BoostResultFragmentDialog its firstPageAdapter, a FirstPageAdapter from the
 * mystockstatistic recyclerview package, fetched from a provider in injectMembers and written by
 * the static injectFirstPageAdapter.
 */
package com.rennelin.dialog.mystock.boost;

import com.rennelin.ui.mystockstatistic.recyclerview.FirstPageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the firstPageAdapter field of a BoostResultFragmentDialog built elsewhere; it stays unset
 * until injectMembers runs.
 */
public final class BoostResultFragmentDialog_MembersInjector implements MembersInjector<BoostResultFragmentDialog> {
  private final Provider<FirstPageAdapter> firstPageAdapterProvider;

  public BoostResultFragmentDialog_MembersInjector(
      Provider<FirstPageAdapter> firstPageAdapterProvider) {
    this.firstPageAdapterProvider = firstPageAdapterProvider;
  }

  public static MembersInjector<BoostResultFragmentDialog> create(
      Provider<FirstPageAdapter> firstPageAdapterProvider) {
    return new BoostResultFragmentDialog_MembersInjector(firstPageAdapterProvider);
  }

  @Override
  public void injectMembers(BoostResultFragmentDialog instance) {
    // A new provider request happens on each call, so re-injecting the dialog swaps in whatever
    // adapter the provider returns then.
    injectFirstPageAdapter(instance, firstPageAdapterProvider.get());
  }

  /**
   * Writes the field directly, null included.
   */
  public static void injectFirstPageAdapter(BoostResultFragmentDialog instance,
      FirstPageAdapter firstPageAdapter) {
    instance.firstPageAdapter = firstPageAdapter;
  }
}
