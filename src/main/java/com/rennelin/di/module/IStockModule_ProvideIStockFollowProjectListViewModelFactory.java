/*
 * Resolves an Application from its Provider and passes it to the module's
 * IStockFollowProjectListViewModel method, returning the result as this Factory's product; the
 * module and the provider are the only state, both fixed at construction.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.ui.stocklocation.projectlist.IStockFollowProjectListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IStockFollowProjectListViewModel through
 * IStockModule.provideIStockFollowProjectListViewModel, from Application. Each get() calls the
 * module again.
 */
public final class IStockModule_ProvideIStockFollowProjectListViewModelFactory implements Factory<IStockFollowProjectListViewModel> {
  private final IStockModule module;

  /**
   * Kept as a Provider so obtaining the Application waits until get() is called.
   */
  private final Provider<Application> applicationProvider;

  public IStockModule_ProvideIStockFollowProjectListViewModelFactory(IStockModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IStockFollowProjectListViewModel get() {
    // The Application is fetched first; any exception from its provider propagates before the
    // module method runs.
    return provideIStockFollowProjectListViewModel(module, applicationProvider.get());
  }

  public static IStockModule_ProvideIStockFollowProjectListViewModelFactory create(
      IStockModule module, Provider<Application> applicationProvider) {
    return new IStockModule_ProvideIStockFollowProjectListViewModelFactory(module,
        applicationProvider);
  }

  public static IStockFollowProjectListViewModel provideIStockFollowProjectListViewModel(
      IStockModule instance, Application application) {
    // A null view model from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIStockFollowProjectListViewModel(
        application));
  }
}
