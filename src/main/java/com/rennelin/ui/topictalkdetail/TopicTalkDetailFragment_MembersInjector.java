/*
 * Fills six fields of a detail fragment: a permission helper, a sticker adapter and four view
 * models, one typed for message chat and one for the profile. The constructor and create take one
 * provider per field in the same order, and injectMembers asks each provider once and passes the
 * value to the matching static setter. The setters can also be called alone, with any value. Only
 * the providers are kept between calls.
 */
package com.rennelin.ui.topictalkdetail;

import com.rennelin.ui.messagechat.MessageChatViewModel;
import com.rennelin.ui.messagechat.recyclerview.StickerChatAdapter;
import com.rennelin.ui.profile.ProfileViewModel;
import com.rennelin.ui.topictalk.TopicTalkFeedViewModel;
import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 6 fields of a TopicTalkDetailFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class TopicTalkDetailFragment_MembersInjector implements MembersInjector<TopicTalkDetailFragment> {
  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<StickerChatAdapter> stickChatAdapterProvider;

  private final Provider<TopicTalkDetailViewModel> topicTalkDetailViewModelProvider;

  private final Provider<MessageChatViewModel> viewmodelStickerProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<TopicTalkFeedViewModel> feedViewModelProvider;

  /**
   * All six provider types differ, so passing them out of order fails to compile rather than
   * filling the wrong field.
   */
  public TopicTalkDetailFragment_MembersInjector(Provider<PermissionUtils> permissionUtilsProvider,
      Provider<StickerChatAdapter> stickChatAdapterProvider,
      Provider<TopicTalkDetailViewModel> topicTalkDetailViewModelProvider,
      Provider<MessageChatViewModel> viewmodelStickerProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<TopicTalkFeedViewModel> feedViewModelProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.stickChatAdapterProvider = stickChatAdapterProvider;
    this.topicTalkDetailViewModelProvider = topicTalkDetailViewModelProvider;
    this.viewmodelStickerProvider = viewmodelStickerProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.feedViewModelProvider = feedViewModelProvider;
  }

  public static MembersInjector<TopicTalkDetailFragment> create(
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<StickerChatAdapter> stickChatAdapterProvider,
      Provider<TopicTalkDetailViewModel> topicTalkDetailViewModelProvider,
      Provider<MessageChatViewModel> viewmodelStickerProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<TopicTalkFeedViewModel> feedViewModelProvider) {
    return new TopicTalkDetailFragment_MembersInjector(permissionUtilsProvider,
        stickChatAdapterProvider, topicTalkDetailViewModelProvider, viewmodelStickerProvider,
        profileViewModelProvider, feedViewModelProvider);
  }

  @Override
  public void injectMembers(TopicTalkDetailFragment instance) {
    // Setters run in the listed order, so a provider that throws leaves its own field and every
    // later one unset, while the earlier ones are already assigned. For example, a failing profile
    // provider leaves profileViewModel and feedViewModel unset.
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectStickChatAdapter(instance, stickChatAdapterProvider.get());
    injectTopicTalkDetailViewModel(instance, topicTalkDetailViewModelProvider.get());
    injectViewmodelSticker(instance, viewmodelStickerProvider.get());
    injectProfileViewModel(instance, profileViewModelProvider.get());
    injectFeedViewModel(instance, feedViewModelProvider.get());
  }

  /**
   * A null instance fails here with NullPointerException, after permissionUtilsProvider has
   * already been asked.
   */
  public static void injectPermissionUtils(TopicTalkDetailFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectStickChatAdapter(TopicTalkDetailFragment instance,
      StickerChatAdapter stickChatAdapter) {
    // The adapter comes from a provider like the view models do, so each injectMembers call may
    // hand the fragment a different adapter object, depending on how the provider is bound.
    instance.stickChatAdapter = stickChatAdapter;
  }

  public static void injectTopicTalkDetailViewModel(TopicTalkDetailFragment instance,
      TopicTalkDetailViewModel topicTalkDetailViewModel) {
    instance.topicTalkDetailViewModel = topicTalkDetailViewModel;
  }

  public static void injectViewmodelSticker(TopicTalkDetailFragment instance,
      MessageChatViewModel viewmodelSticker) {
    instance.viewmodelSticker = viewmodelSticker;
  }

  public static void injectProfileViewModel(TopicTalkDetailFragment instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  public static void injectFeedViewModel(TopicTalkDetailFragment instance,
      TopicTalkFeedViewModel feedViewModel) {
    instance.feedViewModel = feedViewModel;
  }
}
