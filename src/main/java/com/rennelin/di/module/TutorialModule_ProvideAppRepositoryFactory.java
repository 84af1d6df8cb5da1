/*
 * Produces a TutorialRepository from a single TutorialLocalDatasource through the module's
 * provideAppRepository. Unlike the user and topic-talk repositories, no remote datasource takes
 * part.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.TutorialRepository;
import com.rennelin.data.source.local.TutorialLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TutorialRepository through TutorialModule.provideAppRepository, from
 * TutorialLocalDatasource. Each get() calls the module again.
 */
public final class TutorialModule_ProvideAppRepositoryFactory implements Factory<TutorialRepository> {
  private final TutorialModule module;

  /**
   * Asked for the local datasource each time get() runs.
   */
  private final Provider<TutorialLocalDatasource> tutorialLocalDatasourceProvider;

  public TutorialModule_ProvideAppRepositoryFactory(TutorialModule module,
      Provider<TutorialLocalDatasource> tutorialLocalDatasourceProvider) {
    this.module = module;
    this.tutorialLocalDatasourceProvider = tutorialLocalDatasourceProvider;
  }

  @Override
  public TutorialRepository get() {
    return provideAppRepository(module, tutorialLocalDatasourceProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no repository is built until get() is called.
   */
  public static TutorialModule_ProvideAppRepositoryFactory create(TutorialModule module,
      Provider<TutorialLocalDatasource> tutorialLocalDatasourceProvider) {
    return new TutorialModule_ProvideAppRepositoryFactory(module, tutorialLocalDatasourceProvider);
  }

  /**
   * Static path for callers that already hold a datasource; a null from the module throws
   * NullPointerException instead of being returned.
   */
  public static TutorialRepository provideAppRepository(TutorialModule instance,
      TutorialLocalDatasource tutorialLocalDatasource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepository(
        tutorialLocalDatasource));
  }
}
