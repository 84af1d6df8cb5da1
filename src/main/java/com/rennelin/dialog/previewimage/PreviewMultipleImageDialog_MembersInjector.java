/*
 * Gives a PreviewMultipleImageDialog a PermissionUtils and an ImageRepository, each fetched from
 * its own provider in injectMembers and written by a static inject method that assigns the field
 * directly.
 */
package com.rennelin.dialog.previewimage;

import com.rennelin.data.source.ImageRepository;
import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a PreviewMultipleImageDialog built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class PreviewMultipleImageDialog_MembersInjector implements MembersInjector<PreviewMultipleImageDialog> {
  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public PreviewMultipleImageDialog_MembersInjector(
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  public static MembersInjector<PreviewMultipleImageDialog> create(
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new PreviewMultipleImageDialog_MembersInjector(permissionUtilsProvider,
        imageRepositoryProvider);
  }

  @Override
  public void injectMembers(PreviewMultipleImageDialog instance) {
    // PermissionUtils is set before the image repository here, the reverse of the two other
    // preview dialog injectors; if its provider throws, imageRepository stays as it was.
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectImageRepository(instance, imageRepositoryProvider.get());
  }

  /**
   * Either static method can be called alone with a ready value, skipping its provider; null is
   * stored as given.
   */
  public static void injectPermissionUtils(PreviewMultipleImageDialog instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectImageRepository(PreviewMultipleImageDialog instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }
}
