/*
 * Produces an ApplicationSettingViewModel for injection via TabModule. get() resolves a
 * UserRepository and then an ApplicationSettingRepository from their providers. It passes both,
 * with the held module, to the static helper, which invokes the module's provider method and
 * throws if it returns null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.ApplicationSettingRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.viewmodel.ApplicationSettingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ApplicationSettingViewModel through TabModule.provideApplicationSettingViewModel, from
 * UserRepository, ApplicationSettingRepository. Each get() calls the module again.
 */
public final class TabModule_ProvideApplicationSettingViewModelFactory implements Factory<ApplicationSettingViewModel> {
  private final TabModule module;

  /**
   * User repository provider, resolved first and passed to the module first.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Settings repository provider, resolved second; its value is the module method's second
   * argument.
   */
  private final Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider;

  public TabModule_ProvideApplicationSettingViewModelFactory(TabModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationSettingRepositoryProvider = applicationSettingRepositoryProvider;
  }

  @Override
  public ApplicationSettingViewModel get() {
    // Both providers are queried on every call, in argument order, before the module builds the
    // view model.
    return provideApplicationSettingViewModel(module, userRepositoryProvider.get(),
        applicationSettingRepositoryProvider.get());
  }

  public static TabModule_ProvideApplicationSettingViewModelFactory create(TabModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider) {
    return new TabModule_ProvideApplicationSettingViewModelFactory(module, userRepositoryProvider,
        applicationSettingRepositoryProvider);
  }

  public static ApplicationSettingViewModel provideApplicationSettingViewModel(TabModule instance,
      UserRepository userRepository, ApplicationSettingRepository applicationSettingRepository) {
    // A null view model from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationSettingViewModel(
        userRepository, applicationSettingRepository));
  }
}
