/*
 * Gives a PhotoCaptionFragment its PhotoCaptionAdapter and no view model. The constructor and
 * create store the provider, and it is read only when injectMembers runs.
 */
package com.rennelin.ui.mystockcreate.photocaption;

import com.rennelin.ui.mystockcreate.photocaption.recycler.PhotoCaptionAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the photoCaptionAdapter field of a PhotoCaptionFragment built elsewhere; it stays unset
 * until injectMembers runs.
 */
public final class PhotoCaptionFragment_MembersInjector implements MembersInjector<PhotoCaptionFragment> {
  private final Provider<PhotoCaptionAdapter> photoCaptionAdapterProvider;

  public PhotoCaptionFragment_MembersInjector(
      Provider<PhotoCaptionAdapter> photoCaptionAdapterProvider) {
    this.photoCaptionAdapterProvider = photoCaptionAdapterProvider;
  }

  public static MembersInjector<PhotoCaptionFragment> create(
      Provider<PhotoCaptionAdapter> photoCaptionAdapterProvider) {
    return new PhotoCaptionFragment_MembersInjector(photoCaptionAdapterProvider);
  }

  @Override
  public void injectMembers(PhotoCaptionFragment instance) {
    // Each injectMembers call fetches a value from the provider, and whether that is a fresh
    // adapter or a shared one is up to the provider.
    injectPhotoCaptionAdapter(instance, photoCaptionAdapterProvider.get());
  }

  public static void injectPhotoCaptionAdapter(PhotoCaptionFragment instance,
      PhotoCaptionAdapter photoCaptionAdapter) {
    instance.photoCaptionAdapter = photoCaptionAdapter;
  }
}
