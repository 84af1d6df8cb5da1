/*
 * Builds the group multi-select view model for Dagger by passing the resolved Application to a
 * MyStockModule. get() fetches the application from its provider and routes it through the static
 * helper, which calls the module and rejects a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.ui.mystockgroup_multiselect.MyStockViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockViewModel through MyStockModule.provideMyStockViewModel, from Application. Each
 * get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockViewModelFactory implements Factory<MyStockViewModel> {
  private final MyStockModule module;

  private final Provider<Application> applicationProvider;

  public MyStockModule_ProvideMyStockViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyStockViewModel get() {
    // The application is fetched from its provider inside this call. A null module reference fails
    // only here, not at construction.
    return provideMyStockViewModel(module, applicationProvider.get());
  }

  public static MyStockModule_ProvideMyStockViewModelFactory create(MyStockModule module,
      Provider<Application> applicationProvider) {
    return new MyStockModule_ProvideMyStockViewModelFactory(module, applicationProvider);
  }

  public static MyStockViewModel provideMyStockViewModel(MyStockModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockViewModel(application));
  }
}
