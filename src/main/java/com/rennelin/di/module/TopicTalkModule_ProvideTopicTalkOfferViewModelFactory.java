/*
 * Produces a TopicTalkOfferedViewModel from one TopicTalkRepository obtained at get() time. The
 * module method is named provideTopicTalkOfferViewModel while the type is
 * TopicTalkOfferedViewModel, so a search by one name will miss the other.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.topictalk.TopicTalkRepository;
import com.rennelin.ui.offermentionmatch.offered.TopicTalkOfferedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TopicTalkOfferedViewModel through TopicTalkModule.provideTopicTalkOfferViewModel, from
 * TopicTalkRepository. Each get() calls the module again.
 */
public final class TopicTalkModule_ProvideTopicTalkOfferViewModelFactory implements Factory<TopicTalkOfferedViewModel> {
  private final TopicTalkModule module;

  /**
   * Asked for a repository only when get() runs, not at construction.
   */
  private final Provider<TopicTalkRepository> topicTalkRepositoryProvider;

  public TopicTalkModule_ProvideTopicTalkOfferViewModelFactory(TopicTalkModule module,
      Provider<TopicTalkRepository> topicTalkRepositoryProvider) {
    this.module = module;
    this.topicTalkRepositoryProvider = topicTalkRepositoryProvider;
  }

  @Override
  public TopicTalkOfferedViewModel get() {
    return provideTopicTalkOfferViewModel(module, topicTalkRepositoryProvider.get());
  }

  /**
   * Only stores the module and provider; no repository or view model exists until get() or the
   * static provide method is called.
   */
  public static TopicTalkModule_ProvideTopicTalkOfferViewModelFactory create(TopicTalkModule module,
      Provider<TopicTalkRepository> topicTalkRepositoryProvider) {
    return new TopicTalkModule_ProvideTopicTalkOfferViewModelFactory(module,
        topicTalkRepositoryProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; otherwise it returns exactly what the
   * module built.
   */
  public static TopicTalkOfferedViewModel provideTopicTalkOfferViewModel(TopicTalkModule instance,
      TopicTalkRepository topicTalkRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicTalkOfferViewModel(
        topicTalkRepository));
  }
}
