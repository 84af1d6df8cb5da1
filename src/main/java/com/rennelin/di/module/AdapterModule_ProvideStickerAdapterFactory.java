/*
 * Serves StickerChatAdapter for Dagger. get() calls the static helper, which invokes AdapterModule
 * and null-checks the result.
 */
package com.rennelin.di.module;

import com.rennelin.ui.messagechat.recyclerview.StickerChatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies StickerChatAdapter through AdapterModule.provideStickerAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideStickerAdapterFactory implements Factory<StickerChatAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideStickerAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public StickerChatAdapter get() {
    return provideStickerAdapter(module);
  }

  /**
   * Mirrors the constructor; a null module is only detected at the first get().
   */
  public static AdapterModule_ProvideStickerAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideStickerAdapterFactory(module);
  }

  public static StickerChatAdapter provideStickerAdapter(AdapterModule instance) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideStickerAdapter());
  }
}
