/*
 * Builds a MessageFeedViewModel through the module's provideMessageViewModel, using providers for
 * Application, MessageRepository and UserRepository that are stored at construction and resolved
 * only in get. The static provide method makes the module call and throws on null, and no instance
 * is cached between calls.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.MessageRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.messagefeed.MessageFeedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MessageFeedViewModel through ViewModelModule.provideMessageViewModel, from Application,
 * MessageRepository, UserRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideMessageViewModelFactory implements Factory<MessageFeedViewModel> {
  /**
   * Module used by every get call; the factory never replaces it.
   */
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the references.
   */
  public ViewModelModule_ProvideMessageViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Arguments are resolved in order, Application, MessageRepository, then UserRepository, and
   * re-fetched on every call.
   */
  @Override
  public MessageFeedViewModel get() {
    return provideMessageViewModel(module, applicationProvider.get(),
        messageRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Has the same effect as the constructor.
   */
  public static ViewModelModule_ProvideMessageViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ViewModelModule_ProvideMessageViewModelFactory(module, applicationProvider,
        messageRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Takes ready values instead of providers; a null from provideMessageViewModel raises a
   * NullPointerException via checkNotNullFromProvides.
   */
  public static MessageFeedViewModel provideMessageViewModel(ViewModelModule instance,
      Application application, MessageRepository messageRepository, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageViewModel(application,
        messageRepository, userRepository));
  }
}
