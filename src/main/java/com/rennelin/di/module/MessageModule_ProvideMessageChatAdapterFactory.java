/*
 * Exposes the module's MessageChatAdaper method as a Factory; get() passes the stored module to
 * the static provide method, which code that already holds a module can also call directly.
 */
package com.rennelin.di.module;

import com.rennelin.ui.messagechat.recyclerview.MessageChatAdaper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MessageChatAdaper through MessageModule.provideMessageChatAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class MessageModule_ProvideMessageChatAdapterFactory implements Factory<MessageChatAdaper> {
  /**
   * Fixed at construction and never reassigned.
   */
  private final MessageModule module;

  public MessageModule_ProvideMessageChatAdapterFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageChatAdaper get() {
    return provideMessageChatAdapter(module);
  }

  public static MessageModule_ProvideMessageChatAdapterFactory create(MessageModule module) {
    return new MessageModule_ProvideMessageChatAdapterFactory(module);
  }

  public static MessageChatAdaper provideMessageChatAdapter(MessageModule instance) {
    // A null adapter from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageChatAdapter());
  }
}
