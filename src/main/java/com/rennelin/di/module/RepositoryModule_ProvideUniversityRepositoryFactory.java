/*
 * Builds a UniversityRepository for the injection graph by chaining providers. get() first asks
 * the datasource provider for a UniversityRemoteDatasource. It then passes that datasource and the
 * held module to the static helper, which invokes the module's provider method and null-checks the
 * result.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UniversityRepository;
import com.rennelin.data.source.remote.UniversityRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UniversityRepository through RepositoryModule.provideUniversityRepository, from
 * UniversityRemoteDatasource. Each get() calls the module again.
 */
public final class RepositoryModule_ProvideUniversityRepositoryFactory implements Factory<UniversityRepository> {
  private final RepositoryModule module;

  /**
   * Supplies the repository's only dependency. It is queried each time get() runs, not once when
   * the factory is constructed.
   */
  private final Provider<UniversityRemoteDatasource> universityRemoteDatasourceProvider;

  public RepositoryModule_ProvideUniversityRepositoryFactory(RepositoryModule module,
      Provider<UniversityRemoteDatasource> universityRemoteDatasourceProvider) {
    this.module = module;
    this.universityRemoteDatasourceProvider = universityRemoteDatasourceProvider;
  }

  @Override
  public UniversityRepository get() {
    return provideUniversityRepository(module, universityRemoteDatasourceProvider.get());
  }

  public static RepositoryModule_ProvideUniversityRepositoryFactory create(RepositoryModule module,
      Provider<UniversityRemoteDatasource> universityRemoteDatasourceProvider) {
    return new RepositoryModule_ProvideUniversityRepositoryFactory(module,
        universityRemoteDatasourceProvider);
  }

  public static UniversityRepository provideUniversityRepository(RepositoryModule instance,
      UniversityRemoteDatasource universityRemoteDatasource) {
    // If the module returns null, this throws NullPointerException rather than letting a null
    // repository be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUniversityRepository(
        universityRemoteDatasource));
  }
}
