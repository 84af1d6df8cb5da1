/*
 * Supplies a ChangePasswordViewModel to Dagger by resolving a UserRepository through its provider
 * and handing it to AccountModule. The factory stores the module and provider; get resolves the
 * repository and delegates to the static method, which makes the call and rejects null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.account.changepassword.ChangePasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChangePasswordViewModel through AccountModule.provideChangePasswordViewModel, from
 * UserRepository. Each get() calls the module again.
 */
public final class AccountModule_ProvideChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  private final AccountModule module;

  /**
   * Held as a Provider, not a repository, so the repository is resolved lazily at each get rather
   * than when the factory is built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public AccountModule_ProvideChangePasswordViewModelFactory(AccountModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return provideChangePasswordViewModel(module, userRepositoryProvider.get());
  }

  public static AccountModule_ProvideChangePasswordViewModelFactory create(AccountModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountModule_ProvideChangePasswordViewModelFactory(module, userRepositoryProvider);
  }

  public static ChangePasswordViewModel provideChangePasswordViewModel(AccountModule instance,
      UserRepository userRepository) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordViewModel(
        userRepository));
  }
}
