/*
 * Drives the app under Robolectric through boosting a listing from My Stock, and through setting
 * up, previewing, running and cancelling automated boosts, then checks both the screens and the
 * running BackendStub's Store. Each test signs in a fresh member with signIn, tops up credit in
 * the Store, and creates listings and automations through the same HTTP endpoints the app posts to
 * (call, published, automate). It then launches TabActivity with AppDriver and taps through. The
 * Store is shared with the stub's request handling, so the test's writes to it are wrapped in
 * synchronized(store). Expected balances are built from store.boostPrice rather than a fixed
 * number, so they follow whatever price the Store sets.
 */
package com.rennelin.ui.boost

import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.constant.Service
import com.rennelin.start.AppDriver
import com.rennelin.start.OthersListingsAside
import com.rennelin.ui.tab.TabActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// J49-J54: boosting a listing now from My Stock and automating its boosts, against the back-end
// stand-in. The listings (and, where a job starts from one, a running automation) are put into the
// stand-in by the test (the wizard is another part's job).
@RunWith(RobolectricTestRunner::class)
class BoostJobsTest {
    /**
     * Base64 image bytes; published decodes them and saves them as the listing's photo upload, so
     * the listing has a photo like one published from the phone.
     */
    private val PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up on every access, so all tests read and write the one Store of the running stub and
     * see each other's members and listings.
     */
    private val store: Store get() = BackendStub.running().store()
    @get:Rule val othersListingsAside = OthersListingsAside()

    /**
     * Creates the member directly in the Store, then signs the phone in with the plain password
     * that Store.sha1 hashed. The nanoTime suffix keeps names such as "booster" apart between
     * tests sharing the Store. The current agreement version and English are set because the
     * assertions read English screen text.
     */
    private fun signIn(name: String): Store.User {
        val u = synchronized(store) {
            store.addUser(name + System.nanoTime() % 100000, Store.sha1("secret12")).also {
                it.acceptedAgreement = store.agreementVersion
                it.appLanguage = "en"
                store.newSession(it)
            }
        }
        AppDriver.signIn(u.username, "secret12")
        return u
    }

    /**
     * Posts a form to the stub's baseUrl plus path. mem_id and device_id always come first,
     * followed by the extra fields in the order given. It returns the raw body text, and use
     * closes the response. A response without a body throws at the `!!`.
     */
    private fun call(u: Store.User, path: String, vararg fields: Pair<String, String>): String {
        val form = FormBody.Builder().add("mem_id", u.id).add("device_id", u.deviceId)
        for ((k, v) in fields) form.add(k, v)
        val request = Request.Builder().url(BackendStub.running().baseUrl() + path).post(form.build()).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /**
     * Takes the digits after "key": with or without an opening quote, so both {"web_id":"123"} and
     * {"web_id":123} give 123. It throws if the key is absent.
     */
    private fun newId(answer: String, key: String) = Regex("\"$key\":\"?(\\d+)").find(answer)!!.groupValues[1].toInt()

    /**
     * Collects every TabLayout under the window's decor view by walking child views recursively.
     * It clicks the first tab whose text equals title, or fails with the whole screen text, then
     * lets the UI settle.
     */
    private fun tapTab(device: AppDriver, title: String): AppDriver {
        fun layouts(v: View): List<TabLayout> = if (v is TabLayout) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { layouts(v.getChildAt(it)) } else listOf()
        val tab = layouts(device.current.window.decorView).flatMap { l -> (0 until l.tabCount).map { l.getTabAt(it)!! } }
            .firstOrNull { it.text == title } ?: error("no tab '$title' on " + device.text())
        tab.view.performClick()
        return device.settle()
    }

    /**
     * Returns whether the text appeared within waitUntil's wait. On a miss it prints the screen so
     * a failed assertTrue shows what was there instead.
     */
    private fun shows(device: AppDriver, text: String) =
        device.waitUntil { device.text().contains(text) }.also { if (!it) println("'$text' not on screen:\n" + device.text()) }

    /**
     * Publishes through living_topic_add.php as the app would (post type 4, building type 1, price
     * 12000) and reads the new id from "web_id". It then attaches the photo straight in the Store;
     * the photo-less case in j50 calls the endpoint without this step.
     */
    private fun published(me: Store.User, title: String): Int {
        val listing = newId(call(me, "living_topic_add.php", "web_title" to title, "web_post_type" to "4",
            "web_building_type" to "1", "web_price" to "12000"), "web_id")
        synchronized(store) { store.listings[listing]!!.photos.add(store.saveUpload("stock", "room.png", android.util.Base64.decode(PIXEL, 0))) }
        return listing
    }

    /** A published listing of [me] put into the stand-in (and [before] done), then My Stock opened and the listing's Boost tapped. */
    private fun boostChoiceOf(me: Store.User, title: String, before: (Int) -> Unit = {}): Pair<Int, AppDriver> {
        val listing = published(me, title)
        // Runs after the listing exists and before the app launches, so anything it adds (such as
        // a running automation) is already there when My Stock first loads.
        before(listing)
        val device = AppDriver().launch(TabActivity::class.java)
        tapTab(device, "My Stock")
        assertTrue(shows(device, title))
        // Index 0 is the Boost button of the first row.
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
        // The confirmation shows the balance before paying (50) and after it. With a boostPrice of
        // 10, for example, tvCoinBalance would read "40".
        assertEquals("50", device.text("tvCreditAmount"))
        assertEquals((50 - store.boostPrice).toString(), device.text("tvCoinBalance"))
        device.tap("lnConfirmBtn")
        // Tapping confirm boosts the listing: the rank message shows, the member is charged once
        // and the listing's boosts field becomes "1".
        assertTrue(shows(device, "Number 1 of"))
        assertEquals(50 - store.boostPrice, me.credit)
        assertEquals("1", store.listings[listing]!!.field("boosts"))
    }

    @Test
    fun j49_aBoostBeyondTheBalanceIsSentToBuyCredits() {
        val me = signIn("short")
        // One credit short of a boost, so the confirm button turns into the buy-credits button
        // instead of paying.
        synchronized(store) { store.addCredit(me, store.boostPrice - 1, "Test top-up") }
        val (listing, device) = boostChoiceOf(me, "Quiet house")

        device.tap("Boost now")
        assertEquals(app.getString(com.rennelin.R.string.all_purchasecoin), device.text("tvConfirmBtn"))
        device.tap("lnConfirmBtn")
        assertTrue(device.waitUntil { device.current is com.rennelin.ui.purchasecoin.PurchaseCoinActivity })
        assertEquals(store.boostPrice - 1, me.credit)
        // Nothing is charged, and the boosts field stays unset, which field reports as "".
        assertEquals("", store.listings[listing]!!.field("boosts"))
    }

    @Test
    fun j49_automateBoostInAListingsOptionsOpensTheChoiceOrTheRunningBoostsPreview() {
        val me = signIn("optioner")
        synchronized(store) { store.addCredit(me, 100, "Test top-up") }
        val plain = published(me, "Plain studio")
        // Budget automation (type 2) of 30 credits ending in 6 days, saved and paid through the
        // endpoints, so only the second listing has one running.
        automate(me, published(me, "Automated studio"), 2, "end_date" to day(6).toString(), "credit_amount" to "30")
        val device = AppDriver().launch(TabActivity::class.java)
        tapTab(device, "My Stock")
        assertTrue(shows(device, "Plain studio") && shows(device, "Automated studio"))
        // The two rows' order is not fixed, so the plain row's index comes from which title
        // appears first in the screen text: 0 if "Plain studio" comes before "Automated studio",
        // else 1.
        val plainRow = if (device.text().indexOf("Plain studio") < device.text().indexOf("Automated studio")) 0 else 1

        device.tap("cvManageOnline", plainRow).tap("Turn on automatic boost") // none set: the boost choice
        assertTrue(shows(device, "Custom boost"))
        assertFalse(device.text().contains("Running"))
        device.back()
        device.scroll("Plain studio") // the second row's buttons lie below the list's shown part
        device.tap("cvManageOnline", 1 - plainRow).tap("Stop automatic boost") // running: its preview
        assertTrue(device.waitUntil { device.current is com.rennelin.ui.boost.preview.BoostPreviewSummaryActivity })
        assertTrue(shows(device, "tv_description: 30"))
        // Opening the plain listing's boost choice and backing out creates no automation for it.
        assertTrue(synchronized(store) { store.automations.values.none { plain in it.listingIds } })
    }

    @Test
    fun j50_anIntelligentBoostWithABudgetIsSummarisedSavedAndPaid() {
        val me = signIn("auto")
        synchronized(store) { store.addCredit(me, 100, "Test top-up") }
        val (listing, device) = boostChoiceOf(me, "Garden house")
        // The longer settle gives the automated-boost screen time to load before its type is
        // checked.
        device.tap("Intelligent boost").settle(3000)
        assertTrue(device.current is AutomateBoostActivity)
        // the empty field opens its suggestion sheet as it takes focus; its last entry lets the user type an own amount
        device.type("edt_total_credit", "")
        assertTrue(shows(device, "Type an amount (at least ${store.boostPrice})"))
        device.tap("Type an amount").type("edt_total_credit", "30")
        device.tap("Next") // the typed amount is taken: the views it buys show
        assertTrue(shows(device, "Expected views a day"))
        device.tap("Next").settle(3000)
        assertTrue(device.current is com.rennelin.ui.boost.summary.BoostSummaryActivity)
        assertTrue(shows(device, "tv_description: Intelligent boost"))
        assertTrue(shows(device, "tv_description: 30"))
        // The summary step has already stored the order; the member's latest automation is the one
        // this screen made.
        val order = synchronized(store) { store.automations.values.last { it.memberId == me.id } }
        assertEquals(listOf(listing), order.listingIds)
        assertEquals(30, order.creditAmount)
        assertEquals(100, me.credit) // not paid until saved

        device.tap("Save")
        assertTrue(shows(device, "Your automated boost is set."))
        device.tap("btn_close")
        assertTrue(device.waitUntil { device.current is TabActivity })
        // Back on the tabs, the row now names the end date, six days from today in ISO form.
        assertTrue(shows(device, "Automated boost until " + day(6)))
        assertTrue(order.active)
        // Saving charges the 30-credit budget: 100 − 30 = 70.
        assertEquals(70, me.credit)
    }

    /**
     * Today plus the given days. toString gives yyyy-MM-dd, the form the screens and the Store's
     * strings are compared against.
     */
    private fun day(plus: Int) = java.time.LocalDate.now().plusDays(plus.toLong())
    /**
     * Full English weekday name, such as "Monday", which is the label of the day buttons tapped in
     * pickTime.
     */
    private fun weekday(plus: Int) = day(plus).dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH)

    /** In the schedule's time sheet: [hour]:[minute] picked, then set on the days [plus] days from today. */
    private fun pickTime(device: AppDriver, hour: Int, minute: Int, vararg plus: Int) {
        device.tap("Pick a time")
        (device.find("timePicker") as android.widget.TimePicker).apply { this.hour = hour; this.minute = minute }
        device.tap("btn_next").settle()
        // Taps one day button per offset. Offsets 0 and 1 give today's and tomorrow's weekdays.
        for (p in plus) device.tap(weekday(p))
        device.tap("Apply")
    }

    @Test
    fun j50_aListingWithoutPhotosOpensTheAutomatedBoost() {
        val me = signIn("nophoto")
        // Published without the photo step of published, to check that a listing with no photos
        // still reaches the automated boost screen.
        call(me, "living_topic_add.php", "web_title" to "Bare studio", "web_post_type" to "4",
            "web_building_type" to "1", "web_price" to "8000")
        val device = AppDriver().launch(TabActivity::class.java)
        tapTab(device, "My Stock")
        assertTrue(shows(device, "Bare studio"))
        device.tap("cvBoost", 0)
        assertTrue(shows(device, "Intelligent boost"))
        device.tap("Intelligent boost").settle(3000)
        assertTrue(device.current is AutomateBoostActivity)
        assertTrue(shows(device, "Bare studio"))
    }

    @Test
    fun j52_aScheduleOfTwoDaysAndTwoTimesIsSummarisedSavedAndPaid() {
        val me = signIn("planner")
        synchronized(store) { store.addCredit(me, 100, "Test top-up") }
        val (listing, device) = boostChoiceOf(me, "Corner shophouse")
        device.tap("Custom boost").settle(3000)
        assertTrue(device.current is AutomateBoostActivity)
        device.tap("btn_next") // no dates: the code sends nothing
        // The start date is confirmed as the sheet opens. The end date is still unset at this
        // point, and the screen reads "Date not specified".
        device.tap("start_date").tap("btn_selected")
        assertTrue(shows(device, "Date not specified"))
        device.tap("end_date")
        (device.find("datePicker") as android.widget.DatePicker).updateDate(day(6).year, day(6).monthValue - 1, day(6).dayOfMonth)
        device.tap("btn_selected").settle()
        device.tap("btn_next") // dates but no times: refused
        assertTrue(shows(device, "Set at least one time to boost."))
        // The refusal comes before any summary request, so the Store holds no automation for this
        // member.
        assertTrue(synchronized(store) { store.automations.values.none { it.memberId == me.id } })
        device.tap("Close") // the error dialog takes no back press
        device.tap("Pick a time") // 12:00 set on every day, then the sheet left without Apply
        (device.find("timePicker") as android.widget.TimePicker).apply { hour = 12; minute = 0 }
        // "Every day" is tapped, but the sheet is closed without Apply. The later checks that only
        // 00:00 and 00:30 were saved show that the 12:00 was dropped.
        device.tap("Every day").back()

        // Two passes through the time sheet: midnight, then half past midnight, each on today's
        // and tomorrow's weekday.
        pickTime(device, 0, 0, 0, 1)
        pickTime(device, 0, 30, 0, 1)
        device.tap("btn_next").settle(3000)
        assertTrue(device.current is com.rennelin.ui.boost.summary.BoostSummaryActivity)
        assertTrue(shows(device, "tv_description: Custom schedule"))
        assertTrue(shows(device, "tv_description: 00:00, 00:30"))
        // Two days with two times each make 4 boosts. At a boostPrice of 10, for example, the
        // summary shows 40.
        assertTrue(shows(device, "tv_description: " + 4 * store.boostPrice))
        device.tap("Save")
        assertTrue(shows(device, "Your automated boost is set."))
        device.tap("btn_close")
        assertTrue(device.waitUntil { device.current is TabActivity })
        assertTrue(shows(device, "Automated boost until " + day(6)))
        val order = synchronized(store) { store.automations.values.last { it.memberId == me.id } }
        assertEquals(listOf(listing), order.listingIds)
        // times holds one entry per chosen day, and each entry lists both times in order.
        assertEquals(2, order.times.size)
        assertTrue(order.times.values.all { it == listOf("00:00", "00:30") })
        // The whole schedule, 4 boosts, is paid when it is saved.
        assertEquals(100 - 4 * store.boostPrice, me.credit)
    }

    /** An automation of [listing] set up and paid as the summary and save screens do it (J50, J52). */
    private fun automate(me: Store.User, listing: Int, type: Int, vararg fields: Pair<String, String>) {
        // Sends the summary request starting today with the caller's extra fields, then saves the
        // order by the summary_order_id read from that answer. In these tests type 1 is sent with
        // a "params" day/time list and type 2 with a credit_amount. The save must answer with the
        // same text the app's save screen shows.
        val summary = call(me, "mystock/v2/mystock_boost_summary.php", "bulk_web_id" to "$listing", "auto_type" to "$type",
            "start_date" to day(0).toString(), *fields)
        assertTrue(call(me, "mystock/v2/mystock_boost_save.php", "summary_order_id" to newId(summary, "summary_order_id").toString())
            .contains("Your automated boost is set."))
    }

    @Test
    fun j51_theScheduledBoostsRunAsTheirTimesComeAndShowInTheHistory() {
        val me = signIn("runner")
        synchronized(store) { store.addCredit(me, 100, "Test top-up") }
        // midnight today and tomorrow: today's has come, tomorrow's has not
        val days = "[{\"day_of_week\":${day(0).dayOfWeek.value},\"times\":\"00:00\"},{\"day_of_week\":${day(1).dayOfWeek.value},\"times\":\"00:00\"}]"
        // both made yesterday, another member's after mine: before the boost it is the newer one
        val (listing, device) = boostChoiceOf(me, "Lake view loft") {
            synchronized(store) {
                // Dated yesterday at 10:00 so that, before the boost, it is older than the other
                // member's listing.
                store.listings[it]!!.apply { created = "${day(-1)} 10:00:00"; updated = created }
                val other = store.addUser("neighbour" + System.nanoTime() % 100000, Store.sha1("secret12"))
                // The other member's listing is put straight into the Store under the next id, at
                // 12:00 yesterday, making it the newer one.
                Store.Listing(store.nextId(), other.id).apply {
                    created = "${day(-1)} 12:00:00"; updated = created
                    fields.putAll(mapOf("web_title" to "Hill view loft", "web_post_type" to "4", "web_building_type" to "1", "web_price" to "11000"))
                    store.listings[id] = this
                }
            }
            // Schedule (type 1) from today to tomorrow at the two midnights above.
            automate(me, it, 1, "end_date" to day(1).toString(), "params" to days)
        }
        // With an automation running, the boost choice leads to its preview instead of the setup
        // screen.
        device.tap("Custom boost")
        assertTrue(device.waitUntil { device.current is com.rennelin.ui.boost.preview.BoostPreviewSummaryActivity })
        assertTrue(shows(device, "Boosts so far"))
        device.tap("Edit")
        assertTrue(device.waitUntil { device.current is AutomateBoostActivity })
        device.tap("History")
        assertTrue(device.waitUntil { device.current is com.rennelin.ui.boost.intelligent.recent.BoostIntelligentRecentActivity })
        assertTrue(shows(device, "tv_date: ${day(0)} 00:00:00"))
        assertTrue(shows(device, "tv_display: Lake view loft"))
        // Tomorrow's midnight has not come yet, so only one boost appears in the history.
        assertFalse(device.text().contains("${day(1)} 00:00:00"))
        val l = store.listings[listing]!!
        assertEquals("1", l.field("boosts"))
        assertEquals("${day(0)} 00:00:00", l.field("boosted"))
        // One boost has run but two have been paid: the charge for the whole schedule is taken
        // when it is saved.
        assertEquals(100 - 2 * store.boostPrice, me.credit)
        // Home → Condo: the boost at today's 00:00 puts the loft above the other member's newer one
        device.launch(TabActivity::class.java).settle(3000).tap("Condo").settle(2500)
        assertTrue(shows(device, "Lake view loft"))
        val rows = device.find("rcvStock") as androidx.recyclerview.widget.RecyclerView
        // Scrolls first so the row is laid out; findViewByPosition returns null for rows off
        // screen.
        fun titleAt(p: Int): String {
            rows.scrollToPosition(p)
            device.settle()
            return rows.layoutManager!!.findViewByPosition(p)!!.findViewById<android.widget.TextView>(com.rennelin.R.id.tvTitle).text.toString()
        }
        // pinned on top as boosted, then first among the listings
        assertEquals(listOf("Lake view loft", "Lake view loft", "Hill view loft"), (0 until rows.adapter!!.itemCount).map(::titleAt))
    }

    @Test
    fun j53_theRunningAutomationIsPreviewedAndCancelledWithTheUnspentCreditsBack() {
        val me = signIn("stopper")
        synchronized(store) { store.addCredit(me, 100, "Test top-up") }
        // The automation is saved before the app launches, so My Stock shows it as running from
        // the start.
        val (_, device) = boostChoiceOf(me, "Riverside flat") { automate(me, it, 2, "end_date" to day(6).toString(), "credit_amount" to "30") }
        // The 30-credit budget is paid when it is saved: 100 − 30 = 70.
        assertEquals(70, me.credit)
        assertTrue(shows(device, "Automated boost until " + day(6)))
        assertTrue(shows(device, "Running"))
        // While an automation is running, this choice opens its preview rather than a new setup.
        device.tap("Intelligent boost")
        assertTrue(device.waitUntil { device.current is com.rennelin.ui.boost.preview.BoostPreviewSummaryActivity })
        assertTrue(shows(device, "tv_description: 30"))
        assertTrue(shows(device, "Boosts so far"))
        device.tap("Stop")
        assertTrue(shows(device, "Stop the automated boost?"))
        device.tap("Confirm")
        assertTrue(device.waitUntil { device.current is TabActivity })
        // The row's "Automated boost until" note disappears once the cancellation is back from the
        // stub.
        assertTrue(device.waitUntil { !device.text().contains("Automated boost until") })
        assertTrue(synchronized(store) { store.automations.values.last { it.memberId == me.id }.cancelled })
        // All 30 credits come back, bringing the balance to 100.
        assertEquals(100, me.credit)
        device.tap("cvManageOnline").tap("Turn on automatic boost") // stopped: the boost choice again
        assertTrue(shows(device, "Custom boost"))
        assertFalse(device.text().contains("Running"))
    }

    @Test
    fun j54_theOldAutoBoostDialogsOpenedDirectlySetAndStopAnAutoBoost() {
        val me = signIn("oldboost")
        synchronized(store) { store.addCredit(me, 100, "Test top-up") }
        // Created without a photo; only its id is needed for the auto-boost requests below.
        val listing = newId(call(me, "living_topic_add.php", "web_title" to "Old town house", "web_post_type" to "4",
            "web_building_type" to "1", "web_price" to "9000"), "web_id")
        val device = AppDriver().launch(TabActivity::class.java)
        val fm = (device.current as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // Filled in the order the dialogs confirm: start date, end date, then time.
        val picked = ArrayList<String>()
        val listener = object : com.rennelin.dialog.autoboost.OnConfirmListener {
            override fun onConfirmDate(date: String, statusDate: String) { picked.add(date) }
            override fun onConfirmTime(time: String) { picked.add(time) }
        }
        // nothing in the app opens these: each is shown as its caller would, a date, a date, a time
        for ((title, plus) in listOf("Start date" to 1, "End date" to 7)) {
            com.rennelin.dialog.autoboost.BottomDateDialogFragment.newInstance(title, 0).apply { setOnConfirmDateListener(listener) }.show(fm, "date")
            device.settle()
            assertTrue(shows(device, title))
            val d = day(plus)
            (device.find("calendarView") as android.widget.CalendarView).date =
                java.util.GregorianCalendar(d.year, d.monthValue - 1, d.dayOfMonth).timeInMillis
            device.tap("Confirm")
        }
        com.rennelin.dialog.autoboost.BottomTimeDialogFragment.newInstance(9, 30).apply { setOnConfirmTimeListener(listener) }.show(fm, "time")
        device.settle().tap("Confirm")
        val fmt = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")
        // The date dialogs report dd/MM/yyyy, and the time dialog reports "09:30" for
        // newInstance(9, 30).
        assertEquals(listOf(day(1).format(fmt), day(7).format(fmt), "09:30"), picked)

        // A Retrofit client with the Gson and RxJava2 adapters, pointed at Service.BASE_URL, for
        // the module's remote data source.
        val retrofit = Retrofit.Builder().baseUrl(Service.BASE_URL).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val module = com.rennelin.di.module.AutoBoostModlue()
        val repo = module.provideAutoBoostRepository(module.provideAutoBoostRemoteDataSource(retrofit))
        // Status "1" switches the auto boost on. date lists the weekday numbers of tomorrow and
        // the day after, and the dates and time come from the dialogs above.
        val order = com.rennelin.data.autoboost.AutoBoost("$listing", "Old town house", image = "", price = "9000", status = "1",
            startDate = picked[0], endDate = picked[1], date = "${day(1).dayOfWeek.value},${day(2).dayOfWeek.value}", time = picked[2])
        val calculated = repo.setCalculateSettingAutoBoost(me.deviceId, me.id, order).blockingFirst().body()!!
        // The two weekdays between the chosen dates give 2 boosts, charged at 2 × boostPrice.
        assertEquals("2", calculated.setting.totalTime)
        assertEquals((2 * store.boostPrice).toString(), calculated.setting.totalCredit)
        // result_code 0 marks the save as accepted, and the save takes the calculated credit from
        // the member.
        assertEquals(0, repo.setSaveSettingAutoBoost(me.deviceId, me.id, order).blockingFirst().body()!!.result_code)
        assertEquals(100 - 2 * store.boostPrice, me.credit)
        assertTrue(repo.getCurrentSettingAutoBoost(me.deviceId, me.id, "$listing").blockingFirst().body()!!.setting.auto_status)
        com.rennelin.dialog.autoboost.AutoBoostOnOffDialogFragment.newInstance(true).show(fm, "on")
        // The on-dialog shows the app's "opened" success string.
        assertTrue(device.settle().shows(app.getString(com.rennelin.R.string.autobbost_open_success)))
        device.back()

        // Saving the same order with status "0" switches it off and returns the credit, bringing
        // the balance back to 100.
        assertEquals(0, repo.setSaveSettingAutoBoost(me.deviceId, me.id, order.copy(status = "0")).blockingFirst().body()!!.result_code)
        assertEquals(100, me.credit)
        com.rennelin.dialog.autoboost.AutoBoostOnOffDialogFragment.newInstance(false).show(fm, "off")
        assertTrue(device.settle().shows(app.getString(com.rennelin.R.string.autoboost_close_boost_success)))
    }
}
