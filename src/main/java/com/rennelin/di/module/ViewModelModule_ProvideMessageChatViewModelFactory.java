/*
 * Holds a module with providers for Application, MessageRepository and UserRepository and does
 * nothing until get. Each get resolves the three providers and hands their values, with the
 * module, to the static provide method, which calls provideMessageChatViewModel and throws if it
 * returns null; the factory keeps no result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.MessageRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.messagechat.MessageChatViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MessageChatViewModel through ViewModelModule.provideMessageChatViewModel, from
 * Application, MessageRepository, UserRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideMessageChatViewModelFactory implements Factory<MessageChatViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Construction resolves nothing, so provider errors appear only when get runs.
   */
  public ViewModelModule_ProvideMessageChatViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Fetch order follows the arguments: Application, MessageRepository, UserRepository, on each
   * call.
   */
  @Override
  public MessageChatViewModel get() {
    return provideMessageChatViewModel(module, applicationProvider.get(),
        messageRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Same result as the constructor, without added checks.
   */
  public static ViewModelModule_ProvideMessageChatViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ViewModelModule_ProvideMessageChatViewModelFactory(module, applicationProvider,
        messageRepositoryProvider, userRepositoryProvider);
  }

  /**
   * For callers that already hold the values; a null from the module is turned into a
   * NullPointerException by checkNotNullFromProvides.
   */
  public static MessageChatViewModel provideMessageChatViewModel(ViewModelModule instance,
      Application application, MessageRepository messageRepository, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageChatViewModel(application,
        messageRepository, userRepository));
  }
}
