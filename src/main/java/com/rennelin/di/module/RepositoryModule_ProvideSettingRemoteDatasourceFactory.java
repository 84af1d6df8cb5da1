/*
 * Creates a SettingRemoteDatasource from a Retrofit instance and a UserRepository through
 * RepositoryModule. Construction only stores the two providers. get() asks for Retrofit first and
 * the UserRepository second, then calls the static provideSettingRemoteDatasource. That method
 * invokes the module and rejects a null datasource.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.remote.SettingRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies SettingRemoteDatasource through RepositoryModule.provideSettingRemoteDatasource, from
 * Retrofit, UserRepository. Each get() calls the module again.
 */
public final class RepositoryModule_ProvideSettingRemoteDatasourceFactory implements Factory<SettingRemoteDatasource> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RepositoryModule_ProvideSettingRemoteDatasourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SettingRemoteDatasource get() {
    // Left-to-right argument evaluation: if the Retrofit provider throws, no UserRepository is
    // requested and the module is not reached.
    return provideSettingRemoteDatasource(module, retrofitProvider.get(),
        userRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideSettingRemoteDatasourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RepositoryModule_ProvideSettingRemoteDatasourceFactory(module, retrofitProvider,
        userRepositoryProvider);
  }

  /**
   * Static path that skips the providers entirely; the caller supplies both dependencies and gets
   * the same null check on the result.
   */
  public static SettingRemoteDatasource provideSettingRemoteDatasource(RepositoryModule instance,
      Retrofit retrofit, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingRemoteDatasource(retrofit,
        userRepository));
  }
}
