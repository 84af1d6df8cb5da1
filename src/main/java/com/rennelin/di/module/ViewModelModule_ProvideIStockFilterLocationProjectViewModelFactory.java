/*
 * Provides IStockFilterLocationProjectViewModel instances through a Dagger Factory. get() resolves
 * an Application, a UserRepository and an IStockRepository from their providers. It hands them to
 * ViewModelModule.provideIStockFilterLocationProjectViewModel. The static provide method checks
 * that result for null before returning it.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.IStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.dialog.istock.filterlocationproject.IStockFilterLocationProjectViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideIStockFilterLocationProjectViewModelFactory implements Factory<IStockFilterLocationProjectViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The stock-location factory takes the same dependency type; whether both get the same
   * repository object depends on the providers supplied.
   */
  private final Provider<IStockRepository> iStockRepositoryProvider;

  public ViewModelModule_ProvideIStockFilterLocationProjectViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iStockRepositoryProvider = iStockRepositoryProvider;
  }

  @Override
  public IStockFilterLocationProjectViewModel get() {
    // No result is cached: every call resolves all three providers and calls the module method
    // again.
    return provideIStockFilterLocationProjectViewModel(module, applicationProvider.get(), userRepositoryProvider.get(), iStockRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideIStockFilterLocationProjectViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    // Stores the providers unresolved, so nothing is fetched until get() runs.
    return new ViewModelModule_ProvideIStockFilterLocationProjectViewModelFactory(module, applicationProvider, userRepositoryProvider, iStockRepositoryProvider);
  }

  public static IStockFilterLocationProjectViewModel provideIStockFilterLocationProjectViewModel(
      ViewModelModule instance, Application application, UserRepository userRepository,
      IStockRepository iStockRepository) {
    // A null from the module throws NullPointerException, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideIStockFilterLocationProjectViewModel(application, userRepository, iStockRepository));
  }
}
