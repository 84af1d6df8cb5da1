/*
 * Builds the property-type view model for Dagger by passing the resolved Application to a
 * MyStockModule. get() fetches the application from its provider and routes it through the static
 * helper, which calls the module and rejects a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.dialog.mystock.propertytype.MyStockPropertyTypeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockPropertyTypeViewModel through MyStockModule.provideMyStockPropertyTypeViewmodel,
 * from Application. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockPropertyTypeViewmodelFactory implements Factory<MyStockPropertyTypeViewModel> {
  private final MyStockModule module;

  /**
   * Only a provider is held. The Application is fetched from it inside get(), never at
   * construction.
   */
  private final Provider<Application> applicationProvider;

  public MyStockModule_ProvideMyStockPropertyTypeViewmodelFactory(MyStockModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyStockPropertyTypeViewModel get() {
    return provideMyStockPropertyTypeViewmodel(module, applicationProvider.get());
  }

  public static MyStockModule_ProvideMyStockPropertyTypeViewmodelFactory create(
      MyStockModule module, Provider<Application> applicationProvider) {
    return new MyStockModule_ProvideMyStockPropertyTypeViewmodelFactory(module,
        applicationProvider);
  }

  /**
   * Throws a NullPointerException via checkNotNullFromProvides if the module returns null.
   */
  public static MyStockPropertyTypeViewModel provideMyStockPropertyTypeViewmodel(
      MyStockModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockPropertyTypeViewmodel(
        application));
  }
}
