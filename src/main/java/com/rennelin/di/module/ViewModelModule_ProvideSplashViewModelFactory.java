/*
 * Adapts ViewModelModule.provideSplashViewModel to Dagger's Factory interface; it has the widest
 * dependency set among these factories. Five providers (the application and four repositories) are
 * stored at construction. Each get() resolves all five in a fixed order and passes them to the
 * module through the static helper, which checks the result for null.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.ApplicationSettingRepository;
import com.rennelin.data.source.SettingRepository;
import com.rennelin.data.source.TutorialRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.splash.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SplashViewModel through ViewModelModule.provideSplashViewModel, from Application,
 * UserRepository, TutorialRepository, ApplicationSettingRepository, SettingRepository. Each get()
 * calls the module again.
 */
public final class ViewModelModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  /**
   * ApplicationSettingRepository and SettingRepository are distinct types, each with its own
   * provider; both are passed to the module separately.
   */
  private final Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Each provider has a distinct generic type, so passing two of them in swapped positions fails
   * to compile instead of silently mixing up repositories. Nothing is resolved here.
   */
  public ViewModelModule_ProvideSplashViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.applicationSettingRepositoryProvider = applicationSettingRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  /**
   * Argument order fixes the resolution sequence: Application, UserRepository, TutorialRepository,
   * ApplicationSettingRepository, then SettingRepository. If an earlier provider throws, the later
   * ones are never called and the module is not reached.
   */
  @Override
  public SplashViewModel get() {
    return provideSplashViewModel(module, applicationProvider.get(), userRepositoryProvider.get(),
        tutorialRepositoryProvider.get(), applicationSettingRepositoryProvider.get(),
        settingRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical parameter order. No null checks happen
   * here; a null provider fails at the first get().
   */
  public static ViewModelModule_ProvideSplashViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ViewModelModule_ProvideSplashViewModelFactory(module, applicationProvider,
        userRepositoryProvider, tutorialRepositoryProvider, applicationSettingRepositoryProvider,
        settingRepositoryProvider);
  }

  /**
   * Gives callers that already hold all five dependencies a direct path to the module.
   * checkNotNullFromProvides throws NullPointerException on a null result.
   */
  public static SplashViewModel provideSplashViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository, TutorialRepository tutorialRepository,
      ApplicationSettingRepository applicationSettingRepository,
      SettingRepository settingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashViewModel(application,
        userRepository, tutorialRepository, applicationSettingRepository, settingRepository));
  }
}
