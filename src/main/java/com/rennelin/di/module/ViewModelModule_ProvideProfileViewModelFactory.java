/*
 * Pairs a module with providers for Application and UserRepository; get resolves both each time
 * and passes them through the static provide method, which calls the module and throws on null,
 * with no caching in between.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.profile.ProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileViewModel through ViewModelModule.provideProfileViewModel, from Application,
 * UserRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps references only; nothing is resolved yet.
   */
  public ViewModelModule_ProvideProfileViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Application first, then UserRepository, fetched on every call.
   */
  @Override
  public ProfileViewModel get() {
    return provideProfileViewModel(module, applicationProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static ViewModelModule_ProvideProfileViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ViewModelModule_ProvideProfileViewModelFactory(module, applicationProvider,
        userRepositoryProvider);
  }

  /**
   * Accepts ready values; a null from provideProfileViewModel triggers a NullPointerException from
   * checkNotNullFromProvides.
   */
  public static ProfileViewModel provideProfileViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileViewModel(application,
        userRepository));
  }
}
