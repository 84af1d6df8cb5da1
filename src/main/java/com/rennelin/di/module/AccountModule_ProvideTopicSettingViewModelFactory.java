/*
 * Builds a TopicSettingViewModel for Dagger from an Application, a UserRepository and a
 * SettingRepository. The module and the three providers are stored at construction; get resolves
 * each provider and hands the values to the static method, which calls
 * AccountModule.provideTopicSettingViewModel with them and throws if it returns null.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.SettingRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.account.setting.TopicSettingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicSettingViewModel through AccountModule.provideTopicSettingViewModel, from
 * Application, UserRepository, SettingRepository. Each get() calls the module again.
 */
public final class AccountModule_ProvideTopicSettingViewModelFactory implements Factory<TopicSettingViewModel> {
  private final AccountModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Like the other providers, it is queried only inside get, so constructing this factory resolves
   * nothing.
   */
  private final Provider<SettingRepository> settingRepositoryProvider;

  public AccountModule_ProvideTopicSettingViewModelFactory(AccountModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public TopicSettingViewModel get() {
    // Providers are resolved left to right (Application, UserRepository, SettingRepository) once
    // per call, with no caching.
    return provideTopicSettingViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), settingRepositoryProvider.get());
  }

  public static AccountModule_ProvideTopicSettingViewModelFactory create(AccountModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new AccountModule_ProvideTopicSettingViewModelFactory(module, applicationProvider,
        userRepositoryProvider, settingRepositoryProvider);
  }

  public static TopicSettingViewModel provideTopicSettingViewModel(AccountModule instance,
      Application application, UserRepository userRepository, SettingRepository settingRepository) {
    // The null check makes a null from the module fail here, with NullPointerException, instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicSettingViewModel(application,
        userRepository, settingRepository));
  }
}
