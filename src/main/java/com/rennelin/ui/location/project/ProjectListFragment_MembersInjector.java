/*
 * Keeps one provider and, on each injectMembers call, asks it for a ProjectListViewModel and
 * stores the result on the given fragment; the static setter does the same for a value the caller
 * already has.
 */
package com.rennelin.ui.location.project;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a ProjectListFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class ProjectListFragment_MembersInjector implements MembersInjector<ProjectListFragment> {
  private final Provider<ProjectListViewModel> viewModelProvider;

  public ProjectListFragment_MembersInjector(Provider<ProjectListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProjectListFragment> create(
      Provider<ProjectListViewModel> viewModelProvider) {
    return new ProjectListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ProjectListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ProjectListFragment instance, ProjectListViewModel viewModel) {
    // No null check: a null view model is stored as given.
    instance.viewModel = viewModel;
  }
}
