/*
 * Dagger field injection for GoogleMapSelectorFragment: create stores a GoogleMapViewModel
 * provider, and injectMembers takes one view model from it and writes it into the fragment's
 * googleMapViewModel field.
 */
package com.rennelin.reuse.googlemap;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the googleMapViewModel field of a GoogleMapSelectorFragment built elsewhere; it stays unset
 * until injectMembers runs.
 */
public final class GoogleMapSelectorFragment_MembersInjector implements MembersInjector<GoogleMapSelectorFragment> {
  private final Provider<GoogleMapViewModel> googleMapViewModelProvider;

  public GoogleMapSelectorFragment_MembersInjector(
      Provider<GoogleMapViewModel> googleMapViewModelProvider) {
    this.googleMapViewModelProvider = googleMapViewModelProvider;
  }

  public static MembersInjector<GoogleMapSelectorFragment> create(
      Provider<GoogleMapViewModel> googleMapViewModelProvider) {
    return new GoogleMapSelectorFragment_MembersInjector(googleMapViewModelProvider);
  }

  @Override
  public void injectMembers(GoogleMapSelectorFragment instance) {
    // get runs once per call, so the provider decides whether fragments injected in turn share a
    // view model.
    injectGoogleMapViewModel(instance, googleMapViewModelProvider.get());
  }

  public static void injectGoogleMapViewModel(GoogleMapSelectorFragment instance,
      GoogleMapViewModel googleMapViewModel) {
    // A direct write, so the fragment's field must not be private.
    instance.googleMapViewModel = googleMapViewModel;
  }
}
