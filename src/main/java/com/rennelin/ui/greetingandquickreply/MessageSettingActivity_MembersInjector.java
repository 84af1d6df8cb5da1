/*
 * Fills four fields in one pass. injectMembers first sets the socket, lifecycle and analytics
 * fields by calling the static setters of BaseLifeCycleActivity_MembersInjector, then sets
 * messageSettingViewModel with its own setter. Only the last field is written in this class, so
 * changes to how the first three are stored belong in that other injector.
 */
package com.rennelin.ui.greetingandquickreply;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.base.BaseLifeCycleActivity_MembersInjector;
import com.rennelin.base.BaseLifeCycleViewModel;
import com.rennelin.base.SocketViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 4 fields of a MessageSettingActivity built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs. The first 3 belong to BaseLifeCycleActivity and go through its
 * injector.
 */
public final class MessageSettingActivity_MembersInjector implements MembersInjector<MessageSettingActivity> {
  /**
   * Read first in injectMembers; its value goes to the base activity's socket view model.
   */
  private final Provider<SocketViewModel> socketViewModelProvider;

  private final Provider<BaseLifeCycleViewModel> baseLifeCycleViewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * The only provider whose value this class writes itself.
   */
  private final Provider<MessageSettingViewModel> messageSettingViewModelProvider;

  public MessageSettingActivity_MembersInjector(Provider<SocketViewModel> socketViewModelProvider,
      Provider<BaseLifeCycleViewModel> baseLifeCycleViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MessageSettingViewModel> messageSettingViewModelProvider) {
    this.socketViewModelProvider = socketViewModelProvider;
    this.baseLifeCycleViewModelProvider = baseLifeCycleViewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.messageSettingViewModelProvider = messageSettingViewModelProvider;
  }

  /**
   * Takes the same argument order as the constructor. The four providers have different types, so
   * a swapped pair would not compile.
   */
  public static MembersInjector<MessageSettingActivity> create(
      Provider<SocketViewModel> socketViewModelProvider,
      Provider<BaseLifeCycleViewModel> baseLifeCycleViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MessageSettingViewModel> messageSettingViewModelProvider) {
    return new MessageSettingActivity_MembersInjector(socketViewModelProvider,
        baseLifeCycleViewModelProvider, firebaseAnalyticsProvider, messageSettingViewModelProvider);
  }

  @Override
  public void injectMembers(MessageSettingActivity instance) {
    // Base fields go first and the subclass field last. Each get() runs just before its write, so
    // if one throws, the earlier fields are already set and the later ones keep their old values.
    BaseLifeCycleActivity_MembersInjector.injectSocketViewModel(instance,
        socketViewModelProvider.get());
    BaseLifeCycleActivity_MembersInjector.injectBaseLifeCycleViewModel(instance,
        baseLifeCycleViewModelProvider.get());
    BaseLifeCycleActivity_MembersInjector.injectFirebaseAnalytics(instance,
        firebaseAnalyticsProvider.get());
    injectMessageSettingViewModel(instance, messageSettingViewModelProvider.get());
  }

  public static void injectMessageSettingViewModel(MessageSettingActivity instance,
      MessageSettingViewModel messageSettingViewModel) {
    // Writes the subclass field directly, with no null check.
    instance.messageSettingViewModel = messageSettingViewModel;
  }
}
