package com.rennelin.ui.register

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.rennelin.R
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.reuse.agreement.AgreementActivity
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.start.AppDriver
import com.rennelin.ui.verify.ProfileVerifyActivity
import com.rennelin.ui.verify.confirmotp.ConfirmOTPActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import com.rennelin.ui.chooselanguage.ChooseLanguageActivity
import com.rennelin.ui.disconnect.NetWorkDisconnectActivity
import com.rennelin.ui.forgotpassword.ForgotPasswordActivity
import com.rennelin.ui.login.LoginActivity
import com.rennelin.ui.servermaintenance.ServerMainTenanceActivity
import com.rennelin.ui.splash.SplashActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.utils.HashUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

// J06-J12: register, forgot password, verify the profile, confirm the OTP, the agreement, the
// maintenance screen and the offline screen, each from the start against the back-end stand-in.
@RunWith(RobolectricTestRunner::class)
class AccountAccessJobsTest {
    /**
     * A getter rather than a stored value: each use calls BackendStub.running().store() again, so
     * synchronized(store) locks whatever that call returns at that moment.
     */
    private val store: Store get() = BackendStub.running().store()

    /** A fresh install from the launcher to the sign-in screen: English, the tutorial's four pages. */
    private fun toLogin(): AppDriver {
        val device = AppDriver().launch(SplashActivity::class.java)
        // The first launch stops at language choice, so English and Next must be tapped before the
        // tutorial appears.
        assertTrue(device.waitUntil { device.current is ChooseLanguageActivity })
        device.tap("btn_en").tap("btn_next")
        // One tap per tutorial page; with fewer taps the sign-in screen is never reached and the
        // wait below fails.
        repeat(4) { device.tap("tvNextBtn") }
        assertTrue(device.waitUntil { device.current is LoginActivity })
        return device
    }

    /** The agreement dialogs on screen. */
    private fun agreements(device: AppDriver) = device.windows().filter { it.findViewById<View>(R.id.btnAccept) != null }

    /**
     * The suffix is the microsecond clock modulo 100000, unpadded: nanoTime 123_456_789_000 gives
     * 123_456_789 µs, then 56789, so "pimagent" becomes "pimagent56789".
     */
    private fun unique(name: String) = name + (System.nanoTime() / 1000 % 100000)

    /** A member put into the stand-in (set-up), signed in as a finished login leaves it, on the tabs. */
    private fun signedInAsNewMember(): Pair<AppDriver, String> {
        val name = unique("pimagent")
        synchronized(store) {
            // The store keeps the SHA-1 of the password, so the same hash is made here to let
            // sign-in with "secret12" match.
            val member = store.addUser(name, HashUtils.encodeSHA1("secret12"))
            member.fields["mem_email"] = "$name@example.com"
            member.fields["mem_tel"] = "0891234567"
            member.fields["mem_tel_dial_code"] = "+66"
        }
        // Signing in happens before the tabs are launched, so TabActivity opens with this member's
        // session already in place.
        AppDriver.signIn(name, "secret12")
        val device = AppDriver().launch(TabActivity::class.java)
        device.tap("More")
        // The More tab showing the member's name is the check that the session belongs to this
        // member.
        assertTrue(device.waitUntil { device.shows(name) })
        return Pair(device, name)
    }

    @Test
    fun registeringAMemberRefusesABadEmailAndATakenNameThenSignsInWithThePhoneUnverified() {
        val taken = unique("somchai")
        synchronized(store) { store.addUser(taken, HashUtils.encodeSHA1("another1")) }
        val name = unique("nokagent")
        val device = toLogin()
        device.tap("btnAccept").tap("ln_register")
        // (+66) is the default calling code, so its appearance shows the register form is ready
        // for input.
        assertTrue(device.waitUntil { device.current is RegisterActivity && device.text().contains("(+66)") })
        // the calling code: the country is searched in the sheet and chosen
        device.tap("cvInterCalling").type("edtSearchMystock", "Jap").tap("ivClose").settle(2000)
        // Closing the search resets the filter, so the full list, Thailand included, is back on
        // the sheet.
        assertTrue(device.text(), device.shows("Thailand (+66)"))
        device.type("edtSearchMystock", "Japan").settle(2000)
        assertFalse(device.shows("Thailand (+66)"))
        device.tap("Japan (+81)")
        // The code chosen in the sheet is copied into the form's calling-code field.
        assertTrue(device.shows("tvInterCallingCode: (+81)"))

        // The first try pairs a taken name with an address that has no domain suffix, so the local
        // email check must fail before the name ever reaches the server.
        device.type("edtUsername", taken).type("edtEmail", "nok@example").type("edtConfirmEmail", "nok@example")
            .type("edtPassword", "secret12").type("edtTel", "0891234567").tap("btnCreateAccount")
        // This message comes from the app's own resources; it appears without a server round trip,
        // so no wait is needed.
        assertTrue(device.text(), device.shows(device.current.getString(R.string.register_invalid_data_required)))
        device.tap("btnPositive").type("edtEmail", "nok@example.com").type("edtConfirmEmail", "nok@example.com")
            .tap("btnCreateAccount")
        // With the address fixed, the server's duplicate-name answer is the next refusal shown.
        assertTrue(device.waitUntil { device.text().contains("This username is already taken.") })

        device.tap("btnPositive").type("edtUsername", name).tap("btnCreateAccount")
        assertTrue(device.waitUntil { device.text().contains("Registration complete. You can now log in.") })
        device.tap("btnPositive")
        assertTrue(device.waitUntil { device.current is LoginActivity })
        // After registering, the sign-in form arrives already holding the new username.
        assertEquals(name, device.current.findViewById<android.widget.EditText>(R.id.edtUsername).text.toString())
        device.tap("btnSignin")
        assertTrue(device.waitUntil { device.current is TabActivity })

        synchronized(store) {
            val member = store.findByLogin(name)!!
            assertEquals("nok@example.com", member.field("mem_email"))
            assertEquals("0891234567", member.field("mem_tel"))
            // The dial code stored is the one picked in the sheet, not the +66 default.
            assertEquals("+81", member.field("mem_tel_dial_code"))
            // A value of "1" marks a confirmed phone; registering alone must not set it.
            assertNotEquals("1", member.field("mem_activate_tel"))
            // A device id is recorded by the sign-in done just above.
            assertNotNull(member.deviceId)
        }
    }

    @Test
    fun forgottenPasswordRefusesAnUnknownAddressAndMailsALinkWhosePageSetsTheNewPassword() {
        val name = unique("dao")
        synchronized(store) { store.addUser(name, HashUtils.encodeSHA1("before12")).fields["mem_email"] = "$name@example.com" }
        val device = toLogin()
        device.tap("btnAccept").tap("btnForgotpassword")
        assertTrue(device.current is ForgotPasswordActivity)

        // An address matching no member is refused by the server with that address echoed back.
        device.type("editInput", "nobody@example.com").tap("btnSend")
        assertTrue(device.waitUntil { device.text().contains("No account matches nobody@example.com.") })
        device.tap("btnPositive").type("editInput", "$name@example.com").tap("btnSend")
        assertTrue(device.waitUntil { device.text().contains("We have sent a link to reset your password to ${name[0]}***@example.com.") })
        device.tap("btnPositive")
        assertTrue(device.waitUntil { device.current is LoginActivity })

        // the member opens the link in the mail (the mail reader's part) and sends the page's form
        val link = synchronized(store) {
            // The link mail is the newest outbox entry and must be addressed to the member.
            assertEquals("$name@example.com", store.outbox.last().to)
            // The link is taken as the first run of non-whitespace starting with "http" in the
            // mail body.
            Regex("http\\S+").find(store.outbox.last().text)!!.value
        }
        val http = OkHttpClient()
        // Opening the link with a GET serves the reset form page.
        assertTrue(http.newCall(Request.Builder().url(link).build()).execute().body!!.string().contains("<form"))
        // mem_id is read up to the next '&' and the token to the end of the link, so the token
        // must be the link's last query parameter.
        val form = FormBody.Builder().add("mem_id", link.substringAfter("mem_id=").substringBefore("&"))
            .add("token", link.substringAfter("token=")).add("password", "after123").build()
        // The form is posted to the link's path with the query string dropped; the ids travel in
        // the form body instead.
        val page = http.newCall(Request.Builder().url(link.substringBefore("?")).post(form).build()).execute().body!!.string()
        assertTrue(page, page.contains("Your password has been changed."))

        device.tap("btnSignin").type("edtUsername", name).type("edtPassword", "after123").tap("btnSignin")
        assertTrue(device.waitUntil { device.current is TabActivity })
        // The store's hash is compared in lowercase, so the hash produced here is lowercased
        // before comparing.
        synchronized(store) { assertEquals(HashUtils.encodeSHA1("after123").lowercase(), store.findByLogin(name)!!.passwordHash) }
    }

    @Test
    fun aQuickDoubleTapOnSendForAKnownAddressMailsTheLinkWithoutCallingTheAddressWrong() {
        val name = unique("mali")
        synchronized(store) { store.addUser(name, HashUtils.encodeSHA1("before12")).fields["mem_email"] = "$name@example.com" }
        val device = toLogin()
        device.tap("btnAccept").tap("btnForgotpassword")
        device.type("editInput", "$name@example.com")
        // two taps in quick succession, the second one while the first is still being taken
        val send = device.current.findViewById<View>(R.id.btnSend)
        // Clicking the view directly, twice with nothing in between, makes the second click land
        // while the first request is still in flight.
        send.performClick()
        send.performClick()
        assertTrue(device.waitUntil { device.text().contains("We have sent a link to reset your password to ${name[0]}***@example.com.") })
        // The second tap must not produce the invalid-address message on top of the success
        // message.
        assertFalse(device.text(), device.shows(device.current.getString(R.string.forgetpassword_invalid_data_required)))
    }

    @Test
    fun aForgottenPasswordSentWhileThePhoneIsOfflineSaysSoAndFreesTheScreen() {
        val device = toLogin()
        device.tap("btnAccept").tap("btnForgotpassword")
        device.type("editInput", "demo@example.com")
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is saved so the finally block can restore it.
        val network = manager.activeNetworkInfo
        // With no active network the app should treat the phone as offline before contacting the
        // server.
        shadowOf(manager).setActiveNetworkInfo(null)
        try {
            device.tap("btnSend")
            assertTrue(device.waitUntil { device.shows("No Internet Connection") })
            // The loading dialog shows up in the driver's text as "## LoadingDialog"; its absence
            // shows the screen was released after the offline message.
            assertTrue(device.text(), device.waitUntil { !device.text().contains("## LoadingDialog") })
        } finally {
            // Restored even on failure, so later tests in the same run still have a network.
            shadowOf(manager).setActiveNetworkInfo(network)
        }
    }

    @Test
    fun aNewMembersEmailIsVerifiedFromMoreThroughTheLinkInTheMail() {
        val (device, name) = signedInAsNewMember()
        device.tap("layout_activate").tap("E-mail address")
        assertTrue(device.waitUntil { device.current is ProfileVerifyActivity && device.shows("$name@example.com") })

        device.type("edt_email", "pim@example").tap("btn_confirm")
        // An address with no domain suffix is refused by the app's own check, with no server call.
        assertTrue(device.shows(RuntimeEnvironment.getApplication().getString(R.string.profile_verify_email_invalid_email)))
        device.type("edt_email", "pim.$name@example.com").tap("btn_confirm")
        // The new address "pim.<name>@example.com" is masked to "p***@example.com".
        assertTrue(device.waitUntil { device.shows("We have sent a confirmation to p***@example.com.") })
        // the member opens the link in the mail (the mail reader's part), then comes back to the app
        val link = synchronized(store) { Regex("http\\S+").find(store.outbox.last().text)!!.value }
        // Fetching the mailed link plays the mail reader's part and confirms the address on the
        // server.
        val answer = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().body!!.string()
        assertTrue(answer.contains("is confirmed"))
        device.tap("cvConfirm")
        assertTrue(device.waitUntil { device.current is TabActivity })
        synchronized(store) {
            val member = store.findByLogin(name)!!
            // The address is replaced by the newly confirmed one, not just marked as verified.
            assertEquals("pim.$name@example.com", member.field("mem_email"))
            assertEquals("1", member.field("mem_activate_email"))
        }
        device.tap("layout_activate")
        val verified = RuntimeEnvironment.getApplication().getString(R.string.profile_verify_success)
        // The status shows up in a separate window, so every window is searched for the email
        // status view.
        assertTrue(device.text(), device.waitUntil { device.windows().any { it.findViewById<TextView>(R.id.tv_verify_status_email)?.text == verified } })
    }

    @Test
    fun thePhoneIsConfirmedWithTheSmsCodeAfterAWrongCodeIsRefused() {
        val (device, name) = signedInAsNewMember()
        device.tap("layout_activate").tap("Phone number")
        // The phone form opens with +66, the dial code stored for the prepared member.
        assertTrue(device.waitUntil { device.current is ProfileVerifyActivity && device.shows("(+66)") })
        device.type("edt_phone_number", "0898765432").tap("btn_confirm")
        assertTrue(device.text(), device.waitUntil { device.current is ConfirmOTPActivity })
        // The six-digit code is read from the newest outbox message, the SMS sent by this confirm.
        val code = synchronized(store) { Regex("code is (\\d{6})").find(store.outbox.last().text)!!.groupValues[1] }

        // Whichever of 111111 or 222222 differs from the real code is used, so the wrong code is
        // never correct by chance.
        val wrong = if (code == "111111") "222222" else "111111"
        // One digit per box, edt_pin_1 through edt_pin_6.
        wrong.forEachIndexed { i, c -> device.type("edt_pin_${i + 1}", c.toString()) }
        device.tap("btn_confirm")
        assertTrue(device.waitUntil { device.shows("Incorrect code") })
        // A refused code must leave the phone unconfirmed on the server.
        synchronized(store) { assertNotEquals("1", store.findByLogin(name)!!.field("mem_activate_tel")) }

        // the member lets the code run out and asks for a new one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        device.tap("Send the code again")
        // The resent code is read from the newest message, so the first code is not reused.
        val again = synchronized(store) { Regex("code is (\\d{6})").find(store.outbox.last().text)!!.groupValues[1] }
        again.forEachIndexed { i, c -> device.type("edt_pin_${i + 1}", c.toString()) }
        device.tap("btn_confirm")
        assertTrue(device.text(), device.waitUntil { device.shows("Your phone number is confirmed.") })
        device.tap("cvConfirm")
        // More goes on to the next step not verified yet, the e-mail; the member leaves it for later
        assertTrue(device.waitUntil { device.current is ProfileVerifyActivity && device.shows("Verify your e-mail address") })
        device.back()
        assertTrue(device.waitUntil { device.current is TabActivity })
        synchronized(store) {
            val member = store.findByLogin(name)!!
            assertEquals("0898765432", member.field("mem_tel"))
            // Both the new number and the confirmed flag come from the successful OTP step.
            assertEquals("1", member.field("mem_activate_tel"))
        }
    }

    @Test
    fun anIdCardIsSentFromMoreWithAPhotoFromTheGalleryAndASelfieFromTheCameraAndWaitsForReview() {
        val (device, name) = signedInAsNewMember()
        // The clock modulo 10^12, padded to 12 digits: 98_765_432_109_876 gives "765432109876", so
        // taken is "1765432109876" and own is "3765432109876", both 13 digits and differing only
        // in the first digit.
        val digits = (System.nanoTime() % 1_000_000_000_000L).toString().padStart(12, '0')
        val taken = "1$digits"
        val own = "3$digits"
        // Another member already holds the number in taken, so the server should refuse it for
        // this member.
        synchronized(store) { store.addUser(unique("kanda"), HashUtils.encodeSHA1("another1")).fields["mem_idcard_number"] = taken }
        device.tap("layout_activate").tap("ID card")
        assertTrue(device.waitUntil { device.current is ProfileVerifyActivity && device.find("cvAddPhoto") != null })
        // the first tap asks for the gallery permission (the phone allows it), the next opens the gallery
        device.tap("cvAddPhoto")
        // The second tap is made only if the first one did not already open the gallery.
        if (device.current !is MultipleImageSelectorActivity) device.tap("cvAddPhoto")
        // Index 1 picks the second image cell, which must have loaded before it can be tapped.
        assertTrue(device.waitUntil { device.current is MultipleImageSelectorActivity && device.find("ivImage", 1) != null })
        device.tap("ivImage", 1)
        assertTrue(device.waitUntil { device.current is ProfileVerifyActivity && device.find("edtInputVerifyID") != null })

        // A five-digit number is refused by the app's own check before any server call.
        device.type("edtInputVerifyID", "12345").tap("cvNextBtn")
        assertTrue(device.shows(RuntimeEnvironment.getApplication().getString(R.string.verify_profile_firststep_verifyid_error)))
        device.type("edtInputVerifyID", taken).tap("cvNextBtn")
        assertTrue(device.waitUntil { device.shows("This card number is already used by another member.") })
        device.type("edtInputVerifyID", own).tap("cvNextBtn")
        assertTrue(device.waitUntil { device.find("cvAddFrontPhoto") != null })
        // the camera: the first tap asks for its permission, the next takes the picture
        device.tap("cvAddFrontPhoto")
        // As with the gallery, the second tap is made only if the picture was not taken by the
        // first.
        if (device.find("lnSubmitBtn") == null) device.tap("cvAddFrontPhoto")
        assertTrue(device.waitUntil { device.find("lnSubmitBtn") != null })
        device.tap("lnSubmitBtn")
        assertTrue(device.waitUntil { device.shows("We have received your documents and will check them soon.") })
        device.tap("OK")
        assertTrue(device.waitUntil { device.current is TabActivity })
        synchronized(store) {
            val member = store.findByLogin(name)!!
            // "2" is the stored state that the More screen then shows as waiting for review.
            assertEquals("2", member.field("mem_activate_idcard"))
            assertEquals(own, member.field("mem_idcard_number"))
            for (photo in listOf("mem_idcard_picture", "mem_idcard_picture_face"))
                // Each photo field holds a URL under the store's base URL; the remaining path is
                // the key into uploads, and the bytes stored there must not be empty.
                assertTrue(store.uploads[member.field(photo).substringAfter(store.baseUrl)]!!.isNotEmpty())
        }
        device.tap("layout_activate")
        val waiting = RuntimeEnvironment.getApplication().getString(R.string.profile_verify_waitingcheck)
        assertTrue(device.text(), device.waitUntil { device.windows().any { it.findViewById<TextView>(R.id.tv_verify_status_id_card)?.text == waiting } })
    }

    @Test
    fun theAgreementIsShownOnceAtTheFirstSignInScreenAndNotAgainOnceAccepted() {
        val device = toLogin()
        val shown = agreements(device)
        // Exactly one agreement dialog appears on the first sign-in screen.
        assertEquals(1, shown.size)
        val web = shown[0].findViewById<WebView>(R.id.wvAgreement)
        // The Thai terms are shown first, loaded into the WebView as data.
        synchronized(store) { assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains(store.terms["th"]!!)) }
        assertEquals("ข้อตกลงการใช้งาน", shown[0].findViewById<TextView>(R.id.tvTitle).text.toString())

        // an English reader picks English on the dialog's picker: the terms come again in English, and so do its words
        device.tap("lnENBtn")
        val english = synchronized(store) { store.terms["en"]!! }
        assertTrue(device.waitUntil { shadowOf(web).lastLoadDataWithBaseURL.data.contains(english) })
        assertEquals("Agreement", shown[0].findViewById<TextView>(R.id.tvTitle).text.toString())
        // The picker then shows English as the chosen language by hiding the Thai button.
        assertEquals(View.VISIBLE, shown[0].findViewById<View>(R.id.cvENBtn).visibility)
        assertEquals(View.INVISIBLE, shown[0].findViewById<View>(R.id.cvTHBtn).visibility)
        assertTrue(device.shows("Accept"))

        device.tap("btnAccept")
        // Accepting closes the dialog, and moving on to the sign-in form does not bring it back.
        assertEquals(0, agreements(device).size)
        device.tap("btnSignin")
        assertEquals(0, agreements(device).size)

        // the next start goes straight to the sign-in screen, the agreement already accepted
        val again = AppDriver().launch(SplashActivity::class.java)
        // A second launch skips language choice, the tutorial and the agreement.
        assertTrue(again.waitUntil { again.current is LoginActivity })
        assertEquals(0, agreements(again).size)

        // a member reads it again from More
        again.tap("btnSignin").type("edtUsername", "demo").type("edtPassword", "demo1234").tap("btnSignin")
        assertTrue(again.waitUntil { again.current is TabActivity })
        again.tap("More").tap("cvAgreement")
        assertTrue(again.waitUntil { again.current is AgreementActivity })
        val view = again.current.findViewById<WebView>(R.id.wvAgreement)
        val terms = synchronized(store) { store.terms.values.toList() }
        // The check allows the terms in any language, and it allows for the WebView having loaded
        // nothing yet, by using the null-safe call.
        assertTrue(again.text(), again.waitUntil { shadowOf(view).lastLoadDataWithBaseURL?.data.let { data -> terms.any { data?.contains(it) == true } } })
    }

    @Test
    fun underMaintenanceTheServersMessageIsShownAndOnceItEndsTheAppComesBack() {
        val device = toLogin()
        device.tap("btnAccept").tap("btnSignin").type("edtUsername", "demo").type("edtPassword", "demo1234")
        // Setting a maintenance message makes the server answer the next request with it.
        synchronized(store) { store.maintenance = "Back at 10:00 after an upgrade." }
        try {
            device.tap("btnSignin")
            assertTrue(device.waitUntil { device.current is ServerMainTenanceActivity })
            assertTrue(device.text().contains("Back at 10:00 after an upgrade."))
            device.tap("exitApp")
            // the whole app closes, the sign-in screen below too
            assertTrue(runCatching { device.current }.isFailure)
        } finally {
            // Cleared in finally, so a failed assertion cannot leave the shared store in
            // maintenance.
            synchronized(store) { store.maintenance = null }
        }
        val again = AppDriver().launch(SplashActivity::class.java)
        assertTrue(again.waitUntil { again.current is LoginActivity })
        again.tap("btnSignin").type("edtUsername", "demo").type("edtPassword", "demo1234").tap("btnSignin")
        // With the message cleared, the same sign-in succeeds.
        assertTrue(again.waitUntil { again.current is TabActivity })
    }

    @Test
    fun theOfflineScreenClosesWhenThePhonesNetworkComesBack() {
        // dormant: nothing in the app starts it, so it is opened directly
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The default network is marked inactive before launch, so the screen starts offline.
        connectivity.setDefaultNetworkActive(false)
        val device = AppDriver().launch(NetWorkDisconnectActivity::class.java)
        device.back()
        // Back must not leave the offline screen while there is no network.
        assertTrue(device.current is NetWorkDisconnectActivity)
        assertTrue(device.text().contains(RuntimeEnvironment.getApplication().getString(R.string.all_warning_cannotconnecttoserver)))

        connectivity.setDefaultNetworkActive(true)
        // Each registered network callback is told that a network is available, standing in for
        // the network coming back.
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // The screen closing leaves no current activity, so device.current throws.
        assertTrue(device.waitUntil { runCatching { device.current }.isFailure })
    }
}
