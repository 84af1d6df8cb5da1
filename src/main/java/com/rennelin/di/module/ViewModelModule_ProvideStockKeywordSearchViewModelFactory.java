/*
 * Adapts ViewModelModule.provideStockKeywordSearchViewModel to Dagger's Factory interface. The
 * application, user repository, stock repository and a StockSearchConverter are held as providers.
 * Each get() resolves all four and hands them to the module through the static helper, which
 * enforces a non-null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.stock.StockRepository;
import com.rennelin.ui.stocksearch.StockKeywordSearchViewModel;
import com.rennelin.ui.stocksearch.StockSearchConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StockKeywordSearchViewModel through ViewModelModule.provideStockKeywordSearchViewModel,
 * from Application, UserRepository, StockRepository, StockSearchConverter. Each get() calls the
 * module again.
 */
public final class ViewModelModule_ProvideStockKeywordSearchViewModelFactory implements Factory<StockKeywordSearchViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StockRepository> stockRepositoryProvider;

  /**
   * Provider for the StockSearchConverter; it is resolved like the repositories, once per get().
   */
  private final Provider<StockSearchConverter> stockSearchConverterProvider;

  /**
   * Only stores the references. The providers are not called and not checked for null until get().
   */
  public ViewModelModule_ProvideStockKeywordSearchViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<StockSearchConverter> stockSearchConverterProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.stockRepositoryProvider = stockRepositoryProvider;
    this.stockSearchConverterProvider = stockSearchConverterProvider;
  }

  /**
   * Fetches Application, UserRepository, StockRepository, then StockSearchConverter in that order.
   * A failure in one stops the remaining lookups.
   */
  @Override
  public StockKeywordSearchViewModel get() {
    return provideStockKeywordSearchViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), stockRepositoryProvider.get(),
        stockSearchConverterProvider.get());
  }

  /**
   * Static factory that builds the same object as the constructor. Its parameter order must match
   * the constructor's, which the distinct provider types enforce at compile time.
   */
  public static ViewModelModule_ProvideStockKeywordSearchViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<StockSearchConverter> stockSearchConverterProvider) {
    return new ViewModelModule_ProvideStockKeywordSearchViewModelFactory(module,
        applicationProvider, userRepositoryProvider, stockRepositoryProvider,
        stockSearchConverterProvider);
  }

  /**
   * Lets a caller with all four values invoke the module directly. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static StockKeywordSearchViewModel provideStockKeywordSearchViewModel(
      ViewModelModule instance, Application application, UserRepository userRepository,
      StockRepository stockRepository, StockSearchConverter stockSearchConverter) {
    return Preconditions.checkNotNullFromProvides(instance.provideStockKeywordSearchViewModel(
        application, userRepository, stockRepository, stockSearchConverter));
  }
}
