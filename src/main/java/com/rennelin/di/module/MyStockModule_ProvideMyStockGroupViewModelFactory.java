/*
 * Supplies MyStockGroupViewModel by resolving the Application, UserRepository and
 * MyStockGroupRepository on each get() and handing them to the module in that order. The module
 * method does the construction. This class only wires Providers to it and rejects a null result,
 * so it holds no state besides its four final references.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.mystockgroup.MyStockGroupRepository;
import com.rennelin.ui.mystockgroup.MyStockGroupViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockGroupViewModel through MyStockModule.provideMyStockGroupViewModel, from
 * Application, UserRepository, MyStockGroupRepository. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockGroupViewModelFactory implements Factory<MyStockGroupViewModel> {
  private final MyStockModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The group repository comes from the mystockgroup package and is a different type from the
   * MyStockRepository used by the other MyStockModule factories.
   */
  private final Provider<MyStockGroupRepository> myStockGroupRepositoryProvider;

  public MyStockModule_ProvideMyStockGroupViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockGroupRepository> myStockGroupRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myStockGroupRepositoryProvider = myStockGroupRepositoryProvider;
  }

  @Override
  public MyStockGroupViewModel get() {
    // If any Provider throws, the ones after it are not queried and the module is not called.
    return provideMyStockGroupViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), myStockGroupRepositoryProvider.get());
  }

  public static MyStockModule_ProvideMyStockGroupViewModelFactory create(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockGroupRepository> myStockGroupRepositoryProvider) {
    return new MyStockModule_ProvideMyStockGroupViewModelFactory(module, applicationProvider,
        userRepositoryProvider, myStockGroupRepositoryProvider);
  }

  /**
   * Can be called directly with already-built values; the null check still applies.
   */
  public static MyStockGroupViewModel provideMyStockGroupViewModel(MyStockModule instance,
      Application application, UserRepository userRepository,
      MyStockGroupRepository myStockGroupRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockGroupViewModel(application,
        userRepository, myStockGroupRepository));
  }
}
