package com.rennelin.di;

import com.rennelin.di.module.AdapterModule;
import com.rennelin.di.module.AdapterModule_ProvideIStockAdapterFactory;
import com.rennelin.di.module.AdapterModule_ProvideNearPlaceAdapterFactory;
import com.rennelin.di.module.AdapterModule_ProvideQuickReplyAdapterFactory;
import com.rennelin.di.module.AdapterModule_ProvideStockKeywordSearchAdapterFactory;
import com.rennelin.di.module.AdapterModule_ProvideStockSearchCategoryAdapterFactory;
import com.rennelin.di.module.AdapterModule_ProvideTypeNearPlaceAdapterFactory;
import com.rennelin.di.module.ApplicationModule;
import com.rennelin.di.module.ApplicationModule_ProvideFirebaseAnalyticsFactory;
import com.rennelin.di.module.MessageModule;
import com.rennelin.di.module.MessageModule_ProvideMessageAdapterFactory;
import com.rennelin.di.module.NotificationModule;
import com.rennelin.di.module.NotificationModule_ProvideNotificationAdapterFactory;
import com.rennelin.di.module.StockModule;
import com.rennelin.di.module.StockModule_ProvideStockNearMeProjectAdapterFactory;
import com.rennelin.dialog.information.UserProfessionalDialogFragment;
import com.rennelin.dialog.information.UserProfessionalDialogFragment_MembersInjector;
import com.rennelin.reuse.edittextinput.EdittextInputFragment;
import com.rennelin.reuse.googlemap.GoogleMapSelectorFragment;
import com.rennelin.reuse.googlemap.GoogleMapSelectorFragment_MembersInjector;
import com.rennelin.reuse.matterport.MatterportFragment;
import com.rennelin.reuse.purchasecoin.PurchaseAgreementDialogFragment;
import com.rennelin.ui.account.TopicAccountFragment;
import com.rennelin.ui.account.TopicAccountFragment_MembersInjector;
import com.rennelin.ui.account.admincontact.AdminContactFragment;
import com.rennelin.ui.account.admincontact.AdminContactFragment_MembersInjector;
import com.rennelin.ui.account.changepassword.ChangePasswordFragment;
import com.rennelin.ui.account.changepassword.ChangePasswordFragment_MembersInjector;
import com.rennelin.ui.account.manualdetail.ManualDetailFragment;
import com.rennelin.ui.account.manualdetail.ManualDetailFragment_MembersInjector;
import com.rennelin.ui.account.profileedit.ProfileEditFragment;
import com.rennelin.ui.account.profileedit.ProfileEditFragment_MembersInjector;
import com.rennelin.ui.account.profilepreview.ProfilePreviewFragment;
import com.rennelin.ui.account.profilepreview.ProfilePreviewFragment_MembersInjector;
import com.rennelin.ui.account.ratings.RatingsAndReviewsFragment;
import com.rennelin.ui.account.ratings.RatingsAndReviewsFragment_MembersInjector;
import com.rennelin.ui.account.setting.TopicSettingFragment;
import com.rennelin.ui.account.setting.TopicSettingFragment_MembersInjector;
import com.rennelin.ui.account.setting.unarchive.UnArchiveChatFragment;
import com.rennelin.ui.account.setting.unarchive.UnArchiveChatFragment_MembersInjector;
import com.rennelin.ui.account.setting.watermark.WatermarkFragment;
import com.rennelin.ui.account.setting.watermark.WatermarkFragment_MembersInjector;
import com.rennelin.ui.boost.bottomsheet.BoostChoiceBottomSheetDialog;
import com.rennelin.ui.boost.bottomsheet.BoostChoiceBottomSheetDialog_MembersInjector;
import com.rennelin.ui.boost.intelligent.BoostIntelligentFragment;
import com.rennelin.ui.boost.intelligent.BoostIntelligentFragment_MembersInjector;
import com.rennelin.ui.boost.intelligent.recent.BoostIntelligentRecentFragment;
import com.rennelin.ui.boost.preview.BoostPreviewSummaryFragment;
import com.rennelin.ui.boost.preview.BoostPreviewSummaryFragment_MembersInjector;
import com.rennelin.ui.boost.schedule.BoostScheduleFragment;
import com.rennelin.ui.boost.schedule.BoostScheduleFragment_MembersInjector;
import com.rennelin.ui.boost.summary.BoostSummaryFragment;
import com.rennelin.ui.boost.summary.BoostSummaryFragment_MembersInjector;
import com.rennelin.ui.filter.FilterDialogFragment;
import com.rennelin.ui.filter.FilterDialogFragment_MembersInjector;
import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel;
import com.rennelin.ui.greetingandquickreply.quickreply.QuickReplyEditFragment;
import com.rennelin.ui.greetingandquickreply.quickreply.QuickReplyEditFragment_MembersInjector;
import com.rennelin.ui.greetingandquickreply.quickreply.QuickReplySettingFragment;
import com.rennelin.ui.greetingandquickreply.quickreply.QuickReplySettingFragment_MembersInjector;
import com.rennelin.ui.istockdetail.nearplace.StockNearPlaceFragment;
import com.rennelin.ui.istockdetail.nearplace.StockNearPlaceFragment_MembersInjector;
import com.rennelin.ui.location.project.ProjectListFragment;
import com.rennelin.ui.location.project.ProjectListFragment_MembersInjector;
import com.rennelin.ui.location.zone.ZoneListFragment;
import com.rennelin.ui.location.zone.ZoneListFragment_MembersInjector;
import com.rennelin.ui.messagefeed_multiselect.MultiSelectionFragment;
import com.rennelin.ui.messagefeed_multiselect.MultiSelectionFragment_MembersInjector;
import com.rennelin.ui.mystock_v2.MyStockNewViewModel;
import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostViewModel;
import com.rennelin.ui.mystocksearch_v2.MyStockSearchMyPostViewModel;
import com.rennelin.ui.payment.toctop.Purchase2C2PFragment;
import com.rennelin.ui.payment.toctop.Purchase2C2PFragment_MembersInjector;
import com.rennelin.ui.saleatcost.SaleAtCostFragment;
import com.rennelin.ui.saleatcost.SaleAtCostFragment_MembersInjector;
import com.rennelin.ui.saleatcost.tab.SaleAtCostTabReadyFragment;
import com.rennelin.ui.saleatcost.tab.SaleAtCostTabReadyFragment_MembersInjector;
import com.rennelin.ui.saleatcost.tab.SaleAtCostTabSellDownFragment;
import com.rennelin.ui.saleatcost.tab.SaleAtCostTabSellDownFragment_MembersInjector;
import com.rennelin.ui.stockpropertynearme.StockPropertyNearMeFragment;
import com.rennelin.ui.stockpropertynearme.StockPropertyNearMeFragment_MembersInjector;
import com.rennelin.ui.stockpropertynearme.project.StockPropertyNearMeProjectFragment;
import com.rennelin.ui.stockpropertynearme.project.StockPropertyNearMeProjectFragment_MembersInjector;
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabPostFragment;
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabPostFragment_MembersInjector;
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabProjectFragment;
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabProjectFragment_MembersInjector;
import com.rennelin.ui.stocksearch.StockKeywordSearchFragment;
import com.rennelin.ui.stocksearch.StockKeywordSearchFragment_MembersInjector;
import com.rennelin.ui.topicdetail.TopicDetailFragment;
import com.rennelin.ui.topicdetail.TopicDetailFragment_MembersInjector;
import com.rennelin.ui.topicgroup.selectgroup.TopicGroupSelectFragment;
import com.rennelin.ui.topicgroup.selectgroup.TopicGroupSelectFragment_MembersInjector;
import com.rennelin.ui.topicnearby.TopicNearByFragment;
import com.rennelin.ui.topicnearby.TopicNearByFragment_MembersInjector;
import com.rennelin.ui.topictalkdetail.TopicTalkDetailViewModel;
import com.rennelin.ui.verify.confirmotp.ConfirmOTPFragment;
import com.rennelin.ui.verify.confirmotp.ConfirmOTPFragment_MembersInjector;
import com.rennelin.ui.verify.email.VerifyEmailFragment;
import com.rennelin.ui.verify.email.VerifyEmailFragment_MembersInjector;
import com.rennelin.ui.verify.phone.VerifyPhoneFragment;
import com.rennelin.ui.verify.phone.VerifyPhoneFragment_MembersInjector;

import javax.inject.Provider;

/*
 * The private ApplicationComponentsImpl nested class wires fragments and dialogs
 * to their view models and adapters by calling the generated members injectors.
 */
public final class DaggerApplicationComponents {

    /**
     * Implements ApplicationComponents. Each injectX method hands one fragment or dialog to its
     * generated members injector and returns that same instance, so a caller can inject and use
     * the result in one expression. The modules are kept as fields because the adapter and
     * analytics factories take a module as an argument on every call.
     */
    private static final class ApplicationComponentsImpl implements ApplicationComponents {
        private final ApplicationModule applicationModule;

        /**
         * Only the near-me project tab takes its adapter from this module. Every other adapter
         * here comes from adapterModule, messageModule or notificationModule.
         */
        private final StockModule stockModule;

        private final AdapterModule adapterModule;

        private final MessageModule messageModule;

        private final NotificationModule notificationModule;

        /**
         * This is the only view model reached through a Provider. Both quick reply fragments call
         * get() on it, so whether they share one MessageSettingViewModel depends on how this
         * provider is built. It must be assigned before either of those inject methods runs, or
         * get() throws NullPointerException.
         */
        private Provider<MessageSettingViewModel> provideMessageSettingViewModelProvider;

        /**
         * The dialog gets its view model from myStockMyPostViewModel(), the same method that feeds
         * TopicDetailFragment its MyStockV2 view model, so a change to that method reaches both.
         */
        private BoostChoiceBottomSheetDialog injectBoostChoiceBottomSheetDialog(BoostChoiceBottomSheetDialog instance) {
            BoostChoiceBottomSheetDialog_MembersInjector.injectViewModel(instance, myStockMyPostViewModel());
            return instance;
        }

        private BoostPreviewSummaryFragment injectBoostPreviewSummaryFragment(BoostPreviewSummaryFragment instance) {
            BoostPreviewSummaryFragment_MembersInjector.injectViewModel(instance, boostPreviewSummaryViewModel());
            return instance;
        }

        private GoogleMapSelectorFragment injectGoogleMapSelectorFragment(GoogleMapSelectorFragment instance) {
            GoogleMapSelectorFragment_MembersInjector.injectGoogleMapViewModel(instance, googleMapViewModel());
            return instance;
        }

        /**
         * Sets two members, the message setting view model and the quick reply adapter. The
         * adapter comes straight from the module factory with no caching here, so every injection
         * asks the factory again.
         */
        private QuickReplySettingFragment injectQuickReplySettingFragment(QuickReplySettingFragment instance) {
            QuickReplySettingFragment_MembersInjector.injectMessageSettingViewModel(instance, provideMessageSettingViewModelProvider.get());
            QuickReplySettingFragment_MembersInjector.injectQuickReplyAdapter(instance, AdapterModule_ProvideQuickReplyAdapterFactory.provideQuickReplyAdapter(adapterModule));
            return instance;
        }

        /**
         * Receives only the view model and no adapter. It draws from the same provider as
         * QuickReplySettingFragment.
         */
        private QuickReplyEditFragment injectQuickReplyEditFragment(QuickReplyEditFragment instance) {
            QuickReplyEditFragment_MembersInjector.injectMessageSettingViewModel(instance, provideMessageSettingViewModelProvider.get());
            return instance;
        }

        private ManualDetailFragment injectManualDetailFragment(ManualDetailFragment instance) {
            ManualDetailFragment_MembersInjector.injectManualDetailViewModel(instance, manualDetailViewModel());
            return instance;
        }

        /**
         * Sets four members: a message view model and a notification view model, plus one adapter
         * for each feed. The two adapters come from different modules, so a change to one module's
         * factory affects only its own feed.
         */
        private MultiSelectionFragment injectMultiSelectionFragment(MultiSelectionFragment instance) {
            MultiSelectionFragment_MembersInjector.injectViewModelMessage(instance, messageFeedViewModel());
            MultiSelectionFragment_MembersInjector.injectFeedMessageAdapter(instance, MessageModule_ProvideMessageAdapterFactory.provideMessageAdapter(messageModule));
            MultiSelectionFragment_MembersInjector.injectFeedNotificationAdapter(instance, NotificationModule_ProvideNotificationAdapterFactory.provideNotificationAdapter(notificationModule));
            MultiSelectionFragment_MembersInjector.injectViewmodelNotification(instance, notificationFeedViewModel());
            return instance;
        }

        /**
         * Uses the same message view model and adapter sources as MultiSelectionFragment, without
         * the notification pair.
         */
        private UnArchiveChatFragment injectUnArchiveChatFragment(UnArchiveChatFragment instance) {
            UnArchiveChatFragment_MembersInjector.injectViewModelMessage(instance, messageFeedViewModel());
            UnArchiveChatFragment_MembersInjector.injectFeedMessageAdapter(instance, MessageModule_ProvideMessageAdapterFactory.provideMessageAdapter(messageModule));
            return instance;
        }

        /**
         * Takes two adapters from adapterModule, one for places and one for place types, plus its
         * view model.
         */
        private StockNearPlaceFragment injectStockNearPlaceFragment(StockNearPlaceFragment instance) {
            StockNearPlaceFragment_MembersInjector.injectNearPlaceAdapter(instance, AdapterModule_ProvideNearPlaceAdapterFactory.provideNearPlaceAdapter(adapterModule));
            StockNearPlaceFragment_MembersInjector.injectTypeNearPlaceAdapter(instance, AdapterModule_ProvideTypeNearPlaceAdapterFactory.provideTypeNearPlaceAdapter(adapterModule));
            StockNearPlaceFragment_MembersInjector.injectStockNearPlaceViewModel(instance, stockNearPlaceViewModel());
            return instance;
        }

        private Purchase2C2PFragment injectPurchase2C2PFragment(Purchase2C2PFragment instance) {
            Purchase2C2PFragment_MembersInjector.injectViewModel(instance, purchase2C2PViewModel());
            return instance;
        }

        private StockPropertyNearMeFragment injectStockPropertyNearMeFragment(StockPropertyNearMeFragment instance) {
            StockPropertyNearMeFragment_MembersInjector.injectViewModel(instance, stockPropertyNearMeViewModel());
            return instance;
        }

        /**
         * The IStock adapter factory also supplies StockPropertyNearMeProjectFragment and both
         * sale-at-cost tabs, so a change to that factory reaches all four.
         */
        private StockPropertyNearMeTabPostFragment injectStockPropertyNearMeTabPostFragment(StockPropertyNearMeTabPostFragment instance) {
            StockPropertyNearMeTabPostFragment_MembersInjector.injectAdapter(instance, AdapterModule_ProvideIStockAdapterFactory.provideIStockAdapter(adapterModule));
            StockPropertyNearMeTabPostFragment_MembersInjector.injectViewmodel(instance, stockPropertyNearMeTabPostViewModel());
            return instance;
        }

        private StockPropertyNearMeTabProjectFragment injectStockPropertyNearMeTabProjectFragment(StockPropertyNearMeTabProjectFragment instance) {
            StockPropertyNearMeTabProjectFragment_MembersInjector.injectProjectAdapter(instance, StockModule_ProvideStockNearMeProjectAdapterFactory.provideStockNearMeProjectAdapter(stockModule));
            StockPropertyNearMeTabProjectFragment_MembersInjector.injectViewModel(instance, stockPropertyNearMeTabProjectViewModel());
            return instance;
        }

        /**
         * Uses the same adapter factory and the same view model method as the post tab above, so
         * changes to stockPropertyNearMeTabPostViewModel() affect both fragments.
         */
        private StockPropertyNearMeProjectFragment injectStockPropertyNearMeProjectFragment(StockPropertyNearMeProjectFragment instance) {
            StockPropertyNearMeProjectFragment_MembersInjector.injectStockAdapter(instance, AdapterModule_ProvideIStockAdapterFactory.provideIStockAdapter(adapterModule));
            StockPropertyNearMeProjectFragment_MembersInjector.injectViewmodel(instance, stockPropertyNearMeTabPostViewModel());
            return instance;
        }

        /**
         * Takes two adapters from adapterModule, one for keyword results and one for categories,
         * plus its view model.
         */
        private StockKeywordSearchFragment injectStockKeywordSearchFragment(StockKeywordSearchFragment instance) {
            StockKeywordSearchFragment_MembersInjector.injectSearchAdapter(instance, AdapterModule_ProvideStockKeywordSearchAdapterFactory.provideStockKeywordSearchAdapter(adapterModule));
            StockKeywordSearchFragment_MembersInjector.injectCategoryAdapter(instance, AdapterModule_ProvideStockSearchCategoryAdapterFactory.provideStockSearchCategoryAdapter(adapterModule));
            StockKeywordSearchFragment_MembersInjector.injectViewModel(instance, stockKeywordSearchViewModel());
            return instance;
        }

        private SaleAtCostFragment injectSaleAtCostFragment(SaleAtCostFragment instance) {
            SaleAtCostFragment_MembersInjector.injectViewModel(instance, saleAtCostViewModel());
            return instance;
        }

        private SaleAtCostTabReadyFragment injectSaleAtCostTabReadyFragment(SaleAtCostTabReadyFragment instance) {
            SaleAtCostTabReadyFragment_MembersInjector.injectAdapter(instance, AdapterModule_ProvideIStockAdapterFactory.provideIStockAdapter(adapterModule));
            SaleAtCostTabReadyFragment_MembersInjector.injectViewmodel(instance, saleAtCostTabReadyViewModel());
            return instance;
        }

        private SaleAtCostTabSellDownFragment injectSaleAtCostTabSellDownFragment(SaleAtCostTabSellDownFragment instance) {
            SaleAtCostTabSellDownFragment_MembersInjector.injectAdapter(instance, AdapterModule_ProvideIStockAdapterFactory.provideIStockAdapter(adapterModule));
            SaleAtCostTabSellDownFragment_MembersInjector.injectViewmodel(instance, saleAtCostTabSellDownViewModel());
            return instance;
        }

        private UserProfessionalDialogFragment injectUserProfessionalDialogFragment(UserProfessionalDialogFragment instance) {
            UserProfessionalDialogFragment_MembersInjector.injectViewModel(instance, imageDialogViewModel());
            return instance;
        }

        private FilterDialogFragment injectFilterDialogFragment(FilterDialogFragment instance) {
            FilterDialogFragment_MembersInjector.injectViewModel(instance, topicFilterViewModel());
            return instance;
        }

        /**
         * Takes three view models. myStockMyPostViewModel() is also used by
         * BoostChoiceBottomSheetDialog, and myStockDetailViewModel() is used only here.
         */
        private TopicDetailFragment injectTopicDetailFragment(TopicDetailFragment instance) {
            TopicDetailFragment_MembersInjector.injectViewModel(instance, topicDetailViewModel());
            TopicDetailFragment_MembersInjector.injectMyStockViewModel(instance, myStockDetailViewModel());
            TopicDetailFragment_MembersInjector.injectMyStockV2ViewModel(instance, myStockMyPostViewModel());
            return instance;
        }

        private TopicNearByFragment injectTopicNearByFragment(TopicNearByFragment instance) {
            TopicNearByFragment_MembersInjector.injectViewModel(instance, topicNearByViewModel());
            return instance;
        }

        private TopicGroupSelectFragment injectTopicGroupSelectFragment(TopicGroupSelectFragment instance) {
            TopicGroupSelectFragment_MembersInjector.injectGroupViewModel(instance, myStockGroupViewModel());
            return instance;
        }

        private ProjectListFragment injectProjectListFragment(ProjectListFragment instance) {
            ProjectListFragment_MembersInjector.injectViewModel(instance, projectListViewModel());
            return instance;
        }

        private ZoneListFragment injectZoneListFragment(ZoneListFragment instance) {
            ZoneListFragment_MembersInjector.injectViewModel(instance, zoneListViewModel());
            return instance;
        }

        private VerifyPhoneFragment injectVerifyPhoneFragment(VerifyPhoneFragment instance) {
            VerifyPhoneFragment_MembersInjector.injectViewModel(instance, verifyPhoneViewModel());
            return instance;
        }

        /**
         * Besides its own view model, this fragment takes verifyPhoneViewModel(), which
         * VerifyPhoneFragment and ProfileEditFragment also call. Each inject calls the method
         * afresh, so whether these fragments see one instance is decided by that method.
         */
        private ConfirmOTPFragment injectConfirmOTPFragment(ConfirmOTPFragment instance) {
            ConfirmOTPFragment_MembersInjector.injectViewModel(instance, confirmOTPViewModel());
            ConfirmOTPFragment_MembersInjector.injectVerifyPhoneViewModel(instance, verifyPhoneViewModel());
            return instance;
        }

        private VerifyEmailFragment injectVerifyEmailFragment(VerifyEmailFragment instance) {
            VerifyEmailFragment_MembersInjector.injectViewModel(instance, verifyEmailViewModel());
            return instance;
        }

        /**
         * FirebaseAnalytics comes from applicationModule through its factory on every injection.
         */
        private TopicAccountFragment injectTopicAccountFragment(TopicAccountFragment instance) {
            TopicAccountFragment_MembersInjector.injectViewModel(instance, topicAccountViewModel());
            TopicAccountFragment_MembersInjector.injectFirebaseAnalytics(instance, ApplicationModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(applicationModule));
            return instance;
        }

        private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
            ChangePasswordFragment_MembersInjector.injectViewModel(instance, changePasswordViewModel());
            return instance;
        }

        /**
         * Sets four members. permissionUtils() is used by no other fragment here, and
         * profileViewModel() is shared with ProfilePreviewFragment.
         */
        private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
            ProfileEditFragment_MembersInjector.injectViewModel(instance, profileEditViewModel());
            ProfileEditFragment_MembersInjector.injectPermissionUtils(instance, permissionUtils());
            ProfileEditFragment_MembersInjector.injectProfileViewModel(instance, profileViewModel());
            ProfileEditFragment_MembersInjector.injectVerifyPhoneViewModel(instance, verifyPhoneViewModel());
            return instance;
        }

        private ProfilePreviewFragment injectProfilePreviewFragment(ProfilePreviewFragment instance) {
            ProfilePreviewFragment_MembersInjector.injectViewModel(instance, profilePreviewViewModel());
            ProfilePreviewFragment_MembersInjector.injectProfileViewModel(instance, profileViewModel());
            return instance;
        }

        private TopicSettingFragment injectTopicSettingFragment(TopicSettingFragment instance) {
            TopicSettingFragment_MembersInjector.injectViewModel(instance, topicSettingViewModel());
            return instance;
        }

        private WatermarkFragment injectWatermarkFragment(WatermarkFragment instance) {
            WatermarkFragment_MembersInjector.injectViewModel(instance, watermarkViewModel());
            return instance;
        }

        private RatingsAndReviewsFragment injectRatingsAndReviewsFragment(RatingsAndReviewsFragment instance) {
            RatingsAndReviewsFragment_MembersInjector.injectViewModel(instance, ratingsAndReviewsViewModel());
            return instance;
        }

        private AdminContactFragment injectAdminContactFragment(AdminContactFragment instance) {
            AdminContactFragment_MembersInjector.injectViewModel(instance, adminContactViewModel());
            return instance;
        }

        private BoostIntelligentFragment injectBoostIntelligentFragment(BoostIntelligentFragment instance) {
            BoostIntelligentFragment_MembersInjector.injectViewModel(instance, boostIntelligentViewModel());
            return instance;
        }

        private BoostScheduleFragment injectBoostScheduleFragment(BoostScheduleFragment instance) {
            BoostScheduleFragment_MembersInjector.injectViewModel(instance, boostScheduleViewModel());
            return instance;
        }

        private BoostSummaryFragment injectBoostSummaryFragment(BoostSummaryFragment instance) {
            BoostSummaryFragment_MembersInjector.injectViewModel(instance, boostSummaryViewModel());
            return instance;
        }

        /**
         * This override and the ones after it have empty bodies. Calling them sets nothing on the
         * argument, so any member of these types that expects injection keeps whatever value it
         * already holds.
         */
        @Override
        public void inject(final EdittextInputFragment fragment) {
        }

        @Override
        public void inject(MatterportFragment fragment) {
        }

        @Override
        public void inject(final PurchaseAgreementDialogFragment fragment) {
        }

        /**
         * This override and the three view model overrides below it take a view model rather than
         * a fragment. Like the surrounding overrides, they leave the argument unchanged.
         */
        @Override
        public void inject(TopicTalkDetailViewModel topicTalkDetailViewModel) {
        }

        @Override
        public void inject(MyStockNewViewModel myStockNewViewModel) {
        }

        @Override
        public void inject(BoostIntelligentRecentFragment fragment) {
        }

        @Override
        public void inject(MyStockMyPostViewModel myStockMyPostViewModel) {
        }

        @Override
        public void inject(MyStockSearchMyPostViewModel myStockSearchMyPostViewModel) {
        }
    }
}
