/*
 * Produces a ConfirmOTPViewModel from one ProfileVerifyRepository obtained from its provider when
 * get() runs. The module's result is checked for null.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.verify.ProfileVerifyRepository;
import com.rennelin.ui.verify.confirmotp.ConfirmOTPViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConfirmOTPViewModel through VerifyModule.provideConfirmOTPViewModel, from
 * ProfileVerifyRepository. Each get() calls the module again.
 */
public final class VerifyModule_ProvideConfirmOTPViewModelFactory implements Factory<ConfirmOTPViewModel> {
  private final VerifyModule module;

  /**
   * Named generically, but it supplies a ProfileVerifyRepository; it is resolved again on each
   * get().
   */
  private final Provider<ProfileVerifyRepository> repositoryProvider;

  public VerifyModule_ProvideConfirmOTPViewModelFactory(VerifyModule module,
      Provider<ProfileVerifyRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmOTPViewModel get() {
    return provideConfirmOTPViewModel(module, repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; resolution waits until get().
   */
  public static VerifyModule_ProvideConfirmOTPViewModelFactory create(VerifyModule module,
      Provider<ProfileVerifyRepository> repositoryProvider) {
    return new VerifyModule_ProvideConfirmOTPViewModelFactory(module, repositoryProvider);
  }

  /**
   * Throws NullPointerException when the module yields null; otherwise it passes the module's view
   * model through unchanged.
   */
  public static ConfirmOTPViewModel provideConfirmOTPViewModel(VerifyModule instance,
      ProfileVerifyRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmOTPViewModel(repository));
  }
}
