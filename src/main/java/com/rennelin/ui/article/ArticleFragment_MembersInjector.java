/*
 * Fills the viewmodel and firebaseAnalytics fields of an ArticleFragment constructed elsewhere.
 * Providers for both are captured at construction, and each injectMembers call reads one value
 * from each and passes it to the matching static setter.
 */
package com.rennelin.ui.article;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a ArticleFragment built elsewhere, in the order listed in injectMembers; they
 * stay unset until it runs.
 */
public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ArticleViewModel> viewmodelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ArticleFragment_MembersInjector(Provider<ArticleViewModel> viewmodelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ArticleViewModel> viewmodelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ArticleFragment_MembersInjector(viewmodelProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // Repeating this call on one fragment asks both providers again and overwrites both fields;
    // viewmodel is set before the analytics provider is asked.
    injectViewmodel(instance, viewmodelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectViewmodel(ArticleFragment instance, ArticleViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  /**
   * Public static so the analytics field can be set without a Provider; the field must stay
   * non-private.
   */
  public static void injectFirebaseAnalytics(ArticleFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
