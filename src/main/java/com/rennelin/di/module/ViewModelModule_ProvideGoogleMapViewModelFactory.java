/*
 * Supplies a GoogleMapViewModel by resolving only an Application and passing it to
 * ViewModelModule.provideGoogleMapViewModel, with a null check on the result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.reuse.googlemap.GoogleMapViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideGoogleMapViewModelFactory implements Factory<GoogleMapViewModel> {
  private final ViewModelModule module;

  /**
   * Queried once per get() call; this factory holds no other dependency besides the module.
   */
  private final Provider<Application> applicationProvider;

  public ViewModelModule_ProvideGoogleMapViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleMapViewModel get() {
    return provideGoogleMapViewModel(module, applicationProvider.get());
  }

  public static ViewModelModule_ProvideGoogleMapViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider) {
    return new ViewModelModule_ProvideGoogleMapViewModelFactory(module, applicationProvider);
  }

  public static GoogleMapViewModel provideGoogleMapViewModel(ViewModelModule instance,
      Application application) {
    // A NullPointerException here means the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleMapViewModel(application));
  }
}
