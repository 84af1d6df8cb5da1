/*
 * Adapts ViewModelModule.provideSelectCardViewModel to Dagger's Factory interface. The
 * dependencies are held as providers and resolved on each get(). The module's result passes a
 * non-null check before it is returned.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.PaymentRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.payment.selectcard.SelectCardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SelectCardViewModel through ViewModelModule.provideSelectCardViewModel, from
 * Application, UserRepository, PaymentRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideSelectCardViewModelFactory implements Factory<SelectCardViewModel> {
  private final ViewModelModule module;

  /**
   * Providers are stored instead of their values, so no dependency is looked up until get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public ViewModelModule_ProvideSelectCardViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Resolves Application, then UserRepository, then PaymentRepository, matching the module
   * method's parameter order, and forwards them to the static helper.
   */
  @Override
  public SelectCardViewModel get() {
    return provideSelectCardViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that performs no checks of its own. A null module or
   * provider shows up only later, as a NullPointerException inside get().
   */
  public static ViewModelModule_ProvideSelectCardViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new ViewModelModule_ProvideSelectCardViewModelFactory(module, applicationProvider,
        userRepositoryProvider, paymentRepositoryProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds the three dependencies. The
   * null check on the module's result still applies.
   */
  public static SelectCardViewModel provideSelectCardViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository, PaymentRepository paymentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectCardViewModel(application,
        userRepository, paymentRepository));
  }
}
