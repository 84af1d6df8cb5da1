/*
 * Builds a SocketViewModel from a UserRepository and a SocketConnector. get() resolves the user
 * repository first, then the connector, and hands both to TabModule, rejecting a null result.
 * Every get() repeats both lookups, so two calls mean four provider lookups and two module calls.
 */
package com.rennelin.di.module;

import com.rennelin.base.SocketViewModel;
import com.rennelin.data.socket.SocketConnector;
import com.rennelin.data.source.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SocketViewModel through TabModule.provideSocketViewModel, from UserRepository,
 * SocketConnector. Each get() calls the module again.
 */
public final class TabModule_ProvideSocketViewModelFactory implements Factory<SocketViewModel> {
  private final TabModule module;

  /**
   * Both providers stay unresolved until get(); a null one is not detected at construction.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SocketConnector> socketConnectorProvider;

  public TabModule_ProvideSocketViewModelFactory(TabModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SocketConnector> socketConnectorProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.socketConnectorProvider = socketConnectorProvider;
  }

  @Override
  public SocketViewModel get() {
    // If the user repository provider throws, the connector provider is never asked.
    return provideSocketViewModel(module, userRepositoryProvider.get(),
        socketConnectorProvider.get());
  }

  public static TabModule_ProvideSocketViewModelFactory create(TabModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SocketConnector> socketConnectorProvider) {
    return new TabModule_ProvideSocketViewModelFactory(module, userRepositoryProvider,
        socketConnectorProvider);
  }

  public static SocketViewModel provideSocketViewModel(TabModule instance,
      UserRepository userRepository, SocketConnector socketConnector) {
    // Throws NullPointerException when the module returns null; otherwise passes the value
    // through.
    return Preconditions.checkNotNullFromProvides(instance.provideSocketViewModel(userRepository,
        socketConnector));
  }
}
