/*
 * Builds a TopicTalkFeedViewModel by taking a UserRepository and a TopicTalkRepository from two
 * providers and passing both to the module. The instance path through get() and the static
 * provideTopicTalkFeedViewModel path end in the same null check. A null from the module therefore
 * fails the same way on either route.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.topictalk.TopicTalkRepository;
import com.rennelin.ui.topictalk.TopicTalkFeedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicTalkFeedViewModel through TopicTalkModule.provideTopicTalkFeedViewModel, from
 * UserRepository, TopicTalkRepository. Each get() calls the module again.
 */
public final class TopicTalkModule_ProvideTopicTalkFeedViewModelFactory implements Factory<TopicTalkFeedViewModel> {
  private final TopicTalkModule module;

  /**
   * Queried inside get() before the topic-talk repository provider, because Java evaluates call
   * arguments left to right; this order matters if either provider has side effects.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TopicTalkRepository> topicTalkRepositoryProvider;

  public TopicTalkModule_ProvideTopicTalkFeedViewModelFactory(TopicTalkModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicTalkRepository> topicTalkRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.topicTalkRepositoryProvider = topicTalkRepositoryProvider;
  }

  @Override
  public TopicTalkFeedViewModel get() {
    return provideTopicTalkFeedViewModel(module, userRepositoryProvider.get(),
        topicTalkRepositoryProvider.get());
  }

  public static TopicTalkModule_ProvideTopicTalkFeedViewModelFactory create(TopicTalkModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicTalkRepository> topicTalkRepositoryProvider) {
    return new TopicTalkModule_ProvideTopicTalkFeedViewModelFactory(module, userRepositoryProvider,
        topicTalkRepositoryProvider);
  }

  /**
   * Static, so code that already holds both repositories can build the view model without
   * providers. checkNotNullFromProvides throws NullPointerException when the module returns null,
   * so the null never reaches the injection site.
   */
  public static TopicTalkFeedViewModel provideTopicTalkFeedViewModel(TopicTalkModule instance,
      UserRepository userRepository, TopicTalkRepository topicTalkRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicTalkFeedViewModel(
        userRepository, topicTalkRepository));
  }
}
