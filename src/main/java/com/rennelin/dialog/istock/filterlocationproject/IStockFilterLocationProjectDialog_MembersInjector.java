/*
 * Fills three fields of an existing IStockFilterLocationProjectDialog: its view model and two list
 * adapters, one for projects and one for locations. injectMembers asks each provider in turn and
 * hands the value to a static inject method that writes the field directly, so the fields must
 * stay visible to this package. Each static method can also be called on its own with an object
 * already built.
 */
package com.rennelin.dialog.istock.filterlocationproject;

import com.rennelin.dialog.istock.filterlocationproject.recyclerview.IStockFilterLocationAdapter;
import com.rennelin.dialog.istock.filterlocationproject.recyclerview.IStockFilterProjectAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 3 fields of a IStockFilterLocationProjectDialog built elsewhere, in the order listed in
 * injectMembers; they stay unset until it runs.
 */
public final class IStockFilterLocationProjectDialog_MembersInjector implements MembersInjector<IStockFilterLocationProjectDialog> {
  private final Provider<IStockFilterLocationProjectViewModel> viewmodelProvider;

  private final Provider<IStockFilterProjectAdapter> projectAdapterProvider;

  private final Provider<IStockFilterLocationAdapter> locationAdapterProvider;

  public IStockFilterLocationProjectDialog_MembersInjector(
      Provider<IStockFilterLocationProjectViewModel> viewmodelProvider,
      Provider<IStockFilterProjectAdapter> projectAdapterProvider,
      Provider<IStockFilterLocationAdapter> locationAdapterProvider) {
    this.viewmodelProvider = viewmodelProvider;
    this.projectAdapterProvider = projectAdapterProvider;
    this.locationAdapterProvider = locationAdapterProvider;
  }

  public static MembersInjector<IStockFilterLocationProjectDialog> create(
      Provider<IStockFilterLocationProjectViewModel> viewmodelProvider,
      Provider<IStockFilterProjectAdapter> projectAdapterProvider,
      Provider<IStockFilterLocationAdapter> locationAdapterProvider) {
    return new IStockFilterLocationProjectDialog_MembersInjector(viewmodelProvider,
        projectAdapterProvider, locationAdapterProvider);
  }

  @Override
  public void injectMembers(IStockFilterLocationProjectDialog instance) {
    // Order is view model, then project adapter, then location adapter; if a provider throws, the
    // earlier fields are already written and the later ones keep their previous values.
    injectViewmodel(instance, viewmodelProvider.get());
    injectProjectAdapter(instance, projectAdapterProvider.get());
    injectLocationAdapter(instance, locationAdapterProvider.get());
  }

  public static void injectViewmodel(IStockFilterLocationProjectDialog instance,
      IStockFilterLocationProjectViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  /**
   * A null adapter is stored as given, and a second call simply replaces the earlier adapter.
   */
  public static void injectProjectAdapter(IStockFilterLocationProjectDialog instance,
      IStockFilterProjectAdapter projectAdapter) {
    instance.projectAdapter = projectAdapter;
  }

  public static void injectLocationAdapter(IStockFilterLocationProjectDialog instance,
      IStockFilterLocationAdapter locationAdapter) {
    instance.locationAdapter = locationAdapter;
  }
}
