/*
 * Exposes the module's CommentAdapter as a Factory. The module method needs no inputs, so get()
 * just calls it and rejects a null result.
 */
package com.rennelin.di.module;

import com.rennelin.reuse.comment.CommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CommentAdapter through MyStockModule.provideMyStockDetailCommentAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class MyStockModule_ProvideMyStockDetailCommentAdapterFactory implements Factory<CommentAdapter> {
  /**
   * Sole dependency; with no Providers to resolve, this reference is all get() needs.
   */
  private final MyStockModule module;

  public MyStockModule_ProvideMyStockDetailCommentAdapterFactory(MyStockModule module) {
    this.module = module;
  }

  @Override
  public CommentAdapter get() {
    return provideMyStockDetailCommentAdapter(module);
  }

  public static MyStockModule_ProvideMyStockDetailCommentAdapterFactory create(
      MyStockModule module) {
    return new MyStockModule_ProvideMyStockDetailCommentAdapterFactory(module);
  }

  public static CommentAdapter provideMyStockDetailCommentAdapter(MyStockModule instance) {
    // A null adapter from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMyStockDetailCommentAdapter());
  }
}
