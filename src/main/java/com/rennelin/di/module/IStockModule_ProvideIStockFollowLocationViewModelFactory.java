/*
 * Supplies an IStockFollowLocationViewModel by combining the stored module with an Application
 * fetched from a Provider; data flows from the provider through get() into the static provide
 * method and out through a null check.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.ui.stocklocation.location.IStockFollowLocationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IStockFollowLocationViewModel through IStockModule.provideIStockFollowLocationViewModel,
 * from Application. Each get() calls the module again.
 */
public final class IStockModule_ProvideIStockFollowLocationViewModelFactory implements Factory<IStockFollowLocationViewModel> {
  private final IStockModule module;

  /**
   * The Application dependency is resolved lazily, once per get() call.
   */
  private final Provider<Application> applicationProvider;

  public IStockModule_ProvideIStockFollowLocationViewModelFactory(IStockModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IStockFollowLocationViewModel get() {
    return provideIStockFollowLocationViewModel(module, applicationProvider.get());
  }

  public static IStockModule_ProvideIStockFollowLocationViewModelFactory create(IStockModule module,
      Provider<Application> applicationProvider) {
    // create() and the constructor behave the same; neither touches either argument beyond storing
    // it.
    return new IStockModule_ProvideIStockFollowLocationViewModelFactory(module,
        applicationProvider);
  }

  public static IStockFollowLocationViewModel provideIStockFollowLocationViewModel(
      IStockModule instance, Application application) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIStockFollowLocationViewModel(
        application));
  }
}
