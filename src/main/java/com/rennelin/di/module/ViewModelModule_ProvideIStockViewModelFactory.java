/*
 * Assembles an IStockViewModel from five dependencies: an Application, a UserRepository, an
 * IStockRepository, a TutorialRepository and a SharedPreferencesUtils. The factory keeps one
 * provider for each. get() resolves all five on every call and passes them to
 * ViewModelModule.provideIStockViewModel. The static provide method checks the result for null, so
 * the binding fails loudly rather than supplying null.
 */
package com.rennelin.di.module;

import android.app.Application;

import com.rennelin.data.source.IStockRepository;
import com.rennelin.data.source.TutorialRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.ui.istock.IStockViewModel;
import com.rennelin.utils.SharedPreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideIStockViewModelFactory implements Factory<IStockViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IStockRepository> iStockRepositoryProvider;

  /**
   * Of the factories here, only this one takes a TutorialRepository.
   */
  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  /**
   * A utility, not a repository, yet still obtained through a Provider, so it is resolved per call
   * like the other four.
   */
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public ViewModelModule_ProvideIStockViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iStockRepositoryProvider = iStockRepositoryProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  @Override
  public IStockViewModel get() {
    // The argument order matches the module method: application, user, iStock, tutorial, then
    // shared preferences. It also fixes the order in which the providers run, and a failure in an
    // earlier one stops the later ones.
    return provideIStockViewModel(module, applicationProvider.get(), userRepositoryProvider.get(), iStockRepositoryProvider.get(), tutorialRepositoryProvider.get(), sharedPreferencesUtilsProvider.get());
  }

  public static ViewModelModule_ProvideIStockViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IStockRepository> iStockRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    // Keeps all five providers without calling them; creating the factory has no side effects on
    // the dependencies.
    return new ViewModelModule_ProvideIStockViewModelFactory(module, applicationProvider, userRepositoryProvider, iStockRepositoryProvider, tutorialRepositoryProvider, sharedPreferencesUtilsProvider);
  }

  public static IStockViewModel provideIStockViewModel(ViewModelModule instance,
      Application application, UserRepository userRepository, IStockRepository iStockRepository,
      TutorialRepository tutorialRepository, SharedPreferencesUtils sharedPreferencesUtils) {
    // Lets callers that already hold the five dependencies build the view model without providers;
    // a null from the module still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIStockViewModel(application, userRepository, iStockRepository, tutorialRepository, sharedPreferencesUtils));
  }
}
