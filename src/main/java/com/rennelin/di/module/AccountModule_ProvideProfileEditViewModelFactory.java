/*
 * Produces a ProfileEditViewModel for Dagger from an Application and a UserRepository, each taken
 * from its own provider. get resolves both and passes them to the static method, which calls
 * AccountModule.provideProfileEditViewModel and throws if it returns null. The static method can
 * also be called directly with ready instances, bypassing the providers.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.account.profileedit.ProfileEditViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileEditViewModel through AccountModule.provideProfileEditViewModel, from
 * Application, UserRepository. Each get() calls the module again.
 */
public final class AccountModule_ProvideProfileEditViewModelFactory implements Factory<ProfileEditViewModel> {
  private final AccountModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AccountModule_ProvideProfileEditViewModelFactory(AccountModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // Java evaluates arguments left to right, so the Application provider is asked first, then the
    // UserRepository provider.
    return provideProfileEditViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get());
  }

  public static AccountModule_ProvideProfileEditViewModelFactory create(AccountModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    return new AccountModule_ProvideProfileEditViewModelFactory(module, applicationProvider,
        userRepositoryProvider);
  }

  public static ProfileEditViewModel provideProfileEditViewModel(AccountModule instance,
      Application application, UserRepository userRepository) {
    // Throws NullPointerException rather than returning null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileEditViewModel(application,
        userRepository));
  }
}
