package com.rennelin.ui.account

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.request.Request
import android.widget.ImageView
import com.rennelin.R
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.constant.Application
import com.rennelin.constant.Language
import com.rennelin.constant.SharedPreferences
import com.rennelin.start.AppDriver
import com.rennelin.ui.tab.TabActivity
import com.rennelin.utils.HashUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.rennelin.reuse.agreement.AgreementActivity
import com.rennelin.reuse.edittextinput.EdittextInputActivity
import com.rennelin.ui.account.admincontact.AdminContactActivity
import com.rennelin.ui.account.changepassword.ChangePasswordActivity
import com.rennelin.ui.account.manual.ManualActivity
import com.rennelin.ui.account.manualdetail.ManualDetailActivity
import com.rennelin.ui.account.profileedit.ProfileEditActivity
import com.rennelin.ui.account.profilepreview.ProfilePreviewActivity
import com.rennelin.ui.account.setting.TopicSettingActivity
import com.rennelin.ui.account.setting.watermark.WatermarkActivity
import com.rennelin.ui.account.tax.TaxActivity
import com.rennelin.ui.account.tax.edit.EditTaxActivity
import com.rennelin.ui.login.LoginActivity
import com.rennelin.ui.reportproblem.ReportProblemActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

// J67-J77: the member's account, profile and settings, each reached from the More tab.
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
    private val store: Store get() = BackendStub.running().store()

    /** A new member (name, phone, agreement accepted) in the stand-in. */
    internal fun member(name: String, password: String = "secret123", tel: String = "0898765432"): Store.User =
        synchronized(store) {
            // The username gets a suffix of up to five digits from System.nanoTime(), e.g. "mora"
            // becomes something like "mora48213", while mem_name keeps the plain name; tests that
            // tap a person by name use mem_name. The password goes in as its SHA-1 hash, the form
            // j71 compares against.
            store.addUser(name + System.nanoTime() % 100000, HashUtils.encodeSHA1(password)).apply {
                fields["mem_name"] = name
                fields["mem_tel"] = tel
                // Built from the suffixed username, so each member gets a different address.
                fields["mem_email"] = "$username@example.com"
                // Marks the member as having accepted the store's current agreement version.
                acceptedAgreement = store.agreementVersion
                appLanguage = "en"
            }
        }

    /** What a finished login leaves behind, then the app opened on the tabs. */
    internal fun signIn(u: Store.User, password: String = "secret123"): AppDriver {
        // commit() writes synchronously, so the English setting is in place before any screen
        // reads it; English labels such as "More" are what the tests tap.
        prefs.edit().putString(SharedPreferences.APP_LANGUAGE, Language.EN).commit()
        AppDriver.signIn(u.username, password)
        // Each call starts a new AppDriver, so one test can play two members one after another, as
        // j67 does.
        return AppDriver().launch(TabActivity::class.java)
    }

    /**
     * Polls for up to ms milliseconds. On failure the message carries the whole screen text. It
     * returns the driver so that checks chain.
     */
    private fun AppDriver.sees(text: String, ms: Long = 10000): AppDriver {
        assertTrue("'$text' not on screen:\n" + text(), waitUntil(ms) { shows(text) })
        return this
    }

    /**
     * Found by its English label, which relies on the language that signIn sets.
     */
    private fun AppDriver.more() = tap("More")

    /** A string of the app's as a screen in Thai shows it. */
    private fun thai(id: Int): String =
        app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale("th")) }).getString(id)

    @Test
    fun j67MoreTabShowsTheMembersAccountAndLeadsOn() {
        val u = member("mora")
        // A 40-credit top-up gives the More tab a balance to show next to the username.
        synchronized(store) { store.addCredit(u, 40, "Top-up") }
        val device = signIn(u).more()
        device.sees(u.username).sees("40")
        // each member's own web page opens in the browser
        device.tap("My web page")
        // outside collects the intents the app sends out of itself; the expected address is the
        // store's shareBase followed by "agent/" and the suffixed username.
        assertTrue(device.waitUntil { device.outside.any { it.data?.toString() == store.shareBase + "agent/" + u.username } })
        // After handing off to the browser, the app must come back to the tabs before the next
        // tap.
        assertTrue(device.waitUntil { device.current is TabActivity })
        device.tap("Terms and privacy")
        assertTrue(device.current is AgreementActivity)

        // A second member on a new driver checks that the link follows whoever is signed in rather
        // than the first member.
        val v = member("vela")
        val other = signIn(v).more().sees(v.username)
        other.tap("My web page")
        assertTrue(other.waitUntil { other.outside.any { it.data?.toString() == store.shareBase + "agent/" + v.username } })
    }

    /**
     * The id may name the image itself or a layout around one; in the latter case the image inside
     * with id iv_circle_view is used. An unknown id throws at the !!.
     */
    private fun AppDriver.image(id: String): ImageView = find(id)!!.let { it as? ImageView ?: it.findViewById(R.id.iv_circle_view) }

    /** The address of the picture the view shows: its finished load ("" while none). */
    private fun AppDriver.picture(id: String): String {
        // Glide keeps its request for the view under this tag; without a request, or before it
        // completes, picture() gives "".
        val request = image(id).getTag(R.id.glide_custom_view_target_tag) as? Request
        // Cuts the model out of the request's text form: the part between "[model=" and ",
        // transcodeClass=".
        return if (request?.isComplete == true) request.toString().substringAfter("[model=").substringBefore(", transcodeClass=") else ""
    }

    /** The colour at the middle of the picture the view shows (-1: none). */
    private fun AppDriver.colourIn(id: String): Int {
        val bitmap = (image(id).drawable as? BitmapDrawable)?.bitmap ?: return -1
        // The mask drops alpha, e.g. 0xFF5DB075 gives 0x5DB075. A masked value is never negative,
        // so it cannot be confused with the -1 meaning no bitmap.
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) and 0xFFFFFF
    }

    /** The colour at the middle of an uploaded picture the stand-in keeps at url. */
    private fun uploadedColour(url: String): Int {
        val bytes = synchronized(store) { store.uploads[url.substringAfter(BackendStub.running().baseUrl())] }!!
        val image = ImageIO.read(ByteArrayInputStream(bytes))
        return image.getRGB(image.width / 2, image.height / 2) and 0xFFFFFF
    }

    /**
     * Compares blue, green and red (shifts 0, 8, 16) each within 16. For example, 0x5DB075 against
     * 0x60AE70 differs by 3, 2 and 5, so it counts as near.
     */
    private fun near(expected: Int, actual: Int) =
        (0..16 step 8).all { Math.abs((expected shr it and 0xFF) - (actual shr it and 0xFF)) <= 16 }

    @Test
    fun j68EditProfileFieldsAndPhotosAreSavedAndShownAgain() {
        val u = member("edda")
        val device = signIn(u).more().tap("CbvProfileSetting")
        assertTrue(device.waitUntil { device.current is ProfileEditActivity })
        // the gallery lists its photos newest first: IMG_4, IMG_3 (green), IMG_2 (orange), IMG_1;
        // the first tap asks for the gallery permission (the phone allows it), the next opens the gallery
        val green = 0x5DB075
        // The colours of IMG_3 and IMG_2 in the gallery described above.
        val orange = 0xE8A33D
        device.tap("flProfile")
        // Taps again only when the first tap did not land in the selector, i.e. it was spent on
        // the permission prompt.
        if (device.current !is MultipleImageSelectorActivity) device.tap("flProfile")
        // Index 1 in the newest-first grid is IMG_3, the green one, for the profile photo; index 2
        // below is IMG_2, orange, for the cover.
        device.tap("ivImage", 1)
        assertTrue(device.waitUntil { device.current is ProfileEditActivity })
        device.tap("flProfileVerifyBG").tap("ivImage", 2)
        assertTrue(device.waitUntil { device.current is ProfileEditActivity })
        device.tap("tvProfileIntroduce")
        assertTrue(device.current is EdittextInputActivity)
        device.type("edtInput", "Condos in Sathorn since 2015").tap("cvSubmitBtn")
        device.sees("Condos in Sathorn since 2015")
        device.type("edtProfileLine", "edda.line").type("edtProfileEmail", "not-an-address").tap("cvSaveBtn")
        // The bad address must be refused with a dialog, which btnPositive dismisses before the
        // retry.
        device.sees("Please enter a valid e-mail address.").tap("btnPositive")
        device.type("edtProfileEmail", "edda@example.com").type("edtProfileTel", "0891112222").tap("cvSaveBtn")
        // The save runs asynchronously, so the test waits on one field before reading the others
        // directly.
        assertTrue(device.waitUntil { synchronized(store) { u.field("mem_lineid") } == "edda.line" })
        assertEquals("Condos in Sathorn since 2015", synchronized(store) { u.field("mem_story") })
        assertEquals("0891112222", synchronized(store) { u.field("mem_tel") })
        assertTrue(device.waitUntil { device.current is TabActivity })
        val avatar = synchronized(store) { u.field("mem_avatar") }
        val cover = synchronized(store) { u.field("mem_cover") }
        // On failure the message shows both uploaded colours in hex.
        assertTrue("uploaded photo %06x, cover %06x".format(uploadedColour(avatar), uploadedColour(cover)),
            near(green, uploadedColour(avatar)) && near(orange, uploadedColour(cover)))
        device.tap("CbvProfileSetting").sees("Condos in Sathorn since 2015")
        assertEquals("edda.line", (device.find("edtProfileLine") as TextView).text.toString())
        // Reopened, the edit screen must load exactly the URLs the store saved for both photos.
        assertTrue(device.waitUntil { device.picture("ivProfile") == avatar && device.picture("ivProfileVerifyBG") == cover })
        assertTrue(near(green, device.colourIn("ivProfile")))
    }

    /** Two members who reviewed each other before: [0] rated by [1]; [0] reviewed the signed-in member. */
    internal fun reviewers(of: Store.User): List<Store.User> {
        val bee = member("bee")
        val cee = member("cee")
        synchronized(store) {
            // rate takes the reviewer's id first and the reviewed member's id second.
            store.rate(cee.id, bee.id, 3, "Answers quickly")
            store.rate(bee.id, of.id, 2, "Late to the viewing")
        }
        return listOf(bee, cee)
    }

    @Test
    fun j69OwnAndAnotherMembersPublicProfile() {
        val u = member("rita")
        synchronized(store) { u.fields["mem_story"] = "Houses in Ari" }
        val (bee, cee) = reviewers(u)
        // A third member's 5-star review gives bee two reviews: 3 from cee and 5 from dan.
        synchronized(store) { store.rate(member("dan").id, bee.id, 5, "Found us a flat") }
        val device = signIn(u).more().tap("lnTopView")
        assertTrue(device.waitUntil { device.current is ProfilePreviewActivity })
        // rita's only review is the 2 stars from bee.
        device.sees("Houses in Ari").sees("1 review")
        device.tap("cbvReviewCount").sees("Late to the viewing")
        // Tapped by mem_name, since the username carries the numeric suffix.
        device.tap("bee")
        device.sees("2 reviews").sees(bee.username)
        // The default phone 0898765432 is shown grouped as "089 876 5432".
        device.tap("Contact").sees("089 876 5432")
        device.back()
        device.tap("cbvReviewCount").sees("Answers quickly").sees("Found us a flat")
    }

    @Test
    fun j69OwnProfileShowsNoContactButton() {
        val u = member("olga")
        val device = signIn(u).more().tap("lnTopView")
        // Waiting for the review count tells the test the profile has loaded before it checks for
        // a missing view.
        assertTrue(device.waitUntil { device.find("cbvReviewCount") != null })
        assertTrue(device.current is ProfilePreviewActivity)
        assertEquals(null, device.find("lnContact"))
    }

    /** [by] reviews [of] from the start: its own reviews (of had reviewed it), of's name, of's reviews, stars by touch. */
    private fun review(by: Store.User, of: Store.User, stars: Int, words: String, empty: Boolean = false): AppDriver {
        // The path runs from by's own profile to its reviews (of had reviewed by), to of's profile
        // through of's name, to of's reviews, and then to the review form.
        val device = signIn(by).more().tap("lnTopView")
        device.waitUntil { device.find("cbvReviewCount") != null }
        device.tap("cbvReviewCount").sees(of.fields["mem_name"]!!).tap(of.fields["mem_name"]!!)
        device.waitUntil { device.find("cbvReviewCount") != null }
        device.tap("cbvReviewCount").tap("btn_review")
        // With empty set, confirming before any star is picked must give the star prompt; the form
        // is then filled as usual.
        if (empty) device.tap("btn_confirm").sees("Please give a star rating.")
        device.star("ratingBar", stars).type("edt_review_description", words).tap("btn_confirm")
        return device.sees(words)
    }

    @Test
    fun j70RatingsAndReviewsWrittenWithStarsAndOneReported() {
        val rhea = member("rhea")
        val sam = member("sam")
        val tia = member("tia")
        synchronized(store) {
            store.rate(rhea.id, sam.id, 5, "Paid on time")
            store.rate(rhea.id, tia.id, 5, "Kind tenant")
        }
        // rhea reviewed sam and tia beforehand, which gives each of them the path that review()
        // follows back to rhea.
        review(sam, rhea, 4, "Knows the area well", empty = true)
        review(tia, rhea, 2, "Late to the viewing")
        // The store must hold both new ratings of rhea, in the order they were written.
        assertEquals(listOf(4, 2), synchronized(store) { store.ratings.filter { it.toId == rhea.id }.map { it.rate } })

        val device = signIn(rhea).more().tap("lnTopView")
        device.waitUntil { device.find("cbvReviewCount") != null }
        // The average of 4 and 2 shows as 3.0.
        device.tap("cbvReviewCount").sees("Knows the area well").sees("Late to the viewing").sees("3.0")
        device.tap("buttonReport").tap("btn_confirm").sees("Please tell us what is wrong with this review.")
        device.tap("btnPositive").type("edt_review_description", "Tia never came to the viewing").tap("btn_confirm")
        device.sees("Thank you. We will look into this review.")
        // The report's text is the first entry of the first report attached to tia's rating.
        assertEquals("Tia never came to the viewing", synchronized(store) { store.ratings.first { it.fromId == tia.id }.reports[0][0] })
    }

    @Test
    fun j70AFirstReviewAboveTwoOthersLeavesThemListed() {
        val una = member("una")
        val vic = member("vic")
        val wes = member("wes")
        val xan = member("xan")
        synchronized(store) {
            store.rate(vic.id, una.id, 5, "Quick to answer")
            store.rate(wes.id, una.id, 4, "Clear photos")
            store.rate(una.id, xan.id, 5, "Easy to deal with")
        }
        // una already has two reviews; after xan adds a third, both earlier ones must still be
        // listed.
        review(xan, una, 3, "Good but slow").sees("Quick to answer").sees("Clear photos")
    }

    @Test
    fun j71ChangePasswordThenSignInWithTheNewOne() {
        val u = member("pax")
        val device = signIn(u).more().tap("Change password")
        assertTrue(device.current is ChangePasswordActivity)
        // A wrong current password is refused before the new-password fields are reached.
        device.type("edt_current_password", "wrong-one").tap("btn_confirm").sees("The current password is incorrect.")
        device.type("edt_current_password", "secret123").tap("btn_confirm")
        device.type("edt_new_password", "newpass99").type("edt_confirm_password", "newpass99").tap("btn_confirm")
        // The store keeps only the SHA-1 hash, so the new password is checked by hashing it the
        // same way.
        assertTrue(device.waitUntil { synchronized(store) { u.passwordHash } == HashUtils.encodeSHA1("newpass99") })
        device.sees("Your password has been changed.").tap("btnPositive")
        assertTrue(device.waitUntil { device.current is TabActivity })
        device.tap("tvLogout").tap("btnPositive")
        assertTrue(device.waitUntil { device.current is LoginActivity })
        // When btnAccept is not showing yet, btnSignin is tapped first to reach it.
        if (device.find("btnAccept") == null) device.tap("btnSignin")
        device.tap("btnAccept").tap("btnSignin").type("edtUsername", u.username).type("edtPassword", "newpass99").tap("btnSignin")
        assertTrue(device.waitUntil { device.current is TabActivity })
    }

    @Test
    fun j71ANewPasswordSentWhileOfflineSaysSoAndFreesTheScreen() {
        val device = signIn(member("pia")).more().tap("Change password")
        device.type("edt_current_password", "secret123").tap("btn_confirm")
        device.type("edt_new_password", "newpass99").type("edt_confirm_password", "newpass99")
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is kept so the finally block can put it back for later tests in this
        // JVM.
        val network = manager.activeNetworkInfo
        // With no active network the app sees itself as offline.
        shadowOf(manager).setActiveNetworkInfo(null)
        try {
            device.tap("btn_confirm").sees("Something went wrong")
            // The error must also take the loading dialog down, or the screen stays blocked.
            assertTrue(device.text(), device.find("dialog_loading") == null)
        } finally {
            shadowOf(manager).setActiveNetworkInfo(network)
        }
    }

    @Test
    fun j72SettingsLanguageLookingSwitchAndDeletingTheAccount() {
        val u = member("seth")
        val device = signIn(u).more()
        val tabs = device.current
        device.tap("Settings")
        assertTrue(device.current is TopicSettingActivity)
        // The language row's label is the same in either language.
        device.sees("ไทย (Thai)").tap("ไทย (Thai)")
        // Choosing Thai is also saved on the member in the store.
        assertTrue(device.waitUntil { synchronized(store) { u.appLanguage } == "th" })
        // Settings comes again in Thai
        assertTrue(device.waitUntil { device.current is TopicSettingActivity && device.shows(thai(R.string.topic_setting_title)) })
        device.tap("swt_notification")
        // Turning notifications off stores "0" for the member.
        assertTrue(device.waitUntil { synchronized(store) { u.receiveTalkNoti } == "0" })
        // back on the tabs, they start again in Thai
        device.back()
        // A TabActivity other than the one kept before shows that the tabs were created again.
        assertTrue(device.waitUntil { device.current is TabActivity && device.current !== tabs })
        assertEquals("th", device.current.resources.configuration.locales[0].language)
        device.sees(thai(R.string.tab_more)).tap(thai(R.string.tab_more)).tap(thai(R.string.moremenu_setting))
        assertTrue(device.waitUntil { device.find("iv_check") != null })
        // The checked row's name must read Thai as the Thai resources spell it.
        assertEquals(thai(R.string.all_language_thai), ((device.find("iv_check")!!.parent as ViewGroup).findViewById<TextView>(R.id.name)).text.toString())
        assertFalse((device.find("swt_notification") as CompoundButton).isChecked)
        device.tap(thai(R.string.topic_setting_other_rating))
        assertEquals("market://details?id=com.rennelin", device.outside.last().data.toString())
        // Deleting the account is confirmed, and the app returns to the login screen.
        device.tap(thai(R.string.topic_setting_other_delete_account)).tap("btnPositive")
        assertTrue(device.waitUntil { device.current is LoginActivity })
        if (device.find("btnAccept") == null) device.tap("btnSignin")
        device.tap("btnAccept").tap("btnSignin").type("edtUsername", u.username).type("edtPassword", "secret123").tap("btnSignin")
        // Signing in with the deleted account's old details must fail.
        device.sees("The username or password is incorrect.")
    }

    @Test
    fun j73WatermarkIsSavedAndShownAgain() {
        val u = member("wata")
        val device = signIn(u).more().tap("Settings").sees("Photo watermark").tap("Photo watermark")
        assertTrue(device.current is WatermarkActivity)
        // Turning the watermark on with an empty first line shows this prompt.
        device.tap("swt_watermark").sees("Please enter the first line of your watermark.")
        device.type("edt_text_line_1", "Wata Homes").type("edt_text_line_2", "089 876 5432")
        device.tap("Top right")
        device.tap("btn_update")
        assertTrue(device.waitUntil { synchronized(store) { u.field("mem_watermark_status") } == "1" })
        assertEquals("Wata Homes", synchronized(store) { u.field("mem_watermark_text1") })
        // The "Top right" choice is stored as position "2".
        assertEquals("2", synchronized(store) { u.field("mem_watermark_position") })
        device.back().sees("Photo watermark").tap("Photo watermark")
        assertEquals("Wata Homes", (device.find("edt_text_line_1") as TextView).text.toString())
    }

    @Test
    fun j73ExampleShowsWhenTurnedOnAfterAnUpdateWhileOff() {
        val u = member("wati")
        val device = signIn(u).more().tap("Settings").tap("Photo watermark")
        device.type("edt_text_line_1", "Wati Homes").tap("btn_update")
        assertTrue(device.waitUntil { synchronized(store) { u.field("mem_watermark_status") } == "0" })
        // An update made while the switch is off stores status "0" and hides the example.
        assertTrue(device.waitUntil { device.find("layout_example") == null })
        device.tap("swt_watermark")
        assertTrue(device.waitUntil { synchronized(store) { u.field("mem_watermark_status") } == "1" })
        // Turning the switch on afterwards both stores "1" and brings the example back.
        assertTrue(device.waitUntil { device.find("layout_example") != null })
    }

    @Test
    fun j74TaxDetailsWithAnAddressAreSavedAndShownAgain() {
        val u = member("tex")
        val device = signIn(u).more().tap("Tax invoice details")
        assertTrue(device.current is TaxActivity)
        device.tap("lneditTaxRightIcon")
        assertTrue(device.current is EditTaxActivity)
        device.tap("btnNormalType").type("edtTaxIndentification", "1234567890123").type("edtTaxName", "Tex Ample")
            .type("edtTaxAddress", "12 Sathorn Road").type("edtTaxTel", "0891234567").type("edtTaxEmail", "tex@example.com")
        // Saving without a province is refused with this dialog.
        device.tap("btnNext").sees("Please choose the province.")
        device.tap("btnPositive").tap("rlProvice")
        // each pick opens the next level's list
        device.tap("Bangkok").tap("Bang Rak").tap("Silom")
        device.tap("btnNext")
        // The Silom pick must reach the store as sub-district id "100201".
        assertTrue(device.waitUntil { synchronized(store) { u.field("mem_tax_sub_district_id") } == "100201" })
        assertEquals("Tex Ample", synchronized(store) { u.field("mem_tax_name") })
        device.waitUntil { device.current is TaxActivity }
        device.sees("Tex Ample").sees("Bang Rak").sees("Silom").sees("tex@example.com")
    }

    @Test
    fun j75ContactTheAdminAndReportAProblem() {
        val u = member("ada")
        val device = signIn(u).more().tap("Contact admin")
        assertTrue(device.current is AdminContactActivity)
        device.sees("Contact us").sees("Hello ada").sees("Call 02 000 0000").sees("Line @rennelin")
        device.tap("E-mail support@rennelin.example")
        // The mail intent arrives wrapped in another intent under EXTRA_INTENT, the way a chooser
        // carries it.
        val mail = device.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:support@rennelin.example", mail.data.toString())
        // the page only hands over to the phone's mail, dialler and LINE: the app sends the admin nothing itself
        device.tap("Line @rennelin")
        assertEquals("line://ti/p/~@rennelin", device.outside.last().data.toString())
    }

    @Test
    fun j75AContactAdminOpenedOfflineSaysSo() {
        val device = signIn(member("otto")).more()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        // Offline before the tap, so the page must say so when it opens.
        shadowOf(manager).setActiveNetworkInfo(null)
        try {
            device.tap("Contact admin").sees("No Internet Connection")
        } finally {
            shadowOf(manager).setActiveNetworkInfo(network)
        }
    }

    @Test
    fun j76UserManualAndTwoOfItsPages() {
        val u = member("manu")
        val device = signIn(u).more().tap("User manual")
        assertTrue(device.current is ManualActivity)
        device.tap("What is My Stock?")
        assertTrue(device.current is ManualDetailActivity)
        device.sees("What is My Stock?")
        // The detail page for this topic holds a single block.
        assertEquals(1, (device.find("lnManualDetail") as ViewGroup).childCount)
        device.back().tap("What are credits?")
        device.sees("What are credits?")
    }

    @Test
    fun j77CompleteProfileGateBeforeCreatingAListing() {
        // An empty phone number leaves the profile incomplete, which must block creating a
        // listing.
        val u = member("gus", tel = "")
        val device = signIn(u)
        device.tap("My Stock").tap("lnCreateStock")
        device.sees("Complete your profile").sees("Add your phone number")
        device.tap("Contact admin")
        assertTrue(device.current is ReportProblemActivity)
        device.tap("support@rennelin.example")
        val mail = device.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Here the address is passed in EXTRA_EMAIL, not as the mailto data that j75 checks.
        assertEquals("support@rennelin.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }
}
