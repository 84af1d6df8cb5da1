/*
 * Fills four fields of an ArticleDetailFragment constructed elsewhere: its view model, a
 * CommentAdapter and a RelatedAdapter from com.rennelin.reuse, and a FirebaseAnalytics. Each comes
 * from its own Provider captured by create or the constructor, and each injectMembers call asks
 * the four providers in turn, passing every value to a static setter that writes one field.
 */
package com.rennelin.ui.articledetail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.reuse.comment.CommentAdapter;
import com.rennelin.reuse.related.RelatedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a ArticleDetailFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class ArticleDetailFragment_MembersInjector implements MembersInjector<ArticleDetailFragment> {
  private final Provider<ArticleDetailViewModel> viewmodelProvider;

  private final Provider<CommentAdapter> commentAdapterProvider;

  private final Provider<RelatedAdapter> relatedAdapterProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ArticleDetailFragment_MembersInjector(Provider<ArticleDetailViewModel> viewmodelProvider,
      Provider<CommentAdapter> commentAdapterProvider,
      Provider<RelatedAdapter> relatedAdapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // No null checks; a null provider is noticed only when injectMembers calls get on it, as a
    // NullPointerException.
    this.viewmodelProvider = viewmodelProvider;
    this.commentAdapterProvider = commentAdapterProvider;
    this.relatedAdapterProvider = relatedAdapterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<ArticleDetailFragment> create(
      Provider<ArticleDetailViewModel> viewmodelProvider,
      Provider<CommentAdapter> commentAdapterProvider,
      Provider<RelatedAdapter> relatedAdapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ArticleDetailFragment_MembersInjector(viewmodelProvider, commentAdapterProvider,
        relatedAdapterProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ArticleDetailFragment instance) {
    // Order is view model, comment adapter, related adapter, analytics; if the RelatedAdapter
    // provider throws, viewmodel and commentAdapter are already set and the last two fields are
    // unchanged.
    injectViewmodel(instance, viewmodelProvider.get());
    injectCommentAdapter(instance, commentAdapterProvider.get());
    injectRelatedAdapter(instance, relatedAdapterProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectViewmodel(ArticleDetailFragment instance,
      ArticleDetailViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectCommentAdapter(ArticleDetailFragment instance,
      CommentAdapter commentAdapter) {
    instance.commentAdapter = commentAdapter;
  }

  public static void injectRelatedAdapter(ArticleDetailFragment instance,
      RelatedAdapter relatedAdapter) {
    instance.relatedAdapter = relatedAdapter;
  }

  /**
   * Like the other setters, a direct write, so firebaseAnalytics must stay non-private; a null
   * argument is stored as is.
   */
  public static void injectFirebaseAnalytics(ArticleDetailFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
