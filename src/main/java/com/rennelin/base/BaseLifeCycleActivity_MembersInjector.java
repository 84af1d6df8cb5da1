/*
 * Copies a SocketViewModel, a BaseLifeCycleViewModel and a FirebaseAnalytics from three Providers
 * into the matching fields of an activity it is handed. create and the constructor only keep the
 * providers. Each injectMembers call asks every provider again, so whether two activities share an
 * instance depends on how each provider is scoped. The three static inject methods each write one
 * field and can be called on their own.
 */
package com.rennelin.base;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 3 fields of a BaseLifeCycleActivity built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class BaseLifeCycleActivity_MembersInjector implements MembersInjector<BaseLifeCycleActivity> {
  private final Provider<SocketViewModel> socketViewModelProvider;

  private final Provider<BaseLifeCycleViewModel> baseLifeCycleViewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Holds the providers without calling them, so building the injector costs nothing until
   * injectMembers runs.
   */
  public BaseLifeCycleActivity_MembersInjector(Provider<SocketViewModel> socketViewModelProvider,
      Provider<BaseLifeCycleViewModel> baseLifeCycleViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.socketViewModelProvider = socketViewModelProvider;
    this.baseLifeCycleViewModelProvider = baseLifeCycleViewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<BaseLifeCycleActivity> create(
      Provider<SocketViewModel> socketViewModelProvider,
      Provider<BaseLifeCycleViewModel> baseLifeCycleViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new BaseLifeCycleActivity_MembersInjector(socketViewModelProvider,
        baseLifeCycleViewModelProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseLifeCycleActivity instance) {
    // The get() calls happen here and not at construction, so each injected activity gets whatever
    // its provider returns at that moment.
    injectSocketViewModel(instance, socketViewModelProvider.get());
    injectBaseLifeCycleViewModel(instance, baseLifeCycleViewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectSocketViewModel(BaseLifeCycleActivity instance,
      SocketViewModel socketViewModel) {
    // Writes the field directly, so the field on the activity must be visible within this package.
    instance.socketViewModel = socketViewModel;
  }

  public static void injectBaseLifeCycleViewModel(BaseLifeCycleActivity instance,
      BaseLifeCycleViewModel baseLifeCycleViewModel) {
    instance.baseLifeCycleViewModel = baseLifeCycleViewModel;
  }

  public static void injectFirebaseAnalytics(BaseLifeCycleActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
