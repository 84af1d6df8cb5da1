/*
 * Drives browsing other members' listings from Home under Robolectric: the stock list with its
 * filter, sort and grid, favourites, keyword search, the location picker, viewing history and sale
 * at cost, plus iStock dialogs shown directly. Listings are written straight into the running
 * BackendStub's Store by listing(), all in zone 1 and project 101. Their titles carry the
 * signed-in member's id so a test can find its own among those of other tests. Each test signs in
 * its own member, opens home() and then checks both the screen text via AppDriver and the member's
 * state in the Store (wishlist, stockSearches, sightings, followed zones and projects). retrofit
 * and users are built anew on each access.
 */
package com.rennelin.ui.istock

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.constant.Application
import com.rennelin.constant.Service
import com.rennelin.data.istock.IStockSearch
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.remote.IStockRemoteDatasource
import com.rennelin.data.stock.StockFilter
import com.rennelin.data.source.local.UserLocalDatasource
import com.rennelin.data.source.remote.UserRemoteDatasource
import com.rennelin.dialog.istock.filteragent.IStockFilterAgentDialog
import com.rennelin.dialog.istock.filterlocationproject.IStockFilterLocationProjectDialog
import com.rennelin.dialog.istock.guideline.IStockGuidelineFragmentDialog
import com.rennelin.dialog.istock.lastestedit.IStockLastestEditFragmentDialog
import com.rennelin.dialog.istock.search.IStockSearchDialog
import com.rennelin.start.AppDriver
import com.rennelin.start.OthersListingsAside
import com.rennelin.ui.saleatcost.SaleAtCostActivity
import com.rennelin.ui.stock.StockActivity
import com.rennelin.ui.stock.history.StockHistoryActivity
import com.rennelin.ui.stockfavorite.StockFavoriteActivity
import com.rennelin.ui.stocklocation.StockLocationSelectorActivity
import com.rennelin.ui.stocksearch.StockKeywordSearchActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.ui.topicdetail.TopicDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// J21-J26: browsing others' listings from Home (the stock list, its history, favourites, keyword search,
// the location picker and sale at cost), from a signed-in start against the back-end stand-in. Each test signs in a
// member of its own; the listings of other members are put into the stand-in's Store.
@RunWith(RobolectricTestRunner::class)
class StockBrowsingJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up on each access; every test shares the running stub's one Store.
     */
    private val store: Store get() = BackendStub.running().store()
    @get:Rule val othersListingsAside = OthersListingsAside()

    /**
     * Creates a member in the Store without signing the phone in. The nanoTime suffix keeps
     * repeated names such as "ann" apart in the shared Store.
     */
    private fun member(name: String): Store.User = synchronized(store) {
        store.addUser(name + System.nanoTime() % 100000, Store.sha1("secret12")).also {
            it.acceptedAgreement = store.agreementVersion
            it.appLanguage = "en"
            store.newSession(it)
        }
    }

    /**
     * A new Retrofit client with the Gson and RxJava2 adapters each time it is read, pointed at
     * Service.BASE_URL.
     */
    private val retrofit get() = Retrofit.Builder().baseUrl(Service.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

    /**
     * Reads from the app's shared preferences under Application.SHAREDPREFERENCES, so
     * getUserProfile returns what the sign-in stored there.
     */
    private val users get() = UserRepository(UserRemoteDatasource(retrofit, retrofit),
        UserLocalDatasource(app.getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)))

    /** A new member of the stand-in, signed in on this phone as a finished login leaves it. */
    private fun signIn(name: String): Store.User {
        val u = member(name)
        AppDriver.signIn(u.username, "secret12")
        return u
    }

    /** A published condo listing of [owner] (post type 1 sell, 3 rent) in zone 1 (Sathorn). */
    private fun listing(owner: Store.User, title: String, postType: String, price: String): Store.Listing = synchronized(store) {
        Store.Listing(store.nextId(), owner.id).also {
            // Created and updated now, so these listings sort as the newest in the Store.
            it.created = Store.now()
            it.updated = Store.now()
            it.fields.putAll(mapOf("web_title" to title, "web_post_type" to postType, "web_building_type" to "1",
                "web_price" to price, "web_zone_id" to "1", "web_project_id" to "101"))
            // Registered under its own id, which is what the listing and wishlist endpoints look
            // up.
            store.listings[it.id] = it
        }
    }

    /** Taps the last view showing [text] that a finger reaches: the filter drawer's option, over the cards that may show the same word. */
    private fun AppDriver.tapLast(text: String): AppDriver {
        // Probes reach with growing indexes until one fails. With three reachable matches,
        // reach(1) and reach(2) succeed and reach(3) fails, leaving i = 2, the last match.
        var i = 0
        while (runCatching { reach(text, i + 1) }.isSuccess) i++
        return tap(text, i)
    }

    /** What the dialogs over the screen show (the screen under them left out). */
    private fun AppDriver.dialogs(): String = screen().dropWhile { !it.startsWith("## ") }.joinToString("\n")

    /**
     * Waits 3 seconds after launching so the Home tabs have loaded before the first tap.
     */
    private fun home(): AppDriver = AppDriver().launch(TabActivity::class.java).settle(3000)

    @Test
    fun theStockListShowsListingsOfTwoMembersAndKeepsOneAsFavourite() {
        val u = signIn("browser")
        val ann = listing(member("ann"), "Ann's Sathorn condo ${u.id}", "1", "3500000")
        listing(member("bob"), "Bob's Sathorn rental ${u.id}", "3", "18000")
        val device = home().tap("Condo").settle(2500)
        assertTrue(device.current is StockActivity)
        assertTrue(device.shows("Ann's Sathorn condo ${u.id}"))
        assertTrue(device.shows("Bob's Sathorn rental ${u.id}"))
        assertTrue(device.shows("฿3,500,000"))
        assertTrue(device.shows("฿18,000"))
        // the toolbar's heart is the first; the first row's heart keeps Ann's listing
        device.tap("ivFavorite", 1).settle()
        // The wishlist holds Ann's listing only; Bob's stayed out.
        assertEquals(listOf(ann.id), u.wishlist)
    }

    @Test
    fun theStockListIsFilteredSortedBothWaysAndShownAsAGrid() {
        val u = signIn("sorter")
        val ann = "Ann's studio ${u.id}"
        val bob = "Bob's studio ${u.id}"
        val rental = "Bob's studio to rent ${u.id}"
        val owner = member("bob")
        // Post type 4 here is a rental at 60000, inside the 50k–1M range applied later, so only
        // the sell filter hides it.
        listing(owner, rental, "4", "60000")
        listing(member("ann"), ann, "1", "850000")
        listing(owner, bob, "1", "950000")
        val device = home().tap("Condo").settle(2500)
        assertTrue(device.shows(rental))
        // the filter drawer: sell only, priced from 50k up to 1M
        device.tap("btnFilter").settle().tapLast("Sell").tap("Other prices").tap("1M").tap("tvApply").settle(2500)
        assertFalse(device.shows(rental))
        // Screen-text positions of the two titles. An absent title gives −1, so `b in 0 until a`
        // also checks that both are shown.
        fun order() = device.text().let { it.indexOf(ann) to it.indexOf(bob) }
        device.tap("btnSort").settle().tap("Sort price high to low").settle(2500)
        assertTrue(order().let { (a, b) -> b in 0 until a })
        device.tap("btnSort").settle().tap("Sort price low to high").settle(2500)
        assertTrue(order().let { (a, b) -> a in 0 until b })
        // two cards a row, the same two listings in the same order
        device.tap("btnLayout").settle(1500)
        assertTrue((device.find("rcvStock") as androidx.recyclerview.widget.RecyclerView).layoutManager is androidx.recyclerview.widget.GridLayoutManager)
        assertTrue(order().let { (a, b) -> a in 0 until b })
        // rent in the same price range: only the rental
        device.tap("btnFilter").settle().tapLast("Rent").tap("tvApply").settle(2500)
        assertTrue(device.shows(rental))
        assertFalse(device.shows(ann))
    }

    @Test
    fun favouritesListTheKeptListingsAndOneIsRemoved() {
        val u = signIn("keeper")
        val a = listing(member("ann"), "Kept condo A ${u.id}", "1", "2500000")
        val b = listing(member("bob"), "Kept condo B ${u.id}", "1", "4500000")
        val c = listing(member("bob"), "Kept rental C ${u.id}", "4", "20000")
        // The favourites are written straight into the member's wishlist rather than kept through
        // the UI.
        u.wishlist.addAll(listOf(a.id, b.id, c.id))
        val device = home().tap("Condo").settle(2500).tap("flFavorite").settle(2500)
        assertTrue(device.current is StockFavoriteActivity)
        assertTrue(device.shows("Kept condo A ${u.id}"))
        assertTrue(device.shows("Kept condo B ${u.id}"))
        // for sale only, sorted by price both ways
        device.tap("btnFilter").settle().tapLast("Sell").tap("tvApply").settle(2500)
        assertFalse(device.shows("Kept rental C ${u.id}"))
        fun order() = device.text().let { it.indexOf("Kept condo A ${u.id}") to it.indexOf("Kept condo B ${u.id}") }
        device.tap("btnSort").settle().tap("Sort price high to low").settle(2500)
        assertTrue(order().let { (a, b) -> b in 0 until a })
        device.tap("btnSort").settle().tap("Sort price low to high").settle(2500)
        assertTrue(order().let { (a, b) -> a in 0 until b })
        // Sorted low to high, the first row is A at 2,500,000, so its heart asks to remove A.
        device.tap("ivFavorite", 0).settle()
        assertTrue(device.shows("Remove this listing from your favourites?"))
        device.tap("btnPositive").settle(2000)
        // A leaves the wishlist and the other two keep their order.
        assertEquals(listOf(b.id, c.id), u.wishlist)
        // reopened, the favourites hold the one left
        device.back().settle().tap("flFavorite").settle(2500)
        // Exactly one of the two condos is left, B.
        assertEquals(1, listOf("Kept condo A ${u.id}", "Kept condo B ${u.id}").count { device.shows(it) })
    }

    @Test
    fun twoKeywordSearchesAreKeptAsRecentAndThenDeleted() {
        val u = signIn("searcher")
        // in Sathorn, though its title does not say so
        listing(member("ann"), "Riverside flat ${u.id}", "1", "3100000")
        val device = home()
        // A word matching nothing shows the empty-result message.
        device.tap("Search").settle().type("stockSearchEdt", "xqzt").settle(2000)
        assertTrue(device.shows("Nothing found. Try other words."))
        device.back().settle()
        for (word in listOf("Sathorn", "Silom")) {
            device.tap("Search").settle()
            assertTrue(device.current is StockKeywordSearchActivity)
            device.type("stockSearchEdt", word).settle(2000)
            assertTrue(device.shows("Locations"))
            // Index 1 skips the first view showing the word, which is the typed text in the search
            // field.
            device.tap(word, 1).settle(2000)
            assertTrue(device.current is StockActivity)
            assertEquals(word, device.text("tvLocationProjectName"))
            device.back().settle()
        }
        // Recent searches are stored newest first.
        assertEquals(listOf("Silom", "Sathorn"), u.stockSearches)
        // the recent search finds the listing in Sathorn again
        device.tap("Search").settle(2000).tap("Sathorn").settle(2500)
        assertEquals("Sathorn", device.text("tvLocationProjectName"))
        assertTrue(device.shows("Riverside flat ${u.id}"))
        device.back().settle().tap("Search").settle(2000)
        assertTrue(device.shows("Recent searches"))
        // The delete icon clears every recent search, and the "Recent searches" heading goes with
        // them.
        device.tap("itemStockSearchTitleDeleteIv").settle(2000)
        assertTrue(u.stockSearches.isEmpty())
        assertFalse(device.shows("Recent searches"))
    }

    @Test
    fun theLocationPickerListsZonesWithTheirListings() {
        val u = signIn("picker")
        listing(member("ann"), "Picker condo ${u.id}", "1", "3000000")
        val device = home().tap("Search").settle().tap("Location").settle(2500)
        assertTrue(device.current is StockLocationSelectorActivity)
        assertTrue(device.shows("Bangkok"))
        assertTrue(device.shows("Sathorn"))
        // Counted from the whole Store, so the number includes other tests' zone-1 listings and
        // leaves out deleted ones. The text matches both "1 listing" and "N listings".
        val count = store.listings.values.count { it.field("web_zone_id") == "1" && it.field("deleted") != "1" }
        assertTrue(device.shows("$count listing"))
        // a zone chosen by its name: the list titled with it
        device.tap("Sathorn").settle(2500)
        assertTrue(device.current is StockActivity)
        assertEquals("Sathorn", device.text("tvLocationProjectName"))
        assertTrue(device.shows("Picker condo ${u.id}"))
        // a zone with nothing: the list says so, with no retry buttons
        device.tap("tvLocationProjectName").settle().tap("Location").settle(2500).tap("Silom").settle(2500)
        assertEquals("Silom", device.text("tvLocationProjectName"))
        assertTrue(device.shows("No listings found."))
        assertFalse(device.shows("Picker condo ${u.id}") || device.shows("Try again"))
    }

    @Test
    fun twoOpenedListingsShowInTheHistory() {
        val u = signIn("viewer")
        val a = listing(member("ann"), "Viewed condo A ${u.id}", "1", "2600000")
        val b = listing(member("bob"), "Viewed condo B ${u.id}", "1", "3600000")
        val device = home().tap("Condo").settle(2500)
        for (l in listOf(a, b)) {
            device.tap(l.field("web_title")).settle(2500)
            assertTrue(device.current is TopicDetailActivity)
            device.back().settle()
        }
        device.tap("btn_history").settle(2500)
        assertTrue(device.current is StockHistoryActivity)
        assertEquals("History", device.text("tvToolbarTitle"))
        assertTrue(device.shows(a.field("web_title")))
        assertTrue(device.shows(b.field("web_title")))
        // Only this member's click sightings count. distinct() collapses repeats so just the order
        // of first opening is compared.
        val opened = store.sightings.filter { it.click && it.memberId == u.id }.map { it.listingId }
        assertEquals(listOf(a.id, b.id), opened.distinct())
    }

    @Test
    fun theHistorysNextPageComesOnceAfterAListingWasOpenedFromIt() {
        val u = signIn("pager")
        val owner = member("ann")
        val titles = (1..12).map { "Seen condo $it ${u.id}" }
        // Each listing is recorded as seen and clicked by the member, giving twelve history
        // entries.
        for (t in titles) listing(owner, t, "1", "2500000").also { synchronized(store) { store.sighted(it, u.id, true) } }
        val device = home().tap("Condo").settle(2500).tap("btn_history").settle(2500)
        // the latest seen comes first; opened and closed again, then the list is scrolled to its next page
        device.tap(titles.last()).settle(2500)
        assertTrue(device.current is TopicDetailActivity)
        device.back().settle()
        // Rereads the adapter's count on every call while the list pages in.
        val rows = { (device.find("rcv_history") as RecyclerView).adapter!!.itemCount }
        repeat(3) { device.scroll("rcv_history") }
        // Waiting for at least 12 and then asserting exactly 12 shows that the next page arrived
        // once and was not appended twice.
        assertTrue(device.waitUntil { rows() >= 12 })
        assertEquals(12, rows())
    }

    @Test
    fun saleAtCostTabsListTheStoredListings() {
        val u = signIn("bargain")
        listing(member("ann"), "Ready condo ${u.id}", "1", "2900000")
        // Post type 5 belongs under the down-payment tab, not the ready tab shown first.
        listing(member("bob"), "Down payment condo ${u.id}", "5", "450000")
        val device = home().tap("Sale at cost").settle(3000)
        assertTrue(device.current is SaleAtCostActivity)
        assertTrue(device.shows("Ready condo ${u.id}"))
        assertFalse(device.shows("Down payment condo ${u.id}"))
        device.tap("sellAtCostDownSellBtn").settle(2500)
        assertTrue(device.shows("Down payment condo ${u.id}"))
        assertFalse(device.screen().contains("tvFullPrice: ฿")) // no full price entered: none shown, not a bare baht sign
    }

    /** [owner] saves [l] with a new price through the stand-in, as the owner's phone does. */
    private fun editPrice(owner: Store.User, l: Store.Listing, price: String) {
        val form = FormBody.Builder().add("mem_id", owner.id).add("device_id", owner.deviceId!!).add("web_id", l.id.toString())
        (l.fields.filterKeys { it.startsWith("web_") } + ("web_price" to price)).forEach { (k, v) -> form.add(k, v) }
        // Only the side effect in the Store matters; the response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(Service.BASE_URL + "living_topic_edit.php").post(form.build()).build()).execute().close()
    }

    // J27: nothing in the app opens these five dialogs, so each is opened here over the tabs.
    @Test
    fun theOldIStockDialogsOpenDirectly() {
        val u = signIn("follower")
        // Two followed zones and the project of the listings above.
        u.followedZones.addAll(listOf("1", "2"))
        u.followedProjects.add("101")
        val device = home()
        val tab = device.current as TabActivity

        // followed locations and projects; in edit mode a location and a project are unfollowed
        IStockFilterLocationProjectDialog(tab).show()
        device.settle(2000)
        assertTrue(device.dialogs().contains("Sathorn"))
        assertTrue(device.dialogs().contains("Silom"))
        // In edit mode the first unfollow icon drops zone "1", leaving ["2"].
        device.tap("btnEdit").settle().tap("ivUnFollow", 0).settle(2000)
        assertEquals(listOf("2"), u.followedZones)
        assertFalse(device.dialogs().contains("Sathorn"))
        device.tap("Project").settle(2000)
        assertTrue(device.dialogs().contains("The Sathorn Residence"))
        device.tap("ivUnFollow", 0).settle(2000)
        assertTrue(u.followedProjects.isEmpty())
        device.back().settle()

        // the agent filter keeps one of its two boxes ticked
        var accepts: Pair<Boolean, Boolean>? = null
        IStockFilterAgentDialog(tab).setOnIStockFilterAgentListener(object : IStockFilterAgentDialog.IStockFilterAgentListener {
            override fun onSearhSelected(isAcceptAgent: Boolean, isAcceptCoAgent: Boolean) {
                accepts = isAcceptAgent to isAcceptCoAgent
            }
        }).show()
        device.settle()
        // After these taps the callback reports agent off and co-agent on.
        device.tap("cbAcceptCoAgent").settle().tap("cbAcceptAgent").settle().tap("btnSearch").settle()
        assertEquals(false to true, accepts)

        var submitted: IStockSearch? = null
        // Started with an empty keyword; the typed "Silom" must arrive in keySearch on submit.
        IStockSearchDialog.newInstance(IStockSearch("", StockFilter(), true, true, "1"))
            .setOnIStockSearchDialogListener(object : IStockSearchDialog.OnIStockSearchDialogListener {
                override fun onSubmit(iStockSearch: IStockSearch) {
                    submitted = iStockSearch
                }
                override fun onReset() {}
            }).show(tab.supportFragmentManager, "search")
        device.settle().type("edtSearch", "Silom").tap("btnSearch").settle()
        assertEquals("Silom", submitted?.keySearch)

        IStockGuidelineFragmentDialog.newInstance().show(tab.supportFragmentManager, "guideline")
        assertTrue(device.settle().dialogs().contains("Guideline"))
        device.back().settle()

        // another member's listing, its price edited: the edit log the stand-in keeps
        val ann = member("ann")
        val l = listing(ann, "Edited condo ${u.id}", "1", "3200000")
        editPrice(ann, l, "2900000")
        // The signed-in member's profile from shared preferences, which getLastestEdited needs.
        val profile = users.getUserProfile()!!
        // Fetches the edit log the stub recorded for this listing after editPrice changed its
        // price.
        val log = IStockRemoteDatasource(retrofit).getLastestEdited(profile, l.id.toString()).blockingFirst().body()!!.lastestEdited
        IStockLastestEditFragmentDialog.newInstance(log).show(tab.supportFragmentManager, "edited")
        device.settle()
        assertTrue(device.dialogs().contains("2,900,000"))
        assertTrue(device.dialogs().contains("3,200,000"))
        // the old price reads after its label: "<label> ฿3,200,000"
        val old = tab.getString(com.rennelin.R.string.istockdetail_dialog_lastestedit_old_title)
        assertTrue(device.dialogs().contains("tvOldData: $old ฿3,200,000"))
        device.tap("btnClose").settle()
        // After Close, the log dialog is gone and the new price no longer shows.
        assertFalse(device.dialogs().contains("2,900,000"))
    }
}
