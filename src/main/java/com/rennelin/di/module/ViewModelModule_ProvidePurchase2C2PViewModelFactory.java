/*
 * Needs only a UserRepository provider beside the module; each get resolves it and hands it to the
 * static provide method, which calls providePurchase2C2PViewModel and throws if the result is
 * null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.payment.toctop.Purchase2C2PViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Purchase2C2PViewModel through ViewModelModule.providePurchase2C2PViewModel, from
 * UserRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvidePurchase2C2PViewModelFactory implements Factory<Purchase2C2PViewModel> {
  private final ViewModelModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the references; the provider is not called here.
   */
  public ViewModelModule_ProvidePurchase2C2PViewModelFactory(ViewModelModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Asks the provider again on every call, so nothing is reused by this factory.
   */
  @Override
  public Purchase2C2PViewModel get() {
    return providePurchase2C2PViewModel(module, userRepositoryProvider.get());
  }

  public static ViewModelModule_ProvidePurchase2C2PViewModelFactory create(ViewModelModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new ViewModelModule_ProvidePurchase2C2PViewModelFactory(module, userRepositoryProvider);
  }

  /**
   * Direct path with a ready repository; checkNotNullFromProvides throws a NullPointerException on
   * a null module result.
   */
  public static Purchase2C2PViewModel providePurchase2C2PViewModel(ViewModelModule instance,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchase2C2PViewModel(
        userRepository));
  }
}
