/*
 * Fills four fields of an ArticlePageFragment constructed elsewhere: two adapters typed with
 * ArticleBannerAdapter and ArticleListAdapter from sibling packages, a FirebaseAnalytics, and the
 * ArticlePageViewModel. Each comes from its own Provider captured by create or the constructor.
 * Every injectMembers call asks the four providers in turn and hands each value to a static setter
 * that writes one field, so the setters can also be used one at a time.
 */
package com.rennelin.ui.article.page;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.ui.article.banner.ArticleBannerAdapter;
import com.rennelin.ui.article.list.ArticleListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a ArticlePageFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class ArticlePageFragment_MembersInjector implements MembersInjector<ArticlePageFragment> {
  private final Provider<ArticleBannerAdapter> articleBannerAdapterProvider;

  private final Provider<ArticleListAdapter> articleListAdapterProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ArticlePageViewModel> articlePageViewModelProvider;

  public ArticlePageFragment_MembersInjector(
      Provider<ArticleBannerAdapter> articleBannerAdapterProvider,
      Provider<ArticleListAdapter> articleListAdapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ArticlePageViewModel> articlePageViewModelProvider) {
    // Providers are stored as given with no null checks; a null one shows up as a
    // NullPointerException only when injectMembers reaches its get.
    this.articleBannerAdapterProvider = articleBannerAdapterProvider;
    this.articleListAdapterProvider = articleListAdapterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.articlePageViewModelProvider = articlePageViewModelProvider;
  }

  public static MembersInjector<ArticlePageFragment> create(
      Provider<ArticleBannerAdapter> articleBannerAdapterProvider,
      Provider<ArticleListAdapter> articleListAdapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ArticlePageViewModel> articlePageViewModelProvider) {
    // Argument order is banner adapter, list adapter, analytics, view model; since all four
    // provider types differ, swapping any two fails to compile rather than misassigning.
    return new ArticlePageFragment_MembersInjector(articleBannerAdapterProvider,
        articleListAdapterProvider, firebaseAnalyticsProvider, articlePageViewModelProvider);
  }

  @Override
  public void injectMembers(ArticlePageFragment instance) {
    // Each step fetches then assigns before the next provider is asked: if the FirebaseAnalytics
    // provider throws, both adapters are set and firebaseAnalytics and articlePageViewModel keep
    // their previous values.
    injectArticleBannerAdapter(instance, articleBannerAdapterProvider.get());
    injectArticleListAdapter(instance, articleListAdapterProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectArticlePageViewModel(instance, articlePageViewModelProvider.get());
  }

  public static void injectArticleBannerAdapter(ArticlePageFragment instance,
      ArticleBannerAdapter articleBannerAdapter) {
    instance.articleBannerAdapter = articleBannerAdapter;
  }

  public static void injectArticleListAdapter(ArticlePageFragment instance,
      ArticleListAdapter articleListAdapter) {
    instance.articleListAdapter = articleListAdapter;
  }

  public static void injectFirebaseAnalytics(ArticlePageFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectArticlePageViewModel(ArticlePageFragment instance,
      ArticlePageViewModel articlePageViewModel) {
    instance.articlePageViewModel = articlePageViewModel;
  }
}
