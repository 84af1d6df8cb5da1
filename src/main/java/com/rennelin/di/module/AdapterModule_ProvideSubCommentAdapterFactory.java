/*
 * Supplies SubCommentAdapter to Dagger. get() delegates to the static helper, which calls
 * AdapterModule and refuses null.
 */
package com.rennelin.di.module;

import com.rennelin.reuse.comment.subcomment.recyclerview.SubCommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SubCommentAdapter through AdapterModule.provideSubCommentAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class AdapterModule_ProvideSubCommentAdapterFactory implements Factory<SubCommentAdapter> {
  /**
   * Shared by all get() calls for the factory's lifetime.
   */
  private final AdapterModule module;

  public AdapterModule_ProvideSubCommentAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public SubCommentAdapter get() {
    return provideSubCommentAdapter(module);
  }

  public static AdapterModule_ProvideSubCommentAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideSubCommentAdapterFactory(module);
  }

  public static SubCommentAdapter provideSubCommentAdapter(AdapterModule instance) {
    // Usable without a factory object; throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubCommentAdapter());
  }
}
