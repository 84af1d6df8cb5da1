/*
 * Builds a DialogLookingPromoteViewModel each time get() is called. The user and talk repository
 * providers are resolved in that order, and the static provide method passes both to
 * TopicTalkModule and rejects a null return.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.topictalk.TopicTalkRepository;
import com.rennelin.ui.topictalk.promote.dialog.DialogLookingPromoteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DialogLookingPromoteViewModel through
 * TopicTalkModule.provideDialogLookingPromoteViewModel, from UserRepository, TopicTalkRepository.
 * Each get() calls the module again.
 */
public final class TopicTalkModule_ProvideDialogLookingPromoteViewModelFactory implements Factory<DialogLookingPromoteViewModel> {
  /**
   * Shared by every get(); whatever state the module keeps carries over between view models.
   */
  private final TopicTalkModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TopicTalkRepository> talkRepositoryProvider;

  /**
   * Providers are stored unchanged; nothing is resolved until get().
   */
  public TopicTalkModule_ProvideDialogLookingPromoteViewModelFactory(TopicTalkModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicTalkRepository> talkRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.talkRepositoryProvider = talkRepositoryProvider;
  }

  @Override
  public DialogLookingPromoteViewModel get() {
    // Repositories are fetched from the providers on each call; this factory keeps none of them.
    return provideDialogLookingPromoteViewModel(module, userRepositoryProvider.get(),
        talkRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, with no extra logic.
   */
  public static TopicTalkModule_ProvideDialogLookingPromoteViewModelFactory create(
      TopicTalkModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<TopicTalkRepository> talkRepositoryProvider) {
    return new TopicTalkModule_ProvideDialogLookingPromoteViewModelFactory(module,
        userRepositoryProvider, talkRepositoryProvider);
  }

  public static DialogLookingPromoteViewModel provideDialogLookingPromoteViewModel(
      TopicTalkModule instance, UserRepository userRepository, TopicTalkRepository talkRepository) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogLookingPromoteViewModel(
        userRepository, talkRepository));
  }
}
