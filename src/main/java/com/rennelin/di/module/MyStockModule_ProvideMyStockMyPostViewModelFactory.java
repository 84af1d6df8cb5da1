/*
 * Supplies MyStockMyPostViewModel from the Application, UserRepository, MyStockRepository and a
 * TopicBoostRepository. get() asks all four Providers in that order and hands the values to the
 * module; the static provide method rejects a null result. The factory stores only final
 * references, so any reuse of repositories or the view model comes from the Providers and the
 * module, not from here.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.boost.source.TopicBoostRepository;
import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStockMyPostViewModel through MyStockModule.provideMyStockMyPostViewModel, from
 * Application, UserRepository, MyStockRepository, TopicBoostRepository. Each get() calls the module
 * again.
 */
public final class MyStockModule_ProvideMyStockMyPostViewModelFactory implements Factory<MyStockMyPostViewModel> {
  private final MyStockModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyStockRepository> myStockRepositoryProvider;

  /**
   * Holds a Provider of TopicBoostRepository, passed to the module as its fourth argument under
   * the name topicBoost.
   */
  private final Provider<TopicBoostRepository> topicBoostProvider;

  public MyStockModule_ProvideMyStockMyPostViewModelFactory(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider,
      Provider<TopicBoostRepository> topicBoostProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myStockRepositoryProvider = myStockRepositoryProvider;
    this.topicBoostProvider = topicBoostProvider;
  }

  @Override
  public MyStockMyPostViewModel get() {
    // If the TopicBoostRepository Provider throws, the other three have already been fetched but
    // the module is not called. A throw from an earlier Provider skips the later Providers too.
    return provideMyStockMyPostViewModel(module, applicationProvider.get(),
        userRepositoryProvider.get(), myStockRepositoryProvider.get(), topicBoostProvider.get());
  }

  public static MyStockModule_ProvideMyStockMyPostViewModelFactory create(MyStockModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyStockRepository> myStockRepositoryProvider,
      Provider<TopicBoostRepository> topicBoostProvider) {
    return new MyStockModule_ProvideMyStockMyPostViewModelFactory(module, applicationProvider,
        userRepositoryProvider, myStockRepositoryProvider, topicBoostProvider);
  }

  /**
   * Static form for callers that hold resolved values; a null return from the module becomes a
   * NullPointerException.
   */
  public static MyStockMyPostViewModel provideMyStockMyPostViewModel(MyStockModule instance,
      Application application, UserRepository userRepository, MyStockRepository myStockRepository,
      TopicBoostRepository topicBoost) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockMyPostViewModel(
        application, userRepository, myStockRepository, topicBoost));
  }
}
