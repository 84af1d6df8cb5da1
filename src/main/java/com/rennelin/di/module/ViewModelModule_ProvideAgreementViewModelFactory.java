/*
 * Holds a module and three providers and defers all work to get, which reads one value from each
 * provider and forwards them with the module to the static provide method. The module builds the
 * AgreementViewModel, the static method rejects null, and the factory itself keeps no result
 * between calls.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.ApplicationSettingRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.reuse.agreement.AgreementViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AgreementViewModel through ViewModelModule.provideAgreementViewModel, from Application,
 * ApplicationSettingRepository, UserRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideAgreementViewModelFactory implements Factory<AgreementViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the references; no provider is called until get runs.
   */
  public ViewModelModule_ProvideAgreementViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.applicationSettingRepositoryProvider = applicationSettingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Reads Application, then ApplicationSettingRepository, then UserRepository, in argument order,
   * on every call.
   */
  @Override
  public AgreementViewModel get() {
    return provideAgreementViewModel(module, applicationProvider.get(),
        applicationSettingRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Same effect as the constructor, with no extra checks.
   */
  public static ViewModelModule_ProvideAgreementViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<ApplicationSettingRepository> applicationSettingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ViewModelModule_ProvideAgreementViewModelFactory(module, applicationProvider,
        applicationSettingRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Can be called directly with ready values; a null from provideAgreementViewModel ends in a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static AgreementViewModel provideAgreementViewModel(ViewModelModule instance,
      Application application, ApplicationSettingRepository applicationSettingRepository,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAgreementViewModel(application,
        applicationSettingRepository, userRepository));
  }
}
