/*
 * Produces a VerifyPhoneViewModel from a UserRepository and a ProfileVerifyRepository. Both
 * repositories are resolved inside get(), the user repository first. They are then passed to the
 * module's provideVerifyPhoneViewModel, and the result is checked for null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.verify.ProfileVerifyRepository;
import com.rennelin.ui.verify.phone.VerifyPhoneViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VerifyPhoneViewModel through VerifyModule.provideVerifyPhoneViewModel, from
 * UserRepository, ProfileVerifyRepository. Each get() calls the module again.
 */
public final class VerifyModule_ProvideVerifyPhoneViewModelFactory implements Factory<VerifyPhoneViewModel> {
  private final VerifyModule module;

  /**
   * Resolved before the profile-verify repository because call arguments are evaluated left to
   * right.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies a ProfileVerifyRepository; it is resolved second on each get().
   */
  private final Provider<ProfileVerifyRepository> repositoryProvider;

  public VerifyModule_ProvideVerifyPhoneViewModelFactory(VerifyModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileVerifyRepository> repositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyPhoneViewModel get() {
    return provideVerifyPhoneViewModel(module, userRepositoryProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores references and resolves nothing.
   */
  public static VerifyModule_ProvideVerifyPhoneViewModelFactory create(VerifyModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileVerifyRepository> repositoryProvider) {
    return new VerifyModule_ProvideVerifyPhoneViewModelFactory(module, userRepositoryProvider,
        repositoryProvider);
  }

  /**
   * Static path taking both repositories directly; a null module result throws
   * NullPointerException.
   */
  public static VerifyPhoneViewModel provideVerifyPhoneViewModel(VerifyModule instance,
      UserRepository userRepository, ProfileVerifyRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyPhoneViewModel(
        userRepository, repository));
  }
}
