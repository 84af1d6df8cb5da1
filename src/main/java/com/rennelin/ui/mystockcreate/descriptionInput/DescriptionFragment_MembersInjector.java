/*
 * Supplies DescriptionFragment's DescriptionViewModel from a Dagger provider. The constructor and
 * create store the provider untouched until injectMembers asks it for a value.
 */
package com.rennelin.ui.mystockcreate.descriptionInput;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the descriptionViewModel field of a DescriptionFragment built elsewhere; it stays unset
 * until injectMembers runs.
 */
public final class DescriptionFragment_MembersInjector implements MembersInjector<DescriptionFragment> {
  private final Provider<DescriptionViewModel> descriptionViewModelProvider;

  public DescriptionFragment_MembersInjector(
      Provider<DescriptionViewModel> descriptionViewModelProvider) {
    this.descriptionViewModelProvider = descriptionViewModelProvider;
  }

  public static MembersInjector<DescriptionFragment> create(
      Provider<DescriptionViewModel> descriptionViewModelProvider) {
    return new DescriptionFragment_MembersInjector(descriptionViewModelProvider);
  }

  @Override
  public void injectMembers(DescriptionFragment instance) {
    // If the provider throws, the exception leaves this method and descriptionViewModel keeps
    // whatever it held before.
    injectDescriptionViewModel(instance, descriptionViewModelProvider.get());
  }

  public static void injectDescriptionViewModel(DescriptionFragment instance,
      DescriptionViewModel descriptionViewModel) {
    instance.descriptionViewModel = descriptionViewModel;
  }
}
