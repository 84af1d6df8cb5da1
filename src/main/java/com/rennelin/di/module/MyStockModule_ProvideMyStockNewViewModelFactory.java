/*
 * Supplies MyStockNewViewModel. On each get() it fetches the Application and MyStockRepository
 * through their Providers and passes them, in that order, to the module method, whose non-null
 * result is returned.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.MyStockRepository;
import com.rennelin.ui.mystock_v2.MyStockNewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockNewViewModel through MyStockModule.provideMyStockNewViewModel, from Application,
 * MyStockRepository. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockNewViewModelFactory implements Factory<MyStockNewViewModel> {
  private final MyStockModule module;

  /**
   * Supplies the Application passed first to the module.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Queried after the Application Provider, once per get().
   */
  private final Provider<MyStockRepository> myStockRepositoryProvider;

  /**
   * Keeps references only; nothing is resolved or null-checked until get().
   */
  public MyStockModule_ProvideMyStockNewViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
  }

  @Override
  public MyStockNewViewModel get() {
    // Nothing from an earlier call is reused here; the two Providers and the module decide whether
    // instances repeat.
    return provideMyStockNewViewModel(module, applicationProvider.get(),
        myStockRepositoryProvider.get());
  }

  public static MyStockModule_ProvideMyStockNewViewModelFactory create(MyStockModule module,
      Provider<Application> applicationProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    return new MyStockModule_ProvideMyStockNewViewModelFactory(module, applicationProvider,
        myStockRepositoryProvider);
  }

  public static MyStockNewViewModel provideMyStockNewViewModel(MyStockModule instance,
      Application application, MyStockRepository myStockRepository) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockNewViewModel(application,
        myStockRepository));
  }
}
