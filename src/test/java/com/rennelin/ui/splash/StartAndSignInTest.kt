/*
 * Drives the app through Robolectric from launch with AppDriver, checking the splash routing, the
 * background timeout, the language screen, the tutorial pages and the login flow against the store
 * that BackendStub.running() serves. Screens are reached by tapping views by id name or visible
 * text, then waiting with waitUntil. Expected wording comes from the app's string resources in a
 * forced locale through words, so checks follow the resources rather than fixed text. State
 * carries between steps through SharedPreferences (the chosen language, the stored profile) and
 * through the shared store, which is locked while a member is added.
 */
package com.rennelin.ui.splash

import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import com.google.firebase.FirebaseApp
import com.rennelin.R
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.utils.HashUtils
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
import org.robolectric.shadows.ShadowLog
import java.util.Locale

// J01-J05: the app starts, routes from the splash screen, and a member picks a language, reads the
// tutorial and signs in, against the back-end stand-in.
@RunWith(RobolectricTestRunner::class)
class StartAndSignInTest {
    /**
     * A getter, so each use reads the application of the test that is running instead of one
     * captured at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The preferences file that holds the chosen language under APP_LANGUAGE and the profile that
     * UserLocalDatasource reads.
     */
    private val prefs get() = app.getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
    /**
     * Also read on each use; j05 locks it with synchronized while it adds a member.
     */
    private val store: Store get() = BackendStub.running().store()

    /**
     * No screen is launched: everything checked here is built when the application itself starts.
     */
    @Test
    fun appStartBuildsItsComponentChannelAndFirebase() {
        assertNotNull(RenneLinApplication.applicationComponents)
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(Notification.CHANEL_NEWS)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertTrue(FirebaseApp.getApps(app).any { it.name == "FIREBASE APP NAME" })
    }

    @Test
    fun splashSendsAFreshInstallToTheLanguageChoice() {
        // The preferences hold no language and no profile, so the splash goes to the language
        // choice; waitUntil returns whether the condition came to hold.
        val device = AppDriver().launch(SplashActivity::class.java)
        assertTrue(device.waitUntil { device.current is ChooseLanguageActivity })
    }

    @Test
    fun splashSendsASignedInMemberStraightToTheTabs() {
        // what a finished login leaves behind: the profile of the login answer, stored
        AppDriver.signIn("demo", "demo1234")

        // A stored profile makes the splash skip the language choice and the tutorial.
        val device = AppDriver().launch(SplashActivity::class.java)
        assertTrue(device.waitUntil { device.current is TabActivity })
    }

    /** A string of the app's in English or in Thai, as a screen in that language shows it. */
    private fun words(language: String, id: Int): String {
        // Copies the current configuration and swaps only its locale, so the string is looked up
        // as a screen in that language would look it up; trim drops leading and trailing
        // whitespace before comparing.
        val config = Configuration(app.resources.configuration).apply { setLocale(Locale(language)) }
        return app.createConfigurationContext(config).getString(id).trim()
    }

    /**
     * The first locale of the front activity's own resources, for example "th" once Thai has been
     * tapped.
     */
    private fun AppDriver.language() = current.resources.configuration.locales[0].language

    /** A fresh install from the launcher through the language screen (English) to the tutorial. */
    private fun toTutorial(): AppDriver {
        // Shared by j04 and j05. English is tapped before Next, so the tutorial texts compare
        // against words("en", ...).
        val device = AppDriver().launch(SplashActivity::class.java)
        assertTrue(device.waitUntil { device.current is ChooseLanguageActivity })
        device.tap("btn_en").tap("btn_next")
        assertTrue(device.current is TutorialActivity)
        return device
    }

    @Test
    fun j01TheAppInTheBackgroundKeepsItsScreensForTenMinutesThenClosesThem() {
        AppDriver.signIn("demo", "demo1234")
        val device = AppDriver().launch(SplashActivity::class.java)
        assertTrue(device.waitUntil { device.current is TabActivity })
        val tabs = device.current as TabActivity

        // nine minutes in the background: the tabs are stopped, and come back as they were
        device.home()
        // After home the tabs are stopped but not destroyed, which leaves them at CREATED.
        assertEquals(Lifecycle.State.CREATED, tabs.lifecycle.currentState)
        // 9 * 60_000 is 540,000 ms, a minute short of ten.
        device.settle(9 * 60_000)
        assertTrue(device.shows("the app is in the background"))
        device.open(SplashActivity::class.java)
        // The same instance, checked with ===, is now RESUMED.
        assertTrue(device.current === tabs && tabs.lifecycle.currentState == Lifecycle.State.RESUMED)

        // ten minutes: the app's screens have closed, and the icon starts it afresh
        device.home().settle(10 * 60_000 + 2000)
        assertTrue(tabs.isDestroyed && device.shows("the app's screens have closed"))
        device.open(SplashActivity::class.java)
        // A new TabActivity, not the destroyed one, since the profile is still stored.
        assertTrue(device.waitUntil { device.current is TabActivity && device.current !== tabs })
    }

    @Test
    fun j03ChoosingThaiShowsTheLanguageScreenInThaiAndEnglishGoesOnInEnglish() {
        val device = AppDriver().launch(SplashActivity::class.java)
        assertTrue(device.waitUntil { device.current is ChooseLanguageActivity })
        // nothing chosen yet: the app's default, Thai
        assertEquals(words("th", R.string.all_language_english), device.text("btn_text_en"))
        // Next is absent until a language is chosen.
        assertNull(device.find("btn_next"))

        device.tap("btn_th")
        // Tapping saves the choice at once, and the screen then runs in that locale.
        assertEquals(Language.TH, prefs.getString(SharedPreferences.APP_LANGUAGE, null))
        assertEquals("th", device.language())
        // The first argument is the whole screen text, which is shown if the check fails.
        assertTrue(device.text(), device.shows(words("th", R.string.all_next)))
        assertTrue(device.shows(words("th", R.string.all_language)))

        device.tap("btn_en")
        assertEquals(Language.EN, prefs.getString(SharedPreferences.APP_LANGUAGE, null))
        assertEquals("en", device.language())
        // Next is tapped by its English label, which shows that the screen now uses English
        // strings.
        device.tap("Next")
        assertTrue(device.current is TutorialActivity)
        assertTrue(device.shows(words("en", R.string.tutorial_home_title)))
    }

    @Test
    fun j04TheTutorialsNextAndBackTurnItsFourPagesAndGetStartedOpensTheLogin() {
        val device = toTutorial()
        val pages = listOf(
            R.string.tutorial_home_title to R.string.tutorial_home_detail, R.string.tutorial_stock_title to R.string.tutorial_stock_detail,
            R.string.tutorial_mystock_title to R.string.tutorial_mystock_detail, R.string.tutorial_looking_title to R.string.tutorial_looking_detail)
        // A page counts as shown when both its title and its detail hold the English strings of
        // that pair; the pages are indexed 0 to 3.
        fun showsPage(n: Int) = device.text("tvTitle") == words("en", pages[n].first) && device.text("tvDetail") == words("en", pages[n].second)
        assertTrue(device.text(), showsPage(0))
        assertNull(device.find("Back"))

        device.tap("Next")
        assertTrue(device.text(), device.waitUntil { showsPage(1) })
        device.tap("Back")
        assertTrue(device.waitUntil { showsPage(0) })
        // From page 0, three Nexts reach page 3, the last, where Get started appears.
        repeat(3) { device.tap("Next") }
        assertTrue(device.waitUntil { showsPage(3) })
        assertTrue(device.shows("Get started"))
        device.tap("Get started")
        assertTrue(device.waitUntil { device.current is LoginActivity })
    }

    @Test
    fun j05FacebookComesBackCancelledLoginsSwitchShowsThaiAndAMemberSignsInAfterAWrongPasswordToThaiTabs() {
        // nanoTime modulo 100000 adds up to five digits, so the name differs from run to run in
        // most cases.
        val name = "lek" + System.nanoTime() % 100000
        // The password is stored as the SHA-1 of "secret12", and the current agreement version is
        // marked as accepted.
        synchronized(store) { store.addUser(name, HashUtils.encodeSHA1("secret12")).acceptedAgreement = store.agreementVersion }
        val device = toTutorial()
        // Four taps carry the tutorial through its four pages.
        repeat(4) { device.tap("tvNextBtn") }
        assertTrue(device.waitUntil { device.current is LoginActivity })
        device.tap("btnAccept")
        // no Facebook app on this phone: Facebook's sign-in hands over to its web page in the browser;
        // its user comes back from there (and from Facebook's screen) cancelled, to Login
        device.tap("Continue with Facebook")
        // outside holds the intents the app sent out of itself; the last one's host shows where
        // Facebook's sign-in went.
        assertEquals("m.facebook.com", device.outside.last().data!!.host)
        device.back().back()
        assertTrue(device.current is LoginActivity && ShadowLog.getLogsForTag("login_facebook").any { it.msg == "Cancel" })
        assertEquals(words("en", R.string.all_language_english), device.text("tvLanguageEnglish"))
        assertEquals("Sign in", device.text("btnSignin"))

        device.tap("tvLanguageThai")
        // Changing the language brings the login back in Thai, hence the wait.
        assertTrue(device.waitUntil { device.current is LoginActivity && device.language() == "th" })
        assertEquals(Language.TH, prefs.getString(SharedPreferences.APP_LANGUAGE, null))
        assertEquals(words("th", R.string.login_signin), device.text("btnSignin"))

        // The first btnSignin tap opens the form; the second sends it.
        device.tap("btnSignin").type("edtUsername", name).type("edtPassword", "wrong-password").tap("btnSignin")
        assertTrue(device.waitUntil { device.text().contains("The username or password is incorrect.") })
        assertTrue(device.current is LoginActivity)
        // A failed sign-in stores no profile.
        assertNull(UserLocalDatasource(prefs).getUserProfile())

        // btnPositive closes the error dialog; the username typed earlier stays, so only the
        // password is typed again.
        device.tap("btnPositive").type("edtPassword", "secret12").tap("btnSignin")
        assertTrue(device.waitUntil { device.current is TabActivity })
        assertEquals(name, UserLocalDatasource(prefs).getUserProfile()!!.username)
        // The Thai chosen on the login screen carries on into the tabs.
        assertEquals("th", device.language())
        assertTrue(device.text(), device.shows(words("th", R.string.tab_more)))
    }
}
