/*
 * Holds a module plus providers for UserRepository and ApplicationSettingRepository, and builds an
 * ApplicationSettingViewModel on each get by pulling both values and handing them to the static
 * provide method. That method calls the module and refuses a null result, and no Application is
 * needed here.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.ApplicationSettingRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.viewmodel.ApplicationSettingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ApplicationSettingViewModel through ViewModelModule.provideApplicationSettingViewModel,
 * from UserRepository, ApplicationSettingRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideApplicationSettingViewModelFactory implements Factory<ApplicationSettingViewModel> {
  private final ViewModelModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider;

  /**
   * Stores the references only; resolution waits for get.
   */
  public ViewModelModule_ProvideApplicationSettingViewModelFactory(ViewModelModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationSettingRepositoryProvider = applicationSettingRepositoryProvider;
  }

  /**
   * The user repository is fetched before the setting repository, matching the module method's
   * parameter order, and both are fetched again on every call.
   */
  @Override
  public ApplicationSettingViewModel get() {
    return provideApplicationSettingViewModel(module, userRepositoryProvider.get(),
        applicationSettingRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideApplicationSettingViewModelFactory create(
      ViewModelModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider) {
    return new ViewModelModule_ProvideApplicationSettingViewModelFactory(module,
        userRepositoryProvider, applicationSettingRepositoryProvider);
  }

  /**
   * Lets callers with values already in hand skip the providers; a null from the module surfaces
   * as a NullPointerException.
   */
  public static ApplicationSettingViewModel provideApplicationSettingViewModel(
      ViewModelModule instance, UserRepository userRepository,
      ApplicationSettingRepository applicationSettingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationSettingViewModel(
        userRepository, applicationSettingRepository));
  }
}
