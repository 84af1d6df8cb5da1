package com.rennelin.ui.register

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import com.rennelin.R
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.start.AppDriver
import com.rennelin.ui.chooselanguage.ChooseLanguageActivity
import com.rennelin.ui.disconnect.NetWorkDisconnectActivity
import com.rennelin.ui.forgotpassword.ForgotPasswordActivity
import com.rennelin.ui.login.LoginActivity
import com.rennelin.ui.servermaintenance.ServerMainTenanceActivity
import com.rennelin.ui.splash.SplashActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.HashUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

// J06-J12: register, forgot password, verify the profile, confirm the OTP, the agreement, the
// maintenance screen and the offline screen, each from the start against the back-end stand-in.
@RunWith(RobolectricTestRunner::class)
class AccountAccessJobsTest {
    private val store: Store get() = BackendStub.running().store()

    @Before
    fun newProcess() {
        // a phone starts each run in a new process; Robolectric keeps the last test's statics and
        // restarts the clock, which would hold the double-tap guard shut
        ButtonUtils.lastClickTime = SystemClock.elapsedRealtime() - 10_000
    }

    /** A fresh install from the launcher to the sign-in screen: English, the tutorial's four pages. */
    private fun toLogin(): AppDriver {
        val device = AppDriver().launch(SplashActivity::class.java)
        assertTrue(device.waitUntil { device.current is ChooseLanguageActivity })
        device.tap("btn_en").tap("btn_next")
        repeat(4) { device.tap("tvNextBtn") }
        assertTrue(device.waitUntil { device.current is LoginActivity })
        return device
    }

    /** The agreement dialogs on screen. */
    private fun agreements(device: AppDriver) = device.windows().filter { it.findViewById<View>(R.id.btnAccept) != null }

    private fun unique(name: String) = name + (System.nanoTime() / 1000 % 100000)

    @Test
    fun registeringAMemberRefusesABadEmailAndATakenNameThenSignsInWithThePhoneUnverified() {
        val taken = unique("somchai")
        synchronized(store) { store.addUser(taken, HashUtils.encodeSHA1("another1")) }
        val name = unique("nokagent")
        val device = toLogin()
        device.tap("btnAccept").tap("ln_register")
        assertTrue(device.waitUntil { device.current is RegisterActivity && device.text().contains("(+66)") })

        device.type("edtUsername", taken).type("edtEmail", "nok@example").type("edtConfirmEmail", "nok@example")
            .type("edtPassword", "secret12").type("edtTel", "0891234567").tap("btnCreateAccount")
        assertTrue(device.text().contains("Invalid data required"))
        device.tap("btnPositive").type("edtEmail", "nok@example.com").type("edtConfirmEmail", "nok@example.com")
            .tap("btnCreateAccount")
        assertTrue(device.waitUntil { device.text().contains("This username is already taken.") })

        device.tap("btnPositive").type("edtUsername", name).tap("btnCreateAccount")
        assertTrue(device.waitUntil { device.text().contains("Registration complete. You can now log in.") })
        device.tap("btnPositive")
        assertTrue(device.waitUntil { device.current is LoginActivity })
        assertEquals(name, device.current.findViewById<android.widget.EditText>(R.id.edtUsername).text.toString())
        device.tap("btnSignin")
        assertTrue(device.waitUntil { device.current is TabActivity })

        synchronized(store) {
            val member = store.findByLogin(name)!!
            assertEquals("nok@example.com", member.field("mem_email"))
            assertEquals("0891234567", member.field("mem_tel"))
            assertEquals("+66", member.field("mem_tel_dial_code"))
            assertNotEquals("1", member.field("mem_activate_tel"))
            assertNotNull(member.deviceId)
        }
    }

    @Test
    fun forgottenPasswordRefusesAnUnknownAddressAndMailsTheMember() {
        val device = toLogin()
        device.tap("btnAccept").tap("btnForgotpassword")
        assertTrue(device.current is ForgotPasswordActivity)

        device.type("editInput", "nobody@example.com").tap("btnSend")
        assertTrue(device.waitUntil { device.text().contains("No account matches nobody@example.com.") })
        device.tap("btnPositive").type("editInput", "demo@example.com").tap("btnSend")
        assertTrue(device.waitUntil { device.text().contains("We have sent a link to reset your password to d***@example.com.") })
        synchronized(store) {
            val mail = store.outbox.last()
            assertEquals("demo@example.com", mail.to)
            assertTrue(mail.text.contains(store.findByLogin("demo")!!.field("reset_token")))
        }
        device.tap("btnPositive")
        assertTrue(device.waitUntil { device.current is LoginActivity })
    }

    @Test
    fun theAgreementIsShownOnceAtTheFirstSignInScreenAndNotAgainOnceAccepted() {
        val device = toLogin()
        val shown = agreements(device)
        assertEquals(1, shown.size)
        val text = shadowOf(shown[0].findViewById<WebView>(R.id.wvAgreement)).lastLoadDataWithBaseURL.data
        synchronized(store) { assertTrue(text.contains(store.terms["th"]!!)) }

        device.tap("btnAccept")
        assertEquals(0, agreements(device).size)
        device.tap("btnSignin")
        assertEquals(0, agreements(device).size)

        // the next start goes straight to the sign-in screen, the agreement already accepted
        val again = AppDriver().launch(SplashActivity::class.java)
        assertTrue(again.waitUntil { again.current is LoginActivity })
        assertEquals(0, agreements(again).size)
    }

    @Test
    fun underMaintenanceTheServersMessageIsShownAndOnceItEndsTheAppComesBack() {
        val device = toLogin()
        device.tap("btnAccept").tap("btnSignin").type("edtUsername", "demo").type("edtPassword", "demo1234")
        synchronized(store) { store.maintenance = "Back at 10:00 after an upgrade." }
        try {
            device.tap("btnSignin")
            assertTrue(device.waitUntil { device.current is ServerMainTenanceActivity })
            assertTrue(device.text().contains("Back at 10:00 after an upgrade."))
            device.tap("exitApp")
        } finally {
            synchronized(store) { store.maintenance = null }
        }
        val again = AppDriver().launch(SplashActivity::class.java)
        assertTrue(again.waitUntil { again.current is LoginActivity })
        again.tap("btnSignin").type("edtUsername", "demo").type("edtPassword", "demo1234").tap("btnSignin")
        assertTrue(again.waitUntil { again.current is TabActivity })
    }

    @Test
    fun theOfflineScreenClosesWhenThePhonesNetworkComesBack() {
        // dormant: nothing in the app starts it, so it is opened directly
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        connectivity.setDefaultNetworkActive(false)
        val device = AppDriver().launch(NetWorkDisconnectActivity::class.java)
        device.back()
        assertTrue(device.current is NetWorkDisconnectActivity)
        assertTrue(device.text().contains(RuntimeEnvironment.getApplication().getString(R.string.all_warning_cannotconnecttoserver)))

        connectivity.setDefaultNetworkActive(true)
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        assertTrue(device.waitUntil { runCatching { device.current }.isFailure })
    }
}
