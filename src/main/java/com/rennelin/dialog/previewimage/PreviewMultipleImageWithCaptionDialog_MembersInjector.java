/*
 * Gives a PreviewMultipleImageWithCaptionDialog an ImageRepository and a PermissionUtils, each
 * fetched from its own provider in injectMembers and written into the dialog's field by a static
 * inject method.
 */
package com.rennelin.dialog.previewimage;

import com.rennelin.data.source.ImageRepository;
import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a PreviewMultipleImageWithCaptionDialog built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class PreviewMultipleImageWithCaptionDialog_MembersInjector implements MembersInjector<PreviewMultipleImageWithCaptionDialog> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public PreviewMultipleImageWithCaptionDialog_MembersInjector(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<PreviewMultipleImageWithCaptionDialog> create(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new PreviewMultipleImageWithCaptionDialog_MembersInjector(imageRepositoryProvider,
        permissionUtilsProvider);
  }

  @Override
  public void injectMembers(PreviewMultipleImageWithCaptionDialog instance) {
    // The image repository is fetched and set first; if the PermissionUtils provider then throws,
    // imageRepository is already written and permissionUtils keeps its previous value.
    injectImageRepository(instance, imageRepositoryProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private in the dialog; a null value is stored
   * unchanged and a later call overwrites it.
   */
  public static void injectImageRepository(PreviewMultipleImageWithCaptionDialog instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }

  public static void injectPermissionUtils(PreviewMultipleImageWithCaptionDialog instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
