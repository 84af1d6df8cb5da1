/*
 * Dagger module that supplies app-wide services built from the Application passed to its
 * constructor: the Room database, two SharedPreferences files, utility wrappers, a Timer, Firebase
 * Analytics, the socket connector and two Retrofit instances. Retrofit, OkHttp and Gson are
 * rebuilt on every request for a Retrofit binding because no provider is scoped. Both Retrofit
 * builds share the same private helpers for the HTTP client and Gson, and differ only in base URL.
 */
package com.rennelin.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rennelin.constant.Api
import com.rennelin.constant.Service
import com.rennelin.data.room.AppDatabase
import com.rennelin.data.socket.SocketConnector
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.SharedPreferencesUtils
import com.rennelin.utils.retrofit.ApplicationInterceptor

import dagger.Module
import dagger.Provides

import java.util.Timer
import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Because the module has a constructor argument, Dagger cannot create it, and an instance must be
 * given to the component builder.
 */
@Module
class ApplicationModule(private val application: Application) {

    @Provides
    fun provideApplication(): Application {
        return application
    }

    @Provides
    fun provideAppDataBase(): AppDatabase {
        return AppDatabase.getInstance(application)
    }

    /**
     * The unqualified preferences binding reads a file named by a constant, while the STOCK
     * binding below uses a separate file, so their keys never mix.
     */
    @Provides
    fun provideSharedPreference(): SharedPreferences {
        return application.getSharedPreferences(com.rennelin.constant.Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
    }

    @Provides
    @Named("STOCK")
    fun provideSharedPreferenceStock(): SharedPreferences {
        return application.getSharedPreferences("living stock search", Context.MODE_PRIVATE)
    }

    /**
     * The utility class takes the unqualified preferences, not the STOCK ones.
     */
    @Provides
    fun providePermissioniUtils(sharedPreferences: SharedPreferences): PermissionUtils {
        return PermissionUtils(sharedPreferences)
    }

    /**
     * Each injection gets a new java.util.Timer, which starts its own background thread when it is
     * created.
     */
    @Provides
    fun provideTimer(): Timer {
        return Timer()
    }

    @Provides
    fun provideSharedPreferenceUtils(@Named("STOCK") sharedPreferences: SharedPreferences): SharedPreferencesUtils {
        return SharedPreferencesUtils(sharedPreferences)
    }

    /**
     * This is the unqualified Retrofit. Retrofit asks converter factories in the order they were
     * added, so String and primitive bodies go through the scalars converter and other types fall
     * through to Gson.
     */
    @Provides
    fun provideRetrofit(): Retrofit {
        return Retrofit.Builder()
                .baseUrl(Service.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(getGSON()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getClient())
                .build()
    }

    @Provides
    fun provideSocketService(): SocketConnector {
        return SocketConnector.getSocketConnector()
    }

    /**
     * The base URL can be overridden with the rennelin.paymentUrl system property. Otherwise the
     * built-in default is used, and Retrofit requires it to end with a slash.
     */
    @Provides
    @Named("Payment")
    fun provideRetrofitPayment(): Retrofit {
        return Retrofit.Builder()
                .baseUrl(System.getProperty("rennelin.paymentUrl", "https://payment.shop.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(getGSON()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getClient())
                .build()
    }

    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    private fun getInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // With level NONE this interceptor logs nothing, and raising the level turns on request
        // and response logging.
        logging.level = HttpLoggingInterceptor.Level.NONE
        return logging
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so ApplicationInterceptor
     * handles each request before the logging interceptor sees it.
     */
    private fun getClient(): OkHttpClient {
        val client = OkHttpClient.Builder()
        client.addInterceptor(ApplicationInterceptor(application))
        // All three timeouts use Api.NETWORK_CALL_TIMEOUT counted in minutes, so a value of 2
        // allows two minutes for connect, read and write each.
        client.connectTimeout(Api.NETWORK_CALL_TIMEOUT, TimeUnit.MINUTES)
        client.readTimeout(Api.NETWORK_CALL_TIMEOUT, TimeUnit.MINUTES)
        client.writeTimeout(Api.NETWORK_CALL_TIMEOUT, TimeUnit.MINUTES)
        client.addInterceptor(getInterceptor())
        return client.build()
    }

    private fun getGSON(): Gson {
        // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or
        // single-quoted strings.
        return GsonBuilder()
                .setLenient()
                .create()
    }
}
