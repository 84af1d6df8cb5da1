/*
 * Builds IStockFollowLocationDataViewModel for the graph by pairing the module with an Application
 * provider; get() resolves the Application first and hands it, with the module, to the static
 * provide method, which then null-checks the module's result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.ui.stocklocation.locationdata.IStockFollowLocationDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IStockFollowLocationDataViewModel through
 * IStockModule.provideIStockFollowLocationDataViewModel, from Application. Each get() calls the
 * module again.
 */
public final class IStockModule_ProvideIStockFollowLocationDataViewModelFactory implements Factory<IStockFollowLocationDataViewModel> {
  private final IStockModule module;

  /**
   * Held as a Provider rather than an Application so the lookup is deferred until get() runs.
   */
  private final Provider<Application> applicationProvider;

  public IStockModule_ProvideIStockFollowLocationDataViewModelFactory(IStockModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IStockFollowLocationDataViewModel get() {
    // The Application provider is queried on every call, before the module method runs.
    return provideIStockFollowLocationDataViewModel(module, applicationProvider.get());
  }

  public static IStockModule_ProvideIStockFollowLocationDataViewModelFactory create(
      IStockModule module, Provider<Application> applicationProvider) {
    return new IStockModule_ProvideIStockFollowLocationDataViewModelFactory(module,
        applicationProvider);
  }

  public static IStockFollowLocationDataViewModel provideIStockFollowLocationDataViewModel(
      IStockModule instance, Application application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIStockFollowLocationDataViewModel(
        application));
  }
}
