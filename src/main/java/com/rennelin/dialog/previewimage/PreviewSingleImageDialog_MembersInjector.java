/*
 * Gives a PreviewSingleImageDialog an ImageRepository and a PermissionUtils, each requested from
 * its own provider in injectMembers and assigned to the dialog's field by a static inject method.
 */
package com.rennelin.dialog.previewimage;

import com.rennelin.data.source.ImageRepository;
import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a PreviewSingleImageDialog built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class PreviewSingleImageDialog_MembersInjector implements MembersInjector<PreviewSingleImageDialog> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public PreviewSingleImageDialog_MembersInjector(Provider<ImageRepository> imageRepositoryProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<PreviewSingleImageDialog> create(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new PreviewSingleImageDialog_MembersInjector(imageRepositoryProvider,
        permissionUtilsProvider);
  }

  @Override
  public void injectMembers(PreviewSingleImageDialog instance) {
    // Order is image repository, then PermissionUtils; a failure in the second provider leaves
    // imageRepository already set on the dialog.
    injectImageRepository(instance, imageRepositoryProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  /**
   * Each static method works alone with a ready value, skipping its provider; a null instance
   * throws NullPointerException at the assignment.
   */
  public static void injectImageRepository(PreviewSingleImageDialog instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }

  /**
   * Stores the value as given, null included.
   */
  public static void injectPermissionUtils(PreviewSingleImageDialog instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
