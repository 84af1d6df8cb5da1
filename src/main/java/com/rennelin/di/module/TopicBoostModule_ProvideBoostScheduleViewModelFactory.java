/*
 * Builds a BoostScheduleViewModel through TopicBoostModule from a UserRepository and a
 * TopicBoostRepository, looked up in that order on each get(). A null module result is turned into
 * a NullPointerException. Its inputs and flow match the preview summary factory; only the module
 * method and the returned view model differ.
 */
package com.rennelin.di.module;

import com.rennelin.data.boost.source.TopicBoostRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.boost.schedule.BoostScheduleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BoostScheduleViewModel through TopicBoostModule.provideBoostScheduleViewModel, from
 * UserRepository, TopicBoostRepository. Each get() calls the module again.
 */
public final class TopicBoostModule_ProvideBoostScheduleViewModelFactory implements Factory<BoostScheduleViewModel> {
  private final TopicBoostModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are stored unresolved and unchecked, so a null one fails only when get() runs.
   */
  private final Provider<TopicBoostRepository> topicBoostProvider;

  public TopicBoostModule_ProvideBoostScheduleViewModelFactory(TopicBoostModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicBoostRepository> topicBoostProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.topicBoostProvider = topicBoostProvider;
  }

  @Override
  public BoostScheduleViewModel get() {
    return provideBoostScheduleViewModel(module, userRepositoryProvider.get(),
        topicBoostProvider.get());
  }

  public static TopicBoostModule_ProvideBoostScheduleViewModelFactory create(
      TopicBoostModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<TopicBoostRepository> topicBoostProvider) {
    // The two provider types differ, so passing them in the wrong order does not compile.
    return new TopicBoostModule_ProvideBoostScheduleViewModelFactory(module, userRepositoryProvider,
        topicBoostProvider);
  }

  public static BoostScheduleViewModel provideBoostScheduleViewModel(TopicBoostModule instance,
      UserRepository userRepository, TopicBoostRepository topicBoost) {
    // Returns the module's view model unchanged, or throws if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideBoostScheduleViewModel(
        userRepository, topicBoost));
  }
}
