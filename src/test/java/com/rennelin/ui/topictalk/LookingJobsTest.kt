package com.rennelin.ui.topictalk

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.rennelin.R
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.start.AppDriver
import com.rennelin.ui.location.TopicLocationActivity
import com.rennelin.ui.lookingsearch.LookingSearchActivity
import com.rennelin.ui.mystockmultiaction_v2.MyStockMultiActionActivity
import com.rennelin.ui.offermentionmatch.offered.OfferedMentionMatchActivity
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.ui.topictalk.create.TopicTalkCreateActivity
import com.rennelin.ui.topictalkdetail.TopicTalkDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// J55-J61: Looking posts, from the Looking tab of a signed-in member, against the back-end stand-in.
// Another member, their posts, comments and listings are set up in the stand-in's Store.
@RunWith(RobolectricTestRunner::class)
class LookingJobsTest {
    private val store: Store get() = BackendStub.running().store()

    @Before
    @After
    fun postsGo() {
        // each test sees only its own posts in the feed (another class's, such as J39's, too are gone)
        store.talks.values.forEach { it.deleted = true }
    }

    /** A member of the stand-in (made once), with [credit] credits. */
    private fun member(name: String, credit: Int = 100): Store.User {
        val u = store.findByLogin(name) ?: store.addUser(name, Store.sha1("${name}1234"))
        u.credit = credit
        return u
    }

    private fun post(owner: Store.User, title: String): Store.Talk {
        val t = Store.Talk(store.nextId(), owner.id)
        t.created = Store.now()
        t.updated = t.created
        t.fields["talk_post_title"] = title
        store.talks[t.id] = t
        return t
    }

    private fun listing(owner: Store.User, title: String, vararg fields: Pair<String, String>) = AppDriver.listing(owner, title, *fields)

    /** The member signed in (what a finished login leaves behind), on the Looking tab. */
    private fun lookingTab(name: String): AppDriver {
        AppDriver.signIn(name, "${name}1234")
        val device = AppDriver().launch(TabActivity::class.java)
        device.tap("Looking")
        return device
    }

    @Test
    fun j55TheFeedShowsMembersPostsAndSavesOneToFavourites() {
        val me = member("demo")
        val mine = post(me, "Studio near Ari for rent")
        val mali = member("mali")
        val theirs = post(mali, "Need a townhome in Bang Na")
        val device = lookingTab("demo")
        assertTrue(device.waitUntil { device.shows("Need a townhome in Bang Na") && device.shows("Studio near Ari for rent") })

        // the newest post is first; its owner sees Promote, another member's post has Save
        device.tap("Save")
        assertTrue(device.waitUntil { theirs.favorites.contains(me.id) })
        assertFalse(mine.favorites.contains(me.id))

        // the invite dialog shares its link, by Share or by an app's own marked round button, and closes by its own
        device.tap("Invite").tap("Share")
        val shared = device.outside.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("invite/" + me.id))
        assertTrue(device.shows("-: Close\n-: f\n-: LINE\n-: t\n"))
        val before = device.outside.size
        device.tap("LINE")
        assertEquals(before + 1, device.outside.size)
        device.tap("Close")
        assertFalse(device.shows("invite/" + me.id))

        device.tap("More", 1)
        assertTrue(device.shows("Report"))

        // a comment sent from the post counts once, however often the post is drawn again after it
        device.back().tap("Comment")
        assertTrue(device.waitUntil { device.current is TopicTalkDetailActivity && device.shows("Need a townhome in Bang Na") })
        device.type("edtTalk", "Is it still wanted?").tap("Send")
        assertTrue(device.waitUntil { device.shows("1 comments") })
        device.tap("Save").tap("Save")
        assertTrue(device.text(), device.shows("1 comments"))
    }

    @Test
    fun j56APostIsCreatedThroughTheZoneListAndEditedFromItsDetail() {
        post(member("mali"), "Shophouse wanted in Bang Rak")
        val device = lookingTab("demo")
        device.tap("Post")
        assertTrue(device.current is TopicTalkCreateActivity)
        device.tap("btn_submit")
        assertTrue(device.shows("Please fill in what is missing."))

        // the first tap asks for the gallery permission (the phone allows it), the next opens the gallery
        device.tap("ivTalkChooseImage")
        if (device.current !is MultipleImageSelectorActivity) device.tap("ivTalkChooseImage")
        device.tap("ivImage")
        assertTrue(device.waitUntil { device.current is TopicTalkCreateActivity })
        device.type("edtTalk", "Condo near BTS Silom").tap("Buy").tap("btn_building_type").tap("Condo")
        // the open sections (price, bedrooms, space) show their choices, no summary of none
        assertTrue(device.shows("Bedrooms") && !device.shows("null"))
        // offline, the zone list says so and its placeholder goes; back online, it is opened again
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        try {
            device.scroll("edtTalk").tap("Choose a location")
            assertTrue(device.waitUntil { device.current is TopicLocationActivity && device.shows("No Internet Connection") })
            assertTrue(device.text(), device.waitUntil { device.find("smSearchList") == null })
        } finally {
            shadowOf(manager).setActiveNetworkInfo(network)
        }
        device.back()
        device.tap("Choose a location")
        assertTrue(device.waitUntil { device.shows("Silom") })
        device.tap("Silom")
        device.type("edt_min_price", "2000000").type("edt_max_price", "4000000").settle(2000)
        device.tap("btn_submit")
        assertTrue(device.waitUntil { device.current is TabActivity && device.shows("Condo near BTS Silom") })
        val t = store.talks.values.last { it.field("talk_post_title") == "Condo near BTS Silom" }
        assertEquals("1", t.field("topic_post_type_id"))
        assertEquals(store.zones.values.first { it.name == "Silom" }.id, t.field("topic_zone_id"))
        assertTrue(t.field("talk_post_image_url").contains("uploads/"))
        assertTrue(device.shows("Buy Condo"))

        // edited from its detail, the form comes back with all the post holds; text and price are saved
        // its text comes up with a swipe
        device.scroll("rcv_feed").tap("Condo near BTS Silom")
        assertTrue(device.waitUntil { device.current is TopicTalkDetailActivity })
        device.tap("More").tap("Edit")
        assertTrue(device.waitUntil { device.current is TopicTalkCreateActivity && device.text("edt_max_price") == "4,000,000" })
        assertTrue(device.shows("Property type, Condo") && device.shows("Silom") && device.text("edt_min_price") == "2,000,000")
        device.type("edtTalk", "Condo near BTS Silom, 2 bedrooms").type("edt_max_price", "4500000").settle(2000).tap("btn_submit")
        assertTrue(device.waitUntil { device.current is TopicTalkDetailActivity && device.shows("Condo near BTS Silom, 2 bedrooms") })
        assertEquals("4500000", t.field("topic_price_max"))
        assertEquals(store.zones.values.first { it.name == "Silom" }.id, t.field("topic_zone_id"))
        device.tap("More").tap("Edit")
        assertTrue(device.waitUntil { device.current is TopicTalkCreateActivity && device.text("edt_max_price") == "4,500,000" })
        assertEquals("Condo near BTS Silom, 2 bedrooms", device.text("edtTalk"))

        // a price above 2,147,483,647 (the field takes 11 digits) is a valid price too
        device.type("edt_max_price", "3000000000").settle(2000).tap("btn_submit")
        assertTrue(device.waitUntil { device.current is TopicTalkDetailActivity })
        assertEquals("3000000000", t.field("topic_price_max"))
    }

    @Test
    fun j56TheProjectListRefusedUnderMaintenanceSaysSo() {
        val device = lookingTab("demo")
        device.tap("Post").tap("Buy").tap("btn_building_type").tap("Condo")
        store.maintenance = "Back at 10:00"
        try {
            device.tap("Choose a project")
            assertTrue(device.text(), device.waitUntil { device.shows("toast: Back at 10:00") })
        } finally {
            store.maintenance = null
        }
    }

    @Test
    fun j57AListingIsOfferedThePostReportedAndCommentedOn() {
        val mali = member("mali")
        post(mali, "Need a house in Mae Rim")
        post(mali, "Need a shophouse in Nimman")
        val t = post(mali, "Need land in Chiang Mai")
        t.fields.putAll(mapOf("is_mention_match" to "1", "topic_building_type_id" to "3"))
        val mine = listing(member("lena"), "Land in Hang Dong for sale", "web_building_type" to "3")
        listing(member("lena"), "Condo in Hang Dong for sale")
        val device = lookingTab("lena")
        assertTrue(device.waitUntil { device.shows("Need land in Chiang Mai") })
        // lena looks down the feed and back up to the newest post
        device.scroll("rcv_feed").scroll("rcv_feed", false)
        for (i in 0..2) if (runCatching { device.reach("Need land in Chiang Mai") }.isFailure) device.scroll("rcv_feed")
        device.tap("Need land in Chiang Mai")
        assertTrue(device.waitUntil { device.current is TopicTalkDetailActivity && device.shows("0 of 1 offered") })

        // lena's land fits what the post looks for, her condo does not: both are offered as a comment, one counts
        device.tap("btnMentionMatch")
        assertTrue(device.waitUntil { device.shows("Land in Hang Dong for sale") && device.shows("Condo in Hang Dong for sale") })
        device.tap("cbMultiBoost").tap("cbMultiBoost", 1).tap("cvMultiActionBtn")
        device.tap("cvMultiActionBtn")
        assertTrue(device.waitUntil { device.current is TopicTalkDetailActivity && t.fields.values.any { mine.id.toString() in it.split(",") } })
        assertTrue(device.waitUntil { device.shows("1 of 1 offered") })

        device.tap("More").tap("Report").tap("btnPositive")
        assertTrue(device.waitUntil { device.shows("Misleading") })
        device.tap("Misleading")
        assertTrue(device.waitUntil { t.fields.keys.contains("report_" + member("lena").id) })

        device.type("edtTalk", "I have two plots in Hang Dong").tap("Send")
        assertTrue(device.waitUntil { device.shows("I have two plots in Hang Dong") })
        val comment = store.comments.last { it.topicId == t.id }
        assertEquals("I have two plots in Hang Dong", comment.text)

        device.tap("Reply").type("edtTalk", "Both have a road").tap("Send")
        assertTrue(device.waitUntil { store.comments.any { it.topicId == t.id && it.replyTo == comment.id && it.text == "Both have a road" } })

        device.tap("Sticker").tap("ivSticker").tap("Send")
        assertTrue(device.waitUntil { store.comments.any { it.topicId == t.id && it.photo.contains("uploads/sticker/") } })

        // back closes the sticker panel first, then the post
        device.back()
        assertTrue(device.current is TopicTalkDetailActivity)
        device.back()
        assertTrue(device.current is TabActivity)
        // the feed shows the first comment under the post and still each older post below
        val lines = HashSet<String>()
        repeat(3) { lines.addAll(device.screen()); device.scroll("rcv_feed") }
        assertTrue(lines.toString(), lines.any { "Need a shophouse in Nimman" in it } && lines.any { "Need a house in Mae Rim" in it })
    }

    @Test
    fun j58SearchFindsPostsByTheirWordsAndKeepsTheWord() {
        val mali = member("mali")
        post(mali, "Warehouse wanted in Bang Na")
        post(mali, "Office wanted in Sathorn")
        val device = lookingTab("demo")
        device.tap("Search")
        assertTrue(device.current is LookingSearchActivity)
        device.type("edtSearchMystock", "warehouse")
        assertTrue(device.waitUntil { device.shows("Warehouse wanted in Bang Na") })
        assertFalse(device.shows("Office wanted in Sathorn"))
        assertTrue(member("demo").recentSearches.any { it[2] == "warehouse" })
        // the field stays above the results for the next word
        device.type("edtSearchMystock", "office")
        assertTrue(device.waitUntil { device.shows("Office wanted in Sathorn") && !device.shows("Warehouse wanted in Bang Na") })

        // reopened, the search lists the word among the recent ones
        device.back()
        device.tap("Search")
        assertTrue(device.waitUntil { device.current is LookingSearchActivity && device.shows("tvSearchRecent: warehouse") })
        // the words are listed newest first: the first word is tapped by its text
        device.tap("warehouse")
        assertTrue(device.waitUntil { device.shows("Warehouse wanted in Bang Na") })
    }

    @Test
    fun j59MyFavouriteAndViewedPostsAreListed() {
        val mali = member("mali")
        val me = member("demo")
        val seen = post(mali, "Shophouse wanted on Silom")
        seen.viewers.add(me.id)
        val saved = post(mali, "Penthouse wanted in Thonglor")
        saved.favorites.add(me.id)
        val mine = post(me, "Home office wanted in Ari")
        val device = lookingTab("demo")

        device.tap("Mine")
        assertTrue(device.waitUntil { device.shows("Home office wanted in Ari") })
        assertFalse(device.shows("Penthouse wanted in Thonglor"))
        device.back()
        device.tap("Favourites")
        assertTrue(device.text(), device.waitUntil { device.shows("Penthouse wanted in Thonglor") })
        assertFalse(device.shows("Home office wanted in Ari"))
        device.back()
        device.tap("Activity")
        assertTrue(device.waitUntil { device.shows("Shophouse wanted on Silom") })
        device.back()
        // no post asks for what demo's listings offer yet: Matches says so above its empty list
        device.tap("Matches")
        assertTrue(device.text(), device.waitUntil { device.shows("empty_title: No posts match your listings yet") })
        device.back()

        // demo's land fits what mali's land post asks for; a plain post asks for nothing
        post(mali, "Land wanted in Chiang Mai").fields.putAll(mapOf("is_mention_match" to "1", "topic_post_type_id" to "1", "topic_building_type_id" to "3"))
        post(mali, "Also open to a shophouse on Silom")
        listing(me, "Land in Hang Dong for sale", "web_building_type" to "3")
        device.tap("Matches")
        assertTrue(device.waitUntil { device.shows("Land wanted in Chiang Mai") })
        assertFalse(device.shows("Also open to a shophouse on Silom") || device.shows("Home office wanted in Ari"))
        device.back()

        // another member's posts, from their profile (the feed swiped until one of mali's posts is in reach)
        for (i in 0..2) if (runCatching { device.reach("mali") }.isFailure) device.scroll("rcv_feed")
        device.tap("mali")
        device.tap("cbvLookingPostCount")
        assertTrue(device.waitUntil { device.shows("Land wanted in Chiang Mai") })
        // mali's older posts come up with swipes
        val lines = HashSet<String>()
        repeat(3) { lines.addAll(device.screen()); device.scroll("rcv_feed") }
        lines.addAll(device.screen())
        assertTrue(lines.any { "Penthouse wanted in Thonglor" in it } && lines.any { "Shophouse wanted on Silom" in it })
        assertFalse(lines.any { "Home office wanted in Ari" in it })
    }

    @Test
    fun j60EachPinIsChargedOnceAgainstTheBalanceAndAShortMemberIsSentToBuy() {
        val me = member("pim", 20)
        val t = post(me, "Pool villa wanted in Hua Hin")
        post(me, "Beach condo wanted in Cha-am")
        val device = lookingTab("pim")
        device.tap("More")
        assertTrue(device.waitUntil { device.shows("tv_coin_balance_top: 20") })
        device.tap("Looking")
        assertTrue(device.waitUntil { device.shows("Pool villa wanted in Hua Hin") && device.shows("Beach condo wanted in Cha-am") })
        // offline, Pin says so and its spinner goes; the sheet is closed and, back online, opened again
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        try {
            device.tap("Promote", 1).tap("Pin")
            assertTrue(device.waitUntil { device.shows("No Internet Connection") })
            assertTrue(device.text(), device.waitUntil { device.windows().last().findViewById<View>(R.id.loading)?.isShown == false })
        } finally {
            shadowOf(manager).setActiveNetworkInfo(network)
        }
        device.tap("btnClose")
        // the newer post first: the second Promote is the villa's
        device.tap("Promote", 1).tap("Pin")
        assertTrue(device.waitUntil { device.shows("Pin for 3 days") })
        device.tap("Pin for 3 days")
        assertTrue(device.waitUntil { device.shows("tv_credit_amount: 20") })
        device.tap("Confirm")
        assertTrue(device.waitUntil { t.field("pinned_until").isNotEmpty() })
        assertEquals(8, store.balance(me.id))

        // More, opened again, shows what is left; back on the tab no pin dialog opens by itself
        device.tap("More")
        assertTrue(device.waitUntil { device.shows("tv_coin_balance_top: 8") })
        device.tap("Looking")
        assertFalse(device.settle(1000).shows("tv_credit_amount"))

        // the condo's pin weighs against what is left: too little leads to the top-up
        device.tap("Promote", 0).tap("Pin")
        assertTrue(device.waitUntil { device.shows("Pin for 7 days") })
        device.tap("Pin for 7 days")
        assertTrue(device.waitUntil { device.shows("tv_credit_amount: 8") })
        device.tap("Top up")
        assertTrue(device.waitUntil { device.current is PurchaseCoinActivity })
        assertEquals(8, store.balance(me.id))
    }

    @Test
    fun j61ThreeListingsOfferedInOneCommentAreCountedAndListed() {
        val mali = member("mali")
        val t = post(mali, "Condo wanted near MRT")
        t.fields.putAll(mapOf("is_mention_match" to "1", "topic_post_type_id" to "1", "topic_building_type_id" to "1"))
        post(mali, "Also open to a townhome in Lat Phrao")
        val offerer = member("offerer")
        val offered = listOf("Condo at MRT Huai Khwang", "Condo at MRT Sutthisan", "Condo at MRT Lat Phrao").map { listing(offerer, it) }
        val device = lookingTab("offerer")
        assertTrue(device.waitUntil { device.shows("Condo wanted near MRT") })
        // the older post comes up with a swipe
        device.scroll("rcv_feed").tap("Condo wanted near MRT")
        assertTrue(device.waitUntil { device.current is TopicTalkDetailActivity && device.shows("0 of 3 offered") })

        // all three in one comment: counted as three, and the comment's button opens them all
        device.tap("btnMentionMatch")
        assertTrue(device.waitUntil { device.current is MyStockMultiActionActivity && device.find("cbMultiBoost") != null })
        device.tap("cbMultiBoost").tap("cbMultiBoost", 1).tap("cbMultiBoost", 2)
        assertTrue(device.shows("Next (3)"))
        device.tap("cvMultiActionBtn")
        assertTrue(device.waitUntil { device.find("edtOfferTalk") != null })
        device.type("edtOfferTalk", "Three for you").tap("cvMultiActionBtn")
        assertTrue(device.waitUntil { device.current is TopicTalkDetailActivity && device.shows("3 of 3 offered") && device.shows("Three for you") })
        assertEquals(offered.map { it.id.toString() }.toSet(), t.fields.entries.single { it.key.startsWith("offer_") }.value.split(",").toSet())
        // the comment comes up with a swipe
        device.scroll("rcvTopicTalk").tap("cbvMoreOffer")
        assertTrue(device.waitUntil { device.current is OfferedMentionMatchActivity && device.shows("Condo at MRT Lat Phrao") })
        assertTrue(device.shows("Condo at MRT Huai Khwang") && device.shows("Condo at MRT Sutthisan"))
    }
}
