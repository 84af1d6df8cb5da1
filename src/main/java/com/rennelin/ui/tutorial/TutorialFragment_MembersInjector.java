/*
 * Dagger member injector that sets a TutorialFragment's tutorialViewModel field to a
 * TutorialViewModel taken from its provider at injection time.
 */
package com.rennelin.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialFragment_MembersInjector implements MembersInjector<TutorialFragment> {
  private final Provider<TutorialViewModel> tutorialViewModelProvider;

  public TutorialFragment_MembersInjector(Provider<TutorialViewModel> tutorialViewModelProvider) {
    this.tutorialViewModelProvider = tutorialViewModelProvider;
  }

  public static MembersInjector<TutorialFragment> create(
      Provider<TutorialViewModel> tutorialViewModelProvider) {
    return new TutorialFragment_MembersInjector(tutorialViewModelProvider);
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    // The provider is queried on every injection, so the binding's scope decides whether fragments
    // share one view model.
    injectTutorialViewModel(instance, tutorialViewModelProvider.get());
  }

  public static void injectTutorialViewModel(
      TutorialFragment instance, TutorialViewModel tutorialViewModel) {
    // The field is written directly, so it cannot be private on the fragment.
    instance.tutorialViewModel = tutorialViewModel;
  }
}
