/*
 * Builds the dependency graph for the tab screen: two Retrofit clients, the repositories with
 * their local and remote data sources, the view models, and a few platform services. Remote data
 * sources get a Retrofit whose OkHttp client passes each request through three interceptors in
 * order: a language-tagging interceptor, an ApplicationInterceptor, then a logger. Local data
 * sources share one SharedPreferences file, which the language interceptor also reads. Only the
 * TabViewModel and ViewPagerAdapter providers are TabScope, so a component reuses those two, while
 * every other provider runs again for each injection.
 */
package com.rennelin.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo

import androidx.fragment.app.FragmentManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rennelin.base.BaseLifeCycleViewModel
import com.rennelin.base.SocketViewModel
import com.rennelin.constant.Api
import com.rennelin.constant.Language
import com.rennelin.constant.Service
import com.rennelin.data.room.AppDatabase
import com.rennelin.data.socket.SocketConnector
import com.rennelin.data.source.ApplicationSettingRepository
import com.rennelin.data.source.NotificationRepository
import com.rennelin.data.source.SettingRepository
import com.rennelin.data.source.TutorialRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.local.ApplicationSettingLocalDatasource
import com.rennelin.data.source.local.NotificationLocalDatasource
import com.rennelin.data.source.local.SettingLocalDatasource
import com.rennelin.data.source.local.TutorialLocalDatasource
import com.rennelin.data.source.local.UserLocalDatasource
import com.rennelin.data.source.remote.ApplicationSettingRemoteDatasource
import com.rennelin.data.source.remote.NotificationRemoteDatasource
import com.rennelin.data.source.remote.SettingRemoteDatasource
import com.rennelin.data.source.remote.UserRemoteDatasource
import com.rennelin.di.components.TabScope
import com.rennelin.ui.tab.TabViewModel
import com.rennelin.ui.tab.ViewPagerAdapter
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.retrofit.ApplicationInterceptor
import com.rennelin.viewmodel.ApplicationSettingViewModel

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Named

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The constructor supplies the FragmentManager for the view pager adapter and the Application used
 * for the database, the logging flag and the language lookup. Several providers also take
 * Application as a parameter, so the graph must bind Application separately.
 */
@Module
class TabModule(
        private var fragmentManager: FragmentManager,
        private val application: Application
) {

    /**
     * This provider is unscoped, so each injection of the plain Retrofit builds a new Retrofit and
     * a new OkHttpClient through getClient. Converters are tried in the order added: the scalars
     * converter handles String and primitive bodies, and everything else falls through to Gson.
     */
    @Provides
    fun provideRetrofit(): Retrofit {
        val retrofit = Retrofit.Builder()
                .baseUrl(Service.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(getGSON()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getClient())
                .build()
        return retrofit
    }

    /**
     * Same setup as provideRetrofit except for the base URL, which is read from the
     * rennelin.paymentUrl system property with a built-in fallback. The Payment qualifier keeps
     * Dagger from confusing this client with the unqualified Retrofit.
     */
    @Provides
    @Named("Payment")
    fun provideRetrofitPayment(): Retrofit {
        val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("rennelin.paymentUrl", "https://payment.app.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(getGSON()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getClient())
                .build()
        return retrofit
    }


    /**
     * Dagger matches these parameters by type, but the TabViewModel constructor is positional and
     * takes the tutorial repository before the application setting repository. So the argument
     * order below deliberately differs from the parameter order.
     */
    @TabScope
    @Provides
    fun provideTabViewModel(
            application: Application,
            userRepository: UserRepository,
            notificationRepository: NotificationRepository,
            applicationSettingRepository: ApplicationSettingRepository,
            tutorialRepository: TutorialRepository
    ): TabViewModel {
        return TabViewModel(
                application,
                userRepository,
                notificationRepository,
                tutorialRepository,
                applicationSettingRepository
        )
    }

    @Provides
    fun provideAppDataBase(): AppDatabase {
        return AppDatabase.getInstance(application)
    }

    /**
     * The adapter wraps the FragmentManager captured at construction, and TabScope keeps a single
     * adapter per component.
     */
    @TabScope
    @Provides
    fun provideViewPagerAdapter(): ViewPagerAdapter {
        return ViewPagerAdapter(fm = fragmentManager)
    }

    @Provides
    fun provideUserRepository(
            userRemoteDatasource: UserRemoteDatasource,
            userLocalDatasource: UserLocalDatasource
    ): UserRepository {
        return UserRepository(
                userRemoteDatasource,
                userLocalDatasource
        )
    }

    @Provides
    fun provideTutorialLocalDatasource(sharedPreferences: SharedPreferences): TutorialLocalDatasource {
        return TutorialLocalDatasource(sharedPreferences)
    }

    @Provides
    fun provideTutorialRepository(tutorialLocalDatasource: TutorialLocalDatasource): TutorialRepository {
        return TutorialRepository(tutorialLocalDatasource)
    }

    @Provides
    fun provideNotificationRepository(
            notificationRemoteDatasource: NotificationRemoteDatasource,
            notificationLocalDatasource: NotificationLocalDatasource
    ): NotificationRepository {
        return NotificationRepository(
                notificationRemoteDatasource,
                notificationLocalDatasource
        )
    }

    @Provides
    fun provideNotificationLocalDatasource(appDatabase: AppDatabase): NotificationLocalDatasource {
        return NotificationLocalDatasource(
                appDatabase
        )
    }

    @Provides
    fun provideNotificationRemoteDatasource(retrofit: Retrofit): NotificationRemoteDatasource {
        return NotificationRemoteDatasource(
                retrofit
        )
    }

    /**
     * The unqualified Retrofit parameter resolves to provideRetrofit and the Payment-qualified one
     * to provideRetrofitPayment, so the data source gets one client for each base URL.
     */
    @Provides
    fun provideUserRemoteDatasource(
            retrofit: Retrofit,
            @Named("Payment") retrofitPayment: Retrofit
    ): UserRemoteDatasource {
        return UserRemoteDatasource(
                retrofit,
                retrofitPayment
        )
    }

    @Provides
    fun provideUserLocalDatasource(sharedPreferences: SharedPreferences): UserLocalDatasource {
        return UserLocalDatasource(
                sharedPreferences
        )
    }

    /**
     * Opens the private preferences file named by Application.SHAREDPREFERENCES. Every local data
     * source here and PermissionUtils receive this file, and the language interceptor opens the
     * same file by the same name on its own.
     */
    @Provides
    fun provideSharedPreference(application: Application): SharedPreferences {
        return application.getSharedPreferences(
                com.rennelin.constant.Application.SHAREDPREFERENCES,
                Context.MODE_PRIVATE
        )
    }

    @Provides
    fun provideApplicationSettingRepository(
            applicationSettingRemoteDatasource: ApplicationSettingRemoteDatasource,
            applicationSettingLocalDatasource: ApplicationSettingLocalDatasource
    ): ApplicationSettingRepository {
        return ApplicationSettingRepository(
                applicationSettingRemoteDatasource,
                applicationSettingLocalDatasource
        )
    }

    @Provides
    fun provideBaseLifeCycleViewModel(
            application: Application,
            userRepository: UserRepository,
            applicationSettingRepository: ApplicationSettingRepository): BaseLifeCycleViewModel {
        return BaseLifeCycleViewModel(application, userRepository, applicationSettingRepository)
    }

    @Provides
    fun provideApplicationSettingLocalDatasource(sharedPreferences: SharedPreferences): ApplicationSettingLocalDatasource {
        return ApplicationSettingLocalDatasource(
                sharedPreferences
        )
    }

    @Provides
    fun provideApplicationSettingRemoteDatasource(retrofit: Retrofit): ApplicationSettingRemoteDatasource {
        return ApplicationSettingRemoteDatasource(
                retrofit
        )
    }

    @Provides
    fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    @Provides
    fun providePermissionUtils(sharedPreferences: SharedPreferences): PermissionUtils {
        return PermissionUtils(sharedPreferences)
    }

    @Provides
    fun provideApplicationSettingViewModel(
            userRepository: UserRepository,
            applicationSettingRepository: ApplicationSettingRepository
    ): ApplicationSettingViewModel {
        return ApplicationSettingViewModel(
                userRepository,
                applicationSettingRepository
        )
    }

    /**
     * Debuggability is read from the running app's ApplicationInfo flags, so a non-debuggable
     * build keeps the logger in the chain but it produces no output.
     */
    private fun getInterceptor():HttpLoggingInterceptor{
        val interceptor= HttpLoggingInterceptor()
        // BODY logs the request and response lines, headers and full bodies; only debuggable builds log.
        interceptor.level = if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
            HttpLoggingInterceptor.Level.BODY
        else
            HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    /**
     * Application interceptors run in the order they are added: the language parameter goes on
     * first, ApplicationInterceptor runs next, and the logger runs last. As a result, the logged
     * request already carries the language parameter.
     */
    private fun getClient():OkHttpClient{

        val builder=OkHttpClient.Builder()

        // Appends the user's app language as a query parameter to every request
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()

                // The preference is read on every request, so a language change applies to the
                // next call without rebuilding the client. A missing value falls back to
                // Language.DEFAULT, and the result is upper-cased, for example a stored "en" is
                // sent as "EN". addQueryParameter appends rather than replaces, so a URL that
                // already has this parameter would carry it twice.
                val newUrl: HttpUrl = originalRequest.url.newBuilder()
                        .addQueryParameter(
                                Api.LANGUAGE,
                                application.getSharedPreferences(
                                        com.rennelin.constant.Application.SHAREDPREFERENCES,
                                        Context.MODE_PRIVATE
                                ).getString(
                                        com.rennelin.constant.SharedPreferences.APP_LANGUAGE,
                                        Language.DEFAULT
                                )!!.toUpperCase(Locale.getDefault())
                        )
                        .build()

                val requestBuilder = originalRequest.newBuilder()
                        .url(newUrl)

                val request = requestBuilder.build()
                // proceed hands the rewritten request to the next interceptor and returns its
                // response unchanged.
                return chain.proceed(request)
            }
        })

        builder.addInterceptor(ApplicationInterceptor(application))
        builder.addInterceptor(getInterceptor())

        return builder.build()
    }

    /**
     * Lenient parsing lets Gson accept non-strict JSON, such as unquoted names or single-quoted
     * strings, instead of throwing.
     */
    private fun getGSON():Gson{
        val gson= GsonBuilder()
                .setLenient()
                .create()
        return gson
    }

    /**
     * Each injection asks SocketConnector.getSocketConnector for its instance; whether that
     * instance is shared is decided inside SocketConnector.
     */
    @Provides
    fun provideSocketService(): SocketConnector {
        return SocketConnector.getSocketConnector()
    }

    @Provides
    fun provideSocketViewModel(
            userRepository: UserRepository,
            socketConnector: SocketConnector
    ): SocketViewModel {
        return SocketViewModel(userRepository,socketConnector)
    }

    @Provides
    fun provideInAppMessage():FirebaseInAppMessaging{
        return FirebaseInAppMessaging.getInstance()
    }

    @Provides
    fun provideSettingLocalDatasource(sharedPreferences: SharedPreferences):SettingLocalDatasource{
        return  SettingLocalDatasource(sharedPreferences = sharedPreferences)
    }

    /**
     * The setting remote data source also receives a UserRepository, built through
     * provideUserRepository. Because neither provider is scoped, it is a separate instance from
     * any other injected UserRepository.
     */
    @Provides
    fun provideSettingRemoteDatasource(retrofit: Retrofit,userRepository: UserRepository):SettingRemoteDatasource{
        return  SettingRemoteDatasource(retrofit = retrofit, userRepository = userRepository)
    }

    @Provides
    fun provideSettingRepository(
            settingLocalDatasource: SettingLocalDatasource,
            settingRemoteDatasource: SettingRemoteDatasource
    ):SettingRepository{
        return  SettingRepository(settingLocalDatasource = settingLocalDatasource, settingRemoteDatasource = settingRemoteDatasource)
    }
}
