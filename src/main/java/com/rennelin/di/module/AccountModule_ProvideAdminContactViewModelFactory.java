/*
 * Gives Dagger a Factory that builds an AdminContactViewModel by pulling a UserRepository from its
 * provider and passing it to the module's provider method. create builds the factory, get resolves
 * the dependency, and the static method makes the module call and rejects a null result.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.account.admincontact.AdminContactViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AdminContactViewModel through AccountModule.provideAdminContactViewModel, from
 * UserRepository. Each get() calls the module again.
 */
public final class AccountModule_ProvideAdminContactViewModelFactory implements Factory<AdminContactViewModel> {
  private final AccountModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public AccountModule_ProvideAdminContactViewModelFactory(AccountModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AdminContactViewModel get() {
    // The repository is fetched from its provider on every call, so whether it is shared depends
    // on that provider's scope.
    return provideAdminContactViewModel(module, userRepositoryProvider.get());
  }

  public static AccountModule_ProvideAdminContactViewModelFactory create(AccountModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountModule_ProvideAdminContactViewModelFactory(module, userRepositoryProvider);
  }

  public static AdminContactViewModel provideAdminContactViewModel(AccountModule instance,
      UserRepository userRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdminContactViewModel(
        userRepository));
  }
}
