/*
 * Supplies ZoneListViewModel from a UserRepository and a TopicLocationRepository, each held as a
 * Provider beside the module. get() resolves the user repository, then the topic location
 * repository, and hands both to the static provide method, which returns the module's view model
 * after a null check.
 */
package com.rennelin.di.module;

import com.rennelin.data.location.source.TopicLocationRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.location.zone.ZoneListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ZoneListViewModel through LocationModule.provideZoneListViewModel, from UserRepository,
 * TopicLocationRepository. Each get() calls the module again.
 */
public final class LocationModule_ProvideZoneListViewModelFactory implements Factory<ZoneListViewModel> {
  private final LocationModule module;

  /**
   * Read only inside get(); the constructor just stores the providers.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TopicLocationRepository> topicLocationRepositoryProvider;

  public LocationModule_ProvideZoneListViewModelFactory(LocationModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicLocationRepository> topicLocationRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.topicLocationRepositoryProvider = topicLocationRepositoryProvider;
  }

  @Override
  public ZoneListViewModel get() {
    // Each call fetches both repositories again; if either provider throws, the module method is
    // never called.
    return provideZoneListViewModel(module, userRepositoryProvider.get(),
        topicLocationRepositoryProvider.get());
  }

  public static LocationModule_ProvideZoneListViewModelFactory create(LocationModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicLocationRepository> topicLocationRepositoryProvider) {
    // create() is equivalent to calling the constructor.
    return new LocationModule_ProvideZoneListViewModelFactory(module, userRepositoryProvider,
        topicLocationRepositoryProvider);
  }

  public static ZoneListViewModel provideZoneListViewModel(LocationModule instance,
      UserRepository userRepository, TopicLocationRepository topicLocationRepository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideZoneListViewModel(userRepository,
        topicLocationRepository));
  }
}
