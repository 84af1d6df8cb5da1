/*
 * Stores a BoostIntelligentViewModel provider and calls its get() only inside injectMembers, then
 * writes the result through injectViewModel. A second injectMembers call fetches again and
 * overwrites the first value.
 */
package com.rennelin.ui.boost.intelligent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModel field of a BoostIntelligentFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class BoostIntelligentFragment_MembersInjector implements MembersInjector<BoostIntelligentFragment> {
  private final Provider<BoostIntelligentViewModel> viewModelProvider;

  public BoostIntelligentFragment_MembersInjector(
      Provider<BoostIntelligentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BoostIntelligentFragment> create(
      Provider<BoostIntelligentViewModel> viewModelProvider) {
    return new BoostIntelligentFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BoostIntelligentFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BoostIntelligentFragment instance,
      BoostIntelligentViewModel viewModel) {
    // The field must be non-private for this write to compile from this package, and no null check
    // is made.
    instance.viewModel = viewModel;
  }
}
