/*
 * Supplies an ImageDialogViewModel by resolving only a SettingRepository and passing it to
 * ViewModelModule.provideImageDialogViewModel. The result is checked for null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.SettingRepository;
import com.rennelin.dialog.information.UserProfessionalDialogFragment.ImageDialogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideImageDialogViewModelFactory implements Factory<ImageDialogViewModel> {
  private final ViewModelModule module;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public ViewModelModule_ProvideImageDialogViewModelFactory(ViewModelModule module,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.module = module;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public ImageDialogViewModel get() {
    // The setting repository is requested again on each call; any sharing depends on its provider.
    return provideImageDialogViewModel(module, settingRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideImageDialogViewModelFactory create(ViewModelModule module,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ViewModelModule_ProvideImageDialogViewModelFactory(module, settingRepositoryProvider);
  }

  public static ImageDialogViewModel provideImageDialogViewModel(ViewModelModule instance,
      SettingRepository settingRepository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideImageDialogViewModel(settingRepository));
  }
}
