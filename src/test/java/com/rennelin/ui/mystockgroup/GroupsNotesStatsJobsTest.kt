/*
 * Drives the app's screens under Robolectric through AppDriver, signed in as a member freshly
 * added to BackendStub's Store, and checks both what the screens show and what the Store holds
 * afterwards for groups, the tag picker, notes and a listing's statistics. Each test first builds
 * its data in the Store, then points the app at the back end, signs in and launches an activity,
 * in that order. Screen checks go through waitUntil because the app reaches the back end
 * asynchronously. Every read or write of the Store's collections and objects is done under
 * synchronized(store).
 */
package com.rennelin.ui.mystockgroup

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.TextView
import android.webkit.WebView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.highlight.Highlight
import com.google.android.material.textfield.TextInputLayout
import com.rennelin.R
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.start.AppDriver
import com.rennelin.ui.mystocknote.MyStockNoteActivity
import com.rennelin.ui.mystockstatistic.MyStockStatisticActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.ui.topicgroup.TopicGroupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// J45-J48: groups, the tag picker, notes and a listing's statistics of a signed-in member, against
// the back-end stand-in. The member's listings (and other members' sightings of them) are set up
// in the stand-in's Store.
@RunWith(RobolectricTestRunner::class)
class GroupsNotesStatsJobsTest {
    /**
     * A getter rather than a stored value: each access asks BackendStub.running() again, so it
     * uses whichever back end is running when the test body runs, not the one present when the
     * class was constructed.
     */
    private val store: Store get() = BackendStub.running().store()

    /**
     * Every listing gets the same web_price field; only the owner and the title vary, and the
     * titles are the texts the tests tap and look for on screen.
     */
    private fun listing(owner: Store.User, title: String) = AppDriver.listing(owner, title, "web_price" to "3500000")

    /** A new member of the stand-in: other tests in this JVM leave their listings with demo. */
    private fun member(): Store.User = synchronized(store) {
        // The suffix is the nanosecond clock modulo 100000, e.g. 1234567891 % 100000 gives
        // agent67891; the password is kept as the SHA-1 of secret12, which signIn sends in plain
        // form.
        store.addUser("agent" + System.nanoTime() % 100000, Store.sha1("secret12")).also {
            // The tests assert English texts, so the member's language is set to en, together with
            // the Store's current agreement version.
            it.acceptedAgreement = store.agreementVersion
            it.appLanguage = "en"
        }
    }

    /** [me] signed in (what a finished login leaves behind). */
    private fun signIn(me: Store.User) {
        AppDriver.signIn(me.username, "secret12")
    }

    /** [me] signed in, on the My Stock tab. */
    private fun myStockTab(me: Store.User): AppDriver {
        // The back end is pointed at before signIn and before launch, so the sign-in and the tab's
        // first loads go to it.
        AppDriver.pointAtBackend()
        signIn(me)
        val device = AppDriver().launch(TabActivity::class.java)
        device.tap("My Stock")
        return device
    }

    /**
     * Reads the groups straight from the Store, ordered by their sort field, so a reorder on
     * screen shows up here only once the app has stored it.
     */
    private fun groups(me: Store.User) = synchronized(store) {
        store.groups.values.filter { it.memberId == me.id }.sortedBy { it.sort }
    }

    @Test
    fun j45GroupsAreCreatedRenamedOrderedFilledDeletedAndFilterTheList() {
        val me = member()
        val bangNa = listing(me, "Condo at Bang Na Tower")
        val udomSuk = listing(me, "Condo near BTS Udom Suk")
        listing(me, "Townhome in Ari")
        val device = myStockTab(me)
        // Both the listing row and the Create button must be present before tapping, since a tap
        // needs the view to exist.
        assertTrue(device.waitUntil { device.shows("Condo at Bang Na Tower") && device.shows("Create") })
        device.tap("Create")
        assertTrue(device.waitUntil { device.current is MyStockGroupActivity && device.shows("Manage") })

        // the first group: an empty name is refused with the code's message, then two listings go in
        device.tap("Create")
        assertTrue(device.waitUntil { device.find("edtNameGroup") != null })
        // An empty name followed by a tap elsewhere makes the name layout show its error, and
        // saving then must add nothing, which the empty groups(me) check confirms.
        device.type("edtNameGroup", "")
        device.tap("selectColorGroup")
        assertEquals("A group name has at least 6 characters.", (device.find("tlNameGroup") as TextInputLayout).error.toString())
        device.tap("tvSaveEdit")
        assertTrue(groups(me).isEmpty())
        device.type("edtNameGroup", "Bang Na condos")
        device.tap("background_color")
        device.tap("Add")
        assertTrue(device.waitUntil { device.shows("Condo near BTS Udom Suk") && device.shows("Townhome in Ari") })
        // Two of the three listings are ticked and Townhome in Ari stays out, so the group holds
        // exactly bangNa and udomSuk, as checked after the drag.
        device.tap("Condo at Bang Na Tower").tap("Condo near BTS Udom Suk").tap("OK")
        assertTrue(device.waitUntil { device.shows("2 listings in this group") })
        device.tap("tvSaveEdit")
        assertTrue(device.waitUntil { device.text("tv_title_mange_tag") == "Bang Na condos" })

        // the second group, then the first renamed
        device.tap("Create")
        assertTrue(device.waitUntil { device.find("edtNameGroup") != null })
        device.type("edtNameGroup", "Ari townhomes")
        // The second argument picks the view with that id at index 3, so this group gets a
        // different colour swatch from the first group's default.
        device.tap("background_color", 3)
        device.tap("tvSaveEdit")
        assertTrue(device.waitUntil { device.shows("Ari townhomes") && device.shows("Bang Na condos") })
        device.tap("Bang Na condos").tap("Edit")
        assertTrue(device.waitUntil { device.text("edtNameGroup") == "Bang Na condos" })
        device.type("edtNameGroup", "Bang Na high-rise")
        device.tap("tvSaveEdit")
        assertTrue(device.waitUntil { device.shows("Bang Na high-rise") && !device.shows("Bang Na condos") })

        // the order changed by dragging the first row below the second (the list's ItemTouchHelper moves it), kept on leaving
        device.dragRow("rcvMangeGroup", 0, 1)
        device.back()
        // After the drag, Ari townhomes has the lower sort value and comes first from groups(me),
        // while the renamed group with its two listings is at index 1.
        assertTrue(device.waitUntil { device.current is TabActivity && groups(me).firstOrNull()?.name == "Ari townhomes" })
        assertEquals(listOf(bangNa.id, udomSuk.id), groups(me)[1].listingIds.sorted())

        // reopened: the order shown is the kept one; one group deleted
        assertTrue(device.waitUntil { device.find("cbvCreateGroup") != null })
        device.tap("cbvCreateGroup")
        // Reopened from the tab's cbvCreateGroup button, the first title row must already show the
        // stored order.
        assertTrue(device.waitUntil { device.current is MyStockGroupActivity && device.find("tv_title_mange_tag") != null })
        assertEquals("Ari townhomes", device.text("tv_title_mange_tag"))
        device.tap("Ari townhomes").tap("Delete")
        assertTrue(device.waitUntil { device.shows("Remove the group Ari townhomes?") })
        device.tap("Confirm")
        // Waits for the Store and the screen together, so the delete is both saved and no longer
        // shown.
        assertTrue(device.waitUntil { groups(me).map { it.name } == listOf("Bang Na high-rise") && !device.shows("Ari townhomes") })
        device.back()

        // the tab's list filtered by the group
        assertTrue(device.waitUntil { device.current is TabActivity && device.shows("Bang Na high-rise") })
        device.tap("Bang Na high-rise")
        // tv_number counts the listings under the chosen group: 2, the two put in at creation, not
        // the member's three.
        assertTrue(device.waitUntil { device.text("tv_number").trim() == "2" })
    }

    @Test
    fun j45AGroupsOpenedWhileOfflineSaySoAndStopLoading() {
        val device = myStockTab(member())
        assertTrue(device.waitUntil { device.shows("Create") })
        // The current network info is kept so that the finally block can restore it; setting it to
        // null makes the connectivity service report no active network.
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        try {
            device.tap("Create")
            // On failure, the whole screen text becomes the assertion message.
            assertTrue(device.text(), device.waitUntil { device.current is MyStockGroupActivity && device.shows("Something went wrong") })
            // find returning null means the loading view is gone from the screen, not merely
            // covered by the error.
            assertTrue(device.text(), device.find("loadingMangeGroup") == null)
        } finally {
            shadowOf(manager).setActiveNetworkInfo(network)
        }
    }

    @Test
    fun j46TheTagPickerOpenedDirectlyPutsTheListingInTheTickedGroups() {
        val me = member()
        val l = listing(me, "Condo at Bang Na Tower")
        // Group b already holds the listing and a is empty, so ticking both rows toggles each one:
        // a gains it and b loses it, which the last wait checks on these same Store objects.
        val (bangNa, ari) = synchronized(store) {
            val a = store.group(me.id).also { it.name = "Bang Na condos"; it.color = "#ff3d3d"; it.sort = 0 }
            val b = store.group(me.id).also { it.name = "Ari townhomes"; it.color = "#0091ff"; it.sort = 1; it.listingIds.add(l.id) }
            a to b
        }
        AppDriver.pointAtBackend()
        signIn(me)
        // nothing in the app starts TopicGroupActivity: opened directly with the extras it reads
        val app = RuntimeEnvironment.getApplication()
        // The extras carry the mode and the listing id as a string, the two values the screen is
        // opened with here.
        val device = AppDriver().launch(TopicGroupActivity::class.java, Intent(app, TopicGroupActivity::class.java)
            .putExtra("mange group", "select group").putExtra("web id", l.id.toString()))
        assertTrue(device.waitUntil { device.shows("Bang Na condos") && device.shows("Ari townhomes") })
        device.tap("cb_selected_group", 0).tap("cb_selected_group", 1)
        // No save button is tapped; leaving with back is the step after which the Store is
        // expected to change.
        device.back()
        assertTrue(device.waitUntil { synchronized(store) { bangNa.listingIds == listOf(l.id) && ari.listingIds.isEmpty() } })
    }

    /**
     * Notes are read from the Store by member id; their order is the Store's own.
     */
    private fun notes(me: Store.User) = synchronized(store) { store.notes.values.filter { it.memberId == me.id } }

    @Test
    fun j47NotesOnAListingAreAddedWithAPhotoEditedAndDeleted() {
        val me = member()
        listing(me, "Condo at Bang Na Tower")
        val device = myStockTab(me)
        assertTrue(device.waitUntil { device.shows("Condo at Bang Na Tower") && device.find("cbvNoteMyStock") != null })
        device.tap("cbvNoteMyStock")
        assertTrue(device.waitUntil { device.current is MyStockNoteActivity })

        // no title: Create does nothing; then a note with a photo from the gallery
        device.tap("menu_mystocknote_add")
        assertTrue(device.waitUntil { device.find("edtNoteTitle") != null })
        // With no title, flCreate must leave no note and keep the editor open.
        device.tap("flCreate")
        assertTrue(notes(me).isEmpty() && device.find("edtNoteTitle") != null)
        device.type("edtNoteTitle", "Owner wants a quick sale").type("edtNoteDetail", "Call after 6 pm")
        device.tap("ivGallery")
        // Tapped a second time only if the first tap left the note screen current.
        if (device.current !is MultipleImageSelectorActivity) device.tap("ivGallery")
        assertTrue(device.waitUntil { device.current is MultipleImageSelectorActivity && device.find("ivImage", 1) != null })
        // The image at index 1 is picked and Done returns to the note screen, so the saved note
        // has one picture.
        device.tap("ivImage", 1).tap("Done")
        assertTrue(device.waitUntil { device.current is MyStockNoteActivity && device.find("edtNoteTitle") != null })
        device.tap("flCreate")
        // The editor closing (edtNoteTitle gone) and the new title in the list together show the
        // save finished.
        assertTrue(device.waitUntil { notes(me).size == 1 && device.find("edtNoteTitle") == null && device.shows("Owner wants a quick sale") })
        assertEquals(1, notes(me)[0].pictures.size)

        // a second note, the first edited, the second deleted
        device.tap("menu_mystocknote_add")
        assertTrue(device.waitUntil { device.find("edtNoteTitle") != null })
        device.type("edtNoteTitle", "Keys at the front desk").tap("flCreate")
        assertTrue(device.waitUntil { notes(me).size == 2 && device.shows("Keys at the front desk") })
        device.tap("Owner wants a quick sale")
        assertTrue(device.waitUntil { device.find("edtNoteTitle") != null && device.text("edtNoteTitle") == "Owner wants a quick sale" })
        device.type("edtNoteTitle", "Owner wants a sale by March").tap("flCreate")
        assertTrue(device.waitUntil { notes(me).any { it.name == "Owner wants a sale by March" } && device.shows("Owner wants a sale by March") })
        // flMore at index 1 opens the menu of the second row, the one whose note is gone in the
        // final check.
        device.tap("flMore", 1).tap("Delete")
        assertTrue(device.waitUntil { device.find("btnPositive") != null })
        device.tap("btnPositive")
        assertTrue(device.waitUntil { notes(me).map { it.name } == listOf("Owner wants a sale by March") })

        // reopened from the list: what is kept shows again
        device.back().back()
        assertTrue(device.waitUntil { device.current is TabActivity && device.find("cbvNoteMyStock") != null })
        device.tap("cbvNoteMyStock")
        assertTrue(device.waitUntil { device.shows("Owner wants a sale by March") && !device.shows("Keys at the front desk") })
    }

    @Test
    fun j48AListingsStatisticsComeFromItsSightingsAndClicksOverTwoPeriods() {
        val me = member()
        val other = member()
        val l = listing(me, "Condo at Bang Na Tower")
        synchronized(store) {
            // 50 credits before the boost; after it the Store holds 40, so the boost costs 10, the
            // amount tvPaidCredit shows at the end.
            me.credit = 50
            val now = System.currentTimeMillis()
            // 10 × 24 × 3600 = 864000 is an Int, and multiplying by 1000L makes the result a Long
            // of 864000000 ms.
            val tenDaysAgo = now - 10 * 24 * 3600 * 1000L
            // others saw it in lists 3 times today and opened it twice; 4 times and once ten days ago
            repeat(3) { store.sightings.add(Store.Sighting(l.id, other.id, false, now)) }
            repeat(2) { store.sightings.add(Store.Sighting(l.id, other.id, true, now)) }
            repeat(4) { store.sightings.add(Store.Sighting(l.id, other.id, false, tenDaysAgo)) }
            store.sightings.add(Store.Sighting(l.id, other.id, true, tenDaysAgo))
        }
        val device = myStockTab(me)
        assertTrue(device.waitUntil { device.shows("Condo at Bang Na Tower") && device.find("cvManageOnline") != null })
        device.tap("cvManageOnline")
        assertTrue(device.waitUntil { device.shows("Insight stats") })
        device.tap("Insight stats")

        // the last 7 days: the chart's days and the counts
        assertTrue(device.waitUntil { device.current is MyStockStatisticActivity && device.text("tvSeePost") == "3" && device.text("tvClickPost") == "2" })
        // 2 clicks over 3 views is 0.6667, shown as 66.7% with one decimal.
        assertEquals("66.7%", device.text("tvCTR"))
        // One entry per day, so 7 points, the last of which is today.
        assertEquals(7, (device.find("lcViewAndClick") as LineChart).data.dataSets[0].entryCount)
        // today's views point chosen: the chart stand-in has no touch, so this plays the chart's
        // part, handing its marker the chosen entry as a highlight does
        val chart = device.find("lcViewAndClick") as LineChart
        // Index 6 is the seventh and last entry, today's.
        val today = chart.data.dataSets[0].getEntryForIndex(6)
        chart.marker.refreshContent(today, Highlight(today.x, today.y, 0))
        device.settle()
        val marker = chart.marker
        // Views 3 and Clicks 2 are today's sightings only; the ten-days-ago ones fall on another
        // point.
        assertTrue(device.waitUntil { marker.findViewById<TextView>(R.id.tvView).text.toString() == "Views 3" })
        assertEquals("Clicks 2", marker.findViewById<TextView>(R.id.tvClicks).text.toString())
        assertTrue(marker.findViewById<TextView>(R.id.tvDate).text.isNotEmpty())

        // the last 30 days
        device.tap("30 days")
        assertTrue(device.waitUntil { device.text("tvSeePost") == "7" && device.text("tvClickPost") == "3" })
        // The 30-day period gives 30 daily entries.
        assertEquals(30, (device.find("lcViewAndClick") as LineChart).data.dataSets[0].entryCount)

        // the information page, computed for this member
        device.tap("menu_mystock_statistic_info")
        // the page shows once loaded, which no web view here does: the dialog's WebView is read as it was asked
        assertTrue(device.waitUntil { device.windows().size > 1 })
        val url = shadowOf(device.windows().last().findViewById<WebView>(R.id.wvContent)).lastLoadedUrl
        assertTrue(url.contains("living_topic_stats_info.php"))
        // The test fetches the asked page itself with a blocking OkHttp call; 7 matches the
        // member's 30-day views.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(page.contains("Yours: 7 in the last 30 days"))
        device.back()

        // a boost through the multi-action dialogs: paid, then counted
        device.tap("Boost")
        // Either the text or the view id counts, since the dialog is reached through more than one
        // step.
        assertTrue(device.waitUntil { device.shows("tvTotalPrice") || device.find("tvTotalPrice") != null })
        device.tap("lnConfirmBtn")
        assertTrue(device.waitUntil { device.shows("Multi boost success") })
        assertEquals(40, synchronized(store) { me.credit })
        device.back()
        // tvPaidCredit shows 10, the 50 − 40 just taken from the member.
        assertTrue(device.text(), device.waitUntil { device.text("tvPaidCredit") == "10" })
    }
}
