/*
 * Combines a module with providers for MessageSettingRepository and UserRepository and needs no
 * Application. Each get resolves both providers and passes the values to the static provide
 * method, which invokes the module and refuses a null result, and nothing is cached.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.MessageSettingRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MessageSettingViewModel through ViewModelModule.provideMessageSettingViewModel, from
 * MessageSettingRepository, UserRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideMessageSettingViewModelFactory implements Factory<MessageSettingViewModel> {
  private final ViewModelModule module;

  private final Provider<MessageSettingRepository> messageSettingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps the three references; the providers are untouched until get.
   */
  public ViewModelModule_ProvideMessageSettingViewModelFactory(ViewModelModule module,
      Provider<MessageSettingRepository> messageSettingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.messageSettingRepositoryProvider = messageSettingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * MessageSettingRepository is fetched before UserRepository, matching the module method's
   * parameter order, and both are fetched anew on each call.
   */
  @Override
  public MessageSettingViewModel get() {
    return provideMessageSettingViewModel(module, messageSettingRepositoryProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static ViewModelModule_ProvideMessageSettingViewModelFactory create(ViewModelModule module,
      Provider<MessageSettingRepository> messageSettingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ViewModelModule_ProvideMessageSettingViewModelFactory(module,
        messageSettingRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Direct path for callers holding both repositories; checkNotNullFromProvides throws a
   * NullPointerException on a null module result.
   */
  public static MessageSettingViewModel provideMessageSettingViewModel(ViewModelModule instance,
      MessageSettingRepository messageSettingRepository, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageSettingViewModel(
        messageSettingRepository, userRepository));
  }
}
