/*
 * Turns a MessageSettingRemoteDataSource into a MessageSettingRepository. get() asks the single
 * Provider for the data source, hands it to the module, and checks that the result is not null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.MessageSettingRepository;
import com.rennelin.data.source.remote.MessageSettingRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MessageSettingRepository through MessageModule.provideMessageSettingRepository, from
 * MessageSettingRemoteDataSource. Each get() calls the module again.
 */
public final class MessageModule_ProvideMessageSettingRepositoryFactory implements Factory<MessageSettingRepository> {
  private final MessageModule module;

  /**
   * Despite its name, this supplies a MessageSettingRemoteDataSource, not a
   * MessageRemoteDatasource; the type parameter is what the module receives.
   */
  private final Provider<MessageSettingRemoteDataSource> messageRemoteDatasourceProvider;

  public MessageModule_ProvideMessageSettingRepositoryFactory(MessageModule module,
      Provider<MessageSettingRemoteDataSource> messageRemoteDatasourceProvider) {
    this.module = module;
    this.messageRemoteDatasourceProvider = messageRemoteDatasourceProvider;
  }

  @Override
  public MessageSettingRepository get() {
    return provideMessageSettingRepository(module, messageRemoteDatasourceProvider.get());
  }

  /**
   * Equivalent to the constructor; the Provider is kept unresolved, so each get() asks it again.
   */
  public static MessageModule_ProvideMessageSettingRepositoryFactory create(MessageModule module,
      Provider<MessageSettingRemoteDataSource> messageRemoteDatasourceProvider) {
    return new MessageModule_ProvideMessageSettingRepositoryFactory(module,
        messageRemoteDatasourceProvider);
  }

  public static MessageSettingRepository provideMessageSettingRepository(MessageModule instance,
      MessageSettingRemoteDataSource messageRemoteDatasource) {
    // A null repository from the module becomes a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageSettingRepository(
        messageRemoteDatasource));
  }
}
