/*
 * Keeps a module with providers for Application and UserRepository; each get resolves both and
 * sends them through the static provide method, which calls provideRegisterViewModel and throws on
 * null. Nothing is cached between calls.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.register.RegisterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RegisterViewModel through ViewModelModule.provideRegisterViewModel, from Application,
 * UserRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideRegisterViewModelFactory implements Factory<RegisterViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores references; resolution waits for get.
   */
  public ViewModelModule_ProvideRegisterViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Application is resolved before UserRepository, and both are fetched anew on every call.
   */
  @Override
  public RegisterViewModel get() {
    return provideRegisterViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static ViewModelModule_ProvideRegisterViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ViewModelModule_ProvideRegisterViewModelFactory(module, applicationProvider,
        userRepositoryProvider);
  }

  /**
   * Lets callers pass ready values; a null module result becomes a NullPointerException from
   * checkNotNullFromProvides.
   */
  public static RegisterViewModel provideRegisterViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterViewModel(application,
        userRepository));
  }
}
