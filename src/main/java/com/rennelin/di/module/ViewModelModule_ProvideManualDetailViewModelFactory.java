/*
 * Supplies a ManualDetailViewModel by resolving a SettingRepository and passing it to
 * ViewModelModule.provideManualDetailViewModel. The result is checked for null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.SettingRepository;
import com.rennelin.ui.account.manualdetail.ManualDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideManualDetailViewModelFactory implements Factory<ManualDetailViewModel> {
  private final ViewModelModule module;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public ViewModelModule_ProvideManualDetailViewModelFactory(ViewModelModule module,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.module = module;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public ManualDetailViewModel get() {
    // Resolves the repository and calls the module method again on each request; nothing is cached
    // in this factory.
    return provideManualDetailViewModel(module, settingRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideManualDetailViewModelFactory create(ViewModelModule module,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ViewModelModule_ProvideManualDetailViewModelFactory(module, settingRepositoryProvider);
  }

  public static ManualDetailViewModel provideManualDetailViewModel(ViewModelModule instance,
      SettingRepository settingRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideManualDetailViewModel(settingRepository));
  }
}
