/*
 * Builds the notification feed view model for Dagger by passing a resolved application,
 * notification repository and user repository to a NotificationModule. The constructor and
 * create() only store references. get() resolves the three providers and routes the values through
 * the static helper, which calls the module and rejects a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.NotificationRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.notificationfeed.NotificationFeedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationFeedViewModel through NotificationModule.provideNotificationFeedViewModel,
 * from Application, NotificationRepository, UserRepository. Each get() calls the module again.
 */
public final class NotificationModule_ProvideNotificationFeedViewModelFactory implements Factory<NotificationFeedViewModel> {
  private final NotificationModule module;

  private final Provider<Application> applicationProvider;

  /**
   * This provider precedes the user repository provider in every signature of this factory,
   * matching the parameter order of the module method.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NotificationModule_ProvideNotificationFeedViewModelFactory(NotificationModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NotificationFeedViewModel get() {
    // Resolves the application, then the notification repository, then the user repository. A
    // failure in one provider skips those after it.
    return provideNotificationFeedViewModel(module, applicationProvider.get(),
        notificationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static NotificationModule_ProvideNotificationFeedViewModelFactory create(
      NotificationModule module, Provider<Application> applicationProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NotificationModule_ProvideNotificationFeedViewModelFactory(module,
        applicationProvider, notificationRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Usable with values that are already resolved. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static NotificationFeedViewModel provideNotificationFeedViewModel(
      NotificationModule instance, Application application,
      NotificationRepository notificationRepository, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationFeedViewModel(
        application, notificationRepository, userRepository));
  }
}
