/*
 * Supplies an OfferedMentionMatchFragment with a ProfileViewModel and a TopicTalkOfferedViewModel,
 * each taken from its own Provider and written into the fragment field of the same name. The
 * injector stores the two providers when it is built and calls their get methods only from
 * injectMembers, profile first.
 */
package com.rennelin.ui.offermentionmatch.offered;

import com.rennelin.ui.profile.ProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a OfferedMentionMatchFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class OfferedMentionMatchFragment_MembersInjector implements MembersInjector<OfferedMentionMatchFragment> {
  private final Provider<ProfileViewModel> profileViewModelProvider;

  /**
   * TopicTalkOfferedViewModel is resolved from this fragment's own package, so it needs no import.
   */
  private final Provider<TopicTalkOfferedViewModel> topicTalkOfferedViewModelProvider;

  public OfferedMentionMatchFragment_MembersInjector(
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<TopicTalkOfferedViewModel> topicTalkOfferedViewModelProvider) {
    this.profileViewModelProvider = profileViewModelProvider;
    this.topicTalkOfferedViewModelProvider = topicTalkOfferedViewModelProvider;
  }

  public static MembersInjector<OfferedMentionMatchFragment> create(
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<TopicTalkOfferedViewModel> topicTalkOfferedViewModelProvider) {
    return new OfferedMentionMatchFragment_MembersInjector(profileViewModelProvider,
        topicTalkOfferedViewModelProvider);
  }

  @Override
  public void injectMembers(OfferedMentionMatchFragment instance) {
    // If the profile provider throws, topicTalkOfferedViewModel is never fetched and stays unset.
    injectProfileViewModel(instance, profileViewModelProvider.get());
    injectTopicTalkOfferedViewModel(instance, topicTalkOfferedViewModelProvider.get());
  }

  public static void injectProfileViewModel(OfferedMentionMatchFragment instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  public static void injectTopicTalkOfferedViewModel(OfferedMentionMatchFragment instance,
      TopicTalkOfferedViewModel topicTalkOfferedViewModel) {
    instance.topicTalkOfferedViewModel = topicTalkOfferedViewModel;
  }
}
