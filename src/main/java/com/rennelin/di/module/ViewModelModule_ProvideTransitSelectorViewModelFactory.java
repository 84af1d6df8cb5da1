/*
 * Adapts ViewModelModule.provideTransitSelectorViewModel to Dagger's Factory interface. The
 * Application, UserRepository and TransitRepository are stored as providers. Each get() resolves
 * them in that order and passes them through the static helper to the module, which must not
 * return null.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.TransitRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.reuse.transitselector.TransitSelectorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TransitSelectorViewModel through ViewModelModule.provideTransitSelectorViewModel, from
 * Application, UserRepository, TransitRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideTransitSelectorViewModelFactory implements Factory<TransitSelectorViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Provider for the TransitRepository, the module method's third argument.
   */
  private final Provider<TransitRepository> transitRepositoryProvider;

  /**
   * Assigns fields only; providers are not called here, so construction cannot fail on a
   * dependency.
   */
  public ViewModelModule_ProvideTransitSelectorViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TransitRepository> transitRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.transitRepositoryProvider = transitRepositoryProvider;
  }

  /**
   * Left-to-right evaluation fixes the order: Application, UserRepository, then TransitRepository.
   * An exception in one leaves the rest unresolved.
   */
  @Override
  public TransitSelectorViewModel get() {
    return provideTransitSelectorViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), transitRepositoryProvider.get());
  }

  /**
   * Static factory mirroring the constructor. Its distinct provider types make a mis-ordered call
   * a compile error.
   */
  public static ViewModelModule_ProvideTransitSelectorViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TransitRepository> transitRepositoryProvider) {
    return new ViewModelModule_ProvideTransitSelectorViewModelFactory(module, applicationProvider,
        userRepositoryProvider, transitRepositoryProvider);
  }

  /**
   * Usable without a factory instance. A null return from the module raises NullPointerException
   * via checkNotNullFromProvides.
   */
  public static TransitSelectorViewModel provideTransitSelectorViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository, TransitRepository transitRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransitSelectorViewModel(
        application, userRepository, transitRepository));
  }
}
