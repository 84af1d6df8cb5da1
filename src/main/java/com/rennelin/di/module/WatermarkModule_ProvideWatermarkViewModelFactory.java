/*
 * Builds a WatermarkViewModel on demand from a UserRepository and a WatermarkRepository: get()
 * pulls one of each from its providers and hands them, with the stored module, to the static
 * provideWatermarkViewModel, which calls the module method and rejects null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.watermark.source.WatermarkRepository;
import com.rennelin.ui.account.setting.watermark.WatermarkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WatermarkViewModel through WatermarkModule.provideWatermarkViewModel, from
 * UserRepository, WatermarkRepository. Each get() calls the module again.
 */
public final class WatermarkModule_ProvideWatermarkViewModelFactory implements Factory<WatermarkViewModel> {
  private final WatermarkModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WatermarkRepository> watermarkProvider;

  public WatermarkModule_ProvideWatermarkViewModelFactory(WatermarkModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WatermarkRepository> watermarkProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.watermarkProvider = watermarkProvider;
  }

  @Override
  public WatermarkViewModel get() {
    // The user repository is fetched first, then the watermark repository, following left-to-right
    // argument evaluation; an exception from the first leaves the second unrequested.
    return provideWatermarkViewModel(module, userRepositoryProvider.get(), watermarkProvider.get());
  }

  public static WatermarkModule_ProvideWatermarkViewModelFactory create(WatermarkModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WatermarkRepository> watermarkProvider) {
    return new WatermarkModule_ProvideWatermarkViewModelFactory(module, userRepositoryProvider,
        watermarkProvider);
  }

  public static WatermarkViewModel provideWatermarkViewModel(WatermarkModule instance,
      UserRepository userRepository, WatermarkRepository watermark) {
    // A null from the module method surfaces as NullPointerException here, not as a null view
    // model handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideWatermarkViewModel(userRepository,
        watermark));
  }
}
