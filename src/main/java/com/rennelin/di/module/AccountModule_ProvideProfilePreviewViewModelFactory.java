/*
 * Builds ProfilePreviewViewModel instances for Dagger from an Application and a UserRepository.
 * The constructor, or create, captures the module and both providers; each get resolves the two
 * providers afresh and forwards their values to the static method, which invokes
 * AccountModule.provideProfilePreviewViewModel and rejects a null return.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.account.profilepreview.ProfilePreviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfilePreviewViewModel through AccountModule.provideProfilePreviewViewModel, from
 * Application, UserRepository. Each get() calls the module again.
 */
public final class AccountModule_ProvideProfilePreviewViewModelFactory implements Factory<ProfilePreviewViewModel> {
  private final AccountModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are resolved only inside get, so building the factory triggers no dependency lookup.
   */
  public AccountModule_ProvideProfilePreviewViewModelFactory(AccountModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfilePreviewViewModel get() {
    // Arguments are evaluated left to right: Application first, then UserRepository.
    return provideProfilePreviewViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get());
  }

  public static AccountModule_ProvideProfilePreviewViewModelFactory create(AccountModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    return new AccountModule_ProvideProfilePreviewViewModelFactory(module, applicationProvider,
        userRepositoryProvider);
  }

  public static ProfilePreviewViewModel provideProfilePreviewViewModel(AccountModule instance,
      Application application, UserRepository userRepository) {
    // The module's result passes through a null check that throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePreviewViewModel(
        application, userRepository));
  }
}
