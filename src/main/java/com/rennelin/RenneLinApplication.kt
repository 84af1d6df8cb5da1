/*
 * Sets up the app's services when the process starts and keeps app-wide state in a companion
 * object. onCreate initializes Firebase, sets the Crashlytics user id from the stored profile,
 * creates the news notification channel, starts the Facebook SDK and builds the Dagger component.
 * Activities call activityResumed and activityPaused, which record the current activity and cancel
 * or start a countdown. The init block assigns instance during construction, so the companion
 * helpers that use instance!! work only after the Application object exists.
 */
package com.rennelin

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.CountDownTimer
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.rennelin.constant.Notification
import com.rennelin.constant.SharedPreferences
import com.rennelin.data.UserProfile
import com.rennelin.di.ApplicationComponents
import com.rennelin.di.DaggerApplicationComponents
import com.rennelin.di.module.ApplicationModule
import com.rennelin.utils.helper.LocaleHelper

open class RenneLinApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        initFirebase()
        initFirebaseCrashlyticsUserId()
        createAllNotificationChannel()
        FacebookSdk.fullyInitialize()
        AppEventsLogger.activateApp(this)

        // applicationComponents is lateinit, so calling getApplicationComponents before this line
        // throws UninitializedPropertyAccessException.
        applicationComponents = DaggerApplicationComponents.builder()
            .applicationModule(ApplicationModule(this)).build()
    }

    private fun initFirebaseCrashlyticsUserId() {
        val sharedPreferences =
            getSharedPreferences(com.rennelin.constant.Application.SHAREDPREFERENCES, MODE_PRIVATE)
        val sharedPreferencesJson =
            sharedPreferences.getString(SharedPreferences.USER_PROFILE, "")
        // An empty string is the getString default, so a missing or empty saved profile gives a
        // null userProfile.
        val userProfile =
            if (sharedPreferencesJson == "") null else Gson().fromJson(
                sharedPreferencesJson,
                UserProfile::class.java
            )

        val crashlytics = FirebaseCrashlytics.getInstance()
        // When the profile or its userId is null, the string template sets the literal text "null"
        // as the user id.
        crashlytics.setUserId("${userProfile?.userId}")
    }

    private fun initFirebase() {
        val options = FirebaseOptions.Builder()
            .setApplicationId("APP ID")
            .setProjectId("PROJECT ID")
            .setApiKey("GOOGLE API KEY")
            .build()
        // The app is registered under a name rather than as the default instance, so it must be
        // looked up by that same name.
        FirebaseApp.initializeApp(this, options, "FIREBASE APP NAME")
    }

    private fun createAllNotificationChannel() {
        val notificationManager =
            getSystemService(NotificationManager::class.java)
        // The constant is used both as the channel id and as the user-visible channel name.
        val newsChanel = Notification.CHANEL_NEWS
        notificationManager.createNotificationChannel(
            NotificationChannel(
                Notification.CHANEL_NEWS,
                newsChanel,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description =
                    getString(R.string.notification_channel_checkout_description)
                setShowBadge(true)
                lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
            }
        )
    }

    override fun getApplicationContext(): Context {
        // Every call wraps the base context through LocaleHelper, including calls made through the
        // companion applicationContext().
        return LocaleHelper.updateLocaleApplication(super.getApplicationContext())
    }

    init {
        instance = this
    }

    // Closes all activities once the app has stayed in the background for 10 minutes
    private val terminateTimer: CountDownTimer = object : CountDownTimer(600000, 1000) {
        // Ticks arrive every 1000 ms and are ignored, so only the end of the 600000 ms countdown
        // matters.
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            try {
                currentActivity?.finishAffinity()
            } catch (e: IllegalStateException) {
                // If finishing throws IllegalStateException, the timer is cancelled instead.
                checkSectionFinishResume()
            }
        }
    }

    private fun checkSectionFinishResume() {
        terminateTimer.cancel()
    }

    private fun checkSectionFinishPause() {
        // This runs on each pause, and a later resume cancels the timer through
        // checkSectionFinishResume.
        terminateTimer.start()
    }

    override fun onTrimMemory(level: Int) {
        // Glide always gets TRIM_MEMORY_MODERATE, whatever level the system passes.
        Glide.with(applicationContext).onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE)
        super.onTrimMemory(level)
    }

    companion object {
        /**
         * This renames the Java getter so it does not clash with the explicit getInstance().
         */
        @get:JvmName("instanceOrNull")
        var instance: RenneLinApplication? = null
        fun getInstance(): RenneLinApplication? = instance
        @get:JvmName("applicationComponentsProperty")
        lateinit var applicationComponents: ApplicationComponents
        fun getApplicationComponents(): ApplicationComponents = applicationComponents
        private var activityVisible = false
        var currentActivity: Activity? = null
            private set
        val isActivityVisible: Boolean
            get() = activityVisible

        fun activityResumed(activity: Activity) {
            activityVisible = true
            currentActivity = activity
            instance!!.checkSectionFinishResume()
        }

        /**
         * The paused activity is kept as currentActivity, so the timer's onFinish can call
         * finishAffinity on it.
         */
        fun activityPaused(activity: Activity) {
            activityVisible = false
            currentActivity = activity
            instance!!.checkSectionFinishPause()
        }

        fun applicationContext(): Context {
            return instance!!.applicationContext
        }

        /**
         * The registered Main Activity and server maintenance Activity, if any.
         * */
        var serverMainTenanceActivity: Activity? = null
        /**
         * This renames the Java setter so it does not clash with the explicit setMainActivity
         * function.
         */
        @set:JvmName("mainActivityProperty")
        var mainActivity: Activity? = null
        fun setMainActivity(activity: Activity?) { mainActivity = activity }
    }

}
