/*
 * Lets a dependency graph obtain a PhotoCaptionAdapter from PhotoModule. The constructor just
 * keeps the module, and every get() goes through the static providePhotoCaptionAdapter. Nothing is
 * cached here, so each call yields whatever the module returns at that moment.
 */
package com.rennelin.di.module;

import com.rennelin.ui.mystockcreate.photocaption.recycler.PhotoCaptionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PhotoCaptionAdapter through PhotoModule.providePhotoCaptionAdapter, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class PhotoModule_ProvidePhotoCaptionAdapterFactory implements Factory<PhotoCaptionAdapter> {
  private final PhotoModule module;

  public PhotoModule_ProvidePhotoCaptionAdapterFactory(PhotoModule module) {
    this.module = module;
  }

  @Override
  public PhotoCaptionAdapter get() {
    return providePhotoCaptionAdapter(module);
  }

  public static PhotoModule_ProvidePhotoCaptionAdapterFactory create(PhotoModule module) {
    return new PhotoModule_ProvidePhotoCaptionAdapterFactory(module);
  }

  /**
   * Callable without a factory instance. A null module fails with NullPointerException on the
   * instance call, and a null return fails the not-null check.
   */
  public static PhotoCaptionAdapter providePhotoCaptionAdapter(PhotoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePhotoCaptionAdapter());
  }
}
