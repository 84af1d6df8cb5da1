/*
 * Joins a module with one Application provider; each get fetches the Application and sends it
 * through the static provide method, which calls the module and throws if it returns null.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MultipleImageSelectorViewModel through
 * ViewModelModule.provideMultipleImageSelectorViewModel, from Application. Each get() calls the
 * module again.
 */
public final class ViewModelModule_ProvideMultipleImageSelectorViewModelFactory implements Factory<MultipleImageSelectorViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Stores both references without calling the provider.
   */
  public ViewModelModule_ProvideMultipleImageSelectorViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Fetches the Application again on every call; nothing is cached.
   */
  @Override
  public MultipleImageSelectorViewModel get() {
    return provideMultipleImageSelectorViewModel(module, applicationProvider.get());
  }

  /**
   * Same as the constructor.
   */
  public static ViewModelModule_ProvideMultipleImageSelectorViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider) {
    return new ViewModelModule_ProvideMultipleImageSelectorViewModelFactory(module,
        applicationProvider);
  }

  /**
   * Works with a plain Application; a null from the module method becomes a NullPointerException
   * from checkNotNullFromProvides.
   */
  public static MultipleImageSelectorViewModel provideMultipleImageSelectorViewModel(
      ViewModelModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideMultipleImageSelectorViewModel(
        application));
  }
}
