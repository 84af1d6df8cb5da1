/*
 * Adapts ViewModelModule.provideTopicNearByViewModel to Dagger's Factory interface. A
 * UserRepository and a TopicNearByRepository are resolved on each get() and forwarded to the
 * module, whose result is checked for null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.TopicNearByRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.topicnearby.TopicNearByViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicNearByViewModel through ViewModelModule.provideTopicNearByViewModel, from
 * UserRepository, TopicNearByRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideTopicNearByViewModelFactory implements Factory<TopicNearByViewModel> {
  private final ViewModelModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Provider of TopicNearByRepository; its generic type, not its name, determines which binding it
   * supplies.
   */
  private final Provider<TopicNearByRepository> repositoryProvider;

  public ViewModelModule_ProvideTopicNearByViewModelFactory(ViewModelModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicNearByRepository> repositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * UserRepository is fetched before the TopicNearByRepository; both are fetched before the module
   * runs.
   */
  @Override
  public TopicNearByViewModel get() {
    return provideTopicNearByViewModel(module, userRepositoryProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical parameter order.
   */
  public static ViewModelModule_ProvideTopicNearByViewModelFactory create(ViewModelModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicNearByRepository> repositoryProvider) {
    return new ViewModelModule_ProvideTopicNearByViewModelFactory(module, userRepositoryProvider,
        repositoryProvider);
  }

  /**
   * Direct path to the module for resolved dependencies. checkNotNullFromProvides throws
   * NullPointerException on a null result.
   */
  public static TopicNearByViewModel provideTopicNearByViewModel(ViewModelModule instance,
      UserRepository userRepository, TopicNearByRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicNearByViewModel(
        userRepository, repository));
  }
}
