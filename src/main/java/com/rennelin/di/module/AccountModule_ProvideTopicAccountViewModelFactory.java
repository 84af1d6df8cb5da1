/*
 * Supplies a TopicAccountViewModel to Dagger from three dependencies: an Application, a
 * UserRepository and a MyStockRepository. Each is held as a provider and resolved only when get
 * runs, after which the static method forwards the three values, in the module method's parameter
 * order, to AccountModule.provideTopicAccountViewModel and checks the result for null.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.account.TopicAccountViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicAccountViewModel through AccountModule.provideTopicAccountViewModel, from
 * Application, UserRepository, MyStockRepository. Each get() calls the module again.
 */
public final class AccountModule_ProvideTopicAccountViewModelFactory implements Factory<TopicAccountViewModel> {
  private final AccountModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  public AccountModule_ProvideTopicAccountViewModelFactory(AccountModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
  }

  @Override
  public TopicAccountViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in the order Application,
    // UserRepository, MyStockRepository, each on every call.
    return provideTopicAccountViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), myStockRepositoryProvider.get());
  }

  public static AccountModule_ProvideTopicAccountViewModelFactory create(AccountModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    // Argument order matches the constructor; no provider is resolved at creation time.
    return new AccountModule_ProvideTopicAccountViewModelFactory(module, applicationProvider,
        userRepositoryProvider, myStockRepositoryProvider);
  }

  public static TopicAccountViewModel provideTopicAccountViewModel(AccountModule instance,
      Application application, UserRepository userRepository, MyStockRepository myStockRepository) {
    // A null result from the module is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicAccountViewModel(application,
        userRepository, myStockRepository));
  }
}
