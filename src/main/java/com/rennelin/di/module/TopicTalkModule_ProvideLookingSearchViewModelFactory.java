/*
 * Builds a LookingSearchViewModel from three repositories. get() resolves the user, topic talk and
 * stock providers in that order and passes the results through the static provide method to
 * TopicTalkModule, which must not return null. Only the module instance and the three providers
 * persist between calls; the repositories themselves are fetched again every time.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.topictalk.TopicTalkRepository;
import com.rennelin.ui.lookingsearch.LookingSearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LookingSearchViewModel through TopicTalkModule.provideLookingSearchViewModel, from
 * UserRepository, TopicTalkRepository, MyStockRepository. Each get() calls the module again.
 */
public final class TopicTalkModule_ProvideLookingSearchViewModelFactory implements Factory<LookingSearchViewModel> {
  private final TopicTalkModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TopicTalkRepository> topicTalkRepositoryProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  /**
   * Argument order must match create and the module method: user, topic talk, then stock. Each
   * type differs, so a swap fails to compile.
   */
  public TopicTalkModule_ProvideLookingSearchViewModelFactory(TopicTalkModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicTalkRepository> topicTalkRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.topicTalkRepositoryProvider = topicTalkRepositoryProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
  }

  @Override
  public LookingSearchViewModel get() {
    // An exception from an earlier provider stops the later ones from being asked. For example, a
    // failing topic talk provider means the stock provider is never called.
    return provideLookingSearchViewModel(module, userRepositoryProvider.get(),
        topicTalkRepositoryProvider.get(), myStockRepositoryProvider.get());
  }

  public static TopicTalkModule_ProvideLookingSearchViewModelFactory create(TopicTalkModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicTalkRepository> topicTalkRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider) {
    return new TopicTalkModule_ProvideLookingSearchViewModelFactory(module, userRepositoryProvider,
        topicTalkRepositoryProvider, myStockRepositoryProvider);
  }

  public static LookingSearchViewModel provideLookingSearchViewModel(TopicTalkModule instance,
      UserRepository userRepository, TopicTalkRepository topicTalkRepository,
      MyStockRepository myStockRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLookingSearchViewModel(
        userRepository, topicTalkRepository, myStockRepository));
  }
}
