/*
 * Stores a module and providers for Application and UserRepository, then on each get resolves both
 * and forwards them to the static provide method, which calls providePaymentUpdateEmailViewModel
 * and rejects null. No result is kept between calls.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.UserRepository;
import com.rennelin.dialog.payment.updateemail.PaymentUpdateEmailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PaymentUpdateEmailViewModel through ViewModelModule.providePaymentUpdateEmailViewModel,
 * from Application, UserRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvidePaymentUpdateEmailViewModelFactory implements Factory<PaymentUpdateEmailViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Resolution is deferred; this only keeps the references.
   */
  public ViewModelModule_ProvidePaymentUpdateEmailViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Application is fetched before UserRepository, per argument order, and both anew on each call.
   */
  @Override
  public PaymentUpdateEmailViewModel get() {
    return providePaymentUpdateEmailViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Same outcome as the constructor.
   */
  public static ViewModelModule_ProvidePaymentUpdateEmailViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ViewModelModule_ProvidePaymentUpdateEmailViewModelFactory(module,
        applicationProvider, userRepositoryProvider);
  }

  /**
   * For callers holding both values; a null module result makes checkNotNullFromProvides throw a
   * NullPointerException.
   */
  public static PaymentUpdateEmailViewModel providePaymentUpdateEmailViewModel(
      ViewModelModule instance, Application application, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentUpdateEmailViewModel(
        application, userRepository));
  }
}
