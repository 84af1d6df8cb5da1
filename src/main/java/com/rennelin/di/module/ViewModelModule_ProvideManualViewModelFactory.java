/*
 * Pairs a module with a single Application provider; each get fetches the Application and passes
 * it through the static provide method, which calls the module and throws on null.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.ui.account.manual.ManualViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ManualViewModel through ViewModelModule.provideManualViewModel, from Application. Each
 * get() calls the module again.
 */
public final class ViewModelModule_ProvideManualViewModelFactory implements Factory<ManualViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Stores both references without resolving the provider.
   */
  public ViewModelModule_ProvideManualViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Application provider is queried again on every call; nothing is cached here.
   */
  @Override
  public ManualViewModel get() {
    return provideManualViewModel(module, applicationProvider.get());
  }

  public static ViewModelModule_ProvideManualViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider) {
    return new ViewModelModule_ProvideManualViewModelFactory(module, applicationProvider);
  }

  /**
   * A null from provideManualViewModel leads to a NullPointerException from
   * checkNotNullFromProvides.
   */
  public static ManualViewModel provideManualViewModel(ViewModelModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideManualViewModel(application));
  }
}
