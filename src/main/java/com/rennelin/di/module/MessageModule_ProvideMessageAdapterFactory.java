/*
 * Turns the module's MessageFeedAdapter method into a Dagger Factory; the module is the only
 * state, and get() defers to the static provide method so both routes share one null check.
 */
package com.rennelin.di.module;

import com.rennelin.ui.messagefeed.recyclerview.MessageFeedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MessageFeedAdapter through MessageModule.provideMessageAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class MessageModule_ProvideMessageAdapterFactory implements Factory<MessageFeedAdapter> {
  private final MessageModule module;

  public MessageModule_ProvideMessageAdapterFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageFeedAdapter get() {
    // No caching: each call returns whatever the module produces.
    return provideMessageAdapter(module);
  }

  public static MessageModule_ProvideMessageAdapterFactory create(MessageModule module) {
    return new MessageModule_ProvideMessageAdapterFactory(module);
  }

  public static MessageFeedAdapter provideMessageAdapter(MessageModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageAdapter());
  }
}
