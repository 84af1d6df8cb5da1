/*
 * Turns a TutorialLocalDatasource into a TutorialRepository through TabModule. get() asks the
 * datasource provider, then passes that value to the module and rejects null. Repeating get()
 * repeats both steps, so no repository instance is retained here; whether instances are shared is
 * up to the module and the provider.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.TutorialRepository;
import com.rennelin.data.source.local.TutorialLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TutorialRepository through TabModule.provideTutorialRepository, from
 * TutorialLocalDatasource. Each get() calls the module again.
 */
public final class TabModule_ProvideTutorialRepositoryFactory implements Factory<TutorialRepository> {
  private final TabModule module;

  private final Provider<TutorialLocalDatasource> tutorialLocalDatasourceProvider;

  public TabModule_ProvideTutorialRepositoryFactory(TabModule module,
      Provider<TutorialLocalDatasource> tutorialLocalDatasourceProvider) {
    this.module = module;
    this.tutorialLocalDatasourceProvider = tutorialLocalDatasourceProvider;
  }

  @Override
  public TutorialRepository get() {
    // If the datasource provider throws, the module method is never invoked.
    return provideTutorialRepository(module, tutorialLocalDatasourceProvider.get());
  }

  public static TabModule_ProvideTutorialRepositoryFactory create(TabModule module,
      Provider<TutorialLocalDatasource> tutorialLocalDatasourceProvider) {
    return new TabModule_ProvideTutorialRepositoryFactory(module, tutorialLocalDatasourceProvider);
  }

  public static TutorialRepository provideTutorialRepository(TabModule instance,
      TutorialLocalDatasource tutorialLocalDatasource) {
    // Returns the module's repository, or throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideTutorialRepository(
        tutorialLocalDatasource));
  }
}
