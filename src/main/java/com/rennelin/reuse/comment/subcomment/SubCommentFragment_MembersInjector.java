/*
 * Dagger field injection for SubCommentFragment with three providers: a view model, a list adapter
 * and the Firebase Analytics instance. The constructor and create take them in the same order, and
 * injectMembers asks each one for a value and passes it to the matching static setter. Nothing is
 * cached here, so each injection calls get again on every provider.
 */
package com.rennelin.reuse.comment.subcomment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.reuse.comment.subcomment.recyclerview.SubCommentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 3 fields of a SubCommentFragment built elsewhere, in the order listed in injectMembers; they
 * stay unset until it runs.
 */
public final class SubCommentFragment_MembersInjector implements MembersInjector<SubCommentFragment> {
  private final Provider<SubCommentViewModel> viewmodelProvider;

  private final Provider<SubCommentAdapter> adapterProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SubCommentFragment_MembersInjector(Provider<SubCommentViewModel> viewmodelProvider,
      Provider<SubCommentAdapter> adapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.adapterProvider = adapterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<SubCommentFragment> create(
      Provider<SubCommentViewModel> viewmodelProvider, Provider<SubCommentAdapter> adapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SubCommentFragment_MembersInjector(viewmodelProvider, adapterProvider,
        firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(SubCommentFragment instance) {
    // Calls get on each provider in turn; if one throws, the fields after it stay unset while the
    // earlier ones keep their values.
    injectViewmodel(instance, viewmodelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectViewmodel(SubCommentFragment instance, SubCommentViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectAdapter(SubCommentFragment instance, SubCommentAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Like the other static setters, it writes the field directly, so a caller can set this one
   * field alone without a provider.
   */
  public static void injectFirebaseAnalytics(SubCommentFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
