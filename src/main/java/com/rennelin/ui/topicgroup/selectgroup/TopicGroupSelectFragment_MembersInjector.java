/*
 * Gives a fragment built elsewhere its group view model. The provider passed to create is kept,
 * and each injectMembers call takes one value from it and hands it to the static setter.
 */
package com.rennelin.ui.topicgroup.selectgroup;

import com.rennelin.ui.mystockgroup.MyStockGroupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the groupViewModel field of a TopicGroupSelectFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class TopicGroupSelectFragment_MembersInjector implements MembersInjector<TopicGroupSelectFragment> {
  private final Provider<MyStockGroupViewModel> groupViewModelProvider;

  public TopicGroupSelectFragment_MembersInjector(
      Provider<MyStockGroupViewModel> groupViewModelProvider) {
    this.groupViewModelProvider = groupViewModelProvider;
  }

  public static MembersInjector<TopicGroupSelectFragment> create(
      Provider<MyStockGroupViewModel> groupViewModelProvider) {
    return new TopicGroupSelectFragment_MembersInjector(groupViewModelProvider);
  }

  @Override
  public void injectMembers(TopicGroupSelectFragment instance) {
    injectGroupViewModel(instance, groupViewModelProvider.get());
  }

  public static void injectGroupViewModel(TopicGroupSelectFragment instance,
      MyStockGroupViewModel groupViewModel) {
    // This direct assignment needs groupViewModel to be visible from this package, so the fragment
    // cannot make it private.
    instance.groupViewModel = groupViewModel;
  }
}
