/*
 * Produces a VerifyProfileCardSecondViewModel with the same inputs and ordering as the first-card
 * factory. The Application is fetched first and the ProfileVerifyRepository second, then both are
 * handed to the module's provideVerifyProfileCardSecondViewModel, and the result is checked for
 * null.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.verify.ProfileVerifyRepository;
import com.rennelin.ui.verifyprofilecard.VerifyProfileCardSecondViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VerifyProfileCardSecondViewModel through
 * VerifyModule.provideVerifyProfileCardSecondViewModel, from Application, ProfileVerifyRepository.
 * Each get() calls the module again.
 */
public final class VerifyModule_ProvideVerifyProfileCardSecondViewModelFactory implements Factory<VerifyProfileCardSecondViewModel> {
  private final VerifyModule module;

  /**
   * Asked for the Application first on each get().
   */
  private final Provider<Application> applicationProvider;

  /**
   * Asked for the repository after the Application; both providers are queried on every call.
   */
  private final Provider<ProfileVerifyRepository> profileVerifyRepositoryProvider;

  public VerifyModule_ProvideVerifyProfileCardSecondViewModelFactory(VerifyModule module,
      Provider<Application> applicationProvider,
      Provider<ProfileVerifyRepository> profileVerifyRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.profileVerifyRepositoryProvider = profileVerifyRepositoryProvider;
  }

  @Override
  public VerifyProfileCardSecondViewModel get() {
    return provideVerifyProfileCardSecondViewModel(module, applicationProvider.get(),
        profileVerifyRepositoryProvider.get());
  }

  /**
   * Stores the module and providers only; no view model exists until get() or the static provide
   * method runs.
   */
  public static VerifyModule_ProvideVerifyProfileCardSecondViewModelFactory create(
      VerifyModule module, Provider<Application> applicationProvider,
      Provider<ProfileVerifyRepository> profileVerifyRepositoryProvider) {
    return new VerifyModule_ProvideVerifyProfileCardSecondViewModelFactory(module,
        applicationProvider, profileVerifyRepositoryProvider);
  }

  /**
   * Static path bypassing providers; a null from the module becomes a NullPointerException rather
   * than a null injection.
   */
  public static VerifyProfileCardSecondViewModel provideVerifyProfileCardSecondViewModel(
      VerifyModule instance, Application application,
      ProfileVerifyRepository profileVerifyRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyProfileCardSecondViewModel(
        application, profileVerifyRepository));
  }
}
