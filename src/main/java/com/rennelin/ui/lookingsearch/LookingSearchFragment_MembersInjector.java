/*
 * Gives a LookingSearchFragment three view models by asking a provider for each whenever
 * injectMembers runs: a TopicTalkFeedViewModel stored as feedViewModel, its own search view model
 * and a ProfileViewModel. Providers are held from construction; each static setter writes a single
 * field and does nothing else, so callers may set one field by hand.
 */
package com.rennelin.ui.lookingsearch;

import com.rennelin.ui.profile.ProfileViewModel;
import com.rennelin.ui.topictalk.TopicTalkFeedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 3 fields of a LookingSearchFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class LookingSearchFragment_MembersInjector implements MembersInjector<LookingSearchFragment> {
  /**
   * The feed and profile view models come from other screens' packages; which instance a provider
   * returns is up to the provider, not this class.
   */
  private final Provider<TopicTalkFeedViewModel> feedViewModelProvider;

  private final Provider<LookingSearchViewModel> lookingSearchViewModelProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  public LookingSearchFragment_MembersInjector(
      Provider<TopicTalkFeedViewModel> feedViewModelProvider,
      Provider<LookingSearchViewModel> lookingSearchViewModelProvider,
      Provider<ProfileViewModel> profileViewModelProvider) {
    this.feedViewModelProvider = feedViewModelProvider;
    this.lookingSearchViewModelProvider = lookingSearchViewModelProvider;
    this.profileViewModelProvider = profileViewModelProvider;
  }

  public static MembersInjector<LookingSearchFragment> create(
      Provider<TopicTalkFeedViewModel> feedViewModelProvider,
      Provider<LookingSearchViewModel> lookingSearchViewModelProvider,
      Provider<ProfileViewModel> profileViewModelProvider) {
    return new LookingSearchFragment_MembersInjector(feedViewModelProvider,
        lookingSearchViewModelProvider, profileViewModelProvider);
  }

  @Override
  public void injectMembers(LookingSearchFragment instance) {
    // Three get() calls run in this order; a throw from one leaves the fields set above it in
    // place and those below unchanged, and a second run overwrites all three.
    injectFeedViewModel(instance, feedViewModelProvider.get());
    injectLookingSearchViewModel(instance, lookingSearchViewModelProvider.get());
    injectProfileViewModel(instance, profileViewModelProvider.get());
  }

  public static void injectFeedViewModel(LookingSearchFragment instance,
      TopicTalkFeedViewModel feedViewModel) {
    instance.feedViewModel = feedViewModel;
  }

  public static void injectLookingSearchViewModel(LookingSearchFragment instance,
      LookingSearchViewModel lookingSearchViewModel) {
    instance.lookingSearchViewModel = lookingSearchViewModel;
  }

  public static void injectProfileViewModel(LookingSearchFragment instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }
}
