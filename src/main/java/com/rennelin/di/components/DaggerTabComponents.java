/*
 * Assembles the object graph for the tab screen and fills a TabActivity's injected fields from it.
 * A Builder collects a TabModule and an ApplicationComponents, and build() checks that both are
 * set before creating TabComponentsImpl. The constructor's initialize step chains Provider objects
 * so that each receives the providers of its dependencies. inject(TabActivity) then sets the
 * activity's fields. Two of them come from DoubleCheck-cached providers, one instance per
 * component. The rest come from private methods that call the module's provide methods again on
 * every call. The Application always comes from ApplicationComponents.application() and is
 * null-checked on each use.
 */
package com.rennelin.di.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennelin.base.BaseLifeCycleActivity_MembersInjector;
import com.rennelin.base.BaseLifeCycleViewModel;
import com.rennelin.base.SocketViewModel;
import com.rennelin.data.room.AppDatabase;
import com.rennelin.data.source.ApplicationSettingRepository;
import com.rennelin.data.source.NotificationRepository;
import com.rennelin.data.source.TutorialRepository;
import com.rennelin.data.source.UserRepository;
import com.rennelin.data.source.local.ApplicationSettingLocalDatasource;
import com.rennelin.data.source.local.NotificationLocalDatasource;
import com.rennelin.data.source.local.TutorialLocalDatasource;
import com.rennelin.data.source.local.UserLocalDatasource;
import com.rennelin.data.source.remote.ApplicationSettingRemoteDatasource;
import com.rennelin.data.source.remote.NotificationRemoteDatasource;
import com.rennelin.data.source.remote.UserRemoteDatasource;
import com.rennelin.di.ApplicationComponents;
import com.rennelin.di.module.TabModule;
import com.rennelin.di.module.TabModule_ProvideAppDataBaseFactory;
import com.rennelin.di.module.TabModule_ProvideApplicationSettingLocalDatasourceFactory;
import com.rennelin.di.module.TabModule_ProvideApplicationSettingRemoteDatasourceFactory;
import com.rennelin.di.module.TabModule_ProvideApplicationSettingRepositoryFactory;
import com.rennelin.di.module.TabModule_ProvideApplicationSettingViewModelFactory;
import com.rennelin.di.module.TabModule_ProvideBaseLifeCycleViewModelFactory;
import com.rennelin.di.module.TabModule_ProvideFirebaseAnalyticsFactory;
import com.rennelin.di.module.TabModule_ProvideNotificationLocalDatasourceFactory;
import com.rennelin.di.module.TabModule_ProvideNotificationRemoteDatasourceFactory;
import com.rennelin.di.module.TabModule_ProvideNotificationRepositoryFactory;
import com.rennelin.di.module.TabModule_ProvidePermissionUtilsFactory;
import com.rennelin.di.module.TabModule_ProvideRetrofitFactory;
import com.rennelin.di.module.TabModule_ProvideRetrofitPaymentFactory;
import com.rennelin.di.module.TabModule_ProvideSharedPreferenceFactory;
import com.rennelin.di.module.TabModule_ProvideSocketServiceFactory;
import com.rennelin.di.module.TabModule_ProvideSocketViewModelFactory;
import com.rennelin.di.module.TabModule_ProvideTabViewModelFactory;
import com.rennelin.di.module.TabModule_ProvideTutorialLocalDatasourceFactory;
import com.rennelin.di.module.TabModule_ProvideTutorialRepositoryFactory;
import com.rennelin.di.module.TabModule_ProvideUserLocalDatasourceFactory;
import com.rennelin.di.module.TabModule_ProvideUserRemoteDatasourceFactory;
import com.rennelin.di.module.TabModule_ProvideUserRepositoryFactory;
import com.rennelin.di.module.TabModule_ProvideViewPagerAdapterFactory;
import com.rennelin.ui.tab.TabActivity;
import com.rennelin.ui.tab.TabActivity_MembersInjector;
import com.rennelin.ui.tab.TabViewModel;
import com.rennelin.ui.tab.ViewPagerAdapter;
import com.rennelin.utils.PermissionUtils;
import com.rennelin.viewmodel.ApplicationSettingViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Static-only entry point: callers obtain a component through builder() and never hold an instance
 * of this outer class.
 */
@SuppressWarnings("all")
public final class DaggerTabComponents {
  /**
   * Private so that no instance of the container can be made; the static builder() is the only
   * route in.
   */
  private DaggerTabComponents() {
  }

  /**
   * Returns a new Builder each time, so separate builders share no module or parent component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * One instance per build() call; it keeps the module and parent component for the per-call
   * methods and holds provider fields for the objects wired in initialize.
   */
  private static final class TabComponentsImpl implements TabComponents {
    /**
     * Passed as the first argument to every module factory call, both in the direct methods and in
     * initialize.
     */
    private final TabModule tabModule;

    /**
     * Source of the Application; application() is queried anew by each method that needs it rather
     * than stored once.
     */
    private final ApplicationComponents applicationComponents;

    private final TabComponentsImpl tabComponentsImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the adapter and every later inject on this
     * component receives that same adapter.
     */
    private Provider<ViewPagerAdapter> provideViewPagerAdapterProvider;

    /**
     * Backed by ApplicationProvider, which asks applicationComponents on each get() instead of
     * caching the Application.
     */
    private Provider<Application> applicationProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Retrofit> provideRetrofitPaymentProvider;

    private Provider<UserRemoteDatasource> provideUserRemoteDatasourceProvider;

    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    private Provider<UserLocalDatasource> provideUserLocalDatasourceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<NotificationRemoteDatasource> provideNotificationRemoteDatasourceProvider;

    private Provider<NotificationLocalDatasource> provideNotificationLocalDatasourceProvider;

    /**
     * Assigned inside the expression in initialize that creates the notification local datasource
     * provider, not on a statement of its own.
     */
    private Provider<AppDatabase> provideAppDataBaseProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<ApplicationSettingRemoteDatasource> provideApplicationSettingRemoteDatasourceProvider;

    private Provider<ApplicationSettingLocalDatasource> provideApplicationSettingLocalDatasourceProvider;

    private Provider<ApplicationSettingRepository> provideApplicationSettingRepositoryProvider;

    private Provider<TutorialLocalDatasource> provideTutorialLocalDatasourceProvider;

    private Provider<TutorialRepository> provideTutorialRepositoryProvider;

    /**
     * Also DoubleCheck-cached; the user, notification, settings and tutorial repository providers
     * exist only to feed this one.
     */
    private Provider<TabViewModel> provideTabViewModelProvider;

    private TabComponentsImpl(TabModule tabModuleParam,
        ApplicationComponents applicationComponentsParam) {
      this.tabModule = tabModuleParam;
      this.applicationComponents = applicationComponentsParam;
      // Must run here, before any inject, because injectTabActivity reads the two cached provider
      // fields, which stay null until initialize sets them.
      initialize(tabModuleParam, applicationComponentsParam);

    }

    /**
     * Built straight from module calls without the provider fields; both Retrofit provide methods
     * are invoked again on every call.
     */
    private UserRemoteDatasource userRemoteDatasource() {
      return TabModule_ProvideUserRemoteDatasourceFactory.provideUserRemoteDatasource(tabModule, TabModule_ProvideRetrofitFactory.provideRetrofit(tabModule), TabModule_ProvideRetrofitPaymentFactory.provideRetrofitPayment(tabModule));
    }

    private SharedPreferences sharedPreferences() {
      // checkNotNullFromComponent throws NullPointerException if the parent component returns a
      // null Application, so a missing Application fails here.
      return TabModule_ProvideSharedPreferenceFactory.provideSharedPreference(tabModule, Preconditions.checkNotNullFromComponent(applicationComponents.application()));
    }

    private UserLocalDatasource userLocalDatasource() {
      return TabModule_ProvideUserLocalDatasourceFactory.provideUserLocalDatasource(tabModule, sharedPreferences());
    }

    /**
     * One injectTabActivity call reaches this method three times (base view model, socket view
     * model, settings view model), each repeating the remote and local datasource calls; any
     * sharing of one repository would have to happen inside the module.
     */
    private UserRepository userRepository() {
      return TabModule_ProvideUserRepositoryFactory.provideUserRepository(tabModule, userRemoteDatasource(), userLocalDatasource());
    }

    private ApplicationSettingRemoteDatasource applicationSettingRemoteDatasource() {
      return TabModule_ProvideApplicationSettingRemoteDatasourceFactory.provideApplicationSettingRemoteDatasource(tabModule, TabModule_ProvideRetrofitFactory.provideRetrofit(tabModule));
    }

    private ApplicationSettingLocalDatasource applicationSettingLocalDatasource() {
      return TabModule_ProvideApplicationSettingLocalDatasourceFactory.provideApplicationSettingLocalDatasource(tabModule, sharedPreferences());
    }

    private ApplicationSettingRepository applicationSettingRepository() {
      return TabModule_ProvideApplicationSettingRepositoryFactory.provideApplicationSettingRepository(tabModule, applicationSettingRemoteDatasource(), applicationSettingLocalDatasource());
    }

    private BaseLifeCycleViewModel baseLifeCycleViewModel() {
      // Takes the Application plus fresh user and settings repositories, so this view model shares
      // no repository objects with the cached TabViewModel built through the providers.
      return TabModule_ProvideBaseLifeCycleViewModelFactory.provideBaseLifeCycleViewModel(tabModule, Preconditions.checkNotNullFromComponent(applicationComponents.application()), userRepository(), applicationSettingRepository());
    }

    private SocketViewModel socketViewModel() {
      return TabModule_ProvideSocketViewModelFactory.provideSocketViewModel(tabModule, userRepository(), TabModule_ProvideSocketServiceFactory.provideSocketService(tabModule));
    }

    private FirebaseAnalytics firebaseAnalytics() {
      return TabModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(tabModule, Preconditions.checkNotNullFromComponent(applicationComponents.application()));
    }

    private PermissionUtils permissionUtils() {
      // Goes through sharedPreferences(), so the Application is fetched and null-checked again for
      // this single field.
      return TabModule_ProvidePermissionUtilsFactory.providePermissionUtils(tabModule, sharedPreferences());
    }

    private ApplicationSettingViewModel applicationSettingViewModel() {
      return TabModule_ProvideApplicationSettingViewModelFactory.provideApplicationSettingViewModel(tabModule, userRepository(), applicationSettingRepository());
    }

    /**
     * Order matters: each create() call receives providers already assigned above it, and create()
     * only stores them, so nothing is built until a get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TabModule tabModuleParam,
        final ApplicationComponents applicationComponentsParam) {
      this.provideViewPagerAdapterProvider = DoubleCheck.provider(TabModule_ProvideViewPagerAdapterFactory.create(tabModuleParam));
      this.applicationProvider = new ApplicationProvider(applicationComponentsParam);
      this.provideRetrofitProvider = TabModule_ProvideRetrofitFactory.create(tabModuleParam);
      this.provideRetrofitPaymentProvider = TabModule_ProvideRetrofitPaymentFactory.create(tabModuleParam);
      this.provideUserRemoteDatasourceProvider = TabModule_ProvideUserRemoteDatasourceFactory.create(tabModuleParam, provideRetrofitProvider, provideRetrofitPaymentProvider);
      this.provideSharedPreferenceProvider = TabModule_ProvideSharedPreferenceFactory.create(tabModuleParam, applicationProvider);
      this.provideUserLocalDatasourceProvider = TabModule_ProvideUserLocalDatasourceFactory.create(tabModuleParam, provideSharedPreferenceProvider);
      this.provideUserRepositoryProvider = TabModule_ProvideUserRepositoryFactory.create(tabModuleParam, provideUserRemoteDatasourceProvider, provideUserLocalDatasourceProvider);
      this.provideNotificationRemoteDatasourceProvider = TabModule_ProvideNotificationRemoteDatasourceFactory.create(tabModuleParam, provideRetrofitProvider);
      // The AppDatabase provider is not DoubleCheck-wrapped, so every get() on the notification
      // datasource provider asks the module for the database again.
      this.provideNotificationLocalDatasourceProvider = TabModule_ProvideNotificationLocalDatasourceFactory.create(tabModuleParam, provideAppDataBaseProvider = TabModule_ProvideAppDataBaseFactory.create(tabModuleParam));
      this.provideNotificationRepositoryProvider = TabModule_ProvideNotificationRepositoryFactory.create(tabModuleParam, provideNotificationRemoteDatasourceProvider, provideNotificationLocalDatasourceProvider);
      this.provideApplicationSettingRemoteDatasourceProvider = TabModule_ProvideApplicationSettingRemoteDatasourceFactory.create(tabModuleParam, provideRetrofitProvider);
      this.provideApplicationSettingLocalDatasourceProvider = TabModule_ProvideApplicationSettingLocalDatasourceFactory.create(tabModuleParam, provideSharedPreferenceProvider);
      this.provideApplicationSettingRepositoryProvider = TabModule_ProvideApplicationSettingRepositoryFactory.create(tabModuleParam, provideApplicationSettingRemoteDatasourceProvider, provideApplicationSettingLocalDatasourceProvider);
      this.provideTutorialLocalDatasourceProvider = TabModule_ProvideTutorialLocalDatasourceFactory.create(tabModuleParam, provideSharedPreferenceProvider);
      this.provideTutorialRepositoryProvider = TabModule_ProvideTutorialRepositoryFactory.create(tabModuleParam, provideTutorialLocalDatasourceProvider);
      // The first get() pulls the whole repository chain through the providers above; later
      // injections on this component reuse the same TabViewModel.
      this.provideTabViewModelProvider = DoubleCheck.provider(TabModule_ProvideTabViewModelFactory.create(tabModuleParam, applicationProvider, provideUserRepositoryProvider, provideNotificationRepositoryProvider, provideApplicationSettingRepositoryProvider, provideTutorialRepositoryProvider));
    }

    @Override
    public void inject(TabActivity tabActivity) {
      injectTabActivity(tabActivity);
    }

    /**
     * Sets the base-class fields first, then TabActivity's own; the adapter and TabViewModel come
     * from cached providers, every other field is rebuilt on each call.
     */
    private TabActivity injectTabActivity(TabActivity instance) {
      BaseLifeCycleActivity_MembersInjector.injectBaseLifeCycleViewModel(instance, baseLifeCycleViewModel());
      BaseLifeCycleActivity_MembersInjector.injectSocketViewModel(instance, socketViewModel());
      BaseLifeCycleActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      TabActivity_MembersInjector.injectViewPagerAdapter(instance, provideViewPagerAdapterProvider.get());
      TabActivity_MembersInjector.injectTabViewModel(instance, provideTabViewModelProvider.get());
      TabActivity_MembersInjector.injectPermissionUtils(instance, permissionUtils());
      TabActivity_MembersInjector.injectApplicationSettingViewModel(instance, applicationSettingViewModel());
      return instance;
    }

    /**
     * Adapts the parent component's application() accessor to the Provider interface that the
     * module factories expect.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final ApplicationComponents applicationComponents;

      ApplicationProvider(ApplicationComponents applicationComponents) {
        this.applicationComponents = applicationComponents;
      }

      @Override
      public Application get() {
        // Throws NullPointerException when application() yields null, so a provider chain never
        // receives a null Application.
        return Preconditions.checkNotNullFromComponent(applicationComponents.application());
      }
    }
  }

  /**
   * Collects the two required inputs; each setter overwrites any earlier value, and build() may be
   * called more than once.
   */
  public static final class Builder {
    private TabModule tabModule;

    private ApplicationComponents applicationComponents;

    private Builder() {
    }

    public Builder tabModule(TabModule tabModule) {
      // Rejects null at once with NullPointerException, so a null module fails here rather than
      // later inside build().
      this.tabModule = Preconditions.checkNotNull(tabModule);
      return this;
    }

    public Builder applicationComponents(ApplicationComponents applicationComponents) {
      this.applicationComponents = Preconditions.checkNotNull(applicationComponents);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was skipped; each call yields a separate component with its own cached adapter and
     * TabViewModel.
     */
    public TabComponents build() {
      Preconditions.checkBuilderRequirement(tabModule, TabModule.class);
      Preconditions.checkBuilderRequirement(applicationComponents, ApplicationComponents.class);
      return new TabComponentsImpl(tabModule, applicationComponents);
    }
  }
}
