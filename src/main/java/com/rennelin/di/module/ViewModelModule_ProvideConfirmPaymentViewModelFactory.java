/*
 * Builds a ConfirmPaymentViewModel for Dagger. It takes an Application, a UserRepository and a
 * PaymentRepository from their providers and passes them to
 * ViewModelModule.provideConfirmPaymentViewModel. The constructor or create() only stores the
 * module and the providers. The static provide method turns a null result into an error.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.PaymentRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.payment.confirmpayment.ConfirmPaymentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideConfirmPaymentViewModelFactory implements Factory<ConfirmPaymentViewModel> {
  /**
   * Module instance whose method actually builds the view model; get() passes it to the static
   * provide method, so a null module fails there.
   */
  private final ViewModelModule module;

  private final Provider<Application> appclicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public ViewModelModule_ProvideConfirmPaymentViewModelFactory(ViewModelModule module,
      Provider<Application> appclicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.appclicationProvider = appclicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public ConfirmPaymentViewModel get() {
    // The providers are called left to right on every call and nothing is cached here; whether
    // repositories are shared depends on the providers passed in.
    return provideConfirmPaymentViewModel(module, appclicationProvider.get(), userRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideConfirmPaymentViewModelFactory create(ViewModelModule module,
      Provider<Application> appclicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new ViewModelModule_ProvideConfirmPaymentViewModelFactory(module, appclicationProvider, userRepositoryProvider, paymentRepositoryProvider);
  }

  public static ConfirmPaymentViewModel provideConfirmPaymentViewModel(ViewModelModule instance,
      Application appclication, UserRepository userRepository, PaymentRepository paymentRepository) {
    // Throws NullPointerException if the module method returns null, so this binding never hands
    // out a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmPaymentViewModel(appclication, userRepository, paymentRepository));
  }
}
