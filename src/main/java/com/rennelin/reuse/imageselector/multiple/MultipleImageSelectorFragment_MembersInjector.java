/*
 * Dagger field injection for MultipleImageSelectorFragment with three providers: the image grid
 * adapter, the view model and PermissionUtils. The constructor and create take them in that order,
 * and injectMembers asks each for a value and passes it to the matching static setter. The
 * fragment uses all three once its view is set up, so injection has to happen before then.
 */
package com.rennelin.reuse.imageselector.multiple;

import com.rennelin.reuse.imageselector.multiple.recyclerview.MultipleImageSelectorAdapter;
import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 3 fields of a MultipleImageSelectorFragment built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class MultipleImageSelectorFragment_MembersInjector implements MembersInjector<MultipleImageSelectorFragment> {
  private final Provider<MultipleImageSelectorAdapter> adapterProvider;

  private final Provider<MultipleImageSelectorViewModel> viewmodelProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public MultipleImageSelectorFragment_MembersInjector(
      Provider<MultipleImageSelectorAdapter> adapterProvider,
      Provider<MultipleImageSelectorViewModel> viewmodelProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.adapterProvider = adapterProvider;
    this.viewmodelProvider = viewmodelProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<MultipleImageSelectorFragment> create(
      Provider<MultipleImageSelectorAdapter> adapterProvider,
      Provider<MultipleImageSelectorViewModel> viewmodelProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new MultipleImageSelectorFragment_MembersInjector(adapterProvider, viewmodelProvider,
        permissionUtilsProvider);
  }

  @Override
  public void injectMembers(MultipleImageSelectorFragment instance) {
    // Providers are called in field order; a provider that throws leaves the later fields unset.
    injectAdapter(instance, adapterProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  /**
   * Each static setter writes one field directly and can be used alone, for instance to hand the
   * fragment a ready adapter.
   */
  public static void injectAdapter(MultipleImageSelectorFragment instance,
      MultipleImageSelectorAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewmodel(MultipleImageSelectorFragment instance,
      MultipleImageSelectorViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectPermissionUtils(MultipleImageSelectorFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
