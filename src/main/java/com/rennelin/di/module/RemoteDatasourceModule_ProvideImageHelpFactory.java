/*
 * Produces an ImageHelper from the Application through RemoteDatasourceModule. The Application
 * provider is kept unresolved until get(). get() fetches the Application and passes it to the
 * static provideImageHelp, which calls the module and throws NullPointerException if the module
 * yields null.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.utils.helper.ImageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ImageHelper through RemoteDatasourceModule.provideImageHelp, from Application. Each
 * get() calls the module again.
 */
public final class RemoteDatasourceModule_ProvideImageHelpFactory implements Factory<ImageHelper> {
  private final RemoteDatasourceModule module;

  /**
   * Asked once per get(); the Application it returns is passed on as is, with no null check in
   * this class.
   */
  private final Provider<Application> applicationProvider;

  public RemoteDatasourceModule_ProvideImageHelpFactory(RemoteDatasourceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageHelper get() {
    return provideImageHelp(module, applicationProvider.get());
  }

  public static RemoteDatasourceModule_ProvideImageHelpFactory create(RemoteDatasourceModule module,
      Provider<Application> applicationProvider) {
    return new RemoteDatasourceModule_ProvideImageHelpFactory(module, applicationProvider);
  }

  public static ImageHelper provideImageHelp(RemoteDatasourceModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageHelp(application));
  }
}
