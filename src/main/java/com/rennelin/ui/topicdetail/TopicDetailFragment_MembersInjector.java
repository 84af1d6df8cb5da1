/*
 * Fills three view-model fields of a fragment built elsewhere. The constructor, or create, stores
 * one Dagger provider per field, and injectMembers takes one value from each provider and passes
 * it to a static setter. The static setters can also be called on their own with any value,
 * without a provider. Only the providers are kept between calls.
 */
package com.rennelin.ui.topicdetail;

import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostViewModel;
import com.rennelin.ui.mystockdetail.MyStockDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 3 fields of a TopicDetailFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class TopicDetailFragment_MembersInjector implements MembersInjector<TopicDetailFragment> {
  private final Provider<TopicDetailViewModel> viewModelProvider;

  private final Provider<MyStockMyPostViewModel> myStockV2ViewModelProvider;

  private final Provider<MyStockDetailViewModel> myStockViewModelProvider;

  public TopicDetailFragment_MembersInjector(Provider<TopicDetailViewModel> viewModelProvider,
      Provider<MyStockMyPostViewModel> myStockV2ViewModelProvider,
      Provider<MyStockDetailViewModel> myStockViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.myStockV2ViewModelProvider = myStockV2ViewModelProvider;
    this.myStockViewModelProvider = myStockViewModelProvider;
  }

  public static MembersInjector<TopicDetailFragment> create(
      Provider<TopicDetailViewModel> viewModelProvider,
      Provider<MyStockMyPostViewModel> myStockV2ViewModelProvider,
      Provider<MyStockDetailViewModel> myStockViewModelProvider) {
    return new TopicDetailFragment_MembersInjector(viewModelProvider, myStockV2ViewModelProvider,
        myStockViewModelProvider);
  }

  @Override
  public void injectMembers(TopicDetailFragment instance) {
    // Each call asks every provider again, so a second call on the same fragment may put different
    // objects in the fields, depending on how each provider is bound. A null instance fails with
    // NullPointerException in the first setter, after that provider has already been asked.
    injectViewModel(instance, viewModelProvider.get());
    injectMyStockV2ViewModel(instance, myStockV2ViewModelProvider.get());
    injectMyStockViewModel(instance, myStockViewModelProvider.get());
  }

  public static void injectViewModel(TopicDetailFragment instance, TopicDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMyStockV2ViewModel(TopicDetailFragment instance,
      MyStockMyPostViewModel myStockV2ViewModel) {
    instance.myStockV2ViewModel = myStockV2ViewModel;
  }

  public static void injectMyStockViewModel(TopicDetailFragment instance,
      MyStockDetailViewModel myStockViewModel) {
    instance.myStockViewModel = myStockViewModel;
  }
}
