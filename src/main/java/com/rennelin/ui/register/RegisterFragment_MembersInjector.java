/*
 * Gives a RegisterFragment a RegisterViewModel and a VerifyPhoneViewModel from the verify.phone
 * package, each obtained by one get on its own Provider and assigned to the matching field. The
 * injector stores only the two providers, and injectMembers sets the register view model before
 * the VerifyPhoneViewModel.
 */
package com.rennelin.ui.register;

import com.rennelin.ui.verify.phone.VerifyPhoneViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 2 fields of a RegisterFragment built elsewhere, in the order listed in injectMembers; they
 * stay unset until it runs.
 */
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterViewModel> registerViewModelProvider;

  private final Provider<VerifyPhoneViewModel> verifyPhoneViewModelProvider;

  public RegisterFragment_MembersInjector(Provider<RegisterViewModel> registerViewModelProvider,
      Provider<VerifyPhoneViewModel> verifyPhoneViewModelProvider) {
    this.registerViewModelProvider = registerViewModelProvider;
    this.verifyPhoneViewModelProvider = verifyPhoneViewModelProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegisterViewModel> registerViewModelProvider,
      Provider<VerifyPhoneViewModel> verifyPhoneViewModelProvider) {
    return new RegisterFragment_MembersInjector(registerViewModelProvider,
        verifyPhoneViewModelProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    injectRegisterViewModel(instance, registerViewModelProvider.get());
    // Reached only if the first get and assignment completed, so a throw there leaves
    // verifyPhoneViewModel unset.
    injectVerifyPhoneViewModel(instance, verifyPhoneViewModelProvider.get());
  }

  public static void injectRegisterViewModel(RegisterFragment instance,
      RegisterViewModel registerViewModel) {
    instance.registerViewModel = registerViewModel;
  }

  public static void injectVerifyPhoneViewModel(RegisterFragment instance,
      VerifyPhoneViewModel verifyPhoneViewModel) {
    instance.verifyPhoneViewModel = verifyPhoneViewModel;
  }
}
