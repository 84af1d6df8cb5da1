/*
 * Supplies QuickReplyAdapter to Dagger. get() routes through the static helper, which calls
 * AdapterModule and rejects a null adapter.
 */
package com.rennelin.di.module;

import com.rennelin.ui.greetingandquickreply.quickreply.QuickReplyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies QuickReplyAdapter through AdapterModule.provideQuickReplyAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideQuickReplyAdapterFactory implements Factory<QuickReplyAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideQuickReplyAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public QuickReplyAdapter get() {
    return provideQuickReplyAdapter(module);
  }

  /**
   * Same as calling the constructor; the module is not validated until get().
   */
  public static AdapterModule_ProvideQuickReplyAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideQuickReplyAdapterFactory(module);
  }

  public static QuickReplyAdapter provideQuickReplyAdapter(AdapterModule instance) {
    // NullPointerException is raised here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideQuickReplyAdapter());
  }
}
