/*
 * Declares the application-wide Dagger component that combines every listed module into one object
 * graph and injects dependencies into activities, fragments, dialogs, a notification service and
 * several view models. Dagger generates the implementation at compile time. Each inject overload
 * fills the @Inject members of the object passed in, while application() returns the Application
 * binding directly. Scoped bindings are cached per component instance, so the component must be
 * built once and shared. A target must call its inject overload before reading any injected
 * member, and each new injectable screen needs its own overload here.
 */
package com.rennelin.di

import android.app.Application

import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.di.module.AccountModule
import com.rennelin.di.module.AdapterModule
import com.rennelin.di.module.ApplicationModule
import com.rennelin.di.module.ArticleModule
import com.rennelin.di.module.AutoBoostModlue
import com.rennelin.di.module.GroupModule
import com.rennelin.di.module.HomeMudule
import com.rennelin.di.module.IStockModule
import com.rennelin.di.module.LocationModule
import com.rennelin.di.module.MessageModule
import com.rennelin.di.module.MyStockModule
import com.rennelin.di.module.NotificationModule
import com.rennelin.di.module.PhotoModule
import com.rennelin.di.module.ProjectModule
import com.rennelin.di.module.RemoteDatasourceModule
import com.rennelin.di.module.RepositoryModule
import com.rennelin.di.module.StockModule
import com.rennelin.di.module.TopicBoostModule
import com.rennelin.di.module.TopicFilterModule
import com.rennelin.di.module.TopicTalkModule
import com.rennelin.di.module.TutorialModule
import com.rennelin.di.module.UserModule
import com.rennelin.di.module.VerifyModule
import com.rennelin.di.module.ViewModelModule
import com.rennelin.di.module.WatermarkModule
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.address.AddressDialog
import com.rennelin.dialog.extendpackage.ExtendPackageDialog
import com.rennelin.dialog.information.ManualInformationDialog
import com.rennelin.dialog.information.UserProfessionalDialogFragment
import com.rennelin.dialog.istock.filterlocationproject.IStockFilterLocationProjectDialog
import com.rennelin.dialog.mystock.boost.BoostResultFragmentDialog
import com.rennelin.dialog.mystock.propertytype.MyStockPropertyTypeDialog
import com.rennelin.dialog.mystock.updateprice.MyStockUpdatePriceFragmentDialog
import com.rennelin.dialog.payment.updateemail.PaymentUpdateEmailFragmentDialog
import com.rennelin.dialog.previewimage.PreviewMultipleImageDialog
import com.rennelin.dialog.previewimage.PreviewMultipleImageWithCaptionDialog
import com.rennelin.dialog.previewimage.PreviewSingleImageDialog
import com.rennelin.dialog.report.ReportDialog
import com.rennelin.dialog.statistic.StatisticGraphFragmentDialog
import com.rennelin.firebase.AppNotificationService
import com.rennelin.reuse.agreement.AgreementDialogFragment
import com.rennelin.reuse.agreement.AgreementFragment
import com.rennelin.reuse.comment.add.CommentFragment
import com.rennelin.reuse.comment.subcomment.SubCommentFragment
import com.rennelin.reuse.edittextinput.EdittextInputFragment
import com.rennelin.reuse.googlemap.GoogleMapSelectorFragment
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorFragment
import com.rennelin.reuse.locationselector.LocationSelectorFragment
import com.rennelin.reuse.matterport.MatterportFragment
import com.rennelin.reuse.projectselector.ProjectSelectorFragment
import com.rennelin.reuse.purchasecoin.PurchaseAgreementDialogFragment
import com.rennelin.reuse.transitselector.TransitSelectorFragment
import com.rennelin.reuse.universityselector.UniversitySelectorFragment
import com.rennelin.ui.account.TopicAccountFragment
import com.rennelin.ui.account.admincontact.AdminContactFragment
import com.rennelin.ui.account.changepassword.ChangePasswordFragment
import com.rennelin.ui.account.manual.ManualFragment
import com.rennelin.ui.account.manualdetail.ManualDetailFragment
import com.rennelin.ui.account.profileedit.ProfileEditFragment
import com.rennelin.ui.account.profilepreview.ProfilePreviewFragment
import com.rennelin.ui.account.ratings.RatingsAndReviewsFragment
import com.rennelin.ui.account.setting.TopicSettingFragment
import com.rennelin.ui.account.setting.unarchive.UnArchiveChatFragment
import com.rennelin.ui.account.setting.watermark.WatermarkFragment
import com.rennelin.ui.account.tax.TaxFragment
import com.rennelin.ui.account.tax.edit.EditTaxFragment
import com.rennelin.ui.acticlesearch.ArticleSearchFragment
import com.rennelin.ui.article.ArticleFragment
import com.rennelin.ui.article.page.ArticlePageFragment
import com.rennelin.ui.articledetail.ArticleDetailFragment
import com.rennelin.ui.boost.bottomsheet.BoostChoiceBottomSheetDialog
import com.rennelin.ui.boost.intelligent.BoostIntelligentFragment
import com.rennelin.ui.boost.intelligent.recent.BoostIntelligentRecentFragment
import com.rennelin.ui.boost.preview.BoostPreviewSummaryFragment
import com.rennelin.ui.boost.schedule.BoostScheduleFragment
import com.rennelin.ui.boost.summary.BoostSummaryFragment
import com.rennelin.ui.credittransaction.CreditTransactionFragment
import com.rennelin.ui.credittransaction.dialog.CreditTransactionExportFragmentDialog
import com.rennelin.ui.filter.FilterDialogFragment
import com.rennelin.ui.forgotpassword.ForgotPasswordFragment
import com.rennelin.ui.greetingandquickreply.MessageSettingActivity
import com.rennelin.ui.greetingandquickreply.MessageSettingFragment
import com.rennelin.ui.greetingandquickreply.greeting.GreetingEditFragment
import com.rennelin.ui.greetingandquickreply.greeting.GreetingSettingFragment
import com.rennelin.ui.greetingandquickreply.quickreply.QuickReplyEditFragment
import com.rennelin.ui.greetingandquickreply.quickreply.QuickReplySettingFragment
import com.rennelin.ui.home.HomeFragment
import com.rennelin.ui.istockdetail.nearplace.StockNearPlaceFragment
import com.rennelin.ui.location.project.ProjectListFragment
import com.rennelin.ui.location.zone.ZoneListFragment
import com.rennelin.ui.login.LoginFragment
import com.rennelin.ui.lookingsearch.LookingSearchFragment
import com.rennelin.ui.messagechat.MessageChatFragment
import com.rennelin.ui.messagefeed.MessageFeedFragment
import com.rennelin.ui.messagefeed_multiselect.MultiSelectionFragment
import com.rennelin.ui.mystock_v2.MyStockNewFragment
import com.rennelin.ui.mystock_v2.MyStockNewViewModel
import com.rennelin.ui.mystock_v2.mypost.MyStockExportFragmentDialog
import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostFragment
import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostViewModel
import com.rennelin.ui.mystock_v2.overview.MyStockOverviewNewFragment
import com.rennelin.ui.mystockcreate.descriptionInput.DescriptionFragment
import com.rennelin.ui.mystockcreate.first.MyStockCreateFirstFragment
import com.rennelin.ui.mystockcreate.photocaption.PhotoCaptionFragment
import com.rennelin.ui.mystockcreate.second.MyStockCreateSecondFragment
import com.rennelin.ui.mystockcreate.template.TemplateFragment
import com.rennelin.ui.mystockcreate.third.MyStockCreateThirdFragment
import com.rennelin.ui.mystockgroup.MyStockGroupCreateFragment
import com.rennelin.ui.mystockgroup.MyStockGroupSelectFragment
import com.rennelin.ui.mystockgroup.MyStockMangeGroupFragment
import com.rennelin.ui.mystockgroup_multiselect.MyStockGroupMultiSelectFragment
import com.rennelin.ui.mystockgroup_multiselect.MyStockViewModel
import com.rennelin.ui.mystockmultiaction_v2.MyStockMultiActionFragment
import com.rennelin.ui.mystocknote.MyStockNoteFragment
import com.rennelin.ui.mystocknotecreate.MyStockNoteCreateDialogFragment
import com.rennelin.ui.mystocksearch_v2.MyStockNewSearchFragment
import com.rennelin.ui.mystocksearch_v2.MyStockSearchMyPostViewModel
import com.rennelin.ui.mystockstatistic.MyStockStatisticFragment
import com.rennelin.ui.notificationfeed.NotificationFeedFragment
import com.rennelin.ui.offermentionmatch.OfferMentionMatchCommentFragment
import com.rennelin.ui.offermentionmatch.offered.OfferedMentionMatchFragment
import com.rennelin.ui.payment.addcard.AddCreditCardFragment
import com.rennelin.ui.payment.confirmpayment.ConfirmPaymentFragment
import com.rennelin.ui.payment.selectcard.SelectCardFragment
import com.rennelin.ui.payment.selectmethod.PaymentSelectMethodFragment
import com.rennelin.ui.payment.toctop.Purchase2C2PFragment
import com.rennelin.ui.purchasecoin.PurchaseCoinFragment
import com.rennelin.ui.register.RegisterFragment
import com.rennelin.ui.saleatcost.SaleAtCostFragment
import com.rennelin.ui.saleatcost.tab.SaleAtCostTabReadyFragment
import com.rennelin.ui.saleatcost.tab.SaleAtCostTabSellDownFragment
import com.rennelin.ui.splash.SplashActivity
import com.rennelin.ui.stock.StockFragment
import com.rennelin.ui.stock.history.StockHistoryFragment
import com.rennelin.ui.stockfavorite.StockFavoriteFragment
import com.rennelin.ui.stocklocation.StockLocationSelectorFragment
import com.rennelin.ui.stocklocation.StockLocationSelectorTabFragment
import com.rennelin.ui.stocklocation.location.IStockFollowLocationFragment
import com.rennelin.ui.stocklocation.locationdata.IStockFollowLocationDataFragment
import com.rennelin.ui.stocklocation.projectlist.IStockFollowProjectListFragment
import com.rennelin.ui.stockpropertynearme.StockPropertyNearMeFragment
import com.rennelin.ui.stockpropertynearme.project.StockPropertyNearMeProjectFragment
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabPostFragment
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabProjectFragment
import com.rennelin.ui.stocksearch.StockKeywordSearchFragment
import com.rennelin.ui.topicdetail.TopicDetailFragment
import com.rennelin.ui.topicgroup.selectgroup.TopicGroupSelectFragment
import com.rennelin.ui.topicnearby.TopicNearByFragment
import com.rennelin.ui.topictalk.TopicTalkFeedFragment
import com.rennelin.ui.topictalk.create.TopicTalkCreateFragment
import com.rennelin.ui.topictalk.list.LookingListFragment
import com.rennelin.ui.topictalk.promote.bottomsheet.LookingPromoteSheetDialog
import com.rennelin.ui.topictalk.promote.dialog.DialogLookingPromoteSummary
import com.rennelin.ui.topictalkdetail.TopicTalkDetailFragment
import com.rennelin.ui.topictalkdetail.TopicTalkDetailViewModel
import com.rennelin.ui.tutorial.TutorialFragment
import com.rennelin.ui.verify.confirmotp.ConfirmOTPFragment
import com.rennelin.ui.verify.email.VerifyEmailFragment
import com.rennelin.ui.verify.phone.VerifyPhoneFragment
import com.rennelin.ui.verifyprofilecard.VerifyProfileCardFirstFragment
import com.rennelin.ui.verifyprofilecard.VerifyProfileCardSecondFragment

import dagger.Component

import javax.inject.Singleton

/**
 * [Dagger] Component ,
 *
 * coordinates all Android dependency injection.
 *
 * Generate factories that are given dependency parameters to call the modules method.
 *
 * Generates [DaggerApplicationComponents]
 */

@Singleton
@Component(modules = [HomeMudule::class, ApplicationModule::class, ArticleModule::class,
    IStockModule::class, LocationModule::class,
    MessageModule::class, MyStockModule::class, RepositoryModule::class, PhotoModule::class, ProjectModule::class,
    NotificationModule::class,
    UserModule::class, AdapterModule::class, TutorialModule::class, RemoteDatasourceModule::class,
    ViewModelModule::class, AutoBoostModlue::class,
    StockModule::class, GroupModule::class, TopicBoostModule::class, TopicTalkModule::class,
    TopicFilterModule::class, VerifyModule::class, AccountModule::class, WatermarkModule::class])
@ApplicationScope
interface ApplicationComponents {

    /**
     * Provision method: returns the Application from the graph without needing a target object.
     * Dagger fails the build if the listed modules have no binding for Application, and also if
     * they have more than one.
     */
    fun application(): Application

    //Activity and Dialog
    fun inject(baseLifeCycleActivity: BaseLifeCycleActivity)
    /**
     * Dagger chooses members injection by the argument's declared type and injects only that type
     * and its supertypes. A subclass passed to the BaseLifeCycleActivity overload above therefore
     * gets just the base members, so HomeEditProfileDialog needs this separate overload for its
     * own members.
     */
    fun inject(homeEditProfileDialog: HomeEditProfileDialog)

    // Dialog
    fun inject(addressDialog: AddressDialog)
    /**
     * Each dialog overload is matched on its exact parameter type. When an argument fits more than
     * one listed type, Kotlin overload resolution picks the most specific one.
     */
    fun inject(extendPackageDialog: ExtendPackageDialog)
    fun inject(informationDialog: ManualInformationDialog)
    /**
     * Parameter names do not matter to Dagger. Only the declared type
     * UserProfessionalDialogFragment decides which members are injected.
     */
    fun inject(fragment: UserProfessionalDialogFragment)
    fun inject(iStockFilterLocationProjectDialog: IStockFilterLocationProjectDialog)
    fun inject(boostResultFragmentDialog: BoostResultFragmentDialog)
    fun inject(myStockPropertyTypeDialog: MyStockPropertyTypeDialog)
    fun inject(updatePriceFragmentDialog: MyStockUpdatePriceFragmentDialog)
    fun inject(paymentUpdateEmailFragmentDialog: PaymentUpdateEmailFragmentDialog)
    /**
     * If PreviewMultipleImageWithCaptionDialog were passed here as a subtype, it would get only
     * this type's members. The next overload covers its own members.
     */
    fun inject(previewMultipleImageDialog: PreviewMultipleImageDialog)
    fun inject(previewMultipleImageWithCaptionDialog: PreviewMultipleImageWithCaptionDialog)
    fun inject(previewSingleImageDialog: PreviewSingleImageDialog)
    fun inject(reportDialog: ReportDialog)
    /**
     * Dependencies are injected when this is called, not when the dialog is constructed, so
     * members read before the call are still unset.
     */
    fun inject(statisticGraphFragmentDialog: StatisticGraphFragmentDialog)

    // Firebase
    fun inject(appNotificationService: AppNotificationService)

    //Reuse
    fun inject(agreementDialogFragment: AgreementDialogFragment)
    /**
     * The reused agreement, comment, selector and input fragments below each have their own
     * overload. Whichever screen hosts them, they are injected independently of the host.
     */
    fun inject(agreementFragment: AgreementFragment)
    fun inject(commentFragment: CommentFragment)
    fun inject(subCommentFragment: SubCommentFragment)
    fun inject(fragment: EdittextInputFragment)
    fun inject(fragment: GoogleMapSelectorFragment)
    fun inject(multipleImageSelectorFragment: MultipleImageSelectorFragment)
    /**
     * LocationSelectorFragment here and StockLocationSelectorFragment further down are unrelated
     * overloads, and each must be called with its own type.
     */
    fun inject(locationSelectorFragment: LocationSelectorFragment)
    fun inject(fragment: MatterportFragment)
    fun inject(projectSelectorFragment: ProjectSelectorFragment)
    /**
     * PurchaseAgreementDialogFragment here and AgreementDialogFragment above are separate types.
     * Injecting one does not inject the other, even if they share a base class.
     */
    fun inject(purchaseAgreementDialogFragment: PurchaseAgreementDialogFragment)
    fun inject(transitSelectorFragment: TransitSelectorFragment)
    fun inject(universitySelectorFragment: UniversitySelectorFragment)

    //Account
    fun inject(fragment: TopicAccountFragment)
    /**
     * All account screens draw from the same component, so any binding scoped to this component
     * returns the same instance across all of them.
     */
    fun inject(fragment: AdminContactFragment)
    fun inject(fragment: ChangePasswordFragment)
    fun inject(manualFragment: ManualFragment)
    /**
     * Injecting ManualFragment does not inject ManualDetailFragment. Each screen in a flow calls
     * its own overload.
     */
    fun inject(manualDetailFragment: ManualDetailFragment)
    fun inject(profileEditFragment: ProfileEditFragment)
    fun inject(profilePreviewFragment: ProfilePreviewFragment)
    fun inject(fragment: RatingsAndReviewsFragment)
    fun inject(fragment: TopicSettingFragment)
    fun inject(unArchiveChatFragment: UnArchiveChatFragment)
    fun inject(fragment: WatermarkFragment)
    fun inject(taxFragment: TaxFragment)
    fun inject(editTaxFragment: EditTaxFragment)

    //Article
    fun inject(articleSearchFragment: ArticleSearchFragment)
    /**
     * Injected members cannot be private, because the generated injector assigns them from outside
     * the class.
     */
    fun inject(articleFragment: ArticleFragment)
    fun inject(articlePageFragment: ArticlePageFragment)
    fun inject(articleDetailFragment: ArticleDetailFragment)

    //Boost
    fun inject(fragment: BoostChoiceBottomSheetDialog)
    /**
     * Only the parameter types tell these boost overloads apart. Two overloads with the same
     * parameter type would not compile.
     */
    fun inject(fragment: BoostIntelligentFragment)
    fun inject(fragment: BoostIntelligentRecentFragment)
    fun inject(fragment: BoostPreviewSummaryFragment)
    fun inject(fragment: BoostScheduleFragment)
    /**
     * Dagger generates a members injector for each parameter type listed here and uses it whenever
     * the matching overload is called.
     */
    fun inject(fragment: BoostSummaryFragment)

    //Credit Transaction
    fun inject(creditTransactionFragment: CreditTransactionFragment)
    /**
     * This export dialog is a different type from MyStockExportFragmentDialog below and needs its
     * own overload.
     */
    fun inject(creditTransactionExportFragmentDialog: CreditTransactionExportFragmentDialog)

    //Filter
    fun inject(fragment: FilterDialogFragment)

    //Forgot Password
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)

    //Greeting And Quick Reply
    fun inject(messageSettingActivity: MessageSettingActivity)
    /**
     * MessageSettingActivity above and this fragment are injected separately. Injecting the
     * activity does not reach the fragments it hosts, so each of them calls its own overload.
     */
    fun inject(messageSettingFragment: MessageSettingFragment)
    fun inject(greetingEditFragment: GreetingEditFragment)
    fun inject(greetingSettingFragment: GreetingSettingFragment)
    fun inject(quickReplyEditFragment: QuickReplyEditFragment)
    fun inject(quickReplySettingFragment: QuickReplySettingFragment)

    //Home
    fun inject(homeFragment: HomeFragment)

    // Location
    fun inject(stockNearPlaceFragment: StockNearPlaceFragment)
    fun inject(fragment: ProjectListFragment)
    /**
     * ProjectListFragment and ZoneListFragment are listed under Location. ProjectSelectorFragment
     * above is a separate type with its own overload.
     */
    fun inject(fragment: ZoneListFragment)

    //Login
    fun inject(loginFragment: LoginFragment)

    //LookingSearchFragment
    fun inject(lookingSearchFragment: LookingSearchFragment)

    //Message
    fun inject(messageChatFragment: MessageChatFragment)
    /**
     * The chat and feed screens are distinct types, so each gets its own members. Unscoped
     * bindings give each one a new instance on every injection.
     */
    fun inject(messageFeedFragment: MessageFeedFragment)
    /**
     * MultiSelectionFragment and MyStockGroupMultiSelectFragment below are separate types with
     * separate overloads.
     */
    fun inject(multiSelectionFragment: MultiSelectionFragment)

    // MyStock
    fun inject(myStockNewFragment: MyStockNewFragment)
    /**
     * View models are filled here by members injection rather than constructed by Dagger. Whatever
     * code creates the view model must call this overload before its injected members are used.
     */
    fun inject(myStockNewViewModel: MyStockNewViewModel)
    fun inject(myStockExportFragmentDialog: MyStockExportFragmentDialog)
    fun inject(myStockMyPostFragment: MyStockMyPostFragment)
    /**
     * Like the overload above, this fills only the members declared on MyStockMyPostViewModel and
     * its supertypes.
     */
    fun inject(myStockMyPostViewModel: MyStockMyPostViewModel)
    fun inject(myStockOverviewNewFragment: MyStockOverviewNewFragment)
    fun inject(descriptionFragment: DescriptionFragment)
    /**
     * The first, second and third creation-step fragments are distinct types, so each step calls
     * its own overload even when they share dependencies.
     */
    fun inject(mystockFragmentFirstFragment: MyStockCreateFirstFragment)
    fun inject(photoCaptionFragment: PhotoCaptionFragment)
    fun inject(mystockFragmentSecondFragment: MyStockCreateSecondFragment)
    /**
     * TemplateFragment and DescriptionFragment in the create flow are each injected independently
     * of the step fragments.
     */
    fun inject(templateFragment: TemplateFragment)
    fun inject(mystockFragmentThirdFragment: MyStockCreateThirdFragment)
    fun inject(myStockGroupCreateFragment: MyStockGroupCreateFragment)
    fun inject(myStockGroupSelectFragment: MyStockGroupSelectFragment)
    fun inject(myStockMangeGroupFragment: MyStockMangeGroupFragment)
    fun inject(myStockGroupMultiSelectFragment: MyStockGroupMultiSelectFragment)
    /**
     * Injecting the same view model twice reassigns its members. Scoped bindings give back the
     * same instances, while unscoped ones give new ones.
     */
    fun inject(myStockViewModel: MyStockViewModel)
    fun inject(myStockMultiActionFragment: MyStockMultiActionFragment)
    /**
     * The note screen and the note-creation dialog are separate types. Opening the dialog from the
     * screen still needs the dialog's own call.
     */
    fun inject(noteFragment: MyStockNoteFragment)
    fun inject(noteCreateDialogFragment: MyStockNoteCreateDialogFragment)
    fun inject(myStockNewSearchFragment: MyStockNewSearchFragment)
    fun inject(myStockSearchMyPostViewModel: MyStockSearchMyPostViewModel)
    fun inject(myStockStatisticFragment: MyStockStatisticFragment)

    //Notification
    fun inject(notificationFeedFragment: NotificationFeedFragment)

    //Offer Mention Match
    fun inject(offerMentionMatchCommentFragment: OfferMentionMatchCommentFragment)
    /**
     * The parameter name differs from its type, OfferedMentionMatchFragment, but only the type
     * matters to Dagger.
     */
    fun inject(offeredMentionMatchCommentFragment: OfferedMentionMatchFragment)

    //Payment
    fun inject(addCreditCardFragment: AddCreditCardFragment)
    /**
     * Payment screens share one component, so a binding scoped to it keeps one instance across the
     * payment flow for as long as the component lives.
     */
    fun inject(confirmPaymentFragment: ConfirmPaymentFragment)
    fun inject(selectCardFragment: SelectCardFragment)
    fun inject(paymentSelectMethodFragment: PaymentSelectMethodFragment)
    fun inject(fragment: Purchase2C2PFragment)

    //PurchaseCoin
    fun inject(purchaseCoinFragment: PurchaseCoinFragment)

    //Register
    fun inject(registerFragment: RegisterFragment)

    //SaleAtCost
    fun inject(fragment: SaleAtCostFragment)
    /**
     * The sale-at-cost tab fragments are injected separately from SaleAtCostFragment, and each tab
     * calls its own overload.
     */
    fun inject(fragment: SaleAtCostTabReadyFragment)
    fun inject(fragment: SaleAtCostTabSellDownFragment)

    //Splash
    fun inject(splashActivity: SplashActivity)

    //Stock
    fun inject(stockFragment: StockFragment)
    fun inject(stockHistoryFragment: StockHistoryFragment)
    fun inject(stockFavoriteFragment: StockFavoriteFragment)

    //StockLocation
    fun inject(stockLocationSelectorFragment: StockLocationSelectorFragment)
    /**
     * The selector and tab fragment types are distinct, so each must call its own overload. A
     * missing call leaves that fragment's injected members unset.
     */
    fun inject(stockLocationSelectorTabFragment: StockLocationSelectorTabFragment)
    fun inject(iStockFollowLocationFragment: IStockFollowLocationFragment)
    fun inject(iStockFollowLocationDataFragment: IStockFollowLocationDataFragment)
    /**
     * The three follow-location types (location, data and project list) each have an overload, and
     * all are resolved against the same modules.
     */
    fun inject(iStockFollowProjectListFragment: IStockFollowProjectListFragment)

    //StockPropertyNearMe
    fun inject(fragment: StockPropertyNearMeFragment)
    fun inject(fragment: StockPropertyNearMeProjectFragment)
    fun inject(fragment: StockPropertyNearMeTabPostFragment)
    fun inject(fragment: StockPropertyNearMeTabProjectFragment)

    //StockKeyword
    fun inject(fragment: StockKeywordSearchFragment)

    //Topic
    fun inject(fragment: TopicDetailFragment)
    fun inject(fragment: TopicGroupSelectFragment)
    /**
     * An argument whose type matches no overload and extends no listed type fails to compile. One
     * that extends a listed type compiles but gets only that type's members.
     */
    fun inject(fragment: TopicNearByFragment)

    //TopicTalk
    fun inject(topicTalkFeedFragment: TopicTalkFeedFragment)
    /**
     * The topic talk screens include a bottom sheet, a dialog and a view model, and each reads
     * injected members only after calling its overload.
     */
    fun inject(topicTalkCreateFragment: TopicTalkCreateFragment)
    fun inject(lookingListFragment: LookingListFragment)
    fun inject(lookingPromoteSheetDialog: LookingPromoteSheetDialog)
    /**
     * DialogLookingPromoteSummary is injected separately from LookingPromoteSheetDialog, because
     * injecting the sheet does not reach it.
     */
    fun inject(dialogLookingPromoteSummary: DialogLookingPromoteSummary)
    fun inject(topicTalkDetailFragment: TopicTalkDetailFragment)
    /**
     * TopicTalkDetailViewModel is injected separately from TopicTalkDetailFragment above.
     * Injecting the fragment does not inject a view model it holds.
     */
    fun inject(topicTalkDetailViewModel: TopicTalkDetailViewModel)

    //Tutorial
    fun inject(tutorialFragment: TutorialFragment)

    //ConfirmOTP
    fun inject(fragment: ConfirmOTPFragment)

    //VerifyEmail
    fun inject(fragment: VerifyEmailFragment)

    //VerifyPhone
    fun inject(fragment: VerifyPhoneFragment)

    //VerifyProfileCard
    fun inject(verifyProfileCardFirstFragment: VerifyProfileCardFirstFragment)
    fun inject(verifyProfileCardSecondFragment: VerifyProfileCardSecondFragment)

}
