package com.rennelin.ui.splash

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.firebase.FirebaseApp
import com.rennelin.R
import com.rennelin.RenneLinApplication
import com.rennelin.constant.Application
import com.rennelin.constant.Language
import com.rennelin.constant.Notification
import com.rennelin.constant.SharedPreferences
import com.rennelin.data.source.local.UserLocalDatasource
import com.rennelin.start.AppDriver
import com.rennelin.ui.chooselanguage.ChooseLanguageActivity
import com.rennelin.ui.login.LoginActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.ui.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// J01-J05: the app starts, routes from the splash screen, and a member picks a language, reads the
// tutorial and signs in, against the back-end stand-in.
@RunWith(RobolectricTestRunner::class)
class StartAndSignInTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)

    @Test
    fun appStartBuildsItsComponentChannelAndFirebase() {
        assertNotNull(RenneLinApplication.applicationComponents)
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(Notification.CHANEL_NEWS)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertTrue(FirebaseApp.getApps(app).any { it.name == "FIREBASE APP NAME" })
    }

    @Test
    fun splashSendsAFreshInstallToTheLanguageChoice() {
        val device = AppDriver().launch(SplashActivity::class.java)
        assertTrue(device.waitUntil { device.current is ChooseLanguageActivity })
    }

    @Test
    fun splashSendsASignedInMemberStraightToTheTabs() {
        // what a finished login leaves behind: the profile of the login answer, stored
        AppDriver.signIn("demo", "demo1234")

        val device = AppDriver().launch(SplashActivity::class.java)
        assertTrue(device.waitUntil { device.current is TabActivity })
    }

    @Test
    fun j01TheAppInTheBackgroundKeepsItsScreensForTenMinutesThenClosesThem() {
        AppDriver.signIn("demo", "demo1234")
        val device = AppDriver().launch(SplashActivity::class.java)
        assertTrue(device.waitUntil { device.current is TabActivity })
        val tabs = device.current as TabActivity

        // nine minutes in the background: the tabs are stopped, and come back as they were
        device.home()
        assertEquals(Lifecycle.State.CREATED, tabs.lifecycle.currentState)
        device.settle(9 * 60_000)
        assertTrue(device.shows("the app is in the background"))
        device.open(SplashActivity::class.java)
        assertTrue(device.current === tabs && tabs.lifecycle.currentState == Lifecycle.State.RESUMED)

        // ten minutes: the app's screens have closed, and the icon starts it afresh
        device.home().settle(10 * 60_000 + 2000)
        assertTrue(tabs.isDestroyed && device.shows("the app's screens have closed"))
        device.open(SplashActivity::class.java)
        assertTrue(device.waitUntil { device.current is TabActivity && device.current !== tabs })
    }

    @Test
    fun choosingALanguageStoresItAndGoesOnToTheTutorial() {
        val device = AppDriver().launch(ChooseLanguageActivity::class.java)
        assertTrue(device.current.findViewById<View>(R.id.btn_next).visibility != View.VISIBLE)
        device.tap("btn_en")
        assertEquals(Language.EN, prefs.getString(SharedPreferences.APP_LANGUAGE, null))
        device.tap("btn_next")
        assertTrue(device.current is TutorialActivity)
    }

    @Test
    fun theTutorialsLastPageOpensTheLogin() {
        val device = AppDriver().launch(TutorialActivity::class.java)
        repeat(3) { device.tap("tvNextBtn") }
        assertTrue(device.current is TutorialActivity)
        device.tap("tvNextBtn")
        assertTrue(device.current is LoginActivity)
    }

    @Test
    fun signingInWithTheRightPasswordOpensTheTabsAndAWrongOneIsRefused() {
        val device = AppDriver().launch(LoginActivity::class.java)
        device.tap("btnAccept").tap("btnSignin")

        device.type("edtUsername", "demo").type("edtPassword", "wrong-password").tap("btnSignin")
        assertTrue(device.waitUntil { device.text().contains("The username or password is incorrect.") })
        assertTrue(device.current is LoginActivity)
        assertNull(UserLocalDatasource(prefs).getUserProfile())

        device.tap("btnPositive").type("edtPassword", "demo1234").tap("btnSignin")
        assertTrue(device.waitUntil { device.current is TabActivity })
        assertEquals("demo", UserLocalDatasource(prefs).getUserProfile()!!.username)
    }
}
