/*
 * Adapts ViewModelModule.provideUniversitySelectorViewModel to Dagger's Factory interface. It
 * holds providers for the Application, UserRepository and UniversityRepository. On each get() it
 * resolves them in that order and hands them to the module through the static helper, which
 * rejects a null view model.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.UniversityRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.reuse.universityselector.UniversitySelectorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UniversitySelectorViewModel through ViewModelModule.provideUniversitySelectorViewModel,
 * from Application, UserRepository, UniversityRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideUniversitySelectorViewModelFactory implements Factory<UniversitySelectorViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Provider for the UniversityRepository, passed to the module as its last argument.
   */
  private final Provider<UniversityRepository> universityRepositoryProvider;

  /**
   * Only stores references. A null provider passes unnoticed here and fails at the first get().
   */
  public ViewModelModule_ProvideUniversitySelectorViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UniversityRepository> universityRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.universityRepositoryProvider = universityRepositoryProvider;
  }

  /**
   * Resolves Application, then UserRepository, then UniversityRepository, all before the module
   * method is invoked.
   */
  @Override
  public UniversitySelectorViewModel get() {
    return provideUniversitySelectorViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), universityRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order and no validation.
   */
  public static ViewModelModule_ProvideUniversitySelectorViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UniversityRepository> universityRepositoryProvider) {
    return new ViewModelModule_ProvideUniversitySelectorViewModelFactory(module,
        applicationProvider, userRepositoryProvider, universityRepositoryProvider);
  }

  /**
   * Lets callers that already hold all three dependencies reach the module directly.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static UniversitySelectorViewModel provideUniversitySelectorViewModel(
      ViewModelModule instance, Application application, UserRepository userRepository,
      UniversityRepository universityRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniversitySelectorViewModel(
        application, userRepository, universityRepository));
  }
}
