/*
 * Creates MyStockCreateThirdViewModel by resolving the Application plus the stock, user and image
 * repositories and passing them to the module. get() and the static provide method share one path:
 * get() resolves the four Providers, then delegates to the static method, which calls the module
 * and rejects null. No values are cached, so each get() queries every Provider again.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.ImageRepository;
import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.mystockcreate.third.MyStockCreateThirdViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockCreateThirdViewModel through MyStockModule.provideMyStockCreateThirdViewModel,
 * from Application, MyStockRepository, UserRepository, ImageRepository. Each get() calls the module
 * again.
 */
public final class MyStockModule_ProvideMyStockCreateThirdViewModelFactory implements Factory<MyStockCreateThirdViewModel> {
  private final MyStockModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  /**
   * Only stores the five references; a null here is not caught until get().
   */
  public MyStockModule_ProvideMyStockCreateThirdViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider,
      Provider<MyStockRepository> myStockRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public MyStockCreateThirdViewModel get() {
    // Application is fetched first, then MyStockRepository, UserRepository and ImageRepository. A
    // throwing Provider stops the sequence, and the module is not called.
    return provideMyStockCreateThirdViewModel(module, applicationProvider.get(),
        myStockRepositoryProvider.get(), userRepositoryProvider.get(),
        imageRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; two factories built from the same Providers share those
   * Providers but nothing else.
   */
  public static MyStockModule_ProvideMyStockCreateThirdViewModelFactory create(MyStockModule module,
      Provider<Application> applicationProvider,
      Provider<MyStockRepository> myStockRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new MyStockModule_ProvideMyStockCreateThirdViewModelFactory(module, applicationProvider,
        myStockRepositoryProvider, userRepositoryProvider, imageRepositoryProvider);
  }

  public static MyStockCreateThirdViewModel provideMyStockCreateThirdViewModel(
      MyStockModule instance, Application application, MyStockRepository myStockRepository,
      UserRepository userRepository, ImageRepository imageRepository) {
    // The module method's return value must not be null; if it is, NullPointerException is thrown
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockCreateThirdViewModel(
        application, myStockRepository, userRepository, imageRepository));
  }
}
