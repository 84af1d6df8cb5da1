/*
 * Combines a module with providers for Application, UserRepository, CoinRepository and
 * PaymentRepository. Construction only stores them; each get resolves all four and routes them
 * through the static provide method, which calls the module and rejects a null result. The factory
 * caches nothing, so each call yields whatever the module builds.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.CoinRepository;
import com.rennelin.data.source.PaymentRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.purchasecoin.PurchaseCoinViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PurchaseCoinViewModel through ViewModelModule.providePurchaseCoinViewModel, from
 * Application, UserRepository, CoinRepository, PaymentRepository. Each get() calls the module
 * again.
 */
public final class ViewModelModule_ProvidePurchaseCoinViewModelFactory implements Factory<PurchaseCoinViewModel> {
  /**
   * Module whose providePurchaseCoinViewModel builds every result.
   */
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoinRepository> coinRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Saves the five references without calling any provider.
   */
  public ViewModelModule_ProvidePurchaseCoinViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CoinRepository> coinRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.coinRepositoryProvider = coinRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Fetch order follows the arguments: Application, UserRepository, CoinRepository,
   * PaymentRepository; all four are asked again on every call.
   */
  @Override
  public PurchaseCoinViewModel get() {
    return providePurchaseCoinViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), coinRepositoryProvider.get(),
        paymentRepositoryProvider.get());
  }

  /**
   * Same result as the constructor, with no checks added.
   */
  public static ViewModelModule_ProvidePurchaseCoinViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CoinRepository> coinRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new ViewModelModule_ProvidePurchaseCoinViewModelFactory(module, applicationProvider,
        userRepositoryProvider, coinRepositoryProvider, paymentRepositoryProvider);
  }

  /**
   * For callers already holding the four values; if the module returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of passing null on.
   */
  public static PurchaseCoinViewModel providePurchaseCoinViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository, CoinRepository coinRepository,
      PaymentRepository paymentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseCoinViewModel(application,
        userRepository, coinRepository, paymentRepository));
  }
}
