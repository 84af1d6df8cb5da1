/*
 * Adapts ViewModelModule.provideTemplateViewModel to Dagger's Factory interface. The Application
 * and UserRepository are resolved on each get() and passed to the module, and a null result is
 * rejected.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.mystockcreate.template.TemplateViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TemplateViewModel through ViewModelModule.provideTemplateViewModel, from Application,
 * UserRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideTemplateViewModelFactory implements Factory<TemplateViewModel> {
  private final ViewModelModule module;

  /**
   * Held as a provider rather than a value, so the lookup happens inside get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ViewModelModule_ProvideTemplateViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Application is resolved before UserRepository; both are resolved before the module is invoked.
   */
  @Override
  public TemplateViewModel get() {
    return provideTemplateViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Static factory with the same parameters as the constructor and no checks.
   */
  public static ViewModelModule_ProvideTemplateViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ViewModelModule_ProvideTemplateViewModelFactory(module, applicationProvider,
        userRepositoryProvider);
  }

  /**
   * For callers that already hold both dependencies. checkNotNullFromProvides throws
   * NullPointerException on a null return.
   */
  public static TemplateViewModel provideTemplateViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateViewModel(application,
        userRepository));
  }
}
