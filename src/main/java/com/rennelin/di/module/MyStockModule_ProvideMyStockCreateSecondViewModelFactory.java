/*
 * Assembles MyStockCreateSecondViewModel from five dependencies: the Application and four
 * repositories for stocks, locations, users and images. Each get() resolves all five Providers and
 * calls the module once with them; the factory keeps no results between calls. A null from the
 * module is turned into a NullPointerException, so get() either returns a non-null view model or
 * throws.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.ImageRepository;
import com.rennelin.data.source.LocationRepository;
import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.mystockcreate.second.MyStockCreateSecondViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockCreateSecondViewModel through MyStockModule.provideMyStockCreateSecondViewModel,
 * from Application, MyStockRepository, LocationRepository, UserRepository, ImageRepository. Each
 * get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockCreateSecondViewModelFactory implements Factory<MyStockCreateSecondViewModel> {
  /**
   * The module instance whose method does the actual construction; every get() uses it.
   */
  private final MyStockModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  /**
   * Nothing is resolved or checked here; a null Provider is only noticed when get() dereferences
   * it.
   */
  public MyStockModule_ProvideMyStockCreateSecondViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider,
      Provider<MyStockRepository> myStockRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public MyStockCreateSecondViewModel get() {
    // Argument order is Application, MyStockRepository, LocationRepository, UserRepository,
    // ImageRepository. For example, if the LocationRepository Provider throws, the Application and
    // MyStockRepository have already been fetched, but the user and image ones are not, and the
    // module is never reached.
    return provideMyStockCreateSecondViewModel(module, applicationProvider.get(),
        myStockRepositoryProvider.get(), locationRepositoryProvider.get(),
        userRepositoryProvider.get(), imageRepositoryProvider.get());
  }

  public static MyStockModule_ProvideMyStockCreateSecondViewModelFactory create(
      MyStockModule module, Provider<Application> applicationProvider,
      Provider<MyStockRepository> myStockRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new MyStockModule_ProvideMyStockCreateSecondViewModelFactory(module, applicationProvider,
        myStockRepositoryProvider, locationRepositoryProvider, userRepositoryProvider,
        imageRepositoryProvider);
  }

  /**
   * Static entry that takes already-resolved values, for callers that do not go through Providers;
   * the same null check applies.
   */
  public static MyStockCreateSecondViewModel provideMyStockCreateSecondViewModel(
      MyStockModule instance, Application application, MyStockRepository myStockRepository,
      LocationRepository locationRepository, UserRepository userRepository,
      ImageRepository imageRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockCreateSecondViewModel(
        application, myStockRepository, locationRepository, userRepository, imageRepository));
  }
}
