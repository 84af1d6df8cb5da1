/*
 * Creates DescriptionViewModel objects for Dagger from an Application and a UserRepository. Both
 * are resolved when get() runs and passed to ViewModelModule.provideDescriptionViewModel. A null
 * result from that module method fails fast in the static provide method.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.mystockcreate.descriptionInput.DescriptionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideDescriptionViewModelFactory implements Factory<DescriptionViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ViewModelModule_ProvideDescriptionViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DescriptionViewModel get() {
    // Providers are asked only here, not at construction, so the factory can exist before its
    // dependencies can be produced.
    return provideDescriptionViewModel(module, applicationProvider.get(), userRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideDescriptionViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    // Static alternative to the constructor; arguments must follow the same order: module,
    // application provider, user repository provider.
    return new ViewModelModule_ProvideDescriptionViewModelFactory(module, applicationProvider, userRepositoryProvider);
  }

  public static DescriptionViewModel provideDescriptionViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDescriptionViewModel(application, userRepository));
  }
}
