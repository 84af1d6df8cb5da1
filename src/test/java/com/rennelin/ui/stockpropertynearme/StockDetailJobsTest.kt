package com.rennelin.ui.stockpropertynearme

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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// J28-J34: a listing's detail, its nearby places, stocks near me, media and web viewers, from the
// signed-in tabs against the back-end stand-in. Each test signs in a member of its own.
@RunWith(RobolectricTestRunner::class)
class StockDetailJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val store: Store get() = BackendStub.running().store()

    @Test
    fun j31_listingsNearMeShowsTheNearbyListingsNearestFirstAndLeavesOutAFarOne() {
        val owner = member("nearowner")
        val far = synchronized(store) {
            listing(owner, "Silom near flat", "102")
            listing(owner, "Sathorn near flat", "101")
            listing(owner, "Chiang Mai far house", "").also {
                it.fields["web_latitude"] = "18.7985"
                it.fields["web_longitude"] = "98.9676"
            }
        }
        // the first tap asks for location; once allowed, the next tap opens the map
        val device = signedIn(member("nearviewer")).tap("Listings near me").tap("Listings near me")
        device.expect { device.shows("Silom near flat") && device.shows("Sathorn near flat") }
        val shown = device.text()
        assertTrue(shown, shown.indexOf("Silom near flat") < shown.indexOf("Sathorn near flat"))
        assertFalse(shown, shown.contains(far.fields["web_title"]!!))
        // the projects within 2 km of the phone's position, with their distance
        device.tap("Projects")
        device.expect { device.shows("Silom Suites") && device.shows("The Sathorn Residence") }
        assertFalse(device.text(), device.shows("Bang Na Townhome Park"))
    }

    @Test
    fun j28_aListingNearMeOpensInItsDetailAndCountsTheVisit() {
        val owner = member("detailowner")
        val flat = synchronized(store) { listing(owner, "Silom detail flat", "102") }
        val viewer = member("detailviewer")
        val device = signedIn(viewer).tap("Listings near me").tap("Listings near me")
        device.expect { device.shows("Silom detail flat") }
        device.tap("Silom detail flat")
        device.expect { device.current is com.rennelin.ui.topicdetail.TopicDetailActivity && device.shows("Silom detail flat") }
        assertTrue(synchronized(store) { flat.views } >= 1)
        // the heart keeps it in the viewer's favourites
        device.tap("btn_favorite")
        assertTrue(device.waitUntil { synchronized(store) { viewer.wishlist.contains(flat.id) } })
    }

    private fun member(name: String): Store.User = synchronized(store) {
        val u = store.addUser(name + System.nanoTime() % 1000000000, HashUtils.encodeSHA1("pass1234"))
        u.fields["mem_email"] = "$name@example.com"
        u.acceptedAgreement = store.agreementVersion
        u.appLanguage = "en"
        u
    }

    private fun listing(owner: Store.User, title: String, project: String): Store.Listing {
        val l = Store.Listing(store.nextId(), owner.id)
        l.created = Store.now()
        l.updated = l.created
        l.fields["web_title"] = title
        l.fields["web_post_type"] = "1"
        l.fields["web_building_type"] = "1"
        l.fields["web_price"] = "3000000"
        l.fields["web_project_id"] = project
        store.listings[l.id] = l
        return l
    }

    /** Signs [u] in as the login screen does (its answer's profile stored) and opens the tabs. */
    private fun signedIn(u: Store.User): AppDriver {
        val retrofit = Retrofit.Builder().baseUrl(Service.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val prefs = app.getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
        val users = UserRepository(UserRemoteDatasource(retrofit, retrofit), UserLocalDatasource(prefs))
        users.saveUserProfile(users.loginByUsername(u.username, HashUtils.encodeSHA1("pass1234")).blockingFirst().body()!!.profile!!)
        val device = AppDriver().launch(TabActivity::class.java)
        device.expect { device.shows("Listings near me") }
        return device
    }

    /** Waits until [done] holds, else fails showing the screen. */
    private fun AppDriver.expect(done: () -> Boolean) {
        if (!waitUntil(done = done)) fail(text())
    }
}
