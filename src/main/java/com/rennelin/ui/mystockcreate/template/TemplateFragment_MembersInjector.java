/*
 * Holds one TemplateViewModel provider, and on each injectMembers call asks it for a value and
 * writes that value straight into the fragment's field.
 */
package com.rennelin.ui.mystockcreate.template;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the templateViewModel field of a TemplateFragment built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class TemplateFragment_MembersInjector implements MembersInjector<TemplateFragment> {
  /**
   * Kept as passed; get() is first called inside injectMembers, not at construction.
   */
  private final Provider<TemplateViewModel> templateViewModelProvider;

  public TemplateFragment_MembersInjector(Provider<TemplateViewModel> templateViewModelProvider) {
    this.templateViewModelProvider = templateViewModelProvider;
  }

  public static MembersInjector<TemplateFragment> create(
      Provider<TemplateViewModel> templateViewModelProvider) {
    return new TemplateFragment_MembersInjector(templateViewModelProvider);
  }

  @Override
  public void injectMembers(TemplateFragment instance) {
    // get() runs before the assignment, so with a null instance the provider is still called, and
    // then the field write throws NullPointerException.
    injectTemplateViewModel(instance, templateViewModelProvider.get());
  }

  public static void injectTemplateViewModel(TemplateFragment instance,
      TemplateViewModel templateViewModel) {
    instance.templateViewModel = templateViewModel;
  }
}
