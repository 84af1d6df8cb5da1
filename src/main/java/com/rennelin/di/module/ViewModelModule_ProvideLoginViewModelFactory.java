/*
 * Builds a LoginViewModel from four dependencies: an Application, a UserRepository, a
 * SettingRepository and an ApplicationSettingRepository. get() resolves them in that order and
 * passes them to ViewModelModule.provideLoginViewModel. The static provide method rejects a null
 * result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.ApplicationSettingRepository;
import com.rennelin.data.source.SettingRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.login.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Distinct from the ApplicationSettingRepository below; both types are requested and passed
   * separately.
   */
  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider;

  public ViewModelModule_ProvideLoginViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.applicationSettingRepositoryProvider = applicationSettingRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // All four providers are called on every request, so each login view model is built from
    // freshly resolved dependencies; how fresh they are depends on each provider.
    return provideLoginViewModel(module, applicationProvider.get(), userRepositoryProvider.get(), settingRepositoryProvider.get(), applicationSettingRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideLoginViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider) {
    // Static form of the constructor with the same parameter order; swapping the two setting
    // providers would not compile because their types differ.
    return new ViewModelModule_ProvideLoginViewModelFactory(module, applicationProvider, userRepositoryProvider, settingRepositoryProvider, applicationSettingRepositoryProvider);
  }

  public static LoginViewModel provideLoginViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository, SettingRepository settingRepository,
      ApplicationSettingRepository applicationSettingRepository) {
    // A null from the module method becomes a NullPointerException, so injection never receives a
    // null LoginViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(application, userRepository, settingRepository, applicationSettingRepository));
  }
}
