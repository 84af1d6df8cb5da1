/*
 * Hands out ProjectSelectorAdapter instances from ProjectModule with no inputs. The module is kept
 * from construction, and each get() delegates to the static provideProjectSelectorAdapter, which
 * calls the module and throws if it returns null.
 */
package com.rennelin.di.module;

import com.rennelin.reuse.projectselector.recyclerview.ProjectSelectorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ProjectSelectorAdapter through ProjectModule.provideProjectSelectorAdapter, which takes
 * no dependencies. Each get() calls the module again.
 */
public final class ProjectModule_ProvideProjectSelectorAdapterFactory implements Factory<ProjectSelectorAdapter> {
  private final ProjectModule module;

  public ProjectModule_ProvideProjectSelectorAdapterFactory(ProjectModule module) {
    this.module = module;
  }

  @Override
  public ProjectSelectorAdapter get() {
    return provideProjectSelectorAdapter(module);
  }

  public static ProjectModule_ProvideProjectSelectorAdapterFactory create(ProjectModule module) {
    return new ProjectModule_ProvideProjectSelectorAdapterFactory(module);
  }

  public static ProjectSelectorAdapter provideProjectSelectorAdapter(ProjectModule instance) {
    // Because nothing is cached, whether callers share one adapter is decided entirely by what the
    // module method returns on each call.
    return Preconditions.checkNotNullFromProvides(instance.provideProjectSelectorAdapter());
  }
}
