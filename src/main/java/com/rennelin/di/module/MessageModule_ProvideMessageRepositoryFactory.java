/*
 * Builds a MessageRepository by resolving a local and a remote message data source through their
 * Providers and handing both to the module, in that order. Its only state is the three final
 * references set by the constructor. Whether the repository itself is reused depends on the module
 * method.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.MessageRepository;
import com.rennelin.data.source.local.MessageLocalDatasource;
import com.rennelin.data.source.remote.MessageRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MessageRepository through MessageModule.provideMessageRepository, from
 * MessageLocalDatasource, MessageRemoteDatasource. Each get() calls the module again.
 */
public final class MessageModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  private final MessageModule module;

  private final Provider<MessageLocalDatasource> messageLocalDatasourceProvider;

  private final Provider<MessageRemoteDatasource> messageRemoteDatasourceProvider;

  /**
   * No argument is null-checked here; a null module or Provider only fails later, as a
   * NullPointerException on the first get().
   */
  public MessageModule_ProvideMessageRepositoryFactory(MessageModule module,
      Provider<MessageLocalDatasource> messageLocalDatasourceProvider,
      Provider<MessageRemoteDatasource> messageRemoteDatasourceProvider) {
    this.module = module;
    this.messageLocalDatasourceProvider = messageLocalDatasourceProvider;
    this.messageRemoteDatasourceProvider = messageRemoteDatasourceProvider;
  }

  @Override
  public MessageRepository get() {
    // Java evaluates arguments left to right, so the local source is fetched before the remote
    // one. If the local Provider throws, the remote one is never asked and the module is not
    // called.
    return provideMessageRepository(module, messageLocalDatasourceProvider.get(),
        messageRemoteDatasourceProvider.get());
  }

  public static MessageModule_ProvideMessageRepositoryFactory create(MessageModule module,
      Provider<MessageLocalDatasource> messageLocalDatasourceProvider,
      Provider<MessageRemoteDatasource> messageRemoteDatasourceProvider) {
    return new MessageModule_ProvideMessageRepositoryFactory(module, messageLocalDatasourceProvider,
        messageRemoteDatasourceProvider);
  }

  /**
   * Rejects a null repository from the module with a NullPointerException.
   */
  public static MessageRepository provideMessageRepository(MessageModule instance,
      MessageLocalDatasource messageLocalDatasource,
      MessageRemoteDatasource messageRemoteDatasource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageRepository(
        messageLocalDatasource, messageRemoteDatasource));
  }
}
