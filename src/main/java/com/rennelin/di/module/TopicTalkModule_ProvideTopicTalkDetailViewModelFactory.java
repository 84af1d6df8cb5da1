/*
 * Builds a TopicTalkDetailViewModel from the Application and three repositories. get() resolves
 * the application, talk, image and user providers in that order, then the static provide method
 * passes them to TopicTalkModule and rejects a null result. Here the user repository comes last,
 * matching the module method's parameter list.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.ImageRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.topictalk.TopicTalkRepository;
import com.rennelin.ui.topictalkdetail.TopicTalkDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicTalkDetailViewModel through TopicTalkModule.provideTopicTalkDetailViewModel, from
 * Application, TopicTalkRepository, ImageRepository, UserRepository. Each get() calls the module
 * again.
 */
public final class TopicTalkModule_ProvideTopicTalkDetailViewModelFactory implements Factory<TopicTalkDetailViewModel> {
  private final TopicTalkModule module;

  /**
   * Provides the Android Application; it is fetched on each get() like the repositories.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TopicTalkRepository> talkRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Argument order is application, talk, image, user; the distinct provider types make a
   * misordering a compile error.
   */
  public TopicTalkModule_ProvideTopicTalkDetailViewModelFactory(TopicTalkModule module,
      Provider<Application> applicationProvider,
      Provider<TopicTalkRepository> talkRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.talkRepositoryProvider = talkRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TopicTalkDetailViewModel get() {
    // The application is obtained first, so a failure there prevents any repository from being
    // requested.
    return provideTopicTalkDetailViewModel(module, applicationProvider.get(),
        talkRepositoryProvider.get(), imageRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static TopicTalkModule_ProvideTopicTalkDetailViewModelFactory create(
      TopicTalkModule module, Provider<Application> applicationProvider,
      Provider<TopicTalkRepository> talkRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TopicTalkModule_ProvideTopicTalkDetailViewModelFactory(module, applicationProvider,
        talkRepositoryProvider, imageRepositoryProvider, userRepositoryProvider);
  }

  public static TopicTalkDetailViewModel provideTopicTalkDetailViewModel(TopicTalkModule instance,
      Application application, TopicTalkRepository talkRepository, ImageRepository imageRepository,
      UserRepository userRepository) {
    // Throws NullPointerException if the module returns null, so the detail view model handed out
    // is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicTalkDetailViewModel(
        application, talkRepository, imageRepository, userRepository));
  }
}
