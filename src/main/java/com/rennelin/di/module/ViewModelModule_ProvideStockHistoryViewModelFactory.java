/*
 * Adapts ViewModelModule.provideStockHistoryViewModel to Dagger's Factory interface. Two providers
 * are resolved on each get(), and the module's result is checked for null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.IStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.stock.history.StockHistoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StockHistoryViewModel through ViewModelModule.provideStockHistoryViewModel, from
 * UserRepository, IStockRepository. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideStockHistoryViewModelFactory implements Factory<StockHistoryViewModel> {
  private final ViewModelModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed by the IStockRepository interface, so whatever binding the graph holds for that
   * interface is what the module receives.
   */
  private final Provider<IStockRepository> iStockRepositoryProvider;

  public ViewModelModule_ProvideStockHistoryViewModelFactory(ViewModelModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iStockRepositoryProvider = iStockRepositoryProvider;
  }

  /**
   * Resolves UserRepository first, then IStockRepository, and delegates to the static helper.
   */
  @Override
  public StockHistoryViewModel get() {
    return provideStockHistoryViewModel(module, userRepositoryProvider.get(),
        iStockRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideStockHistoryViewModelFactory create(ViewModelModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider) {
    return new ViewModelModule_ProvideStockHistoryViewModelFactory(module, userRepositoryProvider,
        iStockRepositoryProvider);
  }

  /**
   * Static path to the module for callers with resolved dependencies. A null return from
   * provideStockHistoryViewModel becomes a NullPointerException here.
   */
  public static StockHistoryViewModel provideStockHistoryViewModel(ViewModelModule instance,
      UserRepository userRepository, IStockRepository iStockRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideStockHistoryViewModel(
        userRepository, iStockRepository));
  }
}
