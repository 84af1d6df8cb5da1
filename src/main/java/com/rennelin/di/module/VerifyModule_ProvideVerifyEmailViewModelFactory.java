/*
 * Produces a VerifyEmailViewModel from a UserRepository and a ProfileVerifyRepository, both
 * fetched from providers when get() runs. The user repository is requested first, and both are
 * passed to the module in that order. The module's result is checked for null before it is
 * returned.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.verify.ProfileVerifyRepository;
import com.rennelin.ui.verify.email.VerifyEmailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VerifyEmailViewModel through VerifyModule.provideVerifyEmailViewModel, from
 * UserRepository, ProfileVerifyRepository. Each get() calls the module again.
 */
public final class VerifyModule_ProvideVerifyEmailViewModelFactory implements Factory<VerifyEmailViewModel> {
  private final VerifyModule module;

  /**
   * Requested first in get(); if it throws, the profile-verify repository is not requested.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds the ProfileVerifyRepository provider despite its generic name; it is resolved after the
   * user repository.
   */
  private final Provider<ProfileVerifyRepository> repositoryProvider;

  public VerifyModule_ProvideVerifyEmailViewModelFactory(VerifyModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileVerifyRepository> repositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    return provideVerifyEmailViewModel(module, userRepositoryProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Only wraps the constructor; neither repository is built until get().
   */
  public static VerifyModule_ProvideVerifyEmailViewModelFactory create(VerifyModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileVerifyRepository> repositoryProvider) {
    return new VerifyModule_ProvideVerifyEmailViewModelFactory(module, userRepositoryProvider,
        repositoryProvider);
  }

  /**
   * A null view model from the module turns into a NullPointerException here.
   */
  public static VerifyEmailViewModel provideVerifyEmailViewModel(VerifyModule instance,
      UserRepository userRepository, ProfileVerifyRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyEmailViewModel(
        userRepository, repository));
  }
}
