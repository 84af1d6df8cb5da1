/*
 * Adapts ViewModelModule.provideTopicDetailViewModel to Dagger's Factory interface. It takes no
 * Application, only a user repository and a TopicDetailRepository, both resolved on each get().
 * The module's result passes a non-null check.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.topicdetail.TopicDetailRepository;
import com.rennelin.ui.topicdetail.TopicDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicDetailViewModel through ViewModelModule.provideTopicDetailViewModel, from
 * UserRepository, TopicDetailRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideTopicDetailViewModelFactory implements Factory<TopicDetailViewModel> {
  private final ViewModelModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Provider for the TopicDetailRepository passed to the module as its second argument.
   */
  private final Provider<TopicDetailRepository> topicDetailRepositoryProvider;

  /**
   * Only stores the module and providers; nothing is resolved or validated here.
   */
  public ViewModelModule_ProvideTopicDetailViewModelFactory(ViewModelModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicDetailRepository> topicDetailRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.topicDetailRepositoryProvider = topicDetailRepositoryProvider;
  }

  /**
   * Resolves UserRepository first, then TopicDetailRepository, and delegates to the static helper.
   */
  @Override
  public TopicDetailViewModel get() {
    return provideTopicDetailViewModel(module, userRepositoryProvider.get(),
        topicDetailRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static ViewModelModule_ProvideTopicDetailViewModelFactory create(ViewModelModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicDetailRepository> topicDetailRepositoryProvider) {
    return new ViewModelModule_ProvideTopicDetailViewModelFactory(module, userRepositoryProvider,
        topicDetailRepositoryProvider);
  }

  /**
   * Lets callers bypass the providers. A null from provideTopicDetailViewModel becomes a
   * NullPointerException.
   */
  public static TopicDetailViewModel provideTopicDetailViewModel(ViewModelModule instance,
      UserRepository userRepository, TopicDetailRepository topicDetailRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDetailViewModel(
        userRepository, topicDetailRepository));
  }
}
