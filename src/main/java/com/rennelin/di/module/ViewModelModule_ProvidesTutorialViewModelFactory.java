/*
 * Builds a TutorialViewModel on demand: get() fetches a TutorialRepository from its provider and
 * hands it, with the stored module, to the static providesTutorialViewModel, which calls the
 * module method.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.TutorialRepository;
import com.rennelin.ui.tutorial.TutorialViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TutorialViewModel through ViewModelModule.providesTutorialViewModel, from
 * TutorialRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvidesTutorialViewModelFactory implements Factory<TutorialViewModel> {
  private final ViewModelModule module;

  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  public ViewModelModule_ProvidesTutorialViewModelFactory(ViewModelModule module,
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    this.module = module;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
  }

  @Override
  public TutorialViewModel get() {
    // The repository is fetched anew at each call, before the module method runs, so an exception
    // from the provider stops the view model from being built.
    return providesTutorialViewModel(module, tutorialRepositoryProvider.get());
  }

  public static ViewModelModule_ProvidesTutorialViewModelFactory create(ViewModelModule module,
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    return new ViewModelModule_ProvidesTutorialViewModelFactory(module, tutorialRepositoryProvider);
  }

  public static TutorialViewModel providesTutorialViewModel(ViewModelModule instance,
      TutorialRepository tutorialRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never yields a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesTutorialViewModel(
        tutorialRepository));
  }
}
