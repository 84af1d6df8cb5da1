/*
 * Creates a LookingPackageViewModel on each request. get() resolves the user and talk repository
 * providers, then the static providePinPostPackageViewModel passes them to TopicTalkModule and
 * rejects a null return.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.topictalk.TopicTalkRepository;
import com.rennelin.ui.topictalk.promote.LookingPackageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LookingPackageViewModel through TopicTalkModule.providePinPostPackageViewModel, from
 * UserRepository, TopicTalkRepository. Each get() calls the module again.
 */
public final class TopicTalkModule_ProvidePinPostPackageViewModelFactory implements Factory<LookingPackageViewModel> {
  /**
   * Held for the factory's lifetime and used by every get().
   */
  private final TopicTalkModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TopicTalkRepository> talkRepositoryProvider;

  /**
   * No validation; null arguments surface as NullPointerException when get() first runs.
   */
  public TopicTalkModule_ProvidePinPostPackageViewModelFactory(TopicTalkModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicTalkRepository> talkRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.talkRepositoryProvider = talkRepositoryProvider;
  }

  @Override
  public LookingPackageViewModel get() {
    // Both providers are consulted on every call, user repository first.
    return providePinPostPackageViewModel(module, userRepositoryProvider.get(),
        talkRepositoryProvider.get());
  }

  /**
   * Wraps the constructor without adding behaviour.
   */
  public static TopicTalkModule_ProvidePinPostPackageViewModelFactory create(TopicTalkModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicTalkRepository> talkRepositoryProvider) {
    return new TopicTalkModule_ProvidePinPostPackageViewModelFactory(module, userRepositoryProvider,
        talkRepositoryProvider);
  }

  public static LookingPackageViewModel providePinPostPackageViewModel(TopicTalkModule instance,
      UserRepository userRepository, TopicTalkRepository talkRepository) {
    // A null module result throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePinPostPackageViewModel(
        userRepository, talkRepository));
  }
}
