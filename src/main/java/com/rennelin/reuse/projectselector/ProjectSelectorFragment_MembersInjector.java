/*
 * Dagger field injection for ProjectSelectorFragment with two providers, a view model and a list
 * adapter. Unlike LocationSelectorFragment's injector, the view model comes first in the
 * constructor, create and injectMembers alike; each value is passed to its own static setter.
 */
package com.rennelin.reuse.projectselector;

import com.rennelin.reuse.projectselector.recyclerview.ProjectSelectorAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a ProjectSelectorFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class ProjectSelectorFragment_MembersInjector implements MembersInjector<ProjectSelectorFragment> {
  private final Provider<ProjectSelectorViewModel> viewmodelProvider;

  private final Provider<ProjectSelectorAdapter> adapterProvider;

  public ProjectSelectorFragment_MembersInjector(
      Provider<ProjectSelectorViewModel> viewmodelProvider,
      Provider<ProjectSelectorAdapter> adapterProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProjectSelectorFragment> create(
      Provider<ProjectSelectorViewModel> viewmodelProvider,
      Provider<ProjectSelectorAdapter> adapterProvider) {
    return new ProjectSelectorFragment_MembersInjector(viewmodelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ProjectSelectorFragment instance) {
    // One get per provider per call; a failure in the view model provider leaves the adapter field
    // unset.
    injectViewmodel(instance, viewmodelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewmodel(ProjectSelectorFragment instance,
      ProjectSelectorViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  /**
   * Usable on its own to place a given adapter into the fragment without going through a provider.
   */
  public static void injectAdapter(ProjectSelectorFragment instance,
      ProjectSelectorAdapter adapter) {
    instance.adapter = adapter;
  }
}
