package com.rennelin.ui.stockpropertynearme

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.data.NearPlace
import com.rennelin.data.NearPlaceParam
import com.rennelin.di.module.ApplicationModule
import com.rennelin.di.module.RepositoryModule
import com.rennelin.di.module.ViewModelModule
import com.rennelin.reuse.googlemap.GoogleMapSelectorActivity
import com.rennelin.reuse.matterport.MatterportActivity
import com.rennelin.reuse.webview.WebViewActivity
import com.rennelin.reuse.youtubeplayer.YoutubePlayerActivity
import com.rennelin.start.AppDriver
import com.rennelin.ui.istockdetail.nearplace.StockNearPlaceActivity
import com.rennelin.ui.media.MediaCaptionActivity
import com.rennelin.ui.messagechat.MessageChatActivity
import com.rennelin.ui.mystockstatistic.MyStockStatisticActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.ui.topicnearby.TopicNearByActivity
import com.rennelin.utils.HashUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// J28-J34: a listing's detail, its nearby places, stocks near me, media and web viewers, from the
// signed-in tabs against the back-end stand-in. Each test signs in a member of its own.
@RunWith(RobolectricTestRunner::class)
class StockDetailJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val store: Store get() = BackendStub.running().store()

    @Test
    fun j31_listingsNearMeShowsTheNearbyListingsNearestFirstAndLeavesOutAFarOne() {
        val owner = member("nearowner")
        // beside the phone (0.2 and 0.5 km), so nearer than the listings other tests leave at their projects
        val far = synchronized(store) {
            listing(owner, "Silom near flat", "102").at("13.7385", "100.5245")
            listing(owner, "Sathorn near flat", "101").at("13.7322", "100.5250")
            listing(owner, "Chiang Mai far house", "").at("18.7985", "98.9676")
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
        // a point picked on the map, far from every listing, and 1 km around it: the posts' empty state
        device.tap("Posts").tap("stockNearMeAddressSelectedTv")
        device.expect { device.current is GoogleMapSelectorActivity }
        device.drag(13.95, 100.75).tap("Confirm")
        device.expect { device.current is StockPropertyNearMeActivity }
        device.tap("stockNearMeDistanceBtn").tap("1")
        device.expect { device.shows("No listings found.") && !device.shows("Silom near flat") && !device.shows(" posts") }
    }

    @Test
    fun j28_aVisitorKeepsOneListingAndReportsTheOtherSharesItAndWritesToItsOwner() {
        val owner = member("visitowner")
        synchronized(store) { owner.fields["mem_lineid"] = "visitowner.line" }
        val (flat, house) = synchronized(store) { listing(owner, "Silom visit flat", "102") to listing(owner, "Sathorn visit flat", "101") }
        // the wizard stores a studio as 20 bedrooms
        synchronized(store) { flat.fields["web_room"] = "20" }
        // the other is a rental entered with no full price, 30 sq.m., free from May
        synchronized(store) { house.fields.putAll(mapOf("web_post_type" to "4", "web_price" to "25000", "web_useful_space" to "30",
            "web_contract_startdate" to "2025-05-01")) }
        // and a description of many lines, which takes the page's end several swipes down
        synchronized(store) { flat.fields["web_description"] = (1..40).joinToString("\n") { "Line $it of the flat's description" } }
        val viewer = member("visitor")
        val device = condos(viewer, "Silom visit flat", "Sathorn visit flat")
        device.tap("Sathorn visit flat")
        device.expect { device.current is TopicDetailActivity && device.shows("Sathorn visit flat") }
        device.expect { device.shows("฿25,000") && !device.shows("฿0") }
        // the price for each sq.m. in its own line, the availability in its
        assertTrue(device.text(), device.shows("tv_topic_price_per_space: ฿833/sq.m.") && device.shows("tv_rent_available: 2025-05-01"))
        // the heart keeps it in the viewer's favourites
        device.tap("btn_favorite")
        assertTrue(device.waitUntil { synchronized(store) { viewer.wishlist == listOf(house.id) } })
        device.back().tap("Silom visit flat")
        device.expect { device.current is TopicDetailActivity && device.shows("Silom visit flat") }
        // a sale: no availability line
        assertTrue(device.shows("Studio") && !device.shows("20 bedroom") && device.find("tv_rent_available") == null)
        assertTrue(synchronized(store) { flat.views >= 1 && house.views >= 1 })

        // swipe after swipe goes on down the long page to Report; a swipe up takes it back up
        fun swipesToReport() = (1..5).first { device.scroll("scroll_topic_detail"); runCatching { device.reach("btn_report") }.isSuccess }
        assertTrue(swipesToReport() > 1)
        device.scroll("scroll_topic_detail", down = false)
        assertTrue(runCatching { device.reach("btn_report") }.isFailure)
        swipesToReport()
        // "Other" asks for words: none refused with the code's message, then sent with them
        device.tap("btn_report")
        device.expect { device.shows("Report post") && device.shows("Scam or fraud") }
        device.tap("Other").tap("btnPositive")
        device.expect { device.shows("Please type a reason.") }
        assertTrue(synchronized(store) { store.reports.none { it.memberId == viewer.id } })
        device.type("edtOtherReason", "The photos are of another flat").tap("btnPositive")
        device.expect { device.shows("Thank you. We will review this report.") }
        val report = synchronized(store) { store.reports.single { it.memberId == viewer.id } }
        assertEquals(listOf("living", flat.id.toString(), "The photos are of another flat"), listOf(report.kind, report.targetId, report.text))

        device.tap("btn_share")
        assertTrue(device.outside.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("stock/${flat.id}"))

        // Contact shows the owner's ways to reach them (no WeChat or WhatsApp given), each handed to the phone's app for it
        device.tap("Contact").tap("buttonCall").tap("buttonEmail").tap("buttonLine")
        assertEquals(listOf("tel:${owner.field("mem_tel")}", "mailto:${owner.field("mem_email")}", "line://ti/p/~visitowner.line"),
            device.outside.takeLast(3).map { (it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: it).data.toString() })
        assertTrue(device.find("buttonWeChat") == null)
        device.tap("Close")
        device.expect { device.shows("Contact") && device.find("buttonCall") == null }

        // the contact box sends its words to the owner in the listing's chat
        device.type("edt_message", "Is it still free in May?").tap("btn_send_message")
        device.expect { device.current is MessageChatActivity && device.shows("Is it still free in May?") }
        assertTrue(synchronized(store) { store.messages.any { it.fromId == viewer.id && it.toId == owner.id && it.topicId == flat.id && it.text == "Is it still free in May?" } })
        // back on the listing, the chat is there to view
        device.back()
        device.expect { device.current is TopicDetailActivity && device.shows("View chat") && !device.shows("Send") }
    }

    @Test
    fun j28_theOwnerOpensTheirListingWithItsToolsAndClosesTheDeal() {
        val owner = member("toolowner")
        val flat = synchronized(store) { listing(owner, "Ari owner flat", "104") }
        val device = signedIn(owner).tap("My Stock")
        device.expect { device.shows("Ari owner flat") }
        // the row's card
        device.tap("cvItem")
        device.expect { device.current is TopicDetailActivity && device.shows("Ari owner flat") && device.shows("Close the deal") }
        for (tool in listOf("Boost", "Insight stats", "Edit", "Note")) assertTrue(tool, device.shows(tool))
        assertFalse(device.shows("Contact"))
        // its statistics open, photos or none
        device.tap("Insight stats")
        device.expect { device.current is MyStockStatisticActivity }
        device.back()
        device.tap("Close the deal")
        device.expect { device.shows("Sold or rented by me") }
        device.tap("btnPositive")
        assertTrue(device.waitUntil { synchronized(store) { flat.status == "2" && flat.field("close_reason_id") == "1" } })
        // reloaded as closed: it can be posted again, no longer boosted
        device.expect { device.shows("Repost") && !device.shows("Boost") }
    }

    @Test
    fun j29_aListingsNearbyPlacesOpenNearestFirstAndByType() {
        val owner = member("placeowner")
        synchronized(store) { listing(owner, "Silom place flat", "102") }
        val device = condos(member("placeviewer"), "Silom place flat")
        device.tap("Silom place flat")
        device.expect { device.current is TopicDetailActivity && device.shows("BTS Sala Daeng") }
        device.scroll("scroll_topic_detail").tap("open_near_place")
        device.expect { device.current is TopicNearByActivity && device.rows("tv_topic_nearby_title").size > 3 }
        val all = device.rows("tv_topic_nearby_title")
        assertEquals(all.toString(), listOf("BTS Sala Daeng", "Silom Complex"), all.take(2))
        assertFalse(all.toString(), "Suvarnabhumi Airport" in all)
        // each place also stands on the map, by the listing
        device.expect { device.map()!!.markers.map { it.title }.containsAll(listOf("Silom Suites", "BNH Hospital")) }
        device.tap("Shopping mall")
        device.expect { device.rows("tv_topic_nearby_title") == listOf("Silom Complex", "Terminal 21") }
        assertTrue(device.rows("tv_topic_nearby_distance").all { it.matches(Regex("\\d+\\.\\d km")) })
    }

    @Test
    fun j30_theNearbyPlacesListFiltersByTypeAndShowsWhenATypeHasNone() {
        val places = synchronized(store) { store.places.filter { it[1] in listOf("BTS Sala Daeng", "BTS Chong Nonsi", "BNH Hospital") } }
        val param = NearPlaceParam(ArrayList(places.mapIndexed { i, p -> NearPlace("$i", p[0], p[1], "0.${i + 3}", p[2], p[3]) }),
            "13.7286", "100.5340", "1", "Silom Suites")
        // nothing in the app opens it: it is opened with the extra its code reads
        val intent = Intent(app, StockNearPlaceActivity::class.java).putExtra("near place", param)
        val device = signedIn(member("nearplaces")).launch(StockNearPlaceActivity::class.java, intent)
        device.expect { device.shows("BTS Sala Daeng") && device.shows("BNH Hospital") && device.shows("Transit") }
        device.tap("Hospital")
        device.expect { device.shows("BNH Hospital") && !device.shows("BTS Chong Nonsi") }
        device.tap("Airport")
        device.expect { !device.shows("BNH Hospital") && device.find("rcvNearPlace") == null && device.find("lnNearPlaceEmpty") != null }
    }

    @Test
    fun j32_twoPhotosAndTheVideoLinksOpenInTheirViewers() {
        val owner = member("mediaowner")
        val flat = synchronized(store) {
            listing(owner, "Silom media flat", "102").also { l ->
                for (caption in listOf("Living room", "Bedroom")) {
                    l.photos.add(store.saveUpload("stock", "room.png", store.uploads["uploads/sticker/1.png"]!!))
                    store.captions[l.photos.last()] = caption
                }
                l.fields["web_youtube"] = "https://youtu.be/dQw4w9WgXcQ"
                l.fields["web_matterport"] = "https://my.matterport.com/show/?m=SxQL3iGyoDo"
            }
        }
        val device = condos(member("mediaviewer"), "Silom media flat")
        // its photos stand above its title
        device.scroll("rcvStock").tap("Silom media flat")
        device.expect { device.current is TopicDetailActivity && device.shows("Silom media flat") }
        // a photo opens the album of the listing's photos with their captions, each shown on its own
        device.tap("image_first")
        device.expect { device.current is MediaCaptionActivity && device.shows("Living room") }
        for ((row, caption) in listOf("Living room", "Bedroom").withIndex()) {
            // a swipe brings the row's caption up (a photo is taller than the list: a fling would carry it past)
            ((device.find("recycler_media_caption") as RecyclerView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(row, 0)
            device.expect { device.shows(caption) }
            device.tap(caption)
            device.expect { device.windows().size == 2 }
            device.back()
        }
        device.back()
        device.tap("image_third")
        device.expect { device.current is YoutubePlayerActivity }
        device.back()
        device.tap("image_other")
        // the 3-D tour's page loads in the app's own viewer, which then drops its loading dialog
        device.expect { device.current is MatterportActivity && device.windows().size == 1 }
        assertEquals(flat.field("web_matterport"), shadowOf(device.find("matterportWebView") as WebView).lastLoadedUrl)
    }

    @Test
    fun j33_aPublishingToolOpensInTheWebViewAndItsPageLoads() {
        val device = signedIn(member("toolreader")).tap("My Stock").tap("Insight")
        val tool = synchronized(store) { store.tools.first() }
        device.expect { device.shows(tool.title) }
        device.tap(tool.title)
        device.expect { device.current is WebViewActivity && device.windows().size == 1 && device.find("wvContent") != null }
        assertEquals(tool.url, shadowOf(device.find("wvContent") as WebView).lastLoadedUrl)
        assertTrue(device.shows(tool.title))
    }

    @Test
    fun j34_aClickOnAListingIsRecordedForItsStatistics() {
        val owner = member("clickowner")
        val flat = synchronized(store) { listing(owner, "Sathorn click flat", "101") }
        val viewer = member("clicker")
        val device = signedIn(viewer)
        // nothing in the app calls it: the view model the app's modules provide, with the app's own client
        val clicks = ViewModelModule().provideTopicClickViewModel(RepositoryModule().let {
            it.provideTopicRepository(it.provideTopicClickRemoteDataSource(ApplicationModule(app).provideRetrofit()))
        })
        clicks.updateTopicClick("open", owner.id, flat.id.toString())
        val done = device.waitUntil { clicks.getUpdateSuccessObservable().value != null }
        assertTrue(done && clicks.getUpdateSuccessObservable().value!!.resultCode == 0)
        assertEquals(1, synchronized(store) { store.sightings.count { it.listingId == flat.id && it.memberId == viewer.id && it.click } })
    }

    @Test
    fun aListingFarFromEveryPlaceHasNoNearbyPlacesAndAKeptOneClosedSinceNoLongerOpens() {
        val owner = member("ruleowner")
        val viewer = member("ruleviewer")
        val (far, kept) = synchronized(store) {
            listing(owner, "Chiang Mai rule house", "").at("18.7985", "98.9676") to listing(owner, "Sathorn kept flat", "101")
        }
        val device = condos(viewer, "Chiang Mai rule house", "Sathorn kept flat")
        device.tap("Chiang Mai rule house")
        device.expect { device.current is TopicDetailActivity && device.shows("Chiang Mai rule house") }
        assertTrue(device.rows("tv_topic_nearby_title").isEmpty() && device.find("open_near_place") == null)
        device.back().tap("Sathorn kept flat").tap("btn_favorite")
        assertTrue(device.waitUntil { synchronized(store) { viewer.wishlist == listOf(kept.id) } })
        // the owner closes the deal meanwhile: the kept listing stays in the favourites, yet no longer opens
        synchronized(store) { kept.status = "2" }
        device.back().tap("flFavorite")
        device.expect { device.shows("Sathorn kept flat") && !device.shows("Chiang Mai rule house") }
        device.tap("Sathorn kept flat")
        device.expect { device.shows("not available") || device.shows("no longer available") }
        assertEquals(1, synchronized(store) { far.views })
    }

    /** [viewer] signed in, on Home's condo list, where the newest listings (these [titles]) come first. */
    private fun condos(viewer: Store.User, vararg titles: String): AppDriver {
        val device = signedIn(viewer).tap("Condo")
        device.expect { titles.all { device.shows(it) } }
        return device
    }

    /** The texts of the views with the id name [key], top first. */
    private fun AppDriver.rows(key: String): List<String> =
        generateSequence(0) { it + 1 }.map { find(key, it) as? TextView }.takeWhile { it != null }.map { it!!.text.toString().trim() }.toList()

    private fun Store.Listing.at(latitude: String, longitude: String) = apply {
        fields["web_latitude"] = latitude
        fields["web_longitude"] = longitude
    }

    private fun member(name: String): Store.User = synchronized(store) {
        val u = store.addUser(name + System.nanoTime() % 1000000000, HashUtils.encodeSHA1("pass1234"))
        u.fields["mem_email"] = "$name@example.com"
        u.acceptedAgreement = store.agreementVersion
        u.appLanguage = "en"
        // a confirmed phone, which the contact box asks for before a message goes
        u.fields["mem_tel"] = "08" + (10000000 + System.nanoTime() % 90000000)
        u.fields["mem_activate_tel"] = "1"
        u
    }

    private fun listing(owner: Store.User, title: String, project: String) =
        AppDriver.listing(owner, title, "web_price" to "3000000", "web_project_id" to project)

    /** Signs [u] in as the login screen does (its answer's profile stored) and opens the tabs. */
    private fun signedIn(u: Store.User): AppDriver {
        AppDriver.signIn(u.username, "pass1234")
        val device = AppDriver().launch(TabActivity::class.java)
        device.expect { device.shows("Listings near me") }
        return device
    }

    /** Waits until [done] holds, else fails showing the screen. */
    private fun AppDriver.expect(done: () -> Boolean) {
        if (!waitUntil(done = done)) fail(text())
    }
}
