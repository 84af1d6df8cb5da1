/*
 * Assembles a ProjectSelectorViewModel from the Application, a ProjectRepository and a
 * UserRepository by way of ProjectModule. The constructor stores the module and three providers
 * without calling any of them. On get(), the providers are asked in argument order, application
 * first and user repository last. Their results go to the static provideProjectSelectorViewModel,
 * which calls the module and rejects a null view model. The module is called afresh on each get(),
 * so any sharing of view models comes from the module or from scoping around this factory.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.ProjectRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.reuse.projectselector.ProjectSelectorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProjectSelectorViewModel through ProjectModule.provideProjectSelectorViewModel, from
 * Application, ProjectRepository, UserRepository. Each get() calls the module again.
 */
public final class ProjectModule_ProvideProjectSelectorViewModelFactory implements Factory<ProjectSelectorViewModel> {
  private final ProjectModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProjectModule_ProvideProjectSelectorViewModelFactory(ProjectModule module,
      Provider<Application> applicationProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProjectSelectorViewModel get() {
    // Java evaluates these arguments left to right. If the project repository provider throws, the
    // user repository provider is never asked and the module is not called.
    return provideProjectSelectorViewModel(module, applicationProvider.get(),
        projectRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ProjectModule_ProvideProjectSelectorViewModelFactory create(ProjectModule module,
      Provider<Application> applicationProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProjectModule_ProvideProjectSelectorViewModelFactory(module, applicationProvider,
        projectRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The three arguments are passed through unchecked; only the view model the module returns is
   * tested for null.
   */
  public static ProjectSelectorViewModel provideProjectSelectorViewModel(ProjectModule instance,
      Application application, ProjectRepository projectRepository, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProjectSelectorViewModel(
        application, projectRepository, userRepository));
  }
}
