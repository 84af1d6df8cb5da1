/*
 * Produces a BoostIntelligentViewModel on demand in three steps. create stores the module with its
 * two providers, get() pulls a UserRepository and a TopicBoostRepository from them, and the static
 * provide method passes both to the module and checks the result for null.
 */
package com.rennelin.di.module;

import com.rennelin.data.boost.source.TopicBoostRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.boost.intelligent.BoostIntelligentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BoostIntelligentViewModel through TopicBoostModule.provideBoostSystemViewModel, from
 * UserRepository, TopicBoostRepository. Each get() calls the module again.
 */
public final class TopicBoostModule_ProvideBoostSystemViewModelFactory implements Factory<BoostIntelligentViewModel> {
  private final TopicBoostModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TopicBoostRepository> topicBoostProvider;

  public TopicBoostModule_ProvideBoostSystemViewModelFactory(TopicBoostModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicBoostRepository> topicBoostProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.topicBoostProvider = topicBoostProvider;
  }

  @Override
  public BoostIntelligentViewModel get() {
    // Arguments are evaluated left to right, so the user repository is fetched before the boost
    // repository, and both before the module method runs.
    return provideBoostSystemViewModel(module, userRepositoryProvider.get(),
        topicBoostProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no validation or caching.
   */
  public static TopicBoostModule_ProvideBoostSystemViewModelFactory create(TopicBoostModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicBoostRepository> topicBoostProvider) {
    return new TopicBoostModule_ProvideBoostSystemViewModelFactory(module, userRepositoryProvider,
        topicBoostProvider);
  }

  public static BoostIntelligentViewModel provideBoostSystemViewModel(TopicBoostModule instance,
      UserRepository userRepository, TopicBoostRepository topicBoost) {
    // A null from the module becomes a NullPointerException here rather than a null view model at
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBoostSystemViewModel(
        userRepository, topicBoost));
  }
}
