/*
 * Hands a MessageRemoteDatasource to whoever holds this Factory. On every get() it pulls a
 * Retrofit from the wrapped Provider and passes it to the module method, whose result must be
 * non-null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.remote.MessageRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies MessageRemoteDatasource through MessageModule.provideMessageRemoteDatasource, from
 * Retrofit. Each get() calls the module again.
 */
public final class MessageModule_ProvideMessageRemoteDatasourceFactory implements Factory<MessageRemoteDatasource> {
  private final MessageModule module;

  /**
   * Queried once per get() and not cached here, so the scope of this Provider decides whether the
   * Retrofit is shared.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MessageModule_ProvideMessageRemoteDatasourceFactory(MessageModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageRemoteDatasource get() {
    return provideMessageRemoteDatasource(module, retrofitProvider.get());
  }

  public static MessageModule_ProvideMessageRemoteDatasourceFactory create(MessageModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MessageModule_ProvideMessageRemoteDatasourceFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a Retrofit can skip the Provider. A null return from
   * the module throws NullPointerException instead of reaching the caller.
   */
  public static MessageRemoteDatasource provideMessageRemoteDatasource(MessageModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageRemoteDatasource(
        retrofit));
  }
}
