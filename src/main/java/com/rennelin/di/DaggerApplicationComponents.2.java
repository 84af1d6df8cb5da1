package com.rennelin.di;

import android.app.Application;
import android.content.SharedPreferences;
import com.rennelin.data.location.remote.TopicLocationLocalDatasource;
import com.rennelin.data.location.remote.TopicLocationRemoteDatasource;
import com.rennelin.data.location.source.TopicLocationRepository;
import com.rennelin.data.source.MessageSettingRepository;
import com.rennelin.data.source.TopicNearByRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.local.UserLocalDatasource;
import com.rennelin.data.source.remote.MessageSettingRemoteDataSource;
import com.rennelin.data.source.remote.TopicNearByRemoteDatasource;
import com.rennelin.data.source.remote.UserRemoteDatasource;
import com.rennelin.data.watermark.remote.WatermarkLocalDatasource;
import com.rennelin.data.watermark.remote.WatermarkRemoteDatasource;
import com.rennelin.data.watermark.source.WatermarkRepository;
import com.rennelin.di.module.AccountModule;
import com.rennelin.di.module.AccountModule_ProvideAdminContactViewModelFactory;
import com.rennelin.di.module.AccountModule_ProvideChangePasswordViewModelFactory;
import com.rennelin.di.module.AccountModule_ProvideRatingsAndReviewsViewModelFactory;
import com.rennelin.di.module.AdapterModule;
import com.rennelin.di.module.ApplicationModule;
import com.rennelin.di.module.ApplicationModule_ProvideApplicationFactory;
import com.rennelin.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.rennelin.di.module.ApplicationModule_ProvideRetrofitPaymentFactory;
import com.rennelin.di.module.ApplicationModule_ProvideSharedPreferenceFactory;
import com.rennelin.di.module.ArticleModule;
import com.rennelin.di.module.GroupModule;
import com.rennelin.di.module.HomeMudule;
import com.rennelin.di.module.IStockModule;
import com.rennelin.di.module.LocationModule;
import com.rennelin.di.module.LocationModule_ProvideProjectListViewModelFactory;
import com.rennelin.di.module.LocationModule_ProvideTopicLocationLocalDatasourceFactory;
import com.rennelin.di.module.LocationModule_ProvideTopicLocationRemoteDatasourceFactory;
import com.rennelin.di.module.LocationModule_ProvideTopicLocationRepositoryFactory;
import com.rennelin.di.module.LocationModule_ProvideZoneListViewModelFactory;
import com.rennelin.di.module.MessageModule;
import com.rennelin.di.module.MessageModule_ProvideMessageSettingRemoteDataSourceFactory;
import com.rennelin.di.module.MessageModule_ProvideMessageSettingRepositoryFactory;
import com.rennelin.di.module.MyStockModule;
import com.rennelin.di.module.NotificationModule;
import com.rennelin.di.module.PhotoModule;
import com.rennelin.di.module.ProjectModule;
import com.rennelin.di.module.RemoteDatasourceModule;
import com.rennelin.di.module.RepositoryModule;
import com.rennelin.di.module.RepositoryModule_ProvideTopicNearByRemoteDatasourceFactory;
import com.rennelin.di.module.RepositoryModule_ProvideTopicNearByRepositoryFactory;
import com.rennelin.di.module.StockModule;
import com.rennelin.di.module.TopicBoostModule;
import com.rennelin.di.module.TopicBoostModule_ProvideBoostPreviewSummaryViewModelFactory;
import com.rennelin.di.module.TopicBoostModule_ProvideBoostScheduleViewModelFactory;
import com.rennelin.di.module.TopicBoostModule_ProvideBoostSummaryViewModelFactory;
import com.rennelin.di.module.TopicBoostModule_ProvideBoostSystemViewModelFactory;
import com.rennelin.di.module.TopicFilterModule;
import com.rennelin.di.module.TopicFilterModule_ProvideTopicFilterViewModelFactory;
import com.rennelin.di.module.TopicTalkModule;
import com.rennelin.di.module.TutorialModule;
import com.rennelin.di.module.UserModule;
import com.rennelin.di.module.UserModule_ProvideUserLocalDatasourceFactory;
import com.rennelin.di.module.UserModule_ProvideUserRemoteDatasourceFactory;
import com.rennelin.di.module.UserModule_ProvideUserRepositoryFactory;
import com.rennelin.di.module.VerifyModule;
import com.rennelin.di.module.VerifyModule_ProvideConfirmOTPViewModelFactory;
import com.rennelin.di.module.VerifyModule_ProvideVerifyEmailViewModelFactory;
import com.rennelin.di.module.ViewModelModule;
import com.rennelin.di.module.ViewModelModule_ProvideGoogleMapViewModelFactory;
import com.rennelin.di.module.ViewModelModule_ProvideMessageSettingViewModelFactory;
import com.rennelin.di.module.ViewModelModule_ProvideTopicNearByViewModelFactory;
import com.rennelin.di.module.WatermarkModule;
import com.rennelin.di.module.WatermarkModule_ProvideWatermarkLocalDatasourceFactory;
import com.rennelin.di.module.WatermarkModule_ProvideWatermarkRemoteDatasourceFactory;
import com.rennelin.di.module.WatermarkModule_ProvideWatermarkRepositoryFactory;
import com.rennelin.di.module.WatermarkModule_ProvideWatermarkViewModelFactory;
import com.rennelin.dialog.mystock.boost.BoostResultFragmentDialog;
import com.rennelin.dialog.mystock.propertytype.MyStockPropertyTypeDialog;
import com.rennelin.dialog.mystock.updateprice.MyStockUpdatePriceFragmentDialog;
import com.rennelin.dialog.statistic.StatisticGraphFragmentDialog;
import com.rennelin.reuse.googlemap.GoogleMapViewModel;
import com.rennelin.ui.account.admincontact.AdminContactViewModel;
import com.rennelin.ui.account.changepassword.ChangePasswordViewModel;
import com.rennelin.ui.account.ratings.RatingsAndReviewsViewModel;
import com.rennelin.ui.account.setting.watermark.WatermarkViewModel;
import com.rennelin.ui.acticlesearch.ArticleSearchFragment;
import com.rennelin.ui.article.ArticleFragment;
import com.rennelin.ui.article.page.ArticlePageFragment;
import com.rennelin.ui.articledetail.ArticleDetailFragment;
import com.rennelin.ui.boost.intelligent.BoostIntelligentViewModel;
import com.rennelin.ui.boost.preview.BoostPreviewSummaryViewModel;
import com.rennelin.ui.boost.schedule.BoostScheduleViewModel;
import com.rennelin.ui.boost.summary.BoostSummaryViewModel;
import com.rennelin.ui.filter.TopicFilterViewModel;
import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel;
import com.rennelin.ui.home.HomeFragment;
import com.rennelin.ui.location.project.ProjectListViewModel;
import com.rennelin.ui.location.zone.ZoneListViewModel;
import com.rennelin.ui.messagechat.MessageChatFragment;
import com.rennelin.ui.mystock_v2.MyStockNewFragment;
import com.rennelin.ui.mystockcreate.descriptionInput.DescriptionFragment;
import com.rennelin.ui.mystockcreate.first.MyStockCreateFirstFragment;
import com.rennelin.ui.mystockcreate.photocaption.PhotoCaptionFragment;
import com.rennelin.ui.mystockcreate.second.MyStockCreateSecondFragment;
import com.rennelin.ui.mystockcreate.template.TemplateFragment;
import com.rennelin.ui.mystockcreate.third.MyStockCreateThirdFragment;
import com.rennelin.ui.mystockgroup_multiselect.MyStockGroupMultiSelectFragment;
import com.rennelin.ui.mystockstatistic.MyStockStatisticFragment;
import com.rennelin.ui.stock.StockFragment;
import com.rennelin.ui.stock.history.StockHistoryFragment;
import com.rennelin.ui.stockfavorite.StockFavoriteFragment;
import com.rennelin.ui.stocklocation.StockLocationSelectorFragment;
import com.rennelin.ui.stocklocation.StockLocationSelectorTabFragment;
import com.rennelin.ui.stocklocation.location.IStockFollowLocationFragment;
import com.rennelin.ui.stocklocation.locationdata.IStockFollowLocationDataFragment;
import com.rennelin.ui.stocklocation.projectlist.IStockFollowProjectListFragment;
import com.rennelin.ui.topicnearby.TopicNearByViewModel;
import com.rennelin.ui.tutorial.TutorialFragment;
import com.rennelin.ui.verify.confirmotp.ConfirmOTPViewModel;
import com.rennelin.ui.verify.email.VerifyEmailViewModel;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Outer holder for the ApplicationComponents implementation. All dependency wiring lives in the
 * nested class below.
 */
public final class DaggerApplicationComponents {

  /**
   * Supplies dependencies in two ways. The Provider fields are wired once in initialize and cover
   * the user and message-setting graph. The private helper methods at the bottom rebuild their
   * whole chain from the modules on every call, and no result is cached in this class.
   */
  private static final class ApplicationComponentsImpl implements ApplicationComponents {
    /**
     * These provider fields are not final because initialize assigns them instead of the
     * constructor. Each stays null until initialize has run, so nothing may call get() on them
     * before that.
     */
    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Retrofit> provideRetrofitPaymentProvider;

    private Provider<UserRemoteDatasource> provideUserRemoteDatasourceProvider;

    private Provider<UserLocalDatasource> provideUserLocalDatasourceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<MessageSettingRemoteDataSource> provideMessageSettingRemoteDataSourceProvider;

    private Provider<MessageSettingRepository> provideMessageSettingRepositoryProvider;

    private Provider<MessageSettingViewModel> provideMessageSettingViewModelProvider;

    /**
     * Module instances kept for the per-call helper methods below. Those helpers read the modules
     * directly instead of going through the Provider fields.
     */
    private final TopicBoostModule topicBoostModule;

    private final VerifyModule verifyModule;

    private final ApplicationModule applicationModule;

    private final ViewModelModule viewModelModule;

    private final RepositoryModule repositoryModule;

    private final LocationModule locationModule;

    private final TopicFilterModule topicFilterModule;

    private final AccountModule accountModule;

    private final WatermarkModule watermarkModule;


    /**
     * Wires the provider graph. Assignment order is a rule here. Each factory's create receives
     * the field values as they stand at that moment. If a line ran before the fields it passes in
     * were assigned, it would capture null, and get() would fail later instead of here. Only the
     * application, user, message and view-model modules are used. The other module parameters are
     * accepted but not read in this method.
     */
    private void initialize(final HomeMudule homeMuduleParam,
        final ApplicationModule applicationModuleParam,
        final ArticleModule articleModuleParam, final IStockModule iStockModuleParam,
        final LocationModule locationModuleParam, final MessageModule messageModuleParam,
        final MyStockModule myStockModuleParam, final RepositoryModule repositoryModuleParam,
        final PhotoModule photoModuleParam, final ProjectModule projectModuleParam,
        final NotificationModule notificationModuleParam, final UserModule userModuleParam,
        final AdapterModule adapterModuleParam, final TutorialModule tutorialModuleParam,
        final RemoteDatasourceModule remoteDatasourceModuleParam,
        final ViewModelModule viewModelModuleParam, final StockModule stockModuleParam,
        final GroupModule groupModuleParam, final TopicBoostModule topicBoostModuleParam,
        final TopicTalkModule topicTalkModuleParam,
        final TopicFilterModule topicFilterModuleParam, final VerifyModule verifyModuleParam,
        final AccountModule accountModuleParam, final WatermarkModule watermarkModuleParam) {
      // The shared preferences, main Retrofit and payment Retrofit providers come first because
      // the user datasources below are built from them.
      this.provideSharedPreferenceProvider = ApplicationModule_ProvideSharedPreferenceFactory.create(applicationModuleParam);
      this.provideRetrofitProvider = ApplicationModule_ProvideRetrofitFactory.create(applicationModuleParam);
      this.provideRetrofitPaymentProvider = ApplicationModule_ProvideRetrofitPaymentFactory.create(applicationModuleParam);
      // The user remote datasource takes both Retrofit providers, the main one and the payment
      // one, in that order. Swapping the two arguments would still compile because both are
      // Provider<Retrofit>.
      this.provideUserRemoteDatasourceProvider = UserModule_ProvideUserRemoteDatasourceFactory.create(userModuleParam, provideRetrofitProvider, provideRetrofitPaymentProvider);
      this.provideUserLocalDatasourceProvider = UserModule_ProvideUserLocalDatasourceFactory.create(userModuleParam, provideSharedPreferenceProvider);
      this.provideUserRepositoryProvider = UserModule_ProvideUserRepositoryFactory.create(userModuleParam, provideUserRemoteDatasourceProvider, provideUserLocalDatasourceProvider);
      this.provideMessageSettingRemoteDataSourceProvider = MessageModule_ProvideMessageSettingRemoteDataSourceFactory.create(messageModuleParam, provideRetrofitProvider);
      this.provideMessageSettingRepositoryProvider = MessageModule_ProvideMessageSettingRepositoryFactory.create(messageModuleParam, provideMessageSettingRemoteDataSourceProvider);
      // DoubleCheck.provider memoises the wrapped factory. The first get() builds one
      // MessageSettingViewModel, and every later get() on this component returns that same
      // instance. Creation is lazy and thread-safe. The repositories it depends on are unscoped,
      // so the instance keeps whatever repositories existed at that first call.
      this.provideMessageSettingViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvideMessageSettingViewModelFactory.create(viewModelModuleParam, provideMessageSettingRepositoryProvider, provideUserRepositoryProvider));
    }

    @Override
    public Application application() {
      // Each call asks the application module again instead of reading a stored field.
      return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      // Every inject override delegates to a matching private member-injection helper for that
      // type. Adding a new injectable screen needs both the interface method and its helper.
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(StatisticGraphFragmentDialog statisticGraphFragmentDialog) {
      injectStatisticGraphFragmentDialog(statisticGraphFragmentDialog);
    }

    @Override
    public void inject(TutorialFragment tutorialFragment) {
      injectTutorialFragment(tutorialFragment);
    }

    @Override
    public void inject(ArticlePageFragment articlePageFragment) {
      injectArticlePageFragment(articlePageFragment);
    }

    @Override
    public void inject(ArticleSearchFragment articleSearchFragment) {
      injectArticleSearchFragment(articleSearchFragment);
    }

    @Override
    public void inject(ArticleFragment articleFragment) {
      injectArticleFragment(articleFragment);
    }

    @Override
    public void inject(ArticleDetailFragment articleDetailFragment) {
      injectArticleDetailFragment(articleDetailFragment);
    }

    @Override
    public void inject(StockFragment stockFragment) {
      injectStockFragment(stockFragment);
    }

    @Override
    public void inject(StockFavoriteFragment stockFavoriteFragment) {
      injectStockFavoriteFragment(stockFavoriteFragment);
    }

    @Override
    public void inject(StockLocationSelectorTabFragment stockLocationSelectorTabFragment) {
      injectStockLocationSelectorTabFragment(stockLocationSelectorTabFragment);
    }

    @Override
    public void inject(StockHistoryFragment stockHistoryFragment) {
      injectStockHistoryFragment(stockHistoryFragment);
    }

    @Override
    public void inject(StockLocationSelectorFragment stockLocationSelectorFragment) {
      injectStockLocationSelectorFragment(stockLocationSelectorFragment);
    }

    @Override
    public void inject(IStockFollowLocationFragment iStockFollowLocationFragment) {
      injectIStockFollowLocationFragment(iStockFollowLocationFragment);
    }

    @Override
    public void inject(IStockFollowLocationDataFragment iStockFollowLocationDataFragment) {
      injectIStockFollowLocationDataFragment(iStockFollowLocationDataFragment);
    }

    @Override
    public void inject(IStockFollowProjectListFragment iStockFollowProjectListFragment) {
      injectIStockFollowProjectListFragment(iStockFollowProjectListFragment);
    }

    @Override
    public void inject(MessageChatFragment messageChatFragment) {
      injectMessageChatFragment(messageChatFragment);
    }

    @Override
    public void inject(MyStockNewFragment myStockNewFragment) {
      injectMyStockNewFragment(myStockNewFragment);
    }

    @Override
    public void inject(MyStockStatisticFragment myStockStatisticFragment) {
      injectMyStockStatisticFragment(myStockStatisticFragment);
    }

    @Override
    public void inject(MyStockCreateFirstFragment mystockFragmentFirstFragment) {
      injectMyStockCreateFirstFragment(mystockFragmentFirstFragment);
    }

    @Override
    public void inject(MyStockCreateSecondFragment mystockFragmentSecondFragment) {
      injectMyStockCreateSecondFragment(mystockFragmentSecondFragment);
    }

    @Override
    public void inject(MyStockCreateThirdFragment mystockFragmentThirdFragment) {
      injectMyStockCreateThirdFragment(mystockFragmentThirdFragment);
    }

    @Override
    public void inject(PhotoCaptionFragment photoCaptionFragment) {
      injectPhotoCaptionFragment(photoCaptionFragment);
    }

    @Override
    public void inject(BoostResultFragmentDialog boostResultFragmentDialog) {
      injectBoostResultFragmentDialog(boostResultFragmentDialog);
    }

    @Override
    public void inject(MyStockUpdatePriceFragmentDialog updatePriceFragmentDialog) {
      injectMyStockUpdatePriceFragmentDialog(updatePriceFragmentDialog);
    }

    @Override
    public void inject(DescriptionFragment descriptionFragment) {
      injectDescriptionFragment(descriptionFragment);
    }

    @Override
    public void inject(TemplateFragment templateFragment) {
      injectTemplateFragment(templateFragment);
    }

    @Override
    public void inject(MyStockGroupMultiSelectFragment myStockGroupMultiSelectFragment) {
      injectMyStockGroupMultiSelectFragment(myStockGroupMultiSelectFragment);
    }

    @Override
    public void inject(MyStockPropertyTypeDialog myStockPropertyTypeDialog) {
      injectMyStockPropertyTypeDialog(myStockPropertyTypeDialog);
    }

    private TopicFilterViewModel topicFilterViewModel() {
      // A fresh TopicFilterViewModel is built on each call, so two callers never share one
      // instance.
      return TopicFilterModule_ProvideTopicFilterViewModelFactory.provideTopicFilterViewModel(topicFilterModule, userRepository(), topicFilterRepository());
    }

    private TopicNearByRemoteDatasource topicNearByRemoteDatasource() {
      // Calls the module's provideRetrofit directly rather than provideRetrofitProvider. Whatever
      // the module returns on each call is used, with no caching in this class.
      return RepositoryModule_ProvideTopicNearByRemoteDatasourceFactory.provideTopicNearByRemoteDatasource(repositoryModule, ApplicationModule_ProvideRetrofitFactory.provideRetrofit(applicationModule));
    }

    private TopicNearByRepository topicNearByRepository() {
      // Every call builds a new remote datasource before building the repository. One
      // topicNearByRepository() call means one provideRetrofit call.
      return RepositoryModule_ProvideTopicNearByRepositoryFactory.provideTopicNearByRepository(repositoryModule, topicNearByRemoteDatasource());
    }

    private TopicNearByViewModel topicNearByViewModel() {
      // Each call rebuilds the full chain: Retrofit, remote datasource, repository, then the view
      // model, plus whatever userRepository() returns.
      return ViewModelModule_ProvideTopicNearByViewModelFactory.provideTopicNearByViewModel(viewModelModule, userRepository(), topicNearByRepository());
    }

    private TopicLocationRemoteDatasource topicLocationRemoteDatasource() {
      return LocationModule_ProvideTopicLocationRemoteDatasourceFactory.provideTopicLocationRemoteDatasource(locationModule, ApplicationModule_ProvideRetrofitFactory.provideRetrofit(applicationModule));
    }

    private TopicLocationLocalDatasource topicLocationLocalDatasource() {
      return LocationModule_ProvideTopicLocationLocalDatasourceFactory.provideTopicLocationLocalDatasource(locationModule, ApplicationModule_ProvideSharedPreferenceFactory.provideSharedPreference(applicationModule));
    }

    private TopicLocationRepository topicLocationRepository() {
      // A repository is built from one fresh remote and one fresh local datasource. For example,
      // one call means one provideRetrofit call and one provideSharedPreference call on the
      // application module.
      return LocationModule_ProvideTopicLocationRepositoryFactory.provideTopicLocationRepository(locationModule, topicLocationRemoteDatasource(), topicLocationLocalDatasource());
    }

    private ProjectListViewModel projectListViewModel() {
      // Project and zone list view models each call topicLocationRepository() separately. Building
      // both therefore constructs two independent repositories, with two Retrofit requests and two
      // preference lookups.
      return LocationModule_ProvideProjectListViewModelFactory.provideProjectListViewModel(locationModule, userRepository(), topicLocationRepository());
    }

    private ZoneListViewModel zoneListViewModel() {
      return LocationModule_ProvideZoneListViewModelFactory.provideZoneListViewModel(locationModule, userRepository(), topicLocationRepository());
    }

    private ConfirmOTPViewModel confirmOTPViewModel() {
      // ConfirmOTPViewModel is the only verify view model built without the user repository. It
      // takes only the profile verify repository.
      return VerifyModule_ProvideConfirmOTPViewModelFactory.provideConfirmOTPViewModel(verifyModule, profileVerifyRepository());
    }

    private VerifyEmailViewModel verifyEmailViewModel() {
      return VerifyModule_ProvideVerifyEmailViewModelFactory.provideVerifyEmailViewModel(verifyModule, userRepository(), profileVerifyRepository());
    }

    private ChangePasswordViewModel changePasswordViewModel() {
      return AccountModule_ProvideChangePasswordViewModelFactory.provideChangePasswordViewModel(accountModule, userRepository());
    }

    private WatermarkRemoteDatasource watermarkRemoteDatasource() {
      return WatermarkModule_ProvideWatermarkRemoteDatasourceFactory.provideWatermarkRemoteDatasource(watermarkModule, ApplicationModule_ProvideRetrofitFactory.provideRetrofit(applicationModule));
    }

    private WatermarkLocalDatasource watermarkLocalDatasource() {
      return WatermarkModule_ProvideWatermarkLocalDatasourceFactory.provideWatermarkLocalDatasource(watermarkModule, ApplicationModule_ProvideSharedPreferenceFactory.provideSharedPreference(applicationModule));
    }

    private WatermarkRepository watermarkRepository() {
      return WatermarkModule_ProvideWatermarkRepositoryFactory.provideWatermarkRepository(watermarkModule, watermarkRemoteDatasource(), watermarkLocalDatasource());
    }

    private WatermarkViewModel watermarkViewModel() {
      return WatermarkModule_ProvideWatermarkViewModelFactory.provideWatermarkViewModel(watermarkModule, userRepository(), watermarkRepository());
    }

    private RatingsAndReviewsViewModel ratingsAndReviewsViewModel() {
      return AccountModule_ProvideRatingsAndReviewsViewModelFactory.provideRatingsAndReviewsViewModel(accountModule, userRepository());
    }

    private AdminContactViewModel adminContactViewModel() {
      return AccountModule_ProvideAdminContactViewModelFactory.provideAdminContactViewModel(accountModule, userRepository());
    }

    private BoostIntelligentViewModel boostIntelligentViewModel() {
      // BoostIntelligentViewModel is obtained through the module's provideBoostSystemViewModel.
      // This is the method to edit when changing how it is built. The other three boost view
      // models use the same userRepository() plus topicBoostRepository() pair, each freshly
      // obtained per call.
      return TopicBoostModule_ProvideBoostSystemViewModelFactory.provideBoostSystemViewModel(topicBoostModule, userRepository(), topicBoostRepository());
    }

    private BoostScheduleViewModel boostScheduleViewModel() {
      return TopicBoostModule_ProvideBoostScheduleViewModelFactory.provideBoostScheduleViewModel(topicBoostModule, userRepository(), topicBoostRepository());
    }

    private BoostSummaryViewModel boostSummaryViewModel() {
      return TopicBoostModule_ProvideBoostSummaryViewModelFactory.provideBoostSummaryViewModel(topicBoostModule, userRepository(), topicBoostRepository());
    }

    private BoostPreviewSummaryViewModel boostPreviewSummaryViewModel() {
      return TopicBoostModule_ProvideBoostPreviewSummaryViewModelFactory.provideBoostPreviewSummaryViewModel(topicBoostModule, userRepository(), topicBoostRepository());
    }

    private GoogleMapViewModel googleMapViewModel() {
      // The map view model receives the Application from the module, not a repository.
      return ViewModelModule_ProvideGoogleMapViewModelFactory.provideGoogleMapViewModel(viewModelModule, ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule));
    }
  }
}
