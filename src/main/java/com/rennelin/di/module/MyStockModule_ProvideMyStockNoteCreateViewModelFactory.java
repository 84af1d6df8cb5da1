/*
 * Builds a note-creation view model for Dagger by handing four resolved dependencies to a
 * MyStockModule. The constructor and create() only store references and resolve nothing. get()
 * pulls a value from each provider and routes all four through the static helper. The helper makes
 * the module call and rejects a null result.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.ImageRepository;
import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.mystocknotecreate.MyStockNoteCreateViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockNoteCreateViewModel through MyStockModule.provideMyStockNoteCreateViewModel, from
 * Application, UserRepository, ImageRepository, MyStockRepository. Each get() calls the module
 * again.
 */
public final class MyStockModule_ProvideMyStockNoteCreateViewModelFactory implements Factory<MyStockNoteCreateViewModel> {
  private final MyStockModule module;

  /**
   * Kept as a provider, so the value is fetched inside get() and not when the factory is built.
   * Any scoping on this provider decides whether view models share an instance.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  public MyStockModule_ProvideMyStockNoteCreateViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
  }

  @Override
  public MyStockNoteCreateViewModel get() {
    // Java evaluates these arguments left to right, so the application is resolved first and the
    // stock repository last. If one provider throws, the later ones are not called.
    return provideMyStockNoteCreateViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), imageRepositoryProvider.get(),
        myStockRepositoryProvider.get());
  }

  public static MyStockModule_ProvideMyStockNoteCreateViewModelFactory create(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    return new MyStockModule_ProvideMyStockNoteCreateViewModelFactory(module, applicationProvider,
        userRepositoryProvider, imageRepositoryProvider, myStockRepositoryProvider);
  }

  /**
   * Can be called with values that are already resolved, bypassing the providers.
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so
   * callers never receive null.
   */
  public static MyStockNoteCreateViewModel provideMyStockNoteCreateViewModel(MyStockModule instance,
      Application application, UserRepository userRepository, ImageRepository imageRepository,
      MyStockRepository myStockRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockNoteCreateViewModel(
        application, userRepository, imageRepository, myStockRepository));
  }
}
