/*
 * Builds HomeViewModel instances for Dagger. get() resolves an Application, a UserRepository and a
 * HomeRepository and passes them, in that order, to ViewModelModule.provideHomeViewModel.
 * Construction only stores references, so the providers are not touched until a view model is
 * requested.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.HomeRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.home.HomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideHomeViewModelFactory implements Factory<HomeViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Third dependency; get() resolves it last, after the application and the user repository.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  public ViewModelModule_ProvideHomeViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates the arguments in order, so if userRepositoryProvider throws,
    // homeRepositoryProvider is never asked and no view model is built.
    return provideHomeViewModel(module, applicationProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideHomeViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new ViewModelModule_ProvideHomeViewModelFactory(module, applicationProvider, userRepositoryProvider, homeRepositoryProvider);
  }

  public static HomeViewModel provideHomeViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository, HomeRepository homeRepository) {
    // Null results are rejected with NullPointerException instead of reaching injection targets.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeViewModel(application, userRepository, homeRepository));
  }
}
