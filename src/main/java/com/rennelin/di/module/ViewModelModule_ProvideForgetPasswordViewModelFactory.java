/*
 * Produces a ForgotPasswordViewModel by resolving an Application and a UserRepository and passing
 * them to the module's provideForgetPasswordViewModel. The module method's result is returned as
 * is unless it is null.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.forgotpassword.ForgotPasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideForgetPasswordViewModelFactory implements Factory<ForgotPasswordViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ViewModelModule_ProvideForgetPasswordViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Every call runs the module method again with freshly requested dependencies; whether the
    // same view model comes back depends on the module method.
    return provideForgetPasswordViewModel(module, applicationProvider.get(), userRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideForgetPasswordViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ViewModelModule_ProvideForgetPasswordViewModelFactory(module, applicationProvider, userRepositoryProvider);
  }

  /**
   * Usable without a factory instance; it throws NullPointerException when the module returns
   * null.
   */
  public static ForgotPasswordViewModel provideForgetPasswordViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideForgetPasswordViewModel(application, userRepository));
  }
}
