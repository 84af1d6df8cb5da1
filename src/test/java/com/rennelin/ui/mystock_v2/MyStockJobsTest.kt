/*
 * Runs the My Stock tab under Robolectric against BackendStub's in-memory Store. Each test makes a
 * fresh member with member() and puts that member's listings straight into the Store, along with
 * any sightings or talks by other members. Only then does it open the tab with myStockTab. It
 * drives the screens through AppDriver taps, types and polls, and checks both the visible texts
 * and the fields the app's requests leave in the Store. The test thread and the app's requests
 * touch the same Store, so helpers that change it hold its lock.
 */
package com.rennelin.ui.mystock_v2

import android.content.Context
import android.net.ConnectivityManager
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.constant.Service
import com.rennelin.start.AppDriver
import com.rennelin.ui.tab.TabActivity
import com.rennelin.dialog.mystock.compare.MyStockCompareDialog
import com.rennelin.dialog.mystock.guideline.MyStockGuidelineFragmentDialog
import com.rennelin.dialog.mystock.updateprice.MyStockUpdatePriceFragmentDialog
import com.rennelin.data.MyStock
import com.rennelin.ui.mystock_v2.mypost.status.MyStockStatusBottomSheetDialog
import com.rennelin.ui.mystockmultiaction_v2.MyStockMultiActionActivity
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// J35-J40: the My Stock tab of a signed-in member, against the back-end stand-in. The member's
// listings are set up in the stand-in's Store (the listing wizard is another part's job).
@RunWith(RobolectricTestRunner::class)
class MyStockJobsTest {
    /**
     * The getter calls BackendStub.running().store() on every access, so each use reaches the
     * Store of the backend that is running at that moment, not one captured when the test object
     * was built.
     */
    private val store: Store get() = BackendStub.running().store()

    /**
     * Extra fields pass through as vararg pairs with the spread operator. An example is
     * "web_zone_id" to "5", which the listing gets as one of its fields.
     */
    private fun listing(owner: Store.User, title: String, vararg fields: Pair<String, String>) = AppDriver.listing(owner, title, *fields)

    /** [l] with a photo, as a listing made with the wizard usually has (the bulk screens preview it). */
    private fun withPhoto(l: Store.Listing): Store.Listing = l.also {
        // Flag 0 is Base64.DEFAULT. The decoded bytes are saved as an upload, and the id
        // saveUpload returns is appended to the listing's photos under the Store's lock.
        synchronized(store) { it.photos.add(store.saveUpload("stock", "room.png", android.util.Base64.decode(PIXEL, 0))) }
    }

    /** [l] posted [days] days ago (a listing is published for 30 days). */
    private fun postedDaysAgo(l: Store.Listing, days: Int): Store.Listing = l.also {
        // The L suffix makes the product a Long. Forty days is 3,456,000,000 ms, which would
        // overflow an Int. Locale.ROOT keeps the digits ASCII whatever the JVM's default locale
        // is, while the time zone stays the default one.
        it.created = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(System.currentTimeMillis() - days * 86_400_000L))
        // Moves the last-updated time back together with the creation time, so both read the same
        // back-dated moment.
        it.updated = it.created
    }

    /** Waits until [done]; prints the screen when it never comes. */
    private fun AppDriver.until(ms: Long = 10000, done: () -> Boolean): Boolean = waitUntil(ms, done).also { if (!it) println(text()) }

    /**
     * Base64 text that withPhoto decodes into the bytes of the uploaded photo.
     */
    private val PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="

    /** A new member of the stand-in: other tests in this JVM leave their listings with demo. */
    private fun member(): Store.User = synchronized(store) {
        // The suffix is the clock's nanoseconds mod 100000, so it lies in 0-99999. The stored
        // SHA-1 of "secret12" is what myStockTab's signIn later checks the same password against.
        store.addUser("agent" + System.nanoTime() % 100000, Store.sha1("secret12")).also {
            // Sets the agreement to the Store's current version and the language to English, the
            // language of every text these tests look for on screen.
            it.acceptedAgreement = store.agreementVersion
            it.appLanguage = "en"
        }
    }

    /** [me] signed in (what a finished login leaves behind), on the My Stock tab. */
    private fun myStockTab(me: Store.User = member()): AppDriver {
        // Sign-in comes before launch, so the TabActivity the new driver opens starts out signed
        // in as [me].
        AppDriver.signIn(me.username, "secret12")
        val device = AppDriver().launch(TabActivity::class.java)
        device.tap("My Stock")
        return device
    }

    /**
     * Listings of 3,500,000 and 8,000,000: only the first lies in the 3,000,000-5,000,000 range
     * tapped later.
     */
    @Test
    fun j36APriceFilterNarrowsMyPostsAndARowIsBoosted() {
        val me = member()
        listing(me, "Condo at Bang Na Tower").fields["web_price"] = "3500000"
        listing(me, "Townhome in Ari").fields["web_price"] = "8000000"
        val device = myStockTab(me)
        // both are counted as published
        assertTrue(device.waitUntil { device.shows("Condo at Bang Na Tower") && device.text("tv_number").trim() == "2" })
        // Checks the Store directly. Both seeded listings carry status "1", the status this test
        // counts as published.
        assertEquals(2, store.listings.values.count { it.ownerId == me.id && it.status == "1" })

        // a price range leaves the one within it
        device.tap("ivFilter")
        // The "Pets allowed" option is the sign that the filter panel is up; its absence at the
        // next step shows the panel closed.
        assertTrue(device.waitUntil { device.shows("Pets allowed") })
        device.tap("3000000 - 5000000 THB").tap("btn_search")
        // Uses until rather than waitUntil, so a timeout prints the screen before the assertion
        // fails.
        assertTrue(device.until { !device.shows("Pets allowed") && device.text("tv_number").trim() == "1" && !device.shows("Townhome in Ari") })
        assertTrue(device.shows("Condo at Bang Na Tower"))

        // the row's own boost: its place among the published listings afterwards
        me.credit = 50
        // The credit is raised to 50 before the boost so the member can pay one boostPrice.
        device.tap("cvBoost")
        assertTrue(device.until { device.shows("Boost now") })
        device.tap("Boost now")
        // One listing is being boosted, so the total must equal a single boostPrice.
        assertTrue(device.until { device.shows("Boost listings") && device.text("tvTotalPrice") == store.boostPrice.toString() })
        device.tap("lnConfirmBtn")
        assertTrue(device.until { device.shows("Your listing is boosted") && device.shows("Number 1 of") })
        // The credit falls by exactly one boostPrice. With a boostPrice of 10, for example, 50
        // becomes 40.
        assertEquals(50 - store.boostPrice, me.credit)
    }

    @Test
    fun j36OneClosedWithAReasonOneDeletedAndSortAndStatusChangeTheList() {
        val me = member()
        val condo = listing(me, "Condo at Bang Na Tower").also { it.fields["web_price"] = "3000000" }
        val town = listing(me, "Townhome in Ari").also { it.fields["web_price"] = "5000000" }
        val house = listing(me, "House in Nonthaburi").also { it.fields["web_price"] = "4000000" }
        val device = myStockTab(me)
        // Three seeded listings, priced 3,000,000, 5,000,000 and 4,000,000.
        assertTrue(device.until { device.text("tv_number").trim() == "3" })
        device.tap("ivSort").tap("Highest price")
        // A window count of one means the sort sheet has closed, and tvTitle reads the first row.
        // Highest price puts the 5,000,000 townhome first.
        assertTrue(device.until { device.windows().size == 1 && device.text("tvTitle") == "Townhome in Ari" })
        device.tap("ivSort").tap("Lowest price")
        // Lowest price puts the 3,000,000 condo first. That condo is the row the next menu acts
        // on.
        assertTrue(device.until { device.windows().size == 1 && device.text("tvTitle") == "Condo at Bang Na Tower" })

        // the cheapest is closed with a reason
        device.tap("cvManageOnline").tap("Close the deal")
        assertTrue(device.until { device.shows("Sold or rented by me") })
        device.tap("Sold or rented by me").tap("btnPositive")
        // Waits on the Store's status of the condo, "2" after closing, as well as on the
        // confirmation text.
        assertTrue(device.until { condo.status == "2" && device.shows("Listing closed") })

        // The first reason tapped is stored as close_reason_id "1".
        assertEquals("1", condo.field("close_reason_id"))
        // the closed one leaves the published list; the next cheapest is deleted, once without the words "Other" asks for
        assertTrue(device.until { device.text("tv_number").trim() == "2" && device.text("tvTitle") == "House in Nonthaburi" })
        device.tap("cvManageOnline").tap("Delete post")
        assertTrue(device.until { device.shows("Posted by mistake") })
        // After Other, the confirm is tapped with the text field still empty. The pause of 600 ms
        // lets the reason's field appear first.
        device.tap("Other").settle(600).tap("btnPositive")
        // The dialog is still up, so the empty "Other" reason was not accepted.
        assertTrue(device.shows("Delete reason"))
        device.type("edtOtherReason", "The owner sold it himself").tap("btnPositive")
        // The house, now at the top, is the one marked deleted, and the published count drops from
        // 2 to 1.
        assertTrue(device.until { house.field("deleted") == "1" && device.text("tv_number").trim() == "1" })
        assertEquals("The owner sold it himself", house.field("delete_reason_text"))
        // Of the member's three listings, only the townhome is neither deleted nor status "2".
        assertEquals(listOf("Townhome in Ari"), store.listings.values.filter { it.ownerId == me.id && it.field("deleted") != "1" && it.status != "2" }.map { it.field("web_title") })
    }

    @Test
    fun j38AZoneChosenInTheSearchFindsItsListingsAndBothSearchesAreKeptAsRecent() {
        val me = member()
        // Neither title contains "Bang Na", so the zone search can only find a listing through its
        // web_zone_id.
        listing(me, "Warehouse near the ring road", "web_zone_id" to "5")
        listing(me, "Condo at Sukhumvit 24", "web_zone_id" to "3")
        val device = myStockTab(me)
        assertTrue(device.until { device.text("tv_number").trim() == "2" })
        // the zone suggested for a typed word: its listings, though their titles do not name it
        device.tap("edtSearchMystock")
        // The 2500 ms pause gives the suggestions for the typed word time to load before polling
        // starts.
        device.type("edtSearchMystock", "Bang").settle(2500)
        assertTrue(device.until { device.shows("Search for \"Bang\"") && device.shows("Bang Na") })
        device.tap("Bang Na")
        assertTrue(device.until { device.windows().size == 1 && device.text("tv_number").trim() == "1" && device.shows("Warehouse near the ring road") })
        assertTrue(!device.shows("Condo at Sukhumvit 24"))
        // Each recent-search entry is an indexed record whose element 2 holds the label that was
        // searched.
        assertTrue(device.until { me.recentSearches.any { it[2] == "Bang Na" } })

        // the search opens on the zone, which its X clears; a typed word is searched as it is
        device.tap("edtSearchMystock")
        // More than one window means the search screen is open. It reopens with the chosen zone
        // already in the field.
        assertTrue(device.until { device.windows().size > 1 && device.text("edtSearchMystock") == "Bang Na" })
        device.tap("ivClose")
        assertTrue(device.until { device.text("edtSearchMystock").isEmpty() })
        device.type("edtSearchMystock", "Condo").settle(2500)
        assertTrue(device.until { device.shows("Search for \"Condo\"") && device.shows("Condo at Sukhumvit 24") })
        // lnSearchTyping is the row that searches the typed word itself rather than a suggestion.
        device.tap("lnSearchTyping")
        assertTrue(device.until { me.recentSearches.any { it[2] == "Condo" } && device.text("tv_number").trim() == "1" })
        // My posts' X clears the search: both again
        device.tap("ivClose")
        // Clearing the search brings the count back from 1 to 2.
        assertTrue(device.until { device.text("tv_number").trim() == "2" && device.shows("Warehouse near the ring road") })
    }

    @Test
    fun j37InsightShowsTopZonesProjectsClosedDealsAndStatusesAndChangesThePeriod() {
        val me = member()
        val condo = listing(me, "Condo at Sukhumvit Park", "web_zone_id" to "3", "web_project_id" to "103")
        // Posted 25 days ago, this listing has 5 of its 30 days left, which puts it under "expires
        // within 7 days".
        postedDaysAgo(listing(me, "Shophouse in Silom", "web_zone_id" to "2"), 25)
        // Status "2" makes this listing the closed deal that Insight lists.
        listing(me, "Warehouse in Bang Na", "web_zone_id" to "5", "web_price" to "9000000").status = "2"
        // Records one sighting of the condo by a second new member. That single record is what
        // shows as "tvCount: 1 time".
        synchronized(store) { store.sighted(condo, member().id, true) }
        val device = myStockTab(me)
        device.tap("Insight")
        // the zone opened most first, the project, the closed deal and the listing about to expire
        assertTrue(device.until { device.screen().containsAll(listOf("tvTitle: Sukhumvit", "tvTitle: Silom", "tvTitle: Sukhumvit Park Condo",
            "tvTitle: Warehouse in Bang Na", "tvCount: 1 time")) && device.shows("1 post expires within 7 days") })
        // the member's requirement page, shared from its card
        val link = store.shareBase + "agent/" + me.username + "/request"
        assertEquals(link, device.text("tvLink"))
        device.tap("Copy")
        // The last intent sent outside is a chooser. Its EXTRA_INTENT holds the share intent,
        // whose EXTRA_TEXT must be the link. The getParcelableExtra form that takes a class needs
        // API 33 or later.
        assertEquals(link, device.outside.last().getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!.getStringExtra(android.content.Intent.EXTRA_TEXT))
        // the zone's row, further down, opens its graph (swiped to: how far down depends on the member's other listings)
        device.scroll("tvLink")
        // Up to three tries. Each try looks for a second "Statistics" (index 1), and when reach
        // throws, runCatching absorbs the failure and the page is scrolled down once more.
        for (i in 0..2) if (runCatching { device.reach("Statistics", 1) }.isFailure) device.scroll("tvCount")
        // offline, the project's graph (the row above) says so and ends its progress bar
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Keeps the current network info so the finally block can put it back.
        val network = manager.activeNetworkInfo
        // A null active network makes the app see no connection.
        shadowOf(manager).setActiveNetworkInfo(null)
        try {
            device.tap("Statistics", 0)
            assertTrue(device.until { device.windows().size > 1 && device.shows("No Internet Connection") })
            // Passes the screen text as the failure message. The progress bar must be gone once
            // the offline message shows.
            assertTrue(device.text(), device.until { device.find("pbViewAndClick") == null })
        } finally {
            // Restoring the network in finally keeps the later steps, and any test that follows,
            // online even when an assertion above fails.
            shadowOf(manager).setActiveNetworkInfo(network)
        }
        device.tap("ivClose")
        assertTrue(device.until { device.windows().size == 1 })
        // Index 1 is the zone's Statistics row. Back online, it opens with the zone's title.
        device.tap("Statistics", 1)
        assertTrue(device.until { device.windows().size > 1 && device.shows("1 of your listings") && device.text("tvTitle") == "Sukhumvit" })
        device.tap("ivClose")
        assertTrue(device.until { device.windows().size == 1 })

        // the period's spinner, back up the page
        for (i in 0..2) if (runCatching { device.reach("statisticDataSpiner") }.isFailure) device.scroll("swMyStockOverView", down = false)
        device.tap("statisticDataSpiner")
        assertTrue(device.until { device.windows().size > 1 && device.shows("Last 60 days") })
        // The header button closes the period sheet without choosing; tapping the option below is
        // what changes the period.
        device.tap("btn_header_dialog")
        assertTrue(device.until { device.windows().size == 1 })
        device.tap("statisticDataSpiner")
        assertTrue(device.until { device.windows().size > 1 })
        device.tap("Last 60 days")
        assertTrue(device.until { device.windows().size == 1 && device.shows("Last 60 days") })
    }

    @Test
    fun j35TheTabCountsMyPostsByStatusAndOpensInsight() {
        val me = member()
        listing(me, "Condo at Bang Na Tower")
        listing(me, "Townhome in Ari")
        // The third listing gets web_status "2". The test expects it only under Draft, not among
        // the published.
        listing(me, "House in Nonthaburi").fields["web_status"] = "2"
        val device = myStockTab(me)
        // the published ones at first; all three with the draft
        assertTrue(device.until { device.text("tv_number").trim() == "2" && device.text("tv_view_spiner").trim() == "Published" })
        device.tap("sbvStatus").tap("All")
        assertTrue(device.until { device.windows().size == 1 && device.text("tv_number").trim() == "3" })
        device.tap("sbvStatus").tap("Draft")
        assertTrue(device.until { device.text("tv_number").trim() == "1" && device.shows("House in Nonthaburi") })
        assertTrue(device.shows("Draft"))

        device.tap("Insight")
        // The balance at the top of Insight must match the credit held in the Store.
        assertTrue(device.until { device.shows("Seen in lists") && device.text("tv_coin_balance_top").trim() == me.credit.toString() })
        device.tap("My posts")
        assertTrue(device.until { device.shows("House in Nonthaburi") })
    }

    @Test
    fun j39TwoListingsAreBoostedThenExtendedAtOnceForTheirCredits() {
        val me = member()
        // Photos are added because the bulk screens preview each listing's photo.
        val a = withPhoto(listing(me, "Condo at Bang Na Tower"))
        val b = withPhoto(listing(me, "Townhome in Ari"))
        me.credit = 100
        val device = myStockTab(me)
        assertTrue(device.until { device.text("tv_number").trim() == "2" })

        device.tap("Multi boost and extend").tap("Multi boost")
        assertTrue(device.until { device.shows("Boost now") })
        device.tap("Boost now")
        // tv_max_item is the number of listings the bulk screen offers, here both.
        assertTrue(device.until { device.current is MyStockMultiActionActivity && device.text("tv_max_item") == "2" })
        device.tap("cbSelectedAllPost")
        assertEquals("2", device.text("tv_conut_item"))
        val before = me.credit
        device.tap("cvMultiActionBtn")
        // Two listings selected, so the total is 2 × boostPrice.
        assertTrue(device.until { device.shows("Boost listings") && device.text("tvTotalPrice") == (2 * store.boostPrice).toString() })
        device.tap("lnConfirmBtn")
        // Both listings end with boosts "1" once the app returns to the tabs.
        assertTrue(device.until { device.current is TabActivity && a.field("boosts") == "1" && b.field("boosts") == "1" })
        assertEquals(before - 2 * store.boostPrice, me.credit)

        device.tap("Multi boost and extend").tap("Multi extend")
        assertTrue(device.until { device.current is MyStockMultiActionActivity && device.text("tv_max_item") == "2" })
        device.tap("cbSelectedAllPost").tap("cvMultiActionBtn")
        // Finding index 2 proves at least three package boxes are shown.
        assertTrue(device.until { device.shows("2 posts") && device.find("borderFilterCheckbox", 2) != null })
        // the second package (30 days); its name is set apart by a no-break space
        device.settle(1100).tap("borderFilterCheckbox", 1).tap("cbvNext")
        // A total of 10 for two listings; the single-listing test below gets 5 for one.
        assertTrue(device.until { device.shows("Extend listings") && device.text("tvTotalPrice") == "10" })
        device.tap("lnConfirmBtn")
        assertTrue(device.until { a.field("extra_days") == "30" && b.field("extra_days") == "30" })
        // Credit after both actions: the starting balance minus 2 × boostPrice minus 10.
        assertEquals(before - 2 * store.boostPrice - 10, me.credit)
        assertTrue(device.until { device.shows("2 listings are extended by 30 days.") })
        device.back()
        // Thirty published days plus the 30-day extension make "60 days left".
        assertTrue(device.until { device.current is TabActivity && device.shows("60 days left") })
    }

    @Test
    fun j39AListingWithoutAPhotoIsExtended() {
        val me = member()
        val a = listing(me, "Condo at Bang Na Tower")
        me.credit = 100
        val device = myStockTab(me)
        assertTrue(device.until { device.text("tv_number").trim() == "1" })

        device.tap("Multi boost and extend").tap("Multi extend")
        assertTrue(device.until { device.current is MyStockMultiActionActivity && device.text("tv_max_item") == "1" })
        device.tap("cbSelectedAllPost").tap("cvMultiActionBtn")
        assertTrue(device.until { device.shows("1 posts") && device.find("borderFilterCheckbox", 2) != null })
        device.settle(1100).tap("borderFilterCheckbox", 1).tap("cbvNext")
        // One listing with the same package costs 5.
        assertTrue(device.until { device.shows("Extend listings") && device.text("tvTotalPrice") == "5" })
        device.tap("lnConfirmBtn")
        assertTrue(device.until { a.field("extra_days") == "30" })
    }

    @Test
    fun j39RenewingBeyondTheBalanceSendsToBuyCreditsThenRenewsBoth() {
        val me = member()
        // Posted 40 and 35 days ago, both are past their 30 days and fall under Expired.
        val a = withPhoto(postedDaysAgo(listing(me, "Condo at Bang Na Tower"), 40))
        val b = withPhoto(postedDaysAgo(listing(me, "Townhome in Ari"), 35))
        // The balance covers one renewal but not two, so the bulk renewal must ask for more
        // credits.
        me.credit = store.renewPrice
        val device = myStockTab(me)
        device.tap("sbvStatus").tap("Expired")
        assertTrue(device.until { device.text("tv_number").trim() == "2" && device.shows("Multi renew") })

        device.tap("Multi renew")
        assertTrue(device.until { device.current is MyStockMultiActionActivity && device.text("tv_max_item") == "2" })
        // the bar's title, and its close that leaves the screen
        assertEquals("Renew", device.text("tvToolbarTitle"))
        // btnRight closes the bulk screen and returns to the tabs; the flow is then opened again.
        device.tap("btnRight")
        assertTrue(device.until { device.current is TabActivity })
        device.tap("Multi renew")
        assertTrue(device.until { device.current is MyStockMultiActionActivity && device.text("tv_max_item") == "2" })
        device.tap("cbSelectedAllPost").tap("cvMultiActionBtn")
        assertTrue(device.until { device.shows("Not enough credits") && device.text("tvConfirmBtn") == "Buy coins" })
        device.tap("lnConfirmBtn")
        assertTrue(device.until { device.current is PurchaseCoinActivity })
        // what buying would leave: enough for both (the shop's own tests pay)
        synchronized(store) { me.credit = 2 * store.renewPrice }
        // Backs out up to three times, and only while still on PurchaseCoinActivity, so no back
        // press is spent on the screen behind it.
        repeat(3) { if (device.current is PurchaseCoinActivity) device.back() }
        assertTrue(device.until { device.current is MyStockMultiActionActivity && device.shows("Renew listings") })
        device.tap("lnConfirmBtn")
        assertTrue(device.until { a.field("renewed").isNotEmpty() && b.field("renewed").isNotEmpty() })
        // Both renewals cost 2 × renewPrice, which brings the balance from 2 × renewPrice to 0.
        assertEquals(0, me.credit)
        assertTrue(device.until { device.current is TabActivity })
    }

    @Test
    fun j39TwoListingsAreOfferedToALookingPost() {
        val me = member()
        val a = withPhoto(listing(me, "Condo at Bang Na Tower"))
        val b = withPhoto(listing(me, "Condo near BTS Udom Suk"))
        val t = synchronized(store) {
            // The talk belongs to another new member and is stored directly in the Store's talks
            // map under the lock.
            Store.Talk(store.nextId(), member().id).also {
                it.created = Store.now()
                it.updated = it.created
                it.fields["talk_post_title"] = "Need a condo in Bang Na"
                it.fields["is_mention_match"] = "1"
                store.talks[it.id] = it
            }
        }
        val device = myStockTab(me)
        device.tap("Looking")
        assertTrue(device.until { device.shows("Need a condo in Bang Na") })
        device.tap("Need a condo in Bang Na")
        assertTrue(device.until { device.find("btnMentionMatch") != null })
        device.tap("btnMentionMatch")
        assertTrue(device.until { device.current is MyStockMultiActionActivity && device.shows("Condo near BTS Udom Suk") })
        // Index 0 and index 1 select the first two listings.
        device.tap("cbMultiBoost").tap("cbMultiBoost", 1)
        assertTrue(device.until { device.shows("Next (2)") })
        device.tap("Next (2)")
        assertTrue(device.until { device.find("edtOfferTalk") != null })
        device.type("edtOfferTalk", "Both are a walk from BTS").tap("Offer (2)")
        // Some field of the talk must hold both listing ids, comma-separated. Turning them into a
        // set ignores their order.
        assertTrue(device.until { device.current !is MyStockMultiActionActivity && t.fields.values.any { it.split(",").toSet() == setOf(a.id.toString(), b.id.toString()) } })
        // The typed offer text is stored as a comment on the talk.
        assertTrue(store.comments.any { it.topicId == t.id && it.text == "Both are a walk from BTS" })
    }

    @Test
    fun j40TheDialogsNothingOpensShowTheirDataAndSaveThePrice() {
        val me = member()
        val a = listing(me, "Condo at Bang Na Tower").also { it.fields["web_price"] = "3000000" }
        val other = member()
        // Three sightings by the other member: two with false and one with true.
        synchronized(store) { store.sighted(a, other.id, false); store.sighted(a, other.id, false); store.sighted(a, other.id, true) }
        val device = myStockTab(me)
        assertTrue(device.until { device.shows("Condo at Bang Na Tower") })
        // The cast lets the dialogs below be shown on this activity's fragment manager.
        val activity = device.current as TabActivity

        // the new price: a wrong one is refused by the field, a right one is saved
        MyStockUpdatePriceFragmentDialog.newInstance(a.id.toString()).show(activity.supportFragmentManager, "price")
        device.settle()
        // A value with two dots, which the price field rejects.
        device.type("edtPrice", "3.5.0")
        // The field's error must be the app's own price-error string.
        assertEquals(activity.getString(com.rennelin.R.string.mystockcreatethird_price_error), (device.find("edtPrice") as android.widget.EditText).error.toString())
        assertTrue(!device.find("btnSave")!!.isEnabled)
        // the field's error bubble lies over the dialog until closed
        device.back()
        assertEquals(2, device.windows().size)
        device.type("edtPrice", "3200000").tap("btnSave")
        // The saved price reaches the Store, and the dialog closes.
        assertTrue(device.until { a.field("web_price") == "3200000" && device.windows().size == 1 })

        // today's views and opens against yesterday's, from the member's list
        val mine = com.google.gson.Gson().fromJson(
            okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(Service.BASE_URL + "my_living_topic.php?mem_id=${me.id}&device_id=${me.deviceId}").build())
                .execute().body!!.string(), com.google.gson.JsonObject::class.java)
            .getAsJsonArray("topic").map { com.google.gson.Gson().fromJson(it, MyStock::class.java) }.single()
        // The listing is read from the backend's my_living_topic.php response with OkHttp and
        // Gson; single() requires exactly one topic.
        MyStockCompareDialog(activity).setMystock(mine).show()
        // The change must read 100%, and the dialog must show the comparison day's date from the
        // listing.
        assertTrue(device.until { device.text("tvViewChange") == "100%" && device.shows(mine.compareDialy.day2Date) })
        device.tap("ivClose")

        MyStockGuidelineFragmentDialog.newInstance().show(activity.supportFragmentManager, "guide")
        assertTrue(device.until { device.windows().size == 2 })
        device.back()

        val chosen = ArrayList<String>()
        // The sheet opens with "6" as its starting value.
        MyStockStatusBottomSheetDialog.newInstance("6").apply {
            setOnBottomListener(object : MyStockStatusBottomSheetDialog.MyStockStatusDialogListener {
                override fun onSendValue(item: String) { chosen.add(item); dismiss() }
                override fun onClose() { chosen.add("closed"); dismiss() }
            })
        }.show(activity.supportFragmentManager, "status")
        assertTrue(device.until { device.shows("Sold") && device.shows("Draft") })
        device.tap("Expired")
        // Tapping Expired sends "5" through onSendValue. onClose never runs, so "closed" is not
        // added.
        assertEquals(listOf("5"), chosen)
    }
}
