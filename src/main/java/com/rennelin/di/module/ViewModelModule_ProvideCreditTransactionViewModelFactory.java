/*
 * Supplies CreditTransactionViewModel instances through Dagger's Factory interface. It resolves a
 * UserRepository and a CreditTransactionRepository and forwards them to
 * ViewModelModule.provideCreditTransactionViewModel. No Application is requested here. The static
 * provide method can also be called directly with ready-made arguments, bypassing the providers.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.credittransaction.CreditTransactionRepository;
import com.rennelin.ui.credittransaction.CreditTransactionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCreditTransactionViewModelFactory implements Factory<CreditTransactionViewModel> {
  private final ViewModelModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CreditTransactionRepository> creditTransactionRepositoryProvider;

  public ViewModelModule_ProvideCreditTransactionViewModelFactory(ViewModelModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CreditTransactionRepository> creditTransactionRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.creditTransactionRepositoryProvider = creditTransactionRepositoryProvider;
  }

  @Override
  public CreditTransactionViewModel get() {
    // Each call resolves both providers again and runs the module method again; whether two calls
    // return the same object depends on that method.
    return provideCreditTransactionViewModel(module, userRepositoryProvider.get(), creditTransactionRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideCreditTransactionViewModelFactory create(
      ViewModelModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<CreditTransactionRepository> creditTransactionRepositoryProvider) {
    // Same effect as the public constructor; the providers are kept without being called, so
    // resolution waits until get().
    return new ViewModelModule_ProvideCreditTransactionViewModelFactory(module, userRepositoryProvider, creditTransactionRepositoryProvider);
  }

  public static CreditTransactionViewModel provideCreditTransactionViewModel(ViewModelModule instance,
      UserRepository userRepository, CreditTransactionRepository creditTransactionRepository) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditTransactionViewModel(userRepository, creditTransactionRepository));
  }
}
