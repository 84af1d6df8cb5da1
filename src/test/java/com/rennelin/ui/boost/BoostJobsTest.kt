package com.rennelin.ui.boost

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.constant.Application
import com.rennelin.constant.Service
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.local.UserLocalDatasource
import com.rennelin.data.source.remote.UserRemoteDatasource
import com.rennelin.start.AppDriver
import com.rennelin.ui.tab.TabActivity
import com.rennelin.utils.HashUtils
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// J49: boosting a listing now from My Stock, against the back-end stand-in. The listing is put
// into the stand-in by the test (the wizard is another part's job).
@RunWith(RobolectricTestRunner::class)
class BoostJobsTest {
    private val PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
    private val app get() = RuntimeEnvironment.getApplication()
    private val store: Store get() = BackendStub.running().store()

    private fun signIn(name: String): Store.User {
        val u = synchronized(store) {
            store.addUser(name + System.nanoTime() % 100000, Store.sha1("secret12")).also {
                it.acceptedAgreement = store.agreementVersion
                it.appLanguage = "en"
                store.newSession(it)
            }
        }
        val prefs = app.getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
        val retrofit = Retrofit.Builder().baseUrl(Service.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val users = UserRepository(UserRemoteDatasource(retrofit, retrofit), UserLocalDatasource(prefs))
        users.saveUserProfile(users.loginByUsername(u.username, HashUtils.encodeSHA1("secret12")).blockingFirst().body()!!.profile!!)
        return u
    }

    private fun call(u: Store.User, path: String, vararg fields: Pair<String, String>): String {
        val form = FormBody.Builder().add("mem_id", u.id).add("device_id", u.deviceId)
        for ((k, v) in fields) form.add(k, v)
        val request = Request.Builder().url(BackendStub.running().baseUrl() + path).post(form.build()).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    private fun newId(answer: String, key: String) = Regex("\"$key\":\"?(\\d+)").find(answer)!!.groupValues[1].toInt()

    private fun tapTab(device: AppDriver, title: String): AppDriver {
        fun layouts(v: View): List<TabLayout> = if (v is TabLayout) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { layouts(v.getChildAt(it)) } else listOf()
        val tab = layouts(device.current.window.decorView).flatMap { l -> (0 until l.tabCount).map { l.getTabAt(it)!! } }
            .firstOrNull { it.text == title } ?: error("no tab '$title' on " + device.text())
        tab.view.performClick()
        return device.settle()
    }

    private fun shows(device: AppDriver, text: String) =
        device.waitUntil { device.text().contains(text) }.also { if (!it) println("'$text' not on screen:\n" + device.text()) }

    /** A published listing of [me] put into the stand-in, then My Stock opened and the listing's Boost tapped. */
    private fun boostChoiceOf(me: Store.User, title: String): Pair<Int, AppDriver> {
        val listing = newId(call(me, "living_topic_add.php", "web_title" to title, "web_post_type" to "4",
            "web_building_type" to "1", "web_price" to "12000"), "web_id")
        synchronized(store) { store.listings[listing]!!.photos.add(store.saveUpload("stock", "room.png", android.util.Base64.decode(PIXEL, 0))) }
        val device = AppDriver().launch(TabActivity::class.java)
        tapTab(device, "My Stock")
        assertTrue(shows(device, title))
        device.tap("cvBoost", 0)
        assertTrue(shows(device, "Intelligent boost"))
        return listing to device
    }

    @Test
    fun j49_aListingIsBoostedNowFromMyStockAndTheCreditsAreTaken() {
        val me = signIn("booster")
        synchronized(store) { store.addCredit(me, 50, "Test top-up") }
        val (listing, device) = boostChoiceOf(me, "Sunny condo")

        device.tap("Boost now")
        assertEquals("50", device.text("tvCreditAmount"))
        assertEquals((50 - store.boostPrice).toString(), device.text("tvCoinBalance"))
        device.tap("lnConfirmBtn")
        assertTrue(shows(device, "Number 1 of"))
        assertEquals(50 - store.boostPrice, me.credit)
        assertEquals("1", store.listings[listing]!!.field("boosts"))
    }

    @Test
    fun j49_aBoostBeyondTheBalanceIsSentToBuyCredits() {
        val me = signIn("short")
        synchronized(store) { store.addCredit(me, store.boostPrice - 1, "Test top-up") }
        val (listing, device) = boostChoiceOf(me, "Quiet house")

        device.tap("Boost now")
        assertEquals(app.getString(com.rennelin.R.string.all_purchasecoin), device.text("tvConfirmBtn"))
        device.tap("lnConfirmBtn")
        assertTrue(device.waitUntil { device.current is com.rennelin.ui.purchasecoin.PurchaseCoinActivity })
        assertEquals(store.boostPrice - 1, me.credit)
        assertEquals("", store.listings[listing]!!.field("boosts"))
    }

    @Test
    fun j50_anIntelligentBoostWithABudgetIsSummarised() {
        val me = signIn("auto")
        synchronized(store) { store.addCredit(me, 100, "Test top-up") }
        val (listing, device) = boostChoiceOf(me, "Garden house")
        device.tap("Intelligent boost").settle(3000)
        assertTrue(device.current is AutomateBoostActivity)
        device.type("edt_total_credit", "30").tap("Next").settle(3000)
        assertTrue(device.current is com.rennelin.ui.boost.summary.BoostSummaryActivity)
        assertTrue(shows(device, "tv_description: Intelligent boost"))
        assertTrue(shows(device, "tv_description: 30"))
        val order = synchronized(store) { store.automations.values.last { it.memberId == me.id } }
        assertEquals(listOf(listing), order.listingIds)
        assertEquals(30, order.creditAmount)
        assertEquals(100, me.credit) // not paid until saved
    }
}
