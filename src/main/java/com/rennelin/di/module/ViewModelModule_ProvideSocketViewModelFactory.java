/*
 * Adapts ViewModelModule.provideSocketViewModel to Dagger's Factory interface, using two providers
 * that are resolved on each get(). Unlike most view models supplied by this module, no Application
 * is involved.
 */
package com.rennelin.di.module;

import com.rennelin.base.SocketViewModel;
import com.rennelin.data.socket.SocketConnector;
import com.rennelin.data.source.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SocketViewModel through ViewModelModule.provideSocketViewModel, from UserRepository,
 * SocketConnector. Each get() calls the module again.
 */
public final class ViewModelModule_ProvideSocketViewModelFactory implements Factory<SocketViewModel> {
  private final ViewModelModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Provider of the SocketConnector handed to the module together with the user repository.
   */
  private final Provider<SocketConnector> socketConnectorProvider;

  public ViewModelModule_ProvideSocketViewModelFactory(ViewModelModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SocketConnector> socketConnectorProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.socketConnectorProvider = socketConnectorProvider;
  }

  /**
   * Fetches UserRepository before SocketConnector, then delegates to the static helper so the null
   * check is shared with direct callers.
   */
  @Override
  public SocketViewModel get() {
    return provideSocketViewModel(module, userRepositoryProvider.get(),
        socketConnectorProvider.get());
  }

  public static ViewModelModule_ProvideSocketViewModelFactory create(ViewModelModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SocketConnector> socketConnectorProvider) {
    return new ViewModelModule_ProvideSocketViewModelFactory(module, userRepositoryProvider,
        socketConnectorProvider);
  }

  /**
   * Throws NullPointerException if provideSocketViewModel returns null.
   */
  public static SocketViewModel provideSocketViewModel(ViewModelModule instance,
      UserRepository userRepository, SocketConnector socketConnector) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketViewModel(userRepository,
        socketConnector));
  }
}
