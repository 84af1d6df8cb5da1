/*
 * Hands out a SocketConnector on request by passing the stored module to the static
 * provideSocketService, which calls the module's own provider method and checks its result before
 * returning it. No other state is kept or shared.
 */
package com.rennelin.di.module;

import com.rennelin.data.socket.SocketConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SocketConnector through ApplicationModule.provideSocketService, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class ApplicationModule_ProvideSocketServiceFactory implements Factory<SocketConnector> {
  /**
   * Fixed at construction; get() uses it on every call.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideSocketServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SocketConnector get() {
    return provideSocketService(module);
  }

  public static ApplicationModule_ProvideSocketServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSocketServiceFactory(module);
  }

  public static SocketConnector provideSocketService(ApplicationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // connector never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSocketService());
  }
}
