/*
 * Supplies a RatingsAndReviewsViewModel to Dagger from a single UserRepository dependency. get
 * resolves the repository through its provider and delegates to the static method, which calls
 * AccountModule.provideRatingsAndReviewsViewModel and throws if that returns null; create is a
 * static alternative to the public constructor.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.account.ratings.RatingsAndReviewsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RatingsAndReviewsViewModel through AccountModule.provideRatingsAndReviewsViewModel, from
 * UserRepository. Each get() calls the module again.
 */
public final class AccountModule_ProvideRatingsAndReviewsViewModelFactory implements Factory<RatingsAndReviewsViewModel> {
  private final AccountModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public AccountModule_ProvideRatingsAndReviewsViewModelFactory(AccountModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RatingsAndReviewsViewModel get() {
    // A fresh lookup on the repository provider happens at every call; sharing depends on that
    // provider's scope.
    return provideRatingsAndReviewsViewModel(module, userRepositoryProvider.get());
  }

  public static AccountModule_ProvideRatingsAndReviewsViewModelFactory create(AccountModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountModule_ProvideRatingsAndReviewsViewModelFactory(module,
        userRepositoryProvider);
  }

  public static RatingsAndReviewsViewModel provideRatingsAndReviewsViewModel(AccountModule instance,
      UserRepository userRepository) {
    // Null from the module is rejected here.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingsAndReviewsViewModel(
        userRepository));
  }
}
