/*
 * Produces a LookingListViewModel from a UserRepository and a TopicTalkRepository. get() obtains
 * both from the stored providers, then the static provide method calls TopicTalkModule and turns a
 * null result into an exception.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.topictalk.TopicTalkRepository;
import com.rennelin.ui.topictalk.list.LookingListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LookingListViewModel through TopicTalkModule.provideLookingListViewModel, from
 * UserRepository, TopicTalkRepository. Each get() calls the module again.
 */
public final class TopicTalkModule_ProvideLookingListViewModelFactory implements Factory<LookingListViewModel> {
  private final TopicTalkModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Queried once per get(), after the user repository provider.
   */
  private final Provider<TopicTalkRepository> topicTalkRepositoryProvider;

  /**
   * Inputs are kept as passed; a null provider is not detected until get() runs.
   */
  public TopicTalkModule_ProvideLookingListViewModelFactory(TopicTalkModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicTalkRepository> topicTalkRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.topicTalkRepositoryProvider = topicTalkRepositoryProvider;
  }

  @Override
  public LookingListViewModel get() {
    return provideLookingListViewModel(module, userRepositoryProvider.get(),
        topicTalkRepositoryProvider.get());
  }

  /**
   * Static entry point that just calls the constructor.
   */
  public static TopicTalkModule_ProvideLookingListViewModelFactory create(TopicTalkModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicTalkRepository> topicTalkRepositoryProvider) {
    return new TopicTalkModule_ProvideLookingListViewModelFactory(module, userRepositoryProvider,
        topicTalkRepositoryProvider);
  }

  /**
   * Lets callers holding both repositories build the view model without a factory. Throws
   * NullPointerException when the module returns null.
   */
  public static LookingListViewModel provideLookingListViewModel(TopicTalkModule instance,
      UserRepository userRepository, TopicTalkRepository topicTalkRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookingListViewModel(
        userRepository, topicTalkRepository));
  }
}
