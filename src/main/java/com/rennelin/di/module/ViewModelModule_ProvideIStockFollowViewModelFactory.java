/*
 * Supplies a StockLocationViewModel through the module's provideIStockFollowViewModel method.
 * get() resolves an Application, a UserRepository and an IStockRepository for it. The module and
 * providers are stored once and read on each request.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.IStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.stocklocation.StockLocationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideIStockFollowViewModelFactory implements Factory<StockLocationViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IStockRepository> iStockRepositoryProvider;

  public ViewModelModule_ProvideIStockFollowViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iStockRepositoryProvider = iStockRepositoryProvider;
  }

  @Override
  public StockLocationViewModel get() {
    // The three providers run in argument order on every get(); an exception from any of them
    // propagates and no view model is built.
    return provideIStockFollowViewModel(module, applicationProvider.get(), userRepositoryProvider.get(), iStockRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideIStockFollowViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    // Same effect as the constructor; a null module is accepted here but makes get() throw,
    // because the static provide method calls a method on it.
    return new ViewModelModule_ProvideIStockFollowViewModelFactory(module, applicationProvider, userRepositoryProvider, iStockRepositoryProvider);
  }

  public static StockLocationViewModel provideIStockFollowViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository, IStockRepository iStockRepository) {
    // A NullPointerException here means the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideIStockFollowViewModel(application, userRepository, iStockRepository));
  }
}
