/*
 * Keeps a module and two providers, resolves nothing at construction, and on each get pulls one
 * value from every provider and passes them to the static provide method. That method calls the
 * module and turns a null result into an exception, and no instance is cached here.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.PaymentRepository;
import com.rennelin.ui.payment.addcard.AddCreditCardViewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddCreditCardViewmodel through ViewModelModule.provideAddCreditCardViewModel, from
 * Application, PaymentRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideAddCreditCardViewModelFactory implements Factory<AddCreditCardViewmodel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public ViewModelModule_ProvideAddCreditCardViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Asks the providers afresh on every call, Application first and PaymentRepository second,
   * following argument order.
   */
  @Override
  public AddCreditCardViewmodel get() {
    return provideAddCreditCardViewModel(module, applicationProvider.get(),
        paymentRepositoryProvider.get());
  }

  /**
   * Same effect as calling the constructor; it performs no checks on its arguments.
   */
  public static ViewModelModule_ProvideAddCreditCardViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new ViewModelModule_ProvideAddCreditCardViewModelFactory(module, applicationProvider,
        paymentRepositoryProvider);
  }

  /**
   * Works without a factory instance; a null from the module method makes checkNotNullFromProvides
   * throw a NullPointerException instead of returning it.
   */
  public static AddCreditCardViewmodel provideAddCreditCardViewModel(ViewModelModule instance,
      Application application, PaymentRepository paymentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddCreditCardViewModel(
        application, paymentRepository));
  }
}
