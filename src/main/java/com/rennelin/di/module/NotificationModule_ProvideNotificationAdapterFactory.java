/*
 * Builds the notification feed adapter for Dagger from a NotificationModule alone. With no
 * dependency providers, get() goes straight to the static helper, which calls the module and
 * rejects a null result.
 */
package com.rennelin.di.module;

import com.rennelin.ui.notificationfeed.recyclerview.NotificationFeedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies NotificationFeedAdapter through NotificationModule.provideNotificationAdapter, which
 * takes no dependencies. Each get() calls the module again.
 */
public final class NotificationModule_ProvideNotificationAdapterFactory implements Factory<NotificationFeedAdapter> {
  private final NotificationModule module;

  public NotificationModule_ProvideNotificationAdapterFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationFeedAdapter get() {
    return provideNotificationAdapter(module);
  }

  public static NotificationModule_ProvideNotificationAdapterFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvideNotificationAdapterFactory(module);
  }

  public static NotificationFeedAdapter provideNotificationAdapter(NotificationModule instance) {
    // A null result from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationAdapter());
  }
}
