/*
 * Produces a BaseLifeCycleViewModel by combining a module with providers for Application,
 * UserRepository and ApplicationSettingRepository. Construction only stores them; each get
 * resolves the three providers in turn and sends the values through the static provide method,
 * which calls the module and rejects null. The factory keeps no instance, so whether a result is
 * reused is up to the module.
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
 * Supplies BaseLifeCycleViewModel through ViewModelModule.provideBaseLifeCycleViewModel, from
 * Application, UserRepository, ApplicationSettingRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideBaseLifeCycleViewModelFactory implements Factory<BaseLifeCycleViewModel> {
  /**
   * The module instance shared by every get; its method decides how each view model is built.
   */
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider;

  /**
   * Holds the references without calling them.
   */
  public ViewModelModule_ProvideBaseLifeCycleViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationSettingRepositoryProvider = applicationSettingRepositoryProvider;
  }

  /**
   * Resolution order is Application, UserRepository, ApplicationSettingRepository, repeated on
   * every call.
   */
  @Override
  public BaseLifeCycleViewModel get() {
    return provideBaseLifeCycleViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), applicationSettingRepositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor.
   */
  public static ViewModelModule_ProvideBaseLifeCycleViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider) {
    return new ViewModelModule_ProvideBaseLifeCycleViewModelFactory(module, applicationProvider,
        userRepositoryProvider, applicationSettingRepositoryProvider);
  }

  /**
   * Callable with plain values instead of providers; a null from provideBaseLifeCycleViewModel
   * becomes a NullPointerException thrown by checkNotNullFromProvides.
   */
  public static BaseLifeCycleViewModel provideBaseLifeCycleViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository,
      ApplicationSettingRepository applicationSettingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseLifeCycleViewModel(
        application, userRepository, applicationSettingRepository));
  }
}
