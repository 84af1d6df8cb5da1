/*
 * Produces LocationRepository from a LocationRemoteDatasource by way of the module; each get()
 * first resolves the datasource from its Provider and then asks the module for the repository,
 * which the static provide method null-checks.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.LocationRepository;
import com.rennelin.data.source.remote.LocationRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LocationRepository through LocationModule.provideLocationRepository, from
 * LocationRemoteDatasource. Each get() calls the module again.
 */
public final class LocationModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final LocationModule module;

  /**
   * Resolved on every get(), so if this provider builds a new datasource each time, each
   * repository receives its own.
   */
  private final Provider<LocationRemoteDatasource> locationRemoteDatasourceProvider;

  public LocationModule_ProvideLocationRepositoryFactory(LocationModule module,
      Provider<LocationRemoteDatasource> locationRemoteDatasourceProvider) {
    this.module = module;
    this.locationRemoteDatasourceProvider = locationRemoteDatasourceProvider;
  }

  @Override
  public LocationRepository get() {
    // Dependency resolution happens before the module call, so failures there surface first.
    return provideLocationRepository(module, locationRemoteDatasourceProvider.get());
  }

  public static LocationModule_ProvideLocationRepositoryFactory create(LocationModule module,
      Provider<LocationRemoteDatasource> locationRemoteDatasourceProvider) {
    return new LocationModule_ProvideLocationRepositoryFactory(module,
        locationRemoteDatasourceProvider);
  }

  public static LocationRepository provideLocationRepository(LocationModule instance,
      LocationRemoteDatasource locationRemoteDatasource) {
    // Null from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRepository(
        locationRemoteDatasource));
  }
}
