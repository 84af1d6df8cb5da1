/*
 * Gives Dagger factory methods that build the app's view models from the Application, repositories
 * and a few helpers already bound in the dependency graph. Dagger matches each binding by the
 * method's return type, so method names play no part, and it resolves every parameter from the
 * component before calling the method. Only the message setting binding carries a scope
 * (@Singleton). Dagger calls every other method again for each injection, so each call returns a
 * fresh instance that shares only the objects passed to it.
 */
package com.rennelin.di.module

import android.app.Application

import com.rennelin.base.BaseLifeCycleViewModel
import com.rennelin.base.SocketViewModel
import com.rennelin.data.socket.SocketConnector
import com.rennelin.data.source.ApplicationSettingRepository
import com.rennelin.data.source.ArticleRepository
import com.rennelin.data.source.CoinRepository
import com.rennelin.data.source.CommentRepository
import com.rennelin.data.source.HomeRepository
import com.rennelin.data.source.IStockRepository
import com.rennelin.data.source.MessageRepository
import com.rennelin.data.source.MessageSettingRepository
import com.rennelin.data.source.PaymentRepository
import com.rennelin.data.source.ReportRepository
import com.rennelin.data.source.SettingRepository
import com.rennelin.data.source.TopicClickRepository
import com.rennelin.data.source.TopicNearByRepository
import com.rennelin.data.source.TransitRepository
import com.rennelin.data.source.TutorialRepository
import com.rennelin.data.source.UniversityRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.credittransaction.CreditTransactionRepository
import com.rennelin.data.source.stock.StockRepository
import com.rennelin.data.source.topicdetail.TopicDetailRepository
import com.rennelin.dialog.address.AddressViewModel
import com.rennelin.dialog.information.UserProfessionalDialogFragment
import com.rennelin.dialog.istock.filterlocationproject.IStockFilterLocationProjectViewModel
import com.rennelin.dialog.payment.updateemail.PaymentUpdateEmailViewModel
import com.rennelin.dialog.report.ReportViewModel
import com.rennelin.reuse.agreement.AgreementViewModel
import com.rennelin.reuse.comment.add.CommentViewModel
import com.rennelin.reuse.comment.subcomment.SubCommentViewModel
import com.rennelin.reuse.googlemap.GoogleMapViewModel
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorViewModel
import com.rennelin.reuse.topicClick.TopicClickViewModel
import com.rennelin.reuse.transitselector.TransitSelectorViewModel
import com.rennelin.reuse.universityselector.UniversitySelectorViewModel
import com.rennelin.ui.account.manual.ManualViewModel
import com.rennelin.ui.account.manualdetail.ManualDetailViewModel
import com.rennelin.ui.article.page.ArticlePageViewModel
import com.rennelin.ui.credittransaction.CreditTransactionViewModel
import com.rennelin.ui.forgotpassword.ForgotPasswordViewModel
import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel
import com.rennelin.ui.home.HomeViewModel
import com.rennelin.ui.istock.IStockViewModel
import com.rennelin.ui.istockdetail.nearplace.StockNearPlaceViewModel
import com.rennelin.ui.login.LoginViewModel
import com.rennelin.ui.messagechat.MessageChatViewModel
import com.rennelin.ui.messagefeed.MessageFeedViewModel
import com.rennelin.ui.mystockcreate.descriptionInput.DescriptionViewModel
import com.rennelin.ui.mystockcreate.template.TemplateViewModel
import com.rennelin.ui.payment.addcard.AddCreditCardViewmodel
import com.rennelin.ui.payment.confirmpayment.ConfirmPaymentViewModel
import com.rennelin.ui.payment.selectcard.SelectCardViewModel
import com.rennelin.ui.payment.toctop.Purchase2C2PViewModel
import com.rennelin.ui.profile.ProfileViewModel
import com.rennelin.ui.purchasecoin.PurchaseCoinViewModel
import com.rennelin.ui.register.RegisterViewModel
import com.rennelin.ui.splash.SplashViewModel
import com.rennelin.ui.stock.history.StockHistoryViewModel
import com.rennelin.ui.stocklocation.StockLocationViewModel
import com.rennelin.ui.stocksearch.StockKeywordSearchViewModel
import com.rennelin.ui.stocksearch.StockSearchConverter
import com.rennelin.ui.topicdetail.TopicDetailViewModel
import com.rennelin.ui.topicnearby.TopicNearByViewModel
import com.rennelin.ui.tutorial.TutorialViewModel
import com.rennelin.utils.SharedPreferencesUtils
import com.rennelin.viewmodel.ApplicationSettingViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Holds no state and has a no-argument constructor, so Dagger can create the module itself. Every
 * method only forwards its parameters to a constructor.
 */
@Module
class ViewModelModule {
    @Provides
    fun provideCommentViewModel(
        application: Application, commentRepository: CommentRepository,
        userRepository: UserRepository
    ): CommentViewModel {
        // The constructor takes the comment repository before the user repository, while
        // provideSubCommentViewModel passes the same two in the opposite order. Take the argument
        // order from the target constructor, not from a neighbouring method.
        return CommentViewModel(application, commentRepository, userRepository)
    }

    @Provides
    fun provideLoginViewModel(
        application: Application, userRepository: UserRepository,
        settingRepository: SettingRepository,
        applicationSettingRepository: ApplicationSettingRepository
    ): LoginViewModel {
        // SettingRepository and ApplicationSettingRepository are separate bindings. Both must be
        // bound in the component, or the graph fails to compile.
        return LoginViewModel(application, userRepository,
            settingRepository, applicationSettingRepository)
    }

    @Provides
    fun provideHomeViewModel(
        application: Application, userRepository: UserRepository, homeRepository: HomeRepository
    ): HomeViewModel {
        return HomeViewModel(application, userRepository, homeRepository)
    }

    @Provides
    fun provideDescriptionViewModel(
        application: Application, userRepository: UserRepository
    ): DescriptionViewModel {
        return DescriptionViewModel(application, userRepository)
    }

    @Provides
    fun provideTemplateViewModel(
        application: Application, userRepository: UserRepository
    ): TemplateViewModel {
        return TemplateViewModel(application, userRepository)
    }

    /**
     * Method for forgot password
     */
    @Provides
    fun provideForgetPasswordViewModel(
        application: Application, userRepository: UserRepository
    ): ForgotPasswordViewModel {
        return ForgotPasswordViewModel(application, userRepository)
    }

    @Provides
    fun provideMessageChatViewModel(
        application: Application, messageRepository: MessageRepository,
        userRepository: UserRepository
    ): MessageChatViewModel {
        return MessageChatViewModel(application, messageRepository, userRepository)
    }

    @Provides
    fun provideMessageViewModel(
        application: Application, messageRepository: MessageRepository,
        userRepository: UserRepository
    ): MessageFeedViewModel {
        // Takes the same inputs in the same order as MessageChatViewModel. Each is its own
        // binding, though, so the feed and chat screens receive different instances.
        return MessageFeedViewModel(application, messageRepository, userRepository)
    }

    @Provides
    fun provideRegisterViewModel(
        application: Application, userRepository: UserRepository
    ): RegisterViewModel {
        return RegisterViewModel(application, userRepository)
    }

    @Provides
    fun provideSplashViewModel(
        application: Application, userRepository: UserRepository,
        tutorialRepository: TutorialRepository,
        applicationSettingRepository: ApplicationSettingRepository,
        settingRepository: SettingRepository
    ): SplashViewModel {
        // Splash receives four data sources in the order user, tutorial, application setting,
        // setting. The last two are in the reverse of LoginViewModel's order, so any reordering
        // must follow SplashViewModel's own constructor.
        return SplashViewModel(
            application, userRepository, tutorialRepository,
            applicationSettingRepository, settingRepository
        )
    }

    @Provides
    fun provideSubCommentViewModel(
        application: Application, userRepository: UserRepository,
        commentRepository: CommentRepository
    ): SubCommentViewModel {
        return SubCommentViewModel(application, userRepository, commentRepository)
    }

    @Provides
    fun provideMultipleImageSelectorViewModel(application: Application): MultipleImageSelectorViewModel {
        // Needs only the Application, so this binding can be satisfied by any component that
        // exposes the Application.
        return MultipleImageSelectorViewModel(application)
    }

    @Provides
    fun provideIStockViewModel(
        application: Application,
        userRepository: UserRepository,
        iStockRepository: IStockRepository,
        tutorialRepository: TutorialRepository,
        sharedPreferencesUtils: SharedPreferencesUtils
    ): IStockViewModel {
        // Named arguments tie each value to its constructor parameter, so reordering these lines
        // cannot swap two values. This is the only place in the module where
        // SharedPreferencesUtils is injected.
        return IStockViewModel(
            application = application,
            userRepository = userRepository,
            iStockRepository = iStockRepository,
            tutorialRepository = tutorialRepository,
            sharedPreferencesUtils = sharedPreferencesUtils
        )
    }

    /**
     * The return type, not the method name, decides what this binds. It supplies
     * StockLocationViewModel, built from the same three inputs as the filter dialog's view model
     * below.
     */
    @Provides
    fun provideIStockFollowViewModel(
        application: Application,
        userRepository: UserRepository, iStockRepository: IStockRepository
    ): StockLocationViewModel {
        return StockLocationViewModel(application, userRepository, iStockRepository)
    }

    @Provides
    fun provideIStockFilterLocationProjectViewModel(
        application: Application,
        userRepository: UserRepository, iStockRepository: IStockRepository
    ): IStockFilterLocationProjectViewModel {
        return IStockFilterLocationProjectViewModel(application, userRepository, iStockRepository)
    }

    @Provides
    fun provideReportTopicViewModel(
        application: Application, reportRepository: ReportRepository,
        userRepository: UserRepository
    ): ReportViewModel {
        return ReportViewModel(application, reportRepository, userRepository)
    }

    /**
     * Provide profile view model
     */
    @Provides
    fun provideProfileViewModel(
        application: Application, userRepository: UserRepository
    ): ProfileViewModel {
        return ProfileViewModel(application, userRepository)
    }

    @Provides
    fun provideBaseLifeCycleViewModel(
        application: Application, userRepository: UserRepository,
        applicationSettingRepository: ApplicationSettingRepository
    ): BaseLifeCycleViewModel {
        // Binds the base type itself. Code that injects BaseLifeCycleViewModel receives an
        // instance built here from these three inputs, independent of every other binding in this
        // module.
        return BaseLifeCycleViewModel(application, userRepository, applicationSettingRepository)
    }

    @Provides
    fun provideArticlePageViewModel(
        application: Application, userRepository: UserRepository,
        articleRepository: ArticleRepository
    ): ArticlePageViewModel {
        return ArticlePageViewModel(application, userRepository, articleRepository)
    }

    @Provides
    fun providesTutorialViewModel(
        tutorialRepository: TutorialRepository
    ): TutorialViewModel {
        // Built without the Application, from the tutorial repository alone.
        return TutorialViewModel(tutorialRepository)
    }

    @Provides
    fun provideUniversitySelectorViewModel(
        application: Application, userRepository: UserRepository,
        universityRepository: UniversityRepository
    ): UniversitySelectorViewModel {
        // The university and transit selectors share one shape: the Application, the user
        // repository, then their own lookup repository.
        return UniversitySelectorViewModel(application, userRepository, universityRepository)
    }

    @Provides
    fun provideTransitSelectorViewModel(
        application: Application, userRepository: UserRepository,
        transitRepository: TransitRepository
    ): TransitSelectorViewModel {
        return TransitSelectorViewModel(application, userRepository, transitRepository)
    }

    @Provides
    fun providePurchaseCoinViewModel(
        application: Application, userRepository: UserRepository,
        coinRepository: CoinRepository, paymentRepository: PaymentRepository
    ): PurchaseCoinViewModel {
        // The only view model here that receives both CoinRepository and PaymentRepository.
        return PurchaseCoinViewModel(application, userRepository, coinRepository, paymentRepository)
    }

    @Provides
    fun provideAgreementViewModel(
        application: Application, applicationSettingRepository: ApplicationSettingRepository,
        userRepository: UserRepository
    ): AgreementViewModel {
        return AgreementViewModel(application, applicationSettingRepository)
    }

    /**
     * Provide manual view model
     */
    @Provides
    fun provideManualViewModel(application: Application): ManualViewModel {
        return ManualViewModel(application)
    }

    @Provides
    fun provideConfirmPaymentViewModel(
        appclication: Application, userRepository: UserRepository,
        paymentRepository: PaymentRepository
    ): ConfirmPaymentViewModel {
        return ConfirmPaymentViewModel(appclication, userRepository, paymentRepository)
    }

    @Provides
    fun providePaymentUpdateEmailViewModel(
        application: Application, userRepository: UserRepository
    ): PaymentUpdateEmailViewModel {
        return PaymentUpdateEmailViewModel(application, userRepository)
    }

    @Provides
    fun provideAddCreditCardViewModel(
        application: Application, paymentRepository: PaymentRepository
    ): AddCreditCardViewmodel {
        // Receives the payment repository without the user repository, which the confirm,
        // select-card and coin purchase view models all receive.
        return AddCreditCardViewmodel(application, paymentRepository)
    }

    @Provides
    fun provideSelectCardViewModel(
        application: Application, userRepository: UserRepository,
        paymentRepository: PaymentRepository
    ): SelectCardViewModel {
        return SelectCardViewModel(application, userRepository, paymentRepository)
    }

    /**
     * Section for provide global application setting view model
     */
    @Provides
    fun provideApplicationSettingViewModel(
        userRepository: UserRepository,
        applicationSettingRepository: ApplicationSettingRepository
    ): ApplicationSettingViewModel {
        // Receives only repositories and no Application. Because the method is unscoped, each
        // injection gets a separate instance, so any state meant to be shared between injection
        // sites has to live in the repositories.
        return ApplicationSettingViewModel(userRepository, applicationSettingRepository)
    }

    @Provides
    fun provideSocketViewModel(userRepository: UserRepository, socketConnector: SocketConnector): SocketViewModel {
        // Whether SocketViewModel instances share one connection depends on the scope of the
        // SocketConnector binding, not on this method.
        return SocketViewModel(userRepository, socketConnector)
    }

    @Provides
    @Singleton
    fun provideMessageSettingViewModel(
        messageSettingRepository: MessageSettingRepository,
        userRepository: UserRepository
    ): MessageSettingViewModel {
        // Because this instance lives as long as the component, it holds both repositories for
        // that whole lifetime.
        return MessageSettingViewModel(messageSettingRepository, userRepository)
    }

    @Provides
    fun provideManualDetailViewModel(
        settingRepository: SettingRepository
    ): ManualDetailViewModel {
        // ManualViewModel above needs only the Application, while the detail view model needs only
        // the setting repository.
        return ManualDetailViewModel(settingRepository)
    }

    @Provides
    fun provideTopicClickViewModel(
        topicClickRepository: TopicClickRepository
    ): TopicClickViewModel {
        return TopicClickViewModel(topicClickRepository)
    }

    @Provides
    fun provideStockNearPlaceViewModel(application: Application): StockNearPlaceViewModel {
        // Both the nearby-place and map view models are built from the Application alone.
        return StockNearPlaceViewModel(application)
    }

    @Provides
    fun provideGoogleMapViewModel(application: Application): GoogleMapViewModel {
        return GoogleMapViewModel(application)
    }

    @Provides
    fun providePurchase2C2PViewModel(
        userRepository: UserRepository
    ): Purchase2C2PViewModel {
        // Takes only the user repository. Unlike PurchaseCoinViewModel, it receives no coin or
        // payment repository.
        return Purchase2C2PViewModel(userRepository)
    }

    /**
     * Provide image dialog viewmodel
     */
    @Provides
    fun provideImageDialogViewModel(
        settingRepository: SettingRepository
    ): UserProfessionalDialogFragment.ImageDialogViewModel {
        // The view model is a type nested inside the dialog fragment, so it is bound and
        // constructed by its qualified name.
        return UserProfessionalDialogFragment.ImageDialogViewModel(settingRepository)
    }

    /**
     * Get address viewmodel
     */
    @Provides
    fun provideTaxInfoAddressViewmodel(application: Application, userRepository: UserRepository): AddressViewModel {
        // The method name mentions tax info, but the binding applies wherever AddressViewModel is
        // injected.
        return AddressViewModel(application, userRepository)
    }

    /**
     * Get credit transaction view model
     */
    @Provides
    fun provideCreditTransactionViewModel(userRepository: UserRepository, creditTransactionRepository: CreditTransactionRepository) : CreditTransactionViewModel {
        return CreditTransactionViewModel(userRepository, creditTransactionRepository)
    }

    @Provides
    fun provideTopicDetailViewModel(
        userRepository: UserRepository,
        topicDetailRepository: TopicDetailRepository
    ): TopicDetailViewModel {
        return TopicDetailViewModel(
            userRepository, topicDetailRepository
        )
    }

    @Provides
    fun provideTopicNearByViewModel(
        userRepository: UserRepository,
        repository: TopicNearByRepository
    ): TopicNearByViewModel {
        // The parameter named repository is resolved by its type, TopicNearByRepository, so its
        // name has no effect on which object arrives.
        return TopicNearByViewModel(
            userRepository, repository
        )
    }

    @Provides
    fun provideStockKeywordSearchViewModel(
        application: Application,
        userRepository: UserRepository,
        stockRepository: StockRepository,
        stockSearchConverter: StockSearchConverter
    ): StockKeywordSearchViewModel {
        // The constructor's parameter names app and searchConverter differ from the local names.
        // The Application is passed as app, and the named form keeps that mapping explicit.
        return StockKeywordSearchViewModel(
            app = application,
            userRepository = userRepository,
            stockRepository = stockRepository,
            searchConverter = stockSearchConverter
        )
    }

    @Provides
    fun provideStockHistoryViewModel(
        userRepository: UserRepository,
        iStockRepository: IStockRepository
    ): StockHistoryViewModel {
        // Reads from IStockRepository, not the StockRepository used by the keyword search above;
        // the two are separate bindings.
        return StockHistoryViewModel(userRepository, iStockRepository)
    }
}
