/*
 * Supplies ProjectListViewModel from a UserRepository and a TopicLocationRepository, both held as
 * Providers next to the module. get() resolves them in that order and passes them to the static
 * provide method, whose module call is null-checked before the view model is returned.
 */
package com.rennelin.di.module;

import com.rennelin.data.location.source.TopicLocationRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.location.project.ProjectListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProjectListViewModel through LocationModule.provideProjectListViewModel, from
 * UserRepository, TopicLocationRepository. Each get() calls the module again.
 */
public final class LocationModule_ProvideProjectListViewModelFactory implements Factory<ProjectListViewModel> {
  private final LocationModule module;

  /**
   * The user repository goes first to the module and the topic location repository second,
   * matching provideProjectListViewModel's parameters.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TopicLocationRepository> topicLocationRepositoryProvider;

  public LocationModule_ProvideProjectListViewModelFactory(LocationModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicLocationRepository> topicLocationRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.topicLocationRepositoryProvider = topicLocationRepositoryProvider;
  }

  @Override
  public ProjectListViewModel get() {
    // Both dependencies are fetched anew on every call, so whether the repositories are shared
    // depends on how their providers are bound.
    return provideProjectListViewModel(module, userRepositoryProvider.get(),
        topicLocationRepositoryProvider.get());
  }

  public static LocationModule_ProvideProjectListViewModelFactory create(LocationModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicLocationRepository> topicLocationRepositoryProvider) {
    // create() just stores the providers; nothing is resolved yet.
    return new LocationModule_ProvideProjectListViewModelFactory(module, userRepositoryProvider,
        topicLocationRepositoryProvider);
  }

  public static ProjectListViewModel provideProjectListViewModel(LocationModule instance,
      UserRepository userRepository, TopicLocationRepository topicLocationRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProjectListViewModel(
        userRepository, topicLocationRepository));
  }
}
