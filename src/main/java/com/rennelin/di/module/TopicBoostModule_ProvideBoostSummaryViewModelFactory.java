/*
 * Builds a BoostSummaryViewModel on request. The constructor or create stores the module and two
 * providers. get() resolves both providers and passes the results to the static provide method,
 * which invokes the module and rejects a null result.
 */
package com.rennelin.di.module;

import com.rennelin.data.boost.source.TopicBoostRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.boost.summary.BoostSummaryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BoostSummaryViewModel through TopicBoostModule.provideBoostSummaryViewModel, from
 * UserRepository, TopicBoostRepository. Each get() calls the module again.
 */
public final class TopicBoostModule_ProvideBoostSummaryViewModelFactory implements Factory<BoostSummaryViewModel> {
  private final TopicBoostModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TopicBoostRepository> topicBoostProvider;

  /**
   * Arguments are stored without checks, so a null provider only fails later, when get()
   * dereferences it.
   */
  public TopicBoostModule_ProvideBoostSummaryViewModelFactory(TopicBoostModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicBoostRepository> topicBoostProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.topicBoostProvider = topicBoostProvider;
  }

  @Override
  public BoostSummaryViewModel get() {
    // Both providers are asked again on every call, user repository first. Whether view models
    // share a repository therefore depends on those providers.
    return provideBoostSummaryViewModel(module, userRepositoryProvider.get(),
        topicBoostProvider.get());
  }

  public static TopicBoostModule_ProvideBoostSummaryViewModelFactory create(TopicBoostModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicBoostRepository> topicBoostProvider) {
    return new TopicBoostModule_ProvideBoostSummaryViewModelFactory(module, userRepositoryProvider,
        topicBoostProvider);
  }

  public static BoostSummaryViewModel provideBoostSummaryViewModel(TopicBoostModule instance,
      UserRepository userRepository, TopicBoostRepository topicBoost) {
    // Throws NullPointerException when the module returns null, so get() never hands out a null
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideBoostSummaryViewModel(
        userRepository, topicBoost));
  }
}
