/*
 * Turns a ProjectRemoteDatasource into a ProjectRepository through ProjectModule. get() first
 * pulls the datasource from its provider and then calls the static provideProjectRepository with
 * it. Resolving a repository therefore also resolves the datasource, and through it anything the
 * datasource needs, at call time rather than at construction.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.ProjectRepository;
import com.rennelin.data.source.remote.ProjectRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProjectRepository through ProjectModule.provideProjectRepository, from
 * ProjectRemoteDatasource. Each get() calls the module again.
 */
public final class ProjectModule_ProvideProjectRepositoryFactory implements Factory<ProjectRepository> {
  private final ProjectModule module;

  /**
   * Only stored by the constructor; if it is null, get() fails with NullPointerException before
   * the module is reached.
   */
  private final Provider<ProjectRemoteDatasource> projectRemoteDatasourceProvider;

  public ProjectModule_ProvideProjectRepositoryFactory(ProjectModule module,
      Provider<ProjectRemoteDatasource> projectRemoteDatasourceProvider) {
    this.module = module;
    this.projectRemoteDatasourceProvider = projectRemoteDatasourceProvider;
  }

  @Override
  public ProjectRepository get() {
    return provideProjectRepository(module, projectRemoteDatasourceProvider.get());
  }

  public static ProjectModule_ProvideProjectRepositoryFactory create(ProjectModule module,
      Provider<ProjectRemoteDatasource> projectRemoteDatasourceProvider) {
    return new ProjectModule_ProvideProjectRepositoryFactory(module,
        projectRemoteDatasourceProvider);
  }

  public static ProjectRepository provideProjectRepository(ProjectModule instance,
      ProjectRemoteDatasource projectRemoteDatasource) {
    // A null repository from the module raises NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideProjectRepository(
        projectRemoteDatasource));
  }
}
