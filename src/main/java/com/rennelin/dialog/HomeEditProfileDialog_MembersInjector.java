/*
 * Fills four view model fields of an existing HomeEditProfileDialog by asking each provider for a
 * value and assigning it straight to the dialog's field. injectMembers runs the four static inject
 * methods one after another, and each static method can also be called alone with a value already
 * in hand. The fields are written directly from this class in the same package, so they must not
 * be private in the dialog.
 */
package com.rennelin.dialog;

import com.rennelin.ui.account.TopicAccountViewModel;
import com.rennelin.ui.account.profileedit.ProfileEditViewModel;
import com.rennelin.ui.account.profilepreview.ProfilePreviewViewModel;
import com.rennelin.ui.profile.ProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a HomeEditProfileDialog built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class HomeEditProfileDialog_MembersInjector implements MembersInjector<HomeEditProfileDialog> {
  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<ProfileEditViewModel> profileEditViewModelProvider;

  private final Provider<TopicAccountViewModel> topicAccountViewModelProvider;

  private final Provider<ProfilePreviewViewModel> profilePreviewViewModelProvider;

  public HomeEditProfileDialog_MembersInjector(Provider<ProfileViewModel> profileViewModelProvider,
      Provider<ProfileEditViewModel> profileEditViewModelProvider,
      Provider<TopicAccountViewModel> topicAccountViewModelProvider,
      Provider<ProfilePreviewViewModel> profilePreviewViewModelProvider) {
    this.profileViewModelProvider = profileViewModelProvider;
    this.profileEditViewModelProvider = profileEditViewModelProvider;
    this.topicAccountViewModelProvider = topicAccountViewModelProvider;
    this.profilePreviewViewModelProvider = profilePreviewViewModelProvider;
  }

  public static MembersInjector<HomeEditProfileDialog> create(
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<ProfileEditViewModel> profileEditViewModelProvider,
      Provider<TopicAccountViewModel> topicAccountViewModelProvider,
      Provider<ProfilePreviewViewModel> profilePreviewViewModelProvider) {
    return new HomeEditProfileDialog_MembersInjector(profileViewModelProvider,
        profileEditViewModelProvider, topicAccountViewModelProvider,
        profilePreviewViewModelProvider);
  }

  /**
   * Each provider is asked just before its own assignment, so if one throws, the fields before it
   * are already set and the ones after keep their previous values.
   */
  @Override
  public void injectMembers(HomeEditProfileDialog instance) {
    injectProfileViewModel(instance, profileViewModelProvider.get());
    injectProfileEditViewModel(instance, profileEditViewModelProvider.get());
    injectTopicAccountViewModel(instance, topicAccountViewModelProvider.get());
    injectProfilePreviewViewModel(instance, profilePreviewViewModelProvider.get());
  }

  /**
   * Assigns the given value as is, so passing null sets the field to null.
   */
  public static void injectProfileViewModel(HomeEditProfileDialog instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  public static void injectProfileEditViewModel(HomeEditProfileDialog instance,
      ProfileEditViewModel profileEditViewModel) {
    instance.profileEditViewModel = profileEditViewModel;
  }

  public static void injectTopicAccountViewModel(HomeEditProfileDialog instance,
      TopicAccountViewModel topicAccountViewModel) {
    instance.topicAccountViewModel = topicAccountViewModel;
  }

  public static void injectProfilePreviewViewModel(HomeEditProfileDialog instance,
      ProfilePreviewViewModel profilePreviewViewModel) {
    instance.profilePreviewViewModel = profilePreviewViewModel;
  }
}
