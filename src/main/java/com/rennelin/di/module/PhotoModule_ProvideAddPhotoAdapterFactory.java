/*
 * Lets a dependency graph obtain an AddPhotoAdapter from PhotoModule. Construction only keeps the
 * module, and get() goes through the static provideAddPhotoAdapter, which calls the module and
 * rejects a null result.
 */
package com.rennelin.di.module;

import com.rennelin.reuse.addphoto.AddPhotoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddPhotoAdapter through PhotoModule.provideAddPhotoAdapter, which takes no dependencies.
 * Each get() calls the module again.
 */
public final class PhotoModule_ProvideAddPhotoAdapterFactory implements Factory<AddPhotoAdapter> {
  private final PhotoModule module;

  public PhotoModule_ProvideAddPhotoAdapterFactory(PhotoModule module) {
    this.module = module;
  }

  @Override
  public AddPhotoAdapter get() {
    return provideAddPhotoAdapter(module);
  }

  public static PhotoModule_ProvideAddPhotoAdapterFactory create(PhotoModule module) {
    return new PhotoModule_ProvideAddPhotoAdapterFactory(module);
  }

  public static AddPhotoAdapter provideAddPhotoAdapter(PhotoModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // either hands back an adapter or fails. It never passes null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAddPhotoAdapter());
  }
}
