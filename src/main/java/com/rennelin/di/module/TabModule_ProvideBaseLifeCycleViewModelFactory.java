/*
 * Builds a BaseLifeCycleViewModel for Dagger on each request. It first pulls one value from each
 * of three providers, then hands them to TabModule and refuses a null result. get() is the
 * instance path, while the static create and provideBaseLifeCycleViewModel let callers build the
 * factory or skip the providers. No result is kept, so two get() calls mean two calls into the
 * module.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.base.BaseLifeCycleViewModel;
import com.rennelin.data.source.ApplicationSettingRepository;
import com.rennelin.data.source.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BaseLifeCycleViewModel through TabModule.provideBaseLifeCycleViewModel, from
 * Application, UserRepository, ApplicationSettingRepository. Each get() calls the module again.
 */
public final class TabModule_ProvideBaseLifeCycleViewModelFactory implements Factory<BaseLifeCycleViewModel> {
  private final TabModule module;

  /**
   * Providers are stored, not resolved, so each get() asks them again; a null provider only fails
   * when get() first runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider;

  public TabModule_ProvideBaseLifeCycleViewModelFactory(TabModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationSettingRepositoryProvider = applicationSettingRepositoryProvider;
  }

  @Override
  public BaseLifeCycleViewModel get() {
    // Arguments are evaluated left to right, so the Application is fetched first; if any provider
    // throws, the module is never called.
    return provideBaseLifeCycleViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), applicationSettingRepositoryProvider.get());
  }

  public static TabModule_ProvideBaseLifeCycleViewModelFactory create(TabModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider) {
    return new TabModule_ProvideBaseLifeCycleViewModelFactory(module, applicationProvider,
        userRepositoryProvider, applicationSettingRepositoryProvider);
  }

  public static BaseLifeCycleViewModel provideBaseLifeCycleViewModel(TabModule instance,
      Application application, UserRepository userRepository,
      ApplicationSettingRepository applicationSettingRepository) {
    // checkNotNullFromProvides returns the value unchanged, or throws NullPointerException when
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseLifeCycleViewModel(
        application, userRepository, applicationSettingRepository));
  }
}
