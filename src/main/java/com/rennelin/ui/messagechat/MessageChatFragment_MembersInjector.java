/*
 * Supplies a MessageChatFragment with nine collaborators: four adapters, three view models, a
 * FirebaseAnalytics instance and a PermissionUtils. Each provider is captured once by the
 * constructor or by create, which only forwards its arguments. injectMembers then pulls one value
 * from each, in the order written, and hands it to a static setter that assigns one field. The
 * setters can be called alone to set a single field, for example on a fragment built by hand.
 */
package com.rennelin.ui.messagechat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel;
import com.rennelin.ui.greetingandquickreply.quickreply.QuickReplyAdapter;
import com.rennelin.ui.istockdetail.recyclerview.IStockDetailAutoMessageAdapter;
import com.rennelin.ui.messagechat.recyclerview.MessageChatAdaper;
import com.rennelin.ui.messagechat.recyclerview.StickerChatAdapter;
import com.rennelin.ui.topicdetail.TopicDetailViewModel;
import com.rennelin.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets 9 fields of a MessageChatFragment built elsewhere, in the order listed in injectMembers;
 * they stay unset until it runs.
 */
public final class MessageChatFragment_MembersInjector implements MembersInjector<MessageChatFragment> {
  /**
   * Named adapterProvider but typed to MessageChatAdaper; the matching fragment field is plain
   * adapter.
   */
  private final Provider<MessageChatAdaper> adapterProvider;

  /**
   * Two similar names: viewmodel holds the fragment's own MessageChatViewModel, while
   * viewModelTopicDetail below holds a TopicDetailViewModel.
   */
  private final Provider<MessageChatViewModel> viewmodelProvider;

  private final Provider<TopicDetailViewModel> viewModelTopicDetailProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<IStockDetailAutoMessageAdapter> autoMessageAdapterProvider;

  private final Provider<MessageSettingViewModel> messageSettingViewModelProvider;

  private final Provider<QuickReplyAdapter> quickReplyAdapterProvider;

  /**
   * Field and setter use the stick prefix for a StickerChatAdapter; the fragment field is
   * stickChatAdapter.
   */
  private final Provider<StickerChatAdapter> stickChatAdapterProvider;

  /**
   * The nine providers come in a fixed order, and create takes the same order. Every provider type
   * here differs from the others, so passing two of them in swapped positions fails to compile
   * rather than filling the wrong field.
   */
  public MessageChatFragment_MembersInjector(Provider<MessageChatAdaper> adapterProvider,
      Provider<MessageChatViewModel> viewmodelProvider,
      Provider<TopicDetailViewModel> viewModelTopicDetailProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<IStockDetailAutoMessageAdapter> autoMessageAdapterProvider,
      Provider<MessageSettingViewModel> messageSettingViewModelProvider,
      Provider<QuickReplyAdapter> quickReplyAdapterProvider,
      Provider<StickerChatAdapter> stickChatAdapterProvider) {
    this.adapterProvider = adapterProvider;
    this.viewmodelProvider = viewmodelProvider;
    this.viewModelTopicDetailProvider = viewModelTopicDetailProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.autoMessageAdapterProvider = autoMessageAdapterProvider;
    this.messageSettingViewModelProvider = messageSettingViewModelProvider;
    this.quickReplyAdapterProvider = quickReplyAdapterProvider;
    this.stickChatAdapterProvider = stickChatAdapterProvider;
  }

  public static MembersInjector<MessageChatFragment> create(
      Provider<MessageChatAdaper> adapterProvider, Provider<MessageChatViewModel> viewmodelProvider,
      Provider<TopicDetailViewModel> viewModelTopicDetailProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<IStockDetailAutoMessageAdapter> autoMessageAdapterProvider,
      Provider<MessageSettingViewModel> messageSettingViewModelProvider,
      Provider<QuickReplyAdapter> quickReplyAdapterProvider,
      Provider<StickerChatAdapter> stickChatAdapterProvider) {
    return new MessageChatFragment_MembersInjector(adapterProvider, viewmodelProvider,
        viewModelTopicDetailProvider, firebaseAnalyticsProvider, permissionUtilsProvider,
        autoMessageAdapterProvider, messageSettingViewModelProvider, quickReplyAdapterProvider,
        stickChatAdapterProvider);
  }

  @Override
  public void injectMembers(MessageChatFragment instance) {
    // Nine get() calls run in sequence. If one throws, for instance the fourth while the analytics
    // instance is obtained, the three fields above it are already set and the five after it stay
    // as they were.
    injectAdapter(instance, adapterProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
    injectViewModelTopicDetail(instance, viewModelTopicDetailProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectAutoMessageAdapter(instance, autoMessageAdapterProvider.get());
    injectMessageSettingViewModel(instance, messageSettingViewModelProvider.get());
    injectQuickReplyAdapter(instance, quickReplyAdapterProvider.get());
    // Last in order, so if every earlier get() succeeded, a failure here leaves only this field
    // unchanged.
    injectStickChatAdapter(instance, stickChatAdapterProvider.get());
  }

  /**
   * Each setter writes without a null check, so a null argument is stored as given.
   */
  public static void injectAdapter(MessageChatFragment instance, MessageChatAdaper adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewmodel(MessageChatFragment instance, MessageChatViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectViewModelTopicDetail(MessageChatFragment instance,
      TopicDetailViewModel viewModelTopicDetail) {
    instance.viewModelTopicDetail = viewModelTopicDetail;
  }

  public static void injectFirebaseAnalytics(MessageChatFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    // The analytics instance is kept as passed; this class neither creates nor configures it.
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectPermissionUtils(MessageChatFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectAutoMessageAdapter(MessageChatFragment instance,
      IStockDetailAutoMessageAdapter autoMessageAdapter) {
    instance.autoMessageAdapter = autoMessageAdapter;
  }

  public static void injectMessageSettingViewModel(MessageChatFragment instance,
      MessageSettingViewModel messageSettingViewModel) {
    instance.messageSettingViewModel = messageSettingViewModel;
  }

  public static void injectQuickReplyAdapter(MessageChatFragment instance,
      QuickReplyAdapter quickReplyAdapter) {
    instance.quickReplyAdapter = quickReplyAdapter;
  }

  public static void injectStickChatAdapter(MessageChatFragment instance,
      StickerChatAdapter stickChatAdapter) {
    instance.stickChatAdapter = stickChatAdapter;
  }
}
