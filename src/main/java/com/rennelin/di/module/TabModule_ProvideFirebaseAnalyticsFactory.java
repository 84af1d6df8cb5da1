/*
 * Hands out FirebaseAnalytics by asking the Application provider for a value and passing it to
 * TabModule on every get(), with a null result rejected. The static method takes the Application
 * directly, for callers that already hold one.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FirebaseAnalytics through TabModule.provideFirebaseAnalytics, from Application. Each
 * get() calls the module again.
 */
public final class TabModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final TabModule module;

  private final Provider<Application> applicationProvider;

  public TabModule_ProvideFirebaseAnalyticsFactory(TabModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // A fresh applicationProvider.get() happens per call; this factory stores no FirebaseAnalytics
    // between calls.
    return provideFirebaseAnalytics(module, applicationProvider.get());
  }

  public static TabModule_ProvideFirebaseAnalyticsFactory create(TabModule module,
      Provider<Application> applicationProvider) {
    return new TabModule_ProvideFirebaseAnalyticsFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(TabModule instance,
      Application application) {
    // Throws NullPointerException rather than returning null if the module gives null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(application));
  }
}
