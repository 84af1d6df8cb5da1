/*
 * Provides a StockPropertyNearMeTabProjectViewModel through StockModule's
 * providesStockCondoNearMeTabProjectViewModel method. The factory's inputs match those of the
 * post-tab factory: Application, UserRepository and IStockRepository, resolved in that order.
 * get() hands the resolved values with the held module to the static helper, which invokes the
 * module method and throws on a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.IStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabProjectViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StockPropertyNearMeTabProjectViewModel through
 * StockModule.providesStockCondoNearMeTabProjectViewModel, from Application, UserRepository,
 * IStockRepository. Each get() calls the module again.
 */
public final class StockModule_ProvidesStockCondoNearMeTabProjectViewModelFactory implements Factory<StockPropertyNearMeTabProjectViewModel> {
  private final StockModule module;

  private final Provider<Application> applicationProvider;

  /**
   * User repository provider, which becomes the module method's second argument.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IStockRepository> iStockRepositoryProvider;

  public StockModule_ProvidesStockCondoNearMeTabProjectViewModelFactory(StockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iStockRepositoryProvider = iStockRepositoryProvider;
  }

  @Override
  public StockPropertyNearMeTabProjectViewModel get() {
    // Each call resolves the application, user repository and stock repository providers left to
    // right, then builds the view model from those values.
    return providesStockCondoNearMeTabProjectViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), iStockRepositoryProvider.get());
  }

  public static StockModule_ProvidesStockCondoNearMeTabProjectViewModelFactory create(
      StockModule module, Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    // Static counterpart of the constructor, keeping the same argument order.
    return new StockModule_ProvidesStockCondoNearMeTabProjectViewModelFactory(module,
        applicationProvider, userRepositoryProvider, iStockRepositoryProvider);
  }

  public static StockPropertyNearMeTabProjectViewModel providesStockCondoNearMeTabProjectViewModel(
      StockModule instance, Application application, UserRepository userRepository,
      IStockRepository iStockRepository) {
    // If the module returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesStockCondoNearMeTabProjectViewModel(
        application, userRepository, iStockRepository));
  }
}
