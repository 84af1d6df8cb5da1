/*
 * Assembles a LocationSelectorViewModel from three dependencies: an Application, a
 * LocationRepository and a UserRepository. The factory stores one Provider for each plus the
 * module; get() resolves all three in argument order and passes them to the static provide method,
 * which calls the module and null-checks the result. No dependency is resolved until get() runs.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.LocationRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.reuse.locationselector.LocationSelectorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LocationSelectorViewModel through LocationModule.provideLocationSelectorViewModel, from
 * Application, LocationRepository, UserRepository. Each get() calls the module again.
 */
public final class LocationModule_ProvideLocationSelectorViewModelFactory implements Factory<LocationSelectorViewModel> {
  private final LocationModule module;

  /**
   * The three providers are read only inside get(), never in the constructor.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LocationModule_ProvideLocationSelectorViewModelFactory(LocationModule module,
      Provider<Application> applicationProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LocationSelectorViewModel get() {
    // Java evaluates arguments left to right, so the Application is fetched before the location
    // repository, and that before the user repository; an exception from one stops the later
    // lookups.
    return provideLocationSelectorViewModel(module, applicationProvider.get(),
        locationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LocationModule_ProvideLocationSelectorViewModelFactory create(LocationModule module,
      Provider<Application> applicationProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LocationModule_ProvideLocationSelectorViewModelFactory(module, applicationProvider,
        locationRepositoryProvider, userRepositoryProvider);
  }

  public static LocationSelectorViewModel provideLocationSelectorViewModel(LocationModule instance,
      Application application, LocationRepository locationRepository,
      UserRepository userRepository) {
    // NullPointerException here means the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSelectorViewModel(
        application, locationRepository, userRepository));
  }
}
