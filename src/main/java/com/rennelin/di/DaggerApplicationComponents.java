package com.rennelin.di;
import android.content.SharedPreferences;
import com.rennelin.data.source.HomeRepository;
import com.rennelin.data.source.IStockRepository;
import com.rennelin.data.source.MessageSettingRepository;
import com.rennelin.data.source.MyStockRepository;
import com.rennelin.data.source.TutorialRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.local.HomeLocalDataSource;
import com.rennelin.data.source.local.IStockLocalDatasource;
import com.rennelin.data.source.local.MyStockLocalDatasource;
import com.rennelin.data.source.local.TutorialLocalDatasource;
import com.rennelin.data.source.local.UserLocalDatasource;
import com.rennelin.data.source.remote.HomeRemoteDatasource;
import com.rennelin.data.source.remote.IStockRemoteDatasource;
import com.rennelin.data.source.remote.MessageSettingRemoteDataSource;
import com.rennelin.data.source.remote.MyStockRemoteDatasource;
import com.rennelin.data.source.remote.UserRemoteDatasource;
import com.rennelin.di.module.AccountModule;
import com.rennelin.di.module.AdapterModule;
import com.rennelin.di.module.ApplicationModule;
import com.rennelin.di.module.ApplicationModule_ProvideAppDataBaseFactory;
import com.rennelin.di.module.ApplicationModule_ProvideApplicationFactory;
import com.rennelin.di.module.ApplicationModule_ProvidePermissioniUtilsFactory;
import com.rennelin.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.rennelin.di.module.ApplicationModule_ProvideRetrofitPaymentFactory;
import com.rennelin.di.module.ApplicationModule_ProvideSharedPreferenceFactory;
import com.rennelin.di.module.ApplicationModule_ProvideSharedPreferenceStockFactory;
import com.rennelin.di.module.ApplicationModule_ProvideSharedPreferenceUtilsFactory;
import com.rennelin.di.module.ArticleModule;
import com.rennelin.di.module.AutoBoostModlue;
import com.rennelin.di.module.GroupModule;
import com.rennelin.di.module.HomeMudule;
import com.rennelin.di.module.HomeMudule_ProvideHomeLocalDatasourceFactory;
import com.rennelin.di.module.HomeMudule_ProvideHomeRemoteDatasourceFactory;
import com.rennelin.di.module.HomeMudule_ProvideHomeRepositoryFactory;
import com.rennelin.di.module.IStockModule;
import com.rennelin.di.module.LocationModule;
import com.rennelin.di.module.MessageModule;
import com.rennelin.di.module.MyStockModule;
import com.rennelin.di.module.MyStockModule_ProvideMyStockLocalDatasourceFactory;
import com.rennelin.di.module.MyStockModule_ProvideMyStockNewViewModelFactory;
import com.rennelin.di.module.MyStockModule_ProvideMyStockRemoteDatasourceFactory;
import com.rennelin.di.module.MyStockModule_ProvideMyStockRepositoryFactory;
import com.rennelin.di.module.MyStockModule_ProvideStatisticGraphViewmodelFactory;
import com.rennelin.di.module.NotificationModule;
import com.rennelin.di.module.PhotoModule;
import com.rennelin.di.module.ProjectModule;
import com.rennelin.di.module.RemoteDatasourceModule;
import com.rennelin.di.module.RepositoryModule;
import com.rennelin.di.module.RepositoryModule_ProvideIStockLocalDatasourceFactory;
import com.rennelin.di.module.RepositoryModule_ProvideIStockRemoteDatasourceFactory;
import com.rennelin.di.module.RepositoryModule_ProvideIStockRepositoryFactory;
import com.rennelin.di.module.StockModule;
import com.rennelin.di.module.TopicBoostModule;
import com.rennelin.di.module.TopicFilterModule;
import com.rennelin.di.module.TopicTalkModule;
import com.rennelin.di.module.TutorialModule;
import com.rennelin.di.module.TutorialModule_ProvideAppLocalDatasourceFactory;
import com.rennelin.di.module.TutorialModule_ProvideAppRepositoryFactory;
import com.rennelin.di.module.UserModule;
import com.rennelin.di.module.UserModule_ProvideUserLocalDatasourceFactory;
import com.rennelin.di.module.UserModule_ProvideUserRemoteDatasourceFactory;
import com.rennelin.di.module.UserModule_ProvideUserRepositoryFactory;
import com.rennelin.di.module.VerifyModule;
import com.rennelin.di.module.ViewModelModule;
import com.rennelin.di.module.ViewModelModule_ProvideHomeViewModelFactory;
import com.rennelin.di.module.ViewModelModule_ProvideIStockViewModelFactory;
import com.rennelin.di.module.WatermarkModule;
import com.rennelin.dialog.statistic.StatisticGraphViewmodel;
import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel;
import com.rennelin.ui.home.HomeViewModel;
import com.rennelin.ui.istock.IStockViewModel;
import com.rennelin.ui.mystock_v2.MyStockNewViewModel;
import com.rennelin.utils.PermissionUtils;
import com.rennelin.utils.SharedPreferencesUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Entry point for the application-wide object graph. The private constructor means instances come
 * only from builder(), which returns a fresh Builder on every call.
 */
public final class DaggerApplicationComponents {
  private DaggerApplicationComponents() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the component exists. Each setter rejects null with a
   * NullPointerException from checkNotNull and returns the same Builder so calls can be chained.
   * Calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    private HomeMudule homeMudule;

    private ApplicationModule applicationModule;

    private ArticleModule articleModule;

    private IStockModule iStockModule;

    private LocationModule locationModule;

    private MessageModule messageModule;

    private MyStockModule myStockModule;

    private RepositoryModule repositoryModule;

    private PhotoModule photoModule;

    private ProjectModule projectModule;

    private NotificationModule notificationModule;

    private UserModule userModule;

    private AdapterModule adapterModule;

    private TutorialModule tutorialModule;

    private RemoteDatasourceModule remoteDatasourceModule;

    private ViewModelModule viewModelModule;

    private StockModule stockModule;

    private GroupModule groupModule;

    private TopicBoostModule topicBoostModule;

    private TopicTalkModule topicTalkModule;

    private TopicFilterModule topicFilterModule;

    private VerifyModule verifyModule;

    private AccountModule accountModule;

    private WatermarkModule watermarkModule;

    private Builder() {
    }

    public Builder homeMudule(HomeMudule homeMudule) {
      this.homeMudule = Preconditions.checkNotNull(homeMudule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder articleModule(ArticleModule articleModule) {
      this.articleModule = Preconditions.checkNotNull(articleModule);
      return this;
    }

    public Builder iStockModule(IStockModule iStockModule) {
      this.iStockModule = Preconditions.checkNotNull(iStockModule);
      return this;
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder myStockModule(MyStockModule myStockModule) {
      this.myStockModule = Preconditions.checkNotNull(myStockModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder photoModule(PhotoModule photoModule) {
      this.photoModule = Preconditions.checkNotNull(photoModule);
      return this;
    }

    public Builder projectModule(ProjectModule projectModule) {
      this.projectModule = Preconditions.checkNotNull(projectModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder adapterModule(AdapterModule adapterModule) {
      this.adapterModule = Preconditions.checkNotNull(adapterModule);
      return this;
    }

    public Builder tutorialModule(TutorialModule tutorialModule) {
      this.tutorialModule = Preconditions.checkNotNull(tutorialModule);
      return this;
    }

    public Builder remoteDatasourceModule(RemoteDatasourceModule remoteDatasourceModule) {
      this.remoteDatasourceModule = Preconditions.checkNotNull(remoteDatasourceModule);
      return this;
    }

    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    /**
     * @deprecated The module instance is not kept by the component; this method only checks its argument.
     */
    @Deprecated
    public Builder autoBoostModlue(AutoBoostModlue autoBoostModlue) {
      Preconditions.checkNotNull(autoBoostModlue);
      return this;
    }

    public Builder stockModule(StockModule stockModule) {
      this.stockModule = Preconditions.checkNotNull(stockModule);
      return this;
    }

    public Builder groupModule(GroupModule groupModule) {
      this.groupModule = Preconditions.checkNotNull(groupModule);
      return this;
    }

    public Builder topicBoostModule(TopicBoostModule topicBoostModule) {
      this.topicBoostModule = Preconditions.checkNotNull(topicBoostModule);
      return this;
    }

    public Builder topicTalkModule(TopicTalkModule topicTalkModule) {
      this.topicTalkModule = Preconditions.checkNotNull(topicTalkModule);
      return this;
    }

    public Builder topicFilterModule(TopicFilterModule topicFilterModule) {
      this.topicFilterModule = Preconditions.checkNotNull(topicFilterModule);
      return this;
    }

    public Builder verifyModule(VerifyModule verifyModule) {
      this.verifyModule = Preconditions.checkNotNull(verifyModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder watermarkModule(WatermarkModule watermarkModule) {
      this.watermarkModule = Preconditions.checkNotNull(watermarkModule);
      return this;
    }

    /**
     * ApplicationModule is the only module with no fallback. If it was never set,
     * checkBuilderRequirement throws IllegalStateException before any component is created. Every
     * other module falls back to its no-argument constructor. The defaults are written back into
     * the Builder's fields, so calling build() a second time on the same Builder gives a new
     * component that shares those same module instances.
     */
    public ApplicationComponents build() {
      if (homeMudule == null) {
        this.homeMudule = new HomeMudule();
      }
      // This check sits between the defaulting steps, but defaulting has no effect that depends on
      // it. Moving it earlier or later changes nothing beyond which module objects exist when it
      // throws.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (articleModule == null) {
        this.articleModule = new ArticleModule();
      }
      if (iStockModule == null) {
        this.iStockModule = new IStockModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (myStockModule == null) {
        this.myStockModule = new MyStockModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (photoModule == null) {
        this.photoModule = new PhotoModule();
      }
      if (projectModule == null) {
        this.projectModule = new ProjectModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (adapterModule == null) {
        this.adapterModule = new AdapterModule();
      }
      if (tutorialModule == null) {
        this.tutorialModule = new TutorialModule();
      }
      if (remoteDatasourceModule == null) {
        this.remoteDatasourceModule = new RemoteDatasourceModule();
      }
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      if (stockModule == null) {
        this.stockModule = new StockModule();
      }
      if (groupModule == null) {
        this.groupModule = new GroupModule();
      }
      if (topicBoostModule == null) {
        this.topicBoostModule = new TopicBoostModule();
      }
      if (topicTalkModule == null) {
        this.topicTalkModule = new TopicTalkModule();
      }
      if (topicFilterModule == null) {
        this.topicFilterModule = new TopicFilterModule();
      }
      if (verifyModule == null) {
        this.verifyModule = new VerifyModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (watermarkModule == null) {
        this.watermarkModule = new WatermarkModule();
      }
      // Argument order must match the ApplicationComponentsImpl constructor parameter list
      // exactly. Several neighbouring parameters have different module types, so a swap fails to
      // compile instead of silently miswiring.
      return new ApplicationComponentsImpl(homeMudule, applicationModule, articleModule, iStockModule, locationModule, messageModule, myStockModule, repositoryModule, photoModule, projectModule, notificationModule, userModule, adapterModule, tutorialModule, remoteDatasourceModule, viewModelModule, stockModule, groupModule, topicBoostModule, topicTalkModule, topicFilterModule, verifyModule, accountModule, watermarkModule);
    }
  }

  /**
   * Holds the module instances for the component's whole life and builds dependencies from them on
   * request. None of the private binding methods below keep what they build. Each call walks the
   * chain again through the module factories. Whether two callers get the same Retrofit,
   * SharedPreferences or database is decided inside ApplicationModule, not here.
   */
  private static final class ApplicationComponentsImpl implements ApplicationComponents {
    private final ApplicationComponentsImpl applicationComponentsImpl = this;

    private final ApplicationModule applicationModule;

    private final ViewModelModule viewModelModule;

    private final UserModule userModule;

    private final RepositoryModule repositoryModule;

    private final TutorialModule tutorialModule;

    private final HomeMudule homeMudule;

    private final MyStockModule myStockModule;

    private final ArticleModule articleModule;

    private final AdapterModule adapterModule;

    private final IStockModule iStockModule;

    private final MessageModule messageModule;

    private final LocationModule locationModule;

    private final RemoteDatasourceModule remoteDatasourceModule;

    private final PhotoModule photoModule;

    private final GroupModule groupModule;

    private final TopicBoostModule topicBoostModule;

    private final TopicTalkModule topicTalkModule;

    private final TopicFilterModule topicFilterModule;

    private final NotificationModule notificationModule;

    private final VerifyModule verifyModule;

    private final AccountModule accountModule;

    private final ProjectModule projectModule;

    private final StockModule stockModule;

    private final WatermarkModule watermarkModule;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Retrofit> provideRetrofitPaymentProvider;

    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    private Provider<UserRemoteDatasource> provideUserRemoteDatasourceProvider;

    private Provider<UserLocalDatasource> provideUserLocalDatasourceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<MessageSettingRemoteDataSource> provideMessageSettingRemoteDataSourceProvider;

    private Provider<MessageSettingRepository> provideMessageSettingRepositoryProvider;

    private Provider<MessageSettingViewModel> provideMessageSettingViewModelProvider;

    private ApplicationComponentsImpl(HomeMudule homeMuduleParam,
        ApplicationModule applicationModuleParam, ArticleModule articleModuleParam,
        IStockModule iStockModuleParam, LocationModule locationModuleParam,
        MessageModule messageModuleParam, MyStockModule myStockModuleParam,
        RepositoryModule repositoryModuleParam, PhotoModule photoModuleParam,
        ProjectModule projectModuleParam, NotificationModule notificationModuleParam,
        UserModule userModuleParam, AdapterModule adapterModuleParam,
        TutorialModule tutorialModuleParam, RemoteDatasourceModule remoteDatasourceModuleParam,
        ViewModelModule viewModelModuleParam, StockModule stockModuleParam,
        GroupModule groupModuleParam, TopicBoostModule topicBoostModuleParam,
        TopicTalkModule topicTalkModuleParam, TopicFilterModule topicFilterModuleParam,
        VerifyModule verifyModuleParam, AccountModule accountModuleParam,
        WatermarkModule watermarkModuleParam) {

      // Module fields are set before initialize runs. Any binding method reached during initialize
      // then reads a set final field instead of null.
      this.applicationModule = applicationModuleParam;
      this.viewModelModule = viewModelModuleParam;
      this.userModule = userModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.tutorialModule = tutorialModuleParam;
      this.homeMudule = homeMuduleParam;
      this.myStockModule = myStockModuleParam;
      this.articleModule = articleModuleParam;
      this.adapterModule = adapterModuleParam;
      this.iStockModule = iStockModuleParam;
      this.messageModule = messageModuleParam;
      this.locationModule = locationModuleParam;
      this.remoteDatasourceModule = remoteDatasourceModuleParam;
      this.photoModule = photoModuleParam;
      this.groupModule = groupModuleParam;
      this.topicBoostModule = topicBoostModuleParam;
      this.topicTalkModule = topicTalkModuleParam;
      this.topicFilterModule = topicFilterModuleParam;
      this.notificationModule = notificationModuleParam;
      this.verifyModule = verifyModuleParam;
      this.accountModule = accountModuleParam;
      this.projectModule = projectModuleParam;
      this.stockModule = stockModuleParam;
      this.watermarkModule = watermarkModuleParam;
      initialize(homeMuduleParam, applicationModuleParam, articleModuleParam, iStockModuleParam, locationModuleParam, messageModuleParam, myStockModuleParam, repositoryModuleParam, photoModuleParam, projectModuleParam, notificationModuleParam, userModuleParam, adapterModuleParam, tutorialModuleParam, remoteDatasourceModuleParam, viewModelModuleParam, stockModuleParam, groupModuleParam, topicBoostModuleParam, topicTalkModuleParam, topicFilterModuleParam, verifyModuleParam, accountModuleParam, watermarkModuleParam);
    }

    /**
     * This data source takes two separate Retrofit instances from ApplicationModule: the general
     * one and the payment one. Swapping the arguments would send user calls to the wrong client.
     */
    private UserRemoteDatasource userRemoteDatasource() {
      return UserModule_ProvideUserRemoteDatasourceFactory.provideUserRemoteDatasource(userModule, ApplicationModule_ProvideRetrofitFactory.provideRetrofit(applicationModule), ApplicationModule_ProvideRetrofitPaymentFactory.provideRetrofitPayment(applicationModule));
    }

    private UserLocalDatasource userLocalDatasource() {
      // User, tutorial, home, my-stock and permission code all read the SharedPreferences from
      // provideSharedPreference. SharedPreferencesUtils reads a different one, from
      // provideSharedPreferenceStock. Changing which provider a class gets moves its stored values
      // to the other store.
      return UserModule_ProvideUserLocalDatasourceFactory.provideUserLocalDatasource(userModule, ApplicationModule_ProvideSharedPreferenceFactory.provideSharedPreference(applicationModule));
    }

    /**
     * Builds a new remote and local user data source on every call. So each view model that needs
     * a UserRepository gets its own chain, and no repository instance is shared between view
     * models here.
     */
    private UserRepository userRepository() {
      return UserModule_ProvideUserRepositoryFactory.provideUserRepository(userModule, userRemoteDatasource(), userLocalDatasource());
    }

    private SharedPreferencesUtils sharedPreferencesUtils() {
      // Wraps the stock-specific preferences, not the general ones used by the user and home local
      // data sources.
      return ApplicationModule_ProvideSharedPreferenceUtilsFactory.provideSharedPreferenceUtils(applicationModule, ApplicationModule_ProvideSharedPreferenceStockFactory.provideSharedPreferenceStock(applicationModule));
    }

    private IStockLocalDatasource iStockLocalDatasource() {
      // Needs both the app database and SharedPreferencesUtils. Each call here builds a fresh
      // SharedPreferencesUtils through sharedPreferencesUtils().
      return RepositoryModule_ProvideIStockLocalDatasourceFactory.provideIStockLocalDatasource(repositoryModule, ApplicationModule_ProvideAppDataBaseFactory.provideAppDataBase(applicationModule), sharedPreferencesUtils());
    }

    private IStockRemoteDatasource iStockRemoteDatasource() {
      return RepositoryModule_ProvideIStockRemoteDatasourceFactory.provideIStockRemoteDatasource(repositoryModule, ApplicationModule_ProvideRetrofitFactory.provideRetrofit(applicationModule));
    }

    /**
     * Local source first, then remote. This is the reverse of the order used for the user and home
     * repositories, so the argument order must follow each factory's own signature.
     */
    private IStockRepository iStockRepository() {
      return RepositoryModule_ProvideIStockRepositoryFactory.provideIStockRepository(repositoryModule, iStockLocalDatasource(), iStockRemoteDatasource());
    }

    private TutorialLocalDatasource tutorialLocalDatasource() {
      return TutorialModule_ProvideAppLocalDatasourceFactory.provideAppLocalDatasource(tutorialModule, ApplicationModule_ProvideSharedPreferenceFactory.provideSharedPreference(applicationModule));
    }

    private TutorialRepository tutorialRepository() {
      // The tutorial data depends only on the general SharedPreferences, with no remote source.
      return TutorialModule_ProvideAppRepositoryFactory.provideAppRepository(tutorialModule, tutorialLocalDatasource());
    }

    private IStockViewModel iStockViewModel() {
      // Builds four repository or utility chains in one call. sharedPreferencesUtils() runs twice
      // here: once inside iStockLocalDatasource and once directly. The view model and its local
      // data source may therefore hold different SharedPreferencesUtils objects unless the module
      // hands back a shared one. The application comes from ApplicationModule, so this view model
      // always reflects the module passed to the Builder.
      return ViewModelModule_ProvideIStockViewModelFactory.provideIStockViewModel(viewModelModule, ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule), userRepository(), iStockRepository(), tutorialRepository(), sharedPreferencesUtils());
    }

    private HomeRemoteDatasource homeRemoteDatasource() {
      return HomeMudule_ProvideHomeRemoteDatasourceFactory.provideHomeRemoteDatasource(homeMudule, ApplicationModule_ProvideRetrofitFactory.provideRetrofit(applicationModule));
    }

    private HomeLocalDataSource homeLocalDataSource() {
      return HomeMudule_ProvideHomeLocalDatasourceFactory.provideHomeLocalDatasource(homeMudule, ApplicationModule_ProvideSharedPreferenceFactory.provideSharedPreference(applicationModule));
    }

    private HomeRepository homeRepository() {
      // Remote source first, then local, matching the user repository's argument order.
      return HomeMudule_ProvideHomeRepositoryFactory.provideHomeRepository(homeMudule, homeRemoteDatasource(), homeLocalDataSource());
    }

    private HomeViewModel homeViewModel() {
      // Gets its own UserRepository chain, separate from the one built for IStockViewModel.
      return ViewModelModule_ProvideHomeViewModelFactory.provideHomeViewModel(viewModelModule, ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule), userRepository(), homeRepository());
    }

    private MyStockLocalDatasource myStockLocalDatasource() {
      // The my-stock local source uses both the general SharedPreferences and the app database.
      // Both come from the same ApplicationModule, so they follow that module's lifetime.
      return MyStockModule_ProvideMyStockLocalDatasourceFactory.provideMyStockLocalDatasource(myStockModule, ApplicationModule_ProvideSharedPreferenceFactory.provideSharedPreference(applicationModule), ApplicationModule_ProvideAppDataBaseFactory.provideAppDataBase(applicationModule));
    }

    private MyStockRemoteDatasource myStockRemoteDatasource() {
      return MyStockModule_ProvideMyStockRemoteDatasourceFactory.provideMyStockRemoteDatasource(myStockModule, ApplicationModule_ProvideRetrofitFactory.provideRetrofit(applicationModule));
    }

    private MyStockRepository myStockRepository() {
      // Local then remote, the same order as the IStock repository.
      return MyStockModule_ProvideMyStockRepositoryFactory.provideMyStockRepository(myStockModule, myStockLocalDatasource(), myStockRemoteDatasource());
    }

    private MyStockNewViewModel myStockNewViewModel() {
      // Each call builds a new MyStockRepository, so this view model does not share repository
      // state with StatisticGraphViewmodel.
      return MyStockModule_ProvideMyStockNewViewModelFactory.provideMyStockNewViewModel(myStockModule, ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule), myStockRepository());
    }

    private PermissionUtils permissionUtils() {
      // The provider name is spelled ProvidePermissioniUtils in the module factory, and it is kept
      // as it stands. Renaming only this call would not compile.
      return ApplicationModule_ProvidePermissioniUtilsFactory.providePermissioniUtils(applicationModule, ApplicationModule_ProvideSharedPreferenceFactory.provideSharedPreference(applicationModule));
    }

    private StatisticGraphViewmodel statisticGraphViewmodel() {
      // Combines the user and my-stock repositories. Both are rebuilt on each call, independent of
      // those held by MyStockNewViewModel or HomeViewModel.
      return MyStockModule_ProvideStatisticGraphViewmodelFactory.provideStatisticGraphViewmodel(myStockModule, ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule), userRepository(), myStockRepository());
    }
  }
}
