/*
 * Assembles a TopicTalkCreateViewModel from four repositories. get() resolves the user, topic
 * talk, image and topic filter providers in that order and hands the results to the static provide
 * method, which calls TopicTalkModule and null-checks its return. The factory keeps only the
 * module and the four providers, so nothing built by one get() is reused by the next unless a
 * provider itself returns the same object. The argument order is identical across create, the
 * constructor and the module method.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.ImageRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.filter.TopicFilterRepository;
import com.rennelin.data.source.topictalk.TopicTalkRepository;
import com.rennelin.ui.topictalk.create.TopicTalkCreateViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicTalkCreateViewModel through TopicTalkModule.provideTopicTalkCreateViewModel, from
 * UserRepository, TopicTalkRepository, ImageRepository, TopicFilterRepository. Each get() calls the
 * module again.
 */
public final class TopicTalkModule_ProvideTopicTalkCreateViewModelFactory implements Factory<TopicTalkCreateViewModel> {
  private final TopicTalkModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TopicTalkRepository> topicTalkRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<TopicFilterRepository> topicFilterRepositoryProvider;

  /**
   * Every provider has a distinct type, so mixing up the order of arguments is caught by the
   * compiler.
   */
  public TopicTalkModule_ProvideTopicTalkCreateViewModelFactory(TopicTalkModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicTalkRepository> topicTalkRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<TopicFilterRepository> topicFilterRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.topicTalkRepositoryProvider = topicTalkRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.topicFilterRepositoryProvider = topicFilterRepositoryProvider;
  }

  @Override
  public TopicTalkCreateViewModel get() {
    // Providers are called left to right. If one throws, for example the image provider, the topic
    // filter provider is not asked and no view model is built.
    return provideTopicTalkCreateViewModel(module, userRepositoryProvider.get(),
        topicTalkRepositoryProvider.get(), imageRepositoryProvider.get(),
        topicFilterRepositoryProvider.get());
  }

  /**
   * Delegates straight to the constructor.
   */
  public static TopicTalkModule_ProvideTopicTalkCreateViewModelFactory create(
      TopicTalkModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<TopicTalkRepository> topicTalkRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<TopicFilterRepository> topicFilterRepositoryProvider) {
    return new TopicTalkModule_ProvideTopicTalkCreateViewModelFactory(module,
        userRepositoryProvider, topicTalkRepositoryProvider, imageRepositoryProvider,
        topicFilterRepositoryProvider);
  }

  public static TopicTalkCreateViewModel provideTopicTalkCreateViewModel(TopicTalkModule instance,
      UserRepository userRepository, TopicTalkRepository topicTalkRepository,
      ImageRepository imageRepository, TopicFilterRepository topicFilterRepository) {
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicTalkCreateViewModel(
        userRepository, topicTalkRepository, imageRepository, topicFilterRepository));
  }
}
