/*
 * Keeps one provider per injected field and, on injectMembers, asks each provider for a value and
 * writes it into the given TabActivity. The three base-class fields go through the static setters
 * of BaseLifeCycleActivity_MembersInjector, and TabActivity's own four go through the static
 * inject methods below. A component can also call those static methods one at a time instead of
 * running injectMembers. No state is kept beyond the providers themselves.
 */
package com.rennelin.ui.tab;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.base.BaseLifeCycleActivity_MembersInjector;
import com.rennelin.base.BaseLifeCycleViewModel;
import com.rennelin.base.SocketViewModel;
import com.rennelin.utils.PermissionUtils;
import com.rennelin.viewmodel.ApplicationSettingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the 3 fields of BaseLifeCycleActivity, then the 4 of TabActivity, on a TabActivity built
 * elsewhere, in the order listed in injectMembers; they stay unset until it runs.
 */
public final class TabActivity_MembersInjector implements MembersInjector<TabActivity> {
  /**
   * The injector holds providers, not values, so each injectMembers call takes whatever each
   * provider returns at that moment.
   */
  private final Provider<SocketViewModel> socketViewModelProvider;

  private final Provider<BaseLifeCycleViewModel> baseLifeCycleViewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ViewPagerAdapter> viewPagerAdapterProvider;

  private final Provider<TabViewModel> tabViewModelProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ApplicationSettingViewModel> applicationSettingViewModelProvider;

  /**
   * The parameters are in the same order that injectMembers uses. Every type differs, so the
   * compiler rejects any argument passed in the wrong slot.
   */
  public TabActivity_MembersInjector(Provider<SocketViewModel> socketViewModelProvider,
      Provider<BaseLifeCycleViewModel> baseLifeCycleViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ViewPagerAdapter> viewPagerAdapterProvider,
      Provider<TabViewModel> tabViewModelProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ApplicationSettingViewModel> applicationSettingViewModelProvider) {
    this.socketViewModelProvider = socketViewModelProvider;
    this.baseLifeCycleViewModelProvider = baseLifeCycleViewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.viewPagerAdapterProvider = viewPagerAdapterProvider;
    this.tabViewModelProvider = tabViewModelProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.applicationSettingViewModelProvider = applicationSettingViewModelProvider;
  }

  /**
   * Builds the same injector as the constructor, through a static factory taking the same seven
   * providers.
   */
  public static MembersInjector<TabActivity> create(
      Provider<SocketViewModel> socketViewModelProvider,
      Provider<BaseLifeCycleViewModel> baseLifeCycleViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ViewPagerAdapter> viewPagerAdapterProvider,
      Provider<TabViewModel> tabViewModelProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ApplicationSettingViewModel> applicationSettingViewModelProvider) {
    return new TabActivity_MembersInjector(socketViewModelProvider, baseLifeCycleViewModelProvider,
        firebaseAnalyticsProvider, viewPagerAdapterProvider, tabViewModelProvider,
        permissionUtilsProvider, applicationSettingViewModelProvider);
  }

  /**
   * This must run before the activity reads any of these fields: TabActivity.onCreate uses
   * tabViewModel and viewPagerAdapter right after its inject call. Reading a field first throws,
   * because each is a Kotlin lateinit property.
   */
  @Override
  public void injectMembers(TabActivity instance) {
    // Each get() happens inside injectMembers, so a provider that fails leaves the fields that
    // come after it unset.
    BaseLifeCycleActivity_MembersInjector.injectSocketViewModel(instance, socketViewModelProvider.get());
    BaseLifeCycleActivity_MembersInjector.injectBaseLifeCycleViewModel(instance, baseLifeCycleViewModelProvider.get());
    BaseLifeCycleActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectViewPagerAdapter(instance, viewPagerAdapterProvider.get());
    injectTabViewModel(instance, tabViewModelProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectApplicationSettingViewModel(instance, applicationSettingViewModelProvider.get());
  }

  public static void injectViewPagerAdapter(TabActivity instance,
      ViewPagerAdapter viewPagerAdapter) {
    instance.viewPagerAdapter = viewPagerAdapter;
  }

  public static void injectTabViewModel(TabActivity instance, TabViewModel tabViewModel) {
    instance.tabViewModel = tabViewModel;
  }

  public static void injectPermissionUtils(TabActivity instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectApplicationSettingViewModel(TabActivity instance,
      ApplicationSettingViewModel applicationSettingViewModel) {
    instance.applicationSettingViewModel = applicationSettingViewModel;
  }
}
