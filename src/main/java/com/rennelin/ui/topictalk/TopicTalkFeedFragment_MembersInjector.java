/*
 * Wires a feed fragment to two view models. create stores one provider for each, and injectMembers
 * takes a value from each in turn and hands it to the matching static setter, which can also be
 * called alone.
 */
package com.rennelin.ui.topictalk;

import com.rennelin.ui.topictalkdetail.TopicTalkDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a TopicTalkFeedFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class TopicTalkFeedFragment_MembersInjector implements MembersInjector<TopicTalkFeedFragment> {
  private final Provider<TopicTalkFeedViewModel> viewModelProvider;

  private final Provider<TopicTalkDetailViewModel> detailViewModelProvider;

  public TopicTalkFeedFragment_MembersInjector(Provider<TopicTalkFeedViewModel> viewModelProvider,
      Provider<TopicTalkDetailViewModel> detailViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  public static MembersInjector<TopicTalkFeedFragment> create(
      Provider<TopicTalkFeedViewModel> viewModelProvider,
      Provider<TopicTalkDetailViewModel> detailViewModelProvider) {
    return new TopicTalkFeedFragment_MembersInjector(viewModelProvider, detailViewModelProvider);
  }

  @Override
  public void injectMembers(TopicTalkFeedFragment instance) {
    // If the first provider throws, viewModel stays unset and the detail provider is never asked.
    // If the second throws, viewModel is already set and detailViewModel is not.
    injectViewModel(instance, viewModelProvider.get());
    injectDetailViewModel(instance, detailViewModelProvider.get());
  }

  public static void injectViewModel(TopicTalkFeedFragment instance,
      TopicTalkFeedViewModel viewModel) {
    // Each setter overwrites whatever the field held, so calling it again replaces the earlier
    // view model.
    instance.viewModel = viewModel;
  }

  public static void injectDetailViewModel(TopicTalkFeedFragment instance,
      TopicTalkDetailViewModel detailViewModel) {
    instance.detailViewModel = detailViewModel;
  }
}
