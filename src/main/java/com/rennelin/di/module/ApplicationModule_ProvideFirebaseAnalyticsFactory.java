/*
 * Supplies FirebaseAnalytics to Dagger. get() passes the stored ApplicationModule to a static
 * helper that calls the module method and rejects null.
 */
package com.rennelin.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FirebaseAnalytics through ApplicationModule.provideFirebaseAnalytics, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class ApplicationModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirebaseAnalyticsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    // Every call reaches the module again, and this factory keeps no instance.
    return provideFirebaseAnalytics(module);
  }

  public static ApplicationModule_ProvideFirebaseAnalyticsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(ApplicationModule instance) {
    // Callable without a factory object; a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics());
  }
}
