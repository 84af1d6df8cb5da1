/*
 * Wires five values into a SplashActivity. Five providers are held from construction, and
 * injectMembers pulls one value from each. It writes the three inherited fields through
 * BaseLifeCycleActivity_MembersInjector's static setters, then sets the login and splash view
 * models itself. Only the two SplashActivity fields have setters in this class.
 */
package com.rennelin.ui.splash;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.base.BaseLifeCycleActivity_MembersInjector;
import com.rennelin.base.BaseLifeCycleViewModel;
import com.rennelin.base.SocketViewModel;
import com.rennelin.ui.login.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 5 fields of a SplashActivity built elsewhere, in the order listed in injectMembers; they
 * stay unset until it runs. The first 3 belong to BaseLifeCycleActivity and go through its
 * injector.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SocketViewModel> socketViewModelProvider;

  private final Provider<BaseLifeCycleViewModel> baseLifeCycleViewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<SplashViewModel> viewmodelProvider;

  /**
   * Each argument goes to the field of the same name. Keep create's parameter order in step with
   * this one.
   */
  public SplashActivity_MembersInjector(Provider<SocketViewModel> socketViewModelProvider,
      Provider<BaseLifeCycleViewModel> baseLifeCycleViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<SplashViewModel> viewmodelProvider) {
    this.socketViewModelProvider = socketViewModelProvider;
    this.baseLifeCycleViewModelProvider = baseLifeCycleViewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.loginViewModelProvider = loginViewModelProvider;
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SocketViewModel> socketViewModelProvider,
      Provider<BaseLifeCycleViewModel> baseLifeCycleViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<SplashViewModel> viewmodelProvider) {
    return new SplashActivity_MembersInjector(socketViewModelProvider,
        baseLifeCycleViewModelProvider, firebaseAnalyticsProvider, loginViewModelProvider,
        viewmodelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Handing the activity to the base class's injector works because SplashActivity is accepted
    // where that injector's setters take their instance. The base fields are therefore set before
    // loginViewModel and viewmodel.
    BaseLifeCycleActivity_MembersInjector.injectSocketViewModel(instance,
        socketViewModelProvider.get());
    BaseLifeCycleActivity_MembersInjector.injectBaseLifeCycleViewModel(instance,
        baseLifeCycleViewModelProvider.get());
    BaseLifeCycleActivity_MembersInjector.injectFirebaseAnalytics(instance,
        firebaseAnalyticsProvider.get());
    // A throw from any get() above leaves this field and later ones unset, while the fields
    // already written keep their values.
    injectLoginViewModel(instance, loginViewModelProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
  }

  public static void injectLoginViewModel(SplashActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }

  public static void injectViewmodel(SplashActivity instance, SplashViewModel viewmodel) {
    // This is a plain field write with no null check; the field gets whatever the provider
    // returned.
    instance.viewmodel = viewmodel;
  }
}
