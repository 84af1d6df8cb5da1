/*
 * Adapts ViewModelModule.provideStockNearPlaceViewModel, which needs only the Application, to
 * Dagger's Factory interface, with a null check on the module's result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.ui.istockdetail.nearplace.StockNearPlaceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StockNearPlaceViewModel through ViewModelModule.provideStockNearPlaceViewModel, from
 * Application. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideStockNearPlaceViewModelFactory implements Factory<StockNearPlaceViewModel> {
  private final ViewModelModule module;

  /**
   * The single dependency; no repository is involved for this view model.
   */
  private final Provider<Application> applicationProvider;

  public ViewModelModule_ProvideStockNearPlaceViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the Application on every call and passes it straight to the static helper.
   */
  @Override
  public StockNearPlaceViewModel get() {
    return provideStockNearPlaceViewModel(module, applicationProvider.get());
  }

  public static ViewModelModule_ProvideStockNearPlaceViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider) {
    return new ViewModelModule_ProvideStockNearPlaceViewModelFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException when provideStockNearPlaceViewModel returns null, so get() cannot
   * yield null.
   */
  public static StockNearPlaceViewModel provideStockNearPlaceViewModel(ViewModelModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideStockNearPlaceViewModel(
        application));
  }
}
