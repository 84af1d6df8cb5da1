/*
 * Supplies a BoostPreviewSummaryViewModel using TopicBoostModule, not TabModule. get() resolves
 * the user repository provider, then the topic boost repository provider, and passes both to the
 * module, rejecting a null result. The static create and provideBoostPreviewSummaryViewModel
 * mirror the constructor and get() for callers that hold providers or ready values. Two get()
 * calls perform four lookups and two module calls.
 */
package com.rennelin.di.module;

import com.rennelin.data.boost.source.TopicBoostRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.boost.preview.BoostPreviewSummaryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BoostPreviewSummaryViewModel through
 * TopicBoostModule.provideBoostPreviewSummaryViewModel, from UserRepository, TopicBoostRepository.
 * Each get() calls the module again.
 */
public final class TopicBoostModule_ProvideBoostPreviewSummaryViewModelFactory implements Factory<BoostPreviewSummaryViewModel> {
  private final TopicBoostModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds the TopicBoostRepository provider under the name topicBoostProvider; it is resolved on
   * each get().
   */
  private final Provider<TopicBoostRepository> topicBoostProvider;

  public TopicBoostModule_ProvideBoostPreviewSummaryViewModelFactory(TopicBoostModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicBoostRepository> topicBoostProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.topicBoostProvider = topicBoostProvider;
  }

  @Override
  public BoostPreviewSummaryViewModel get() {
    // If the user repository lookup throws, the topic boost provider is not asked and the module
    // is not called.
    return provideBoostPreviewSummaryViewModel(module, userRepositoryProvider.get(),
        topicBoostProvider.get());
  }

  public static TopicBoostModule_ProvideBoostPreviewSummaryViewModelFactory create(
      TopicBoostModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<TopicBoostRepository> topicBoostProvider) {
    return new TopicBoostModule_ProvideBoostPreviewSummaryViewModelFactory(module,
        userRepositoryProvider, topicBoostProvider);
  }

  public static BoostPreviewSummaryViewModel provideBoostPreviewSummaryViewModel(
      TopicBoostModule instance, UserRepository userRepository, TopicBoostRepository topicBoost) {
    return Preconditions.checkNotNullFromProvides(instance.provideBoostPreviewSummaryViewModel(
        userRepository, topicBoost));
  }
}
