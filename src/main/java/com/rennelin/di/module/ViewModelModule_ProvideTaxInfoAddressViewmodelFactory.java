/*
 * Adapts ViewModelModule.provideTaxInfoAddressViewmodel to Dagger's Factory interface, producing
 * an AddressViewModel. Two providers are resolved per get(), and the module's result is checked
 * for null.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.UserRepository;
import com.rennelin.dialog.address.AddressViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddressViewModel through ViewModelModule.provideTaxInfoAddressViewmodel, from
 * Application, UserRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideTaxInfoAddressViewmodelFactory implements Factory<AddressViewModel> {
  private final ViewModelModule module;

  /**
   * Providers stay unresolved until get(), so the module never sees values fetched at construction
   * time.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ViewModelModule_ProvideTaxInfoAddressViewmodelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Fetches the Application, then the UserRepository, and delegates to the static helper.
   */
  @Override
  public AddressViewModel get() {
    return provideTaxInfoAddressViewmodel(module, applicationProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it does no validation.
   */
  public static ViewModelModule_ProvideTaxInfoAddressViewmodelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ViewModelModule_ProvideTaxInfoAddressViewmodelFactory(module, applicationProvider,
        userRepositoryProvider);
  }

  /**
   * Calls the module method under its own name, provideTaxInfoAddressViewmodel, and throws
   * NullPointerException if it returns null.
   */
  public static AddressViewModel provideTaxInfoAddressViewmodel(ViewModelModule instance,
      Application application, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxInfoAddressViewmodel(
        application, userRepository));
  }
}
