/*
 * Holds one Dagger provider. On each injectMembers call it takes a value from it and writes it
 * into the fragment through injectViewModel, which can also be called alone with any value.
 */
package com.rennelin.ui.topicnearby;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a TopicNearByFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class TopicNearByFragment_MembersInjector implements MembersInjector<TopicNearByFragment> {
  private final Provider<TopicNearByViewModel> viewModelProvider;

  public TopicNearByFragment_MembersInjector(Provider<TopicNearByViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TopicNearByFragment> create(
      Provider<TopicNearByViewModel> viewModelProvider) {
    return new TopicNearByFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TopicNearByFragment instance) {
    // The provider is asked before the assignment, so it runs even when instance is null.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TopicNearByFragment instance, TopicNearByViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
