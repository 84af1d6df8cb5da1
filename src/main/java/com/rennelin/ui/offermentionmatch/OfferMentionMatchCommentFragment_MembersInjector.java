/*
 * Gives an OfferMentionMatchCommentFragment a NewMyStockAdapter from the mystock_v2 package, plus
 * a ProfileViewModel and a TopicTalkDetailViewModel, each fetched with one get call on its stored
 * Provider. Nothing is fetched when create or the constructor builds the injector. injectMembers
 * does all three fetches and assignments through the static inject methods, in the order adapter,
 * profile, topic talk detail.
 */
package com.rennelin.ui.offermentionmatch;

import com.rennelin.ui.mystock_v2.mypost.adapter.NewMyStockAdapter;
import com.rennelin.ui.profile.ProfileViewModel;
import com.rennelin.ui.topictalkdetail.TopicTalkDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 3 fields of a OfferMentionMatchCommentFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class OfferMentionMatchCommentFragment_MembersInjector implements MembersInjector<OfferMentionMatchCommentFragment> {
  private final Provider<NewMyStockAdapter> mystockAdapterProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<TopicTalkDetailViewModel> topicTalkDetailViewModelProvider;

  /**
   * Keeps the providers only, so a null provider is not detected until injectMembers calls get on
   * it.
   */
  public OfferMentionMatchCommentFragment_MembersInjector(
      Provider<NewMyStockAdapter> mystockAdapterProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<TopicTalkDetailViewModel> topicTalkDetailViewModelProvider) {
    this.mystockAdapterProvider = mystockAdapterProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.topicTalkDetailViewModelProvider = topicTalkDetailViewModelProvider;
  }

  public static MembersInjector<OfferMentionMatchCommentFragment> create(
      Provider<NewMyStockAdapter> mystockAdapterProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<TopicTalkDetailViewModel> topicTalkDetailViewModelProvider) {
    return new OfferMentionMatchCommentFragment_MembersInjector(mystockAdapterProvider,
        profileViewModelProvider, topicTalkDetailViewModelProvider);
  }

  @Override
  public void injectMembers(OfferMentionMatchCommentFragment instance) {
    // Each line evaluates its get before the assignment, so if mystockAdapterProvider throws, none
    // of the three fields is written.
    injectMystockAdapter(instance, mystockAdapterProvider.get());
    injectProfileViewModel(instance, profileViewModelProvider.get());
    injectTopicTalkDetailViewModel(instance, topicTalkDetailViewModelProvider.get());
  }

  public static void injectMystockAdapter(OfferMentionMatchCommentFragment instance,
      NewMyStockAdapter mystockAdapter) {
    instance.mystockAdapter = mystockAdapter;
  }

  public static void injectProfileViewModel(OfferMentionMatchCommentFragment instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  /**
   * Assigns unconditionally, so a null argument leaves topicTalkDetailViewModel null and any
   * earlier value is replaced.
   */
  public static void injectTopicTalkDetailViewModel(OfferMentionMatchCommentFragment instance,
      TopicTalkDetailViewModel topicTalkDetailViewModel) {
    instance.topicTalkDetailViewModel = topicTalkDetailViewModel;
  }
}
