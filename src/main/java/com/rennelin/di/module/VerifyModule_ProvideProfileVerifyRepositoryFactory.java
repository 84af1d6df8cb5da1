/*
 * Assembles a ProfileVerifyRepository from a remote and a local profile-verify datasource, each
 * taken from its provider. get() fetches the remote datasource first, then the local one, and
 * passes them to the module in that order. The resulting repository is what the OTP, email, phone
 * and profile-card view model factories request through their own providers.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.verify.ProfileVerifyRepository;
import com.rennelin.data.source.verify.local.ProfileVerifyLocalDataSource;
import com.rennelin.data.source.verify.remote.ProfileVerifyRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileVerifyRepository through VerifyModule.provideProfileVerifyRepository, from
 * ProfileVerifyRemoteDataSource, ProfileVerifyLocalDataSource. Each get() calls the module again.
 */
public final class VerifyModule_ProvideProfileVerifyRepositoryFactory implements Factory<ProfileVerifyRepository> {
  private final VerifyModule module;

  /**
   * Resolved first inside get(); an exception here stops the call before the local datasource is
   * requested.
   */
  private final Provider<ProfileVerifyRemoteDataSource> remoteDataSourceProvider;

  /**
   * Resolved second, after the remote datasource was obtained.
   */
  private final Provider<ProfileVerifyLocalDataSource> localDataSourceProvider;

  public VerifyModule_ProvideProfileVerifyRepositoryFactory(VerifyModule module,
      Provider<ProfileVerifyRemoteDataSource> remoteDataSourceProvider,
      Provider<ProfileVerifyLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProfileVerifyRepository get() {
    // Remote then local, matching the module's parameter order; the compiler enforces this because
    // the types differ.
    return provideProfileVerifyRepository(module, remoteDataSourceProvider.get(),
        localDataSourceProvider.get());
  }

  public static VerifyModule_ProvideProfileVerifyRepositoryFactory create(VerifyModule module,
      Provider<ProfileVerifyRemoteDataSource> remoteDataSourceProvider,
      Provider<ProfileVerifyLocalDataSource> localDataSourceProvider) {
    return new VerifyModule_ProvideProfileVerifyRepositoryFactory(module, remoteDataSourceProvider,
        localDataSourceProvider);
  }

  /**
   * Static path for callers with both datasources in hand; a null from the module throws
   * NullPointerException.
   */
  public static ProfileVerifyRepository provideProfileVerifyRepository(VerifyModule instance,
      ProfileVerifyRemoteDataSource remoteDataSource,
      ProfileVerifyLocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileVerifyRepository(
        remoteDataSource, localDataSource));
  }
}
