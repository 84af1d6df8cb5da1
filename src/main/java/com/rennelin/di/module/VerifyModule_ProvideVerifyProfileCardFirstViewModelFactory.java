/*
 * Produces a VerifyProfileCardFirstViewModel from the Application and a ProfileVerifyRepository,
 * both taken from providers when get() runs. The Application is fetched first and passed first,
 * matching the module's parameter order. A null result from the module is rejected before it
 * reaches the injection site.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.verify.ProfileVerifyRepository;
import com.rennelin.ui.verifyprofilecard.VerifyProfileCardFirstViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VerifyProfileCardFirstViewModel through
 * VerifyModule.provideVerifyProfileCardFirstViewModel, from Application, ProfileVerifyRepository.
 * Each get() calls the module again.
 */
public final class VerifyModule_ProvideVerifyProfileCardFirstViewModelFactory implements Factory<VerifyProfileCardFirstViewModel> {
  private final VerifyModule module;

  /**
   * Resolved first in get(); the profile-verify repository is requested only after it returns.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Resolved second on each get() call.
   */
  private final Provider<ProfileVerifyRepository> profileVerifyRepositoryProvider;

  public VerifyModule_ProvideVerifyProfileCardFirstViewModelFactory(VerifyModule module,
      Provider<Application> applicationProvider,
      Provider<ProfileVerifyRepository> profileVerifyRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.profileVerifyRepositoryProvider = profileVerifyRepositoryProvider;
  }

  @Override
  public VerifyProfileCardFirstViewModel get() {
    return provideVerifyProfileCardFirstViewModel(module, applicationProvider.get(),
        profileVerifyRepositoryProvider.get());
  }

  /**
   * Keeps its three arguments; nothing is fetched or built until get().
   */
  public static VerifyModule_ProvideVerifyProfileCardFirstViewModelFactory create(
      VerifyModule module, Provider<Application> applicationProvider,
      Provider<ProfileVerifyRepository> profileVerifyRepositoryProvider) {
    return new VerifyModule_ProvideVerifyProfileCardFirstViewModelFactory(module,
        applicationProvider, profileVerifyRepositoryProvider);
  }

  /**
   * Static route for callers that hold the Application and repository already. A null from the
   * module throws NullPointerException.
   */
  public static VerifyProfileCardFirstViewModel provideVerifyProfileCardFirstViewModel(
      VerifyModule instance, Application application,
      ProfileVerifyRepository profileVerifyRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyProfileCardFirstViewModel(
        application, profileVerifyRepository));
  }
}
