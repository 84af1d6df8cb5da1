/*
 * Supplies a StatisticGraphFragmentDialog's statisticViewModel field with a
 * StatisticGraphViewmodel from a provider: injectMembers fetches it and the static
 * injectStatisticViewModel writes it.
 */
package com.rennelin.dialog.statistic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the statisticViewModel field of a StatisticGraphFragmentDialog built elsewhere; it stays
 * unset until injectMembers runs.
 */
public final class StatisticGraphFragmentDialog_MembersInjector implements MembersInjector<StatisticGraphFragmentDialog> {
  private final Provider<StatisticGraphViewmodel> statisticViewModelProvider;

  public StatisticGraphFragmentDialog_MembersInjector(
      Provider<StatisticGraphViewmodel> statisticViewModelProvider) {
    this.statisticViewModelProvider = statisticViewModelProvider;
  }

  public static MembersInjector<StatisticGraphFragmentDialog> create(
      Provider<StatisticGraphViewmodel> statisticViewModelProvider) {
    return new StatisticGraphFragmentDialog_MembersInjector(statisticViewModelProvider);
  }

  @Override
  public void injectMembers(StatisticGraphFragmentDialog instance) {
    // The provider is asked on each call, so re-injecting replaces the field with the newer
    // result.
    injectStatisticViewModel(instance, statisticViewModelProvider.get());
  }

  /**
   * Works without a provider when a view model is at hand; null is stored as given.
   */
  public static void injectStatisticViewModel(StatisticGraphFragmentDialog instance,
      StatisticGraphViewmodel statisticViewModel) {
    instance.statisticViewModel = statisticViewModel;
  }
}
