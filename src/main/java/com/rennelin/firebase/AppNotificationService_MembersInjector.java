/*
 * Gives an AppNotificationService its userRepository, a UserRepository fetched from a provider in
 * injectMembers and written by the static injectUserRepository.
 */
package com.rennelin.firebase;

import com.rennelin.data.source.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the userRepository field of a AppNotificationService built elsewhere; it stays unset until
 * injectMembers runs.
 */
public final class AppNotificationService_MembersInjector implements MembersInjector<AppNotificationService> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppNotificationService_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AppNotificationService> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AppNotificationService_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(AppNotificationService instance) {
    // A fresh provider request happens at each call; with a null instance the request still runs
    // and the field write throws NullPointerException.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Assigns directly, so the field must remain accessible from this package.
   */
  public static void injectUserRepository(AppNotificationService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
