package com.rennelin.ui.mystock_v2

import android.content.Context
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// J35-J40: the My Stock tab of a signed-in member, against the back-end stand-in. The member's
// listings are set up in the stand-in's Store (the listing wizard is another part's job).
@RunWith(RobolectricTestRunner::class)
class MyStockJobsTest {
    private val store: Store get() = BackendStub.running().store()

    private fun listing(owner: Store.User, title: String): Store.Listing {
        val l = Store.Listing(store.nextId(), owner.id)
        l.created = Store.now()
        l.updated = l.created
        l.fields["web_title"] = title
        l.fields["web_post_type"] = "1"
        l.fields["web_building_type"] = "1"
        store.listings[l.id] = l
        return l
    }

    /** A new member of the stand-in: other tests in this JVM leave their listings with demo. */
    private fun member(): Store.User = synchronized(store) {
        store.addUser("agent" + System.nanoTime() % 100000, Store.sha1("secret12")).also {
            it.acceptedAgreement = store.agreementVersion
            it.appLanguage = "en"
        }
    }

    /** [me] signed in (what a finished login leaves behind), on the My Stock tab. */
    private fun myStockTab(me: Store.User = member()): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
        val retrofit = Retrofit.Builder().baseUrl(Service.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val users = UserRepository(UserRemoteDatasource(retrofit, retrofit), UserLocalDatasource(prefs))
        users.saveUserProfile(users.loginByUsername(me.username, HashUtils.encodeSHA1("secret12")).blockingFirst().body()!!.profile!!)
        val device = AppDriver().launch(TabActivity::class.java)
        device.tap("My Stock")
        return device
    }

    @Test
    fun j36MyPostsListTheListingsAndTheFilterOpens() {
        val me = member()
        listing(me, "Condo at Bang Na Tower")
        listing(me, "Townhome in Ari")
        val device = myStockTab(me)
        // both are counted as published; the screen has room for the first row
        assertTrue(device.waitUntil { device.shows("Condo at Bang Na Tower") && device.text("tv_number").trim() == "2" })
        assertEquals(2, store.listings.values.count { it.ownerId == me.id && it.status == "1" })

        device.tap("lnFilter")
        assertTrue(device.waitUntil { device.shows("Pets allowed") })
        device.back()
        assertTrue(device.waitUntil { !device.shows("Pets allowed") })
    }

    @Test
    fun j38SearchSuggestsByTitleAndKeepsTheKeywordAsRecent() {
        val me = member()
        listing(me, "Condo at Bang Na Tower")
        val device = myStockTab(me)
        device.tap("edtSearchMystock")
        device.type("edtSearchMystock", "Bang").settle(2500)
        assertTrue(device.waitUntil { device.shows("Search for \"Bang\"") && device.shows("Condo at Bang Na Tower") })

        device.tap("lnSearchTyping")
        assertTrue(device.waitUntil { me.recentSearches.any { it[2] == "Bang" } })
    }

    @Test
    fun j37TheInsightPeriodSheetClosesByItsHeaderAndChangesThePeriod() {
        val device = myStockTab()
        device.tap("Insight")
        assertTrue(device.waitUntil { device.shows("Last 7 days") || device.shows("Today") })
        device.tap("statisticDataSpiner")
        assertTrue(device.waitUntil { device.windows().size > 1 && device.shows("Last 60 days") })
        device.tap("btn_header_dialog")
        assertTrue(device.waitUntil { device.windows().size == 1 })

        device.tap("statisticDataSpiner")
        assertTrue(device.waitUntil { device.windows().size > 1 })
        device.tap("Last 60 days")
        assertTrue(device.waitUntil { device.windows().size == 1 && device.shows("Last 60 days") })
    }
}
