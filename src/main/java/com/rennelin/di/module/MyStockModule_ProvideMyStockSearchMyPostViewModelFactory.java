/*
 * Builds the view model for searching the user's stock posts, for Dagger, by passing a resolved
 * application, user repository and stock repository to a MyStockModule. The constructor and
 * create() only store references. get() resolves the three providers and routes the values through
 * the static helper, which calls the module and refuses a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.mystocksearch_v2.MyStockSearchMyPostViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockSearchMyPostViewModel through MyStockModule.provideMyStockSearchMyPostViewModel,
 * from Application, UserRepository, MyStockRepository. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockSearchMyPostViewModelFactory implements Factory<MyStockSearchMyPostViewModel> {
  private final MyStockModule module;

  /**
   * Kept as a provider so the application is resolved at get() time. Holding it here does not
   * force it to exist when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  public MyStockModule_ProvideMyStockSearchMyPostViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
  }

  @Override
  public MyStockSearchMyPostViewModel get() {
    // The three providers are called left to right: application, user repository, stock
    // repository. A failure in one skips those after it.
    return provideMyStockSearchMyPostViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), myStockRepositoryProvider.get());
  }

  public static MyStockModule_ProvideMyStockSearchMyPostViewModelFactory create(
      MyStockModule module, Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    return new MyStockModule_ProvideMyStockSearchMyPostViewModelFactory(module, applicationProvider,
        userRepositoryProvider, myStockRepositoryProvider);
  }

  /**
   * A null returned by the module method becomes a NullPointerException here instead of reaching
   * the caller.
   */
  public static MyStockSearchMyPostViewModel provideMyStockSearchMyPostViewModel(
      MyStockModule instance, Application application, UserRepository userRepository,
      MyStockRepository myStockRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockSearchMyPostViewModel(
        application, userRepository, myStockRepository));
  }
}
