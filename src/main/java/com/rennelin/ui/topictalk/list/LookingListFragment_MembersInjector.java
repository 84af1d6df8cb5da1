/*
 * Fills a list fragment with its own view model plus the feed and detail view models, which come
 * from the topic talk packages. create stores one provider per field, and injectMembers takes one
 * value from each and writes it through the matching static setter. The setters also work alone,
 * for setting a field by hand.
 */
package com.rennelin.ui.topictalk.list;

import com.rennelin.ui.topictalk.TopicTalkFeedViewModel;
import com.rennelin.ui.topictalkdetail.TopicTalkDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 3 fields of a LookingListFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class LookingListFragment_MembersInjector implements MembersInjector<LookingListFragment> {
  private final Provider<LookingListViewModel> viewModelProvider;

  private final Provider<TopicTalkFeedViewModel> feedViewModelProvider;

  private final Provider<TopicTalkDetailViewModel> detailViewModelProvider;

  public LookingListFragment_MembersInjector(Provider<LookingListViewModel> viewModelProvider,
      Provider<TopicTalkFeedViewModel> feedViewModelProvider,
      Provider<TopicTalkDetailViewModel> detailViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.feedViewModelProvider = feedViewModelProvider;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  public static MembersInjector<LookingListFragment> create(
      Provider<LookingListViewModel> viewModelProvider,
      Provider<TopicTalkFeedViewModel> feedViewModelProvider,
      Provider<TopicTalkDetailViewModel> detailViewModelProvider) {
    return new LookingListFragment_MembersInjector(viewModelProvider, feedViewModelProvider, detailViewModelProvider);
  }

  @Override
  public void injectMembers(LookingListFragment instance) {
    // Fields are set in the order viewModel, feedViewModel, detailViewModel, and a provider that
    // throws leaves the fields after it unset. Each call asks all three providers again.
    injectViewModel(instance, viewModelProvider.get());
    injectFeedViewModel(instance, feedViewModelProvider.get());
    injectDetailViewModel(instance, detailViewModelProvider.get());
  }

  public static void injectViewModel(LookingListFragment instance,
      LookingListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFeedViewModel(LookingListFragment instance,
      TopicTalkFeedViewModel feedViewModel) {
    // The value is assigned without any check, so a null feedViewModel is stored as null.
    instance.feedViewModel = feedViewModel;
  }

  public static void injectDetailViewModel(LookingListFragment instance,
      TopicTalkDetailViewModel detailViewModel) {
    instance.detailViewModel = detailViewModel;
  }
}
