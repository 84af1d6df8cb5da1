/*
 * Creates a TopicFilterViewModel from a UserRepository and a TopicFilterRepository. get() pulls
 * both from the stored providers and routes them through the static provide method, which calls
 * TopicFilterModule and refuses a null view model.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.filter.TopicFilterRepository;
import com.rennelin.ui.filter.TopicFilterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicFilterViewModel through TopicFilterModule.provideTopicFilterViewModel, from
 * UserRepository, TopicFilterRepository. Each get() calls the module again.
 */
public final class TopicFilterModule_ProvideTopicFilterViewModelFactory implements Factory<TopicFilterViewModel> {
  private final TopicFilterModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TopicFilterRepository> topicFilterRepositoryProvider;

  /**
   * No argument is checked here; a null provider shows up only as a NullPointerException on the
   * first get().
   */
  public TopicFilterModule_ProvideTopicFilterViewModelFactory(TopicFilterModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicFilterRepository> topicFilterRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.topicFilterRepositoryProvider = topicFilterRepositoryProvider;
  }

  @Override
  public TopicFilterViewModel get() {
    // Each call asks both providers again, user repository first, so any repository sharing
    // between view models rests with those providers.
    return provideTopicFilterViewModel(module, userRepositoryProvider.get(),
        topicFilterRepositoryProvider.get());
  }

  /**
   * Delegates to the constructor with the same argument order.
   */
  public static TopicFilterModule_ProvideTopicFilterViewModelFactory create(
      TopicFilterModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<TopicFilterRepository> topicFilterRepositoryProvider) {
    return new TopicFilterModule_ProvideTopicFilterViewModelFactory(module, userRepositoryProvider,
        topicFilterRepositoryProvider);
  }

  public static TopicFilterViewModel provideTopicFilterViewModel(TopicFilterModule instance,
      UserRepository userRepository, TopicFilterRepository topicFilterRepository) {
    // Fails with NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicFilterViewModel(
        userRepository, topicFilterRepository));
  }
}
