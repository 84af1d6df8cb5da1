/*
 * Combines a Retrofit instance and an ImageHelper into an ImageRemoteDatasource via
 * RemoteDatasourceModule. Both providers are only stored at construction. get() asks the Retrofit
 * provider first and the ImageHelper provider second, then passes both to the static
 * provideImageRemoteDatasource. That method calls the module and rejects a null result, and a new
 * module call happens on every get().
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.ImageRemoteDatasource;
import com.rennelin.utils.helper.ImageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ImageRemoteDatasource through RemoteDatasourceModule.provideImageRemoteDatasource, from
 * Retrofit, ImageHelper. Each get() calls the module again.
 */
public final class RemoteDatasourceModule_ProvideImageRemoteDatasourceFactory implements Factory<ImageRemoteDatasource> {
  private final RemoteDatasourceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public RemoteDatasourceModule_ProvideImageRemoteDatasourceFactory(RemoteDatasourceModule module,
      Provider<Retrofit> retrofitProvider, Provider<ImageHelper> imageHelperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  @Override
  public ImageRemoteDatasource get() {
    // Arguments are evaluated left to right, so a failure in the Retrofit provider stops the call
    // before any ImageHelper is requested.
    return provideImageRemoteDatasource(module, retrofitProvider.get(), imageHelperProvider.get());
  }

  public static RemoteDatasourceModule_ProvideImageRemoteDatasourceFactory create(
      RemoteDatasourceModule module, Provider<Retrofit> retrofitProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new RemoteDatasourceModule_ProvideImageRemoteDatasourceFactory(module, retrofitProvider,
        imageHelperProvider);
  }

  /**
   * Usable without a factory when both dependencies are already at hand; neither argument is
   * checked, only the module's return value.
   */
  public static ImageRemoteDatasource provideImageRemoteDatasource(RemoteDatasourceModule instance,
      Retrofit retrofit, ImageHelper imageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageRemoteDatasource(retrofit,
        imageHelper));
  }
}
