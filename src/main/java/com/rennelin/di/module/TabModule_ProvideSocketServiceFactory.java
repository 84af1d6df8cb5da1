/*
 * Creates a SocketConnector by calling TabModule.provideSocketService, which takes no inputs,
 * every time get() runs. A null result is turned into a NullPointerException.
 */
package com.rennelin.di.module;

import com.rennelin.data.socket.SocketConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SocketConnector through TabModule.provideSocketService, which takes no dependencies.
 * Each get() calls the module again.
 */
public final class TabModule_ProvideSocketServiceFactory implements Factory<SocketConnector> {
  private final TabModule module;

  public TabModule_ProvideSocketServiceFactory(TabModule module) {
    this.module = module;
  }

  @Override
  public SocketConnector get() {
    // Whether repeated calls yield the same connector is decided by the module, since this factory
    // stores nothing beyond it.
    return provideSocketService(module);
  }

  public static TabModule_ProvideSocketServiceFactory create(TabModule module) {
    return new TabModule_ProvideSocketServiceFactory(module);
  }

  public static SocketConnector provideSocketService(TabModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketService());
  }
}
