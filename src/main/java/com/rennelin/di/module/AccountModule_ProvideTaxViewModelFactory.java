/*
 * Builds a TaxViewModel for Dagger from an Application and a UserRepository. The factory keeps the
 * module plus one provider per dependency; get resolves both and passes them to the static method,
 * which calls AccountModule.provideTaxViewModel and turns a null return into a
 * NullPointerException.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.account.tax.TaxViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TaxViewModel through AccountModule.provideTaxViewModel, from Application,
 * UserRepository. Each get() calls the module again.
 */
public final class AccountModule_ProvideTaxViewModelFactory implements Factory<TaxViewModel> {
  private final AccountModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AccountModule_ProvideTaxViewModelFactory(AccountModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TaxViewModel get() {
    // Application is resolved before UserRepository because Java evaluates arguments left to
    // right; neither is cached by this factory.
    return provideTaxViewModel(module, applicationProvider.get(), userRepositoryProvider.get());
  }

  public static AccountModule_ProvideTaxViewModelFactory create(AccountModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    // Same as the public constructor; both store the module and providers without resolving them.
    return new AccountModule_ProvideTaxViewModelFactory(module, applicationProvider,
        userRepositoryProvider);
  }

  public static TaxViewModel provideTaxViewModel(AccountModule instance, Application application,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxViewModel(application,
        userRepository));
  }
}
