/*
 * Runs the signed-in app through Robolectric with AppDriver and checks the tab shell, Home's
 * listing and article sections, the notification feed, push handling and the article screens
 * against the store of the running BackendStub. Other members act by posting forms over HTTP with
 * call, so their listings, replies and messages go through the same endpoints the app uses; a few
 * states are written straight to the store under synchronized. Each test creates fresh members
 * with member, signs one in with AppDriver.signIn and launches TabActivity. It then moves by
 * tapping views by id name or text, or with tapTab and tapBeside, and checks with shows or
 * waitUntil.
 */
package com.rennelin.ui.tab

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.rennelin.R
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.constant.Application
import com.rennelin.constant.SharedPreferences
import com.rennelin.firebase.AppNotificationService
import com.rennelin.reuse.comment.add.CommentActivity
import com.rennelin.reuse.comment.subcomment.SubCommentActivity
import com.rennelin.start.AppDriver
import com.rennelin.start.OthersListingsAside
import com.rennelin.ui.account.manual.ManualActivity
import com.rennelin.ui.acticlesearch.ArticleSearchActivity
import com.rennelin.ui.article.ArticleActivity
import com.rennelin.ui.articledetail.ArticleDetailActivity
import com.rennelin.ui.login.LoginActivity
import com.rennelin.ui.messagechat.MessageChatActivity
import com.rennelin.ui.saleatcost.SaleAtCostActivity
import com.rennelin.ui.stock.StockActivity
import com.rennelin.ui.topictalkdetail.TopicTalkDetailActivity
import com.rennelin.RenneLinApplication
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// J13-J20: the tab shell, Home, the notification feed, pushes and articles, from a signed-in start
// against the back-end stand-in. Each test signs in a member of its own; another member's doings
// (listings, comments, messages) are set up through the stand-in's own paths.
@RunWith(RobolectricTestRunner::class)
class TabHomeArticleJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val store: Store get() = BackendStub.running().store()
    /**
     * JUnit applies this rule around every test method.
     */
    @get:Rule val othersListingsAside = OthersListingsAside()

    /** A new member of the stand-in, signed in on this phone as a finished login leaves it. */
    private fun signIn(name: String): Store.User {
        val u = member(name)
        // The password matches the hash that member stores.
        AppDriver.signIn(u.username, "secret12")
        return u
    }

    /** A member who has accepted the agreement, with a session for [call]. */
    private fun member(name: String): Store.User = synchronized(store) {
        // nanoTime modulo 100000 adds up to five digits, so the usernames differ across tests in
        // most cases; the password is stored as Store.sha1 of "secret12".
        store.addUser(name + System.nanoTime() % 100000, Store.sha1("secret12")).also {
            it.acceptedAgreement = store.agreementVersion
            it.appLanguage = "en"
            // newSession sets the deviceId that call sends. A later newSession replaces it, which
            // j16 uses to move the member to another phone.
            store.newSession(it)
        }
    }

    /** What [u]'s own app would send to [path]; the stand-in's answer. */
    private fun call(u: Store.User, path: String, vararg fields: Pair<String, String>): String {
        // mem_id and device_id name the session that member opened; the extra fields follow in the
        // order they are given.
        val form = FormBody.Builder().add("mem_id", u.id).add("device_id", u.deviceId)
        for ((k, v) in fields) form.add(k, v)
        // Posts form-encoded data to the running BackendStub's base URL plus path, so path is
        // relative, as in "message_add.php".
        val request = Request.Builder().url(BackendStub.running().baseUrl() + path).post(form.build()).build()
        // A blocking call on the test thread. use closes the response, and the raw body text is
        // left for the caller to parse.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /**
     * Takes the digits after "key": in a JSON answer, quoted or not, so {"web_id":"42"} gives 42.
     * A missing key throws, which fails the test.
     */
    private fun newId(answer: String, key: String) = Regex("\"$key\":\"?(\\d+)").find(answer)!!.groupValues[1].toInt()

    private fun tabs(device: AppDriver) = device.current.findViewById<TabLayout>(R.id.tablayout)

    /** Taps the tab whose title is [title] on the screen in front, as the user does. */
    private fun tapTab(device: AppDriver, title: String): AppDriver {
        // Collects every TabLayout in the view tree depth-first, so tabs inside a screen are found
        // as well as the shell's.
        fun layouts(v: View): List<TabLayout> = if (v is TabLayout) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { layouts(v.getChildAt(it)) } else listOf()
        // Takes the first tab, across all layouts, whose text equals title exactly; if none does,
        // error fails with the screen text.
        val tab = layouts(device.current.window.decorView).flatMap { l -> (0 until l.tabCount).map { l.getTabAt(it)!! } }
            .firstOrNull { it.text == title } ?: error("no tab '$title' on " + device.text())
        // Clicking the tab's own view goes through the same path as a user's tap. settle lets the
        // switch finish before the caller checks it.
        tab.view.performClick()
        return device.settle()
    }

    /** Taps the view [id] in the same row as the shown [text]. */
    private fun tapBeside(device: AppDriver, text: String, id: Int): AppDriver {
        // Depth-first search for a shown TextView whose trimmed text equals text exactly.
        fun find(v: View): View? {
            if (v is TextView && v.isShown && v.text.toString().trim() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // Windows are searched from the last one back, so a dialog on top is searched before the
        // screen under it; the climb starts at the match's parent.
        var row = device.windows().reversed().firstNotNullOfOrNull { find(it) }?.parent as? View ?: error("no '$text' on screen")
        // Climbs parent by parent until a view with id lies inside, which is the row that holds
        // both the text and that view.
        while (row.findViewById<View>(id) == null) row = row.parent as View
        row.findViewById<View>(id).performClick()
        return device.settle()
    }

    /**
     * Returns the wait's result for assertTrue, and prints the screen when the text never came, so
     * a failing test leaves the screen in its output.
     */
    private fun shows(device: AppDriver, text: String) =
        device.waitUntil { device.text().contains(text) }.also { if (!it) println("'$text' not on screen:\n" + device.text()) }

    @Test
    fun j13TheTabsSwitchShowTheirTitlesAndTheirBadgesFollowUnreadCounts() {
        val me = signIn("tabs")
        val other = member("sender")
        // Before the tabs open, a message from another member and a notice stored directly give
        // Chat and Notification one unread item each.
        call(other, "message_add.php", "to_mem_id" to me.id, "con_message" to "Is the condo still free?", "con_message_type" to "1", "web_id" to "0")
        synchronized(store) { store.notify(me.id, "15", "Welcome to RenneLin", "Your account is ready.", 0, "") }

        val device = AppDriver().launch(TabActivity::class.java)
        val layout = tabs(device)
        // Six tabs in this order; positions 3 (Chat) and 4 (Notification) below come from it.
        assertEquals(listOf("Home", "My Stock", "Looking", "Chat", "Notification", "More"), (0 until layout.tabCount).map { layout.getTabAt(it)!!.text })
        // The badges appear only once the unread counts arrive, hence the wait.
        assertTrue(device.waitUntil { layout.getTabAt(4)!!.badge?.isVisible == true && layout.getTabAt(3)!!.badge?.isVisible == true })

        tapTab(device, "Chat")
        assertEquals(3, layout.selectedTabPosition)
        assertEquals("Chat", device.current.findViewById<TextView>(R.id.tvToolbarTitle).text)
        // Opening the tab removes its badge altogether rather than hiding it.
        assertTrue(layout.getTabAt(3)!!.badge == null)

        tapTab(device, "Notification")
        assertEquals("Notification", device.current.findViewById<TextView>(R.id.tvToolbarTitle).text)
        assertTrue(layout.getTabAt(4)!!.badge == null)
        // Viewing the feed marks the notices as read in the store.
        assertTrue(device.waitUntil { synchronized(store) { store.unreadNotices(me.id) } == 0 })

        for ((title, position) in listOf("More" to 5, "Looking" to 2, "My Stock" to 1, "Home" to 0)) {
            tapTab(device, title)
            assertEquals(position, layout.selectedTabPosition)
        }
        // Home, selected last, shows no toolbar, unlike Chat and Notification with their titles.
        assertTrue(device.current.findViewById<View>(R.id.toolbar).visibility != View.VISIBLE)

        // Home's Post opens the wizard; when it ends with a published listing the tabs offer to show it
        device.tap("fbtnCreateMyStock")
        val createNew = app.getString(R.string.mystock_dialog_create_new)
        // The wait ends on either outcome; the line below handles the draft dialog.
        device.waitUntil { device.current is com.rennelin.ui.mystockcreate.MyStockCreateActivity || device.find(createNew) != null }
        if (device.find(createNew) != null) device.tap(createNew) // a draft left from before: start a new one
        val wizard = device.current
        assertTrue(device.text(), wizard is com.rennelin.ui.mystockcreate.MyStockCreateActivity)
        val title = "Corner room " + me.username
        // The listing is created through the API rather than by filling in the wizard, and its id
        // is handed back as the wizard's result.
        val id = newId(call(me, "living_topic_add.php", "web_title" to title, "web_post_type" to "1",
            "web_building_type" to "1", "web_price" to "2100000"), "web_id")
        wizard.setResult(android.app.Activity.RESULT_OK, android.content.Intent() // what the wizard's last step hands back
            .putExtra(com.rennelin.constant.Extra.TOPIC_ID, id.toString())
            .putExtra(com.rennelin.constant.Extra.MYSTOCK_POST_TYPE, com.rennelin.constant.Stock.STATUS_PUBLISH)
            .putExtra(com.rennelin.constant.Extra.MYSTOCK_MODE, com.rennelin.constant.Extra.ACTION_PUBLISH))
        // Finishing delivers that result to TabActivity, which then offers to show the listing.
        wizard.finish()
        device.settle()
        assertTrue(device.text().contains(app.getString(R.string.mystock_create_post_body_success)))
        device.tap("Yes")
        // Yes switches to My Stock, position 1, where the new title must show.
        assertEquals(1, layout.selectedTabPosition)
        assertTrue(shows(device, title))
    }

    @Test
    fun j14HomeShowsZonesTransitLandAndSaleAtCostOfPublishedListingsAndTheArticles() {
        signIn("home")
        val agent = member("agent")
        val condo = "Sunny room " + agent.username // as the wizard sends a condo: its area as useful space, no area size
        // Zone 1 and transit 1 place the condo under Sathorn and the Chong Nonsi station, as the
        // checks below expect.
        call(agent, "living_topic_add.php", "web_title" to condo, "web_post_type" to "1", "web_building_type" to "1",
            "web_price" to "4900000", "web_zone_id" to "1", "web_near_transits" to "1", "web_useful_space" to "45", "web_area_size" to "")
        val land = "Plot by the river " + agent.username // as the wizard sends land: rai, ngan and wah, no area size
        // 1 rai and 80 wah with the ngan left empty; at 400 square wah to the rai that is 480
        // square wah, which the detail check at the end expects.
        val landId = newId(call(agent, "living_topic_add.php", "web_title" to land, "web_post_type" to "1", "web_building_type" to "3",
            "web_price" to "18500000", "web_zone_id" to "1", "web_near_transits" to "1", "web_area_size" to "",
            "web_area_rai" to "1", "web_area_ngan" to "", "web_area_wa" to "80.0"), "web_id")
        val shop = "Corner shop " + agent.username
        // A rental (post type 4) in zone 4 with transit 4, so it stays out of every list checked
        // below.
        call(agent, "living_topic_add.php", "web_title" to shop, "web_post_type" to "4",
            "web_building_type" to "8", "web_price" to "25000", "web_zone_id" to "4", "web_near_transits" to "4", "web_useful_space" to "30")

        val device = AppDriver().launch(TabActivity::class.java)
        assertTrue(shows(device, "tvZoneName:  Sathorn"))
        assertTrue(device.text().contains("tvZoneName:  Ari"))
        // each count says what it counts; Sathorn: the condo and the land for sale
        assertTrue(device.text(), device.text().contains("tvZoneName:  Sathorn\n-: Sale\ntvSellAmount: 2\n-: Rent\ntvRentAmount: 0"))
        // A height above zero shows that each section was laid out, not just present.
        for (v in listOf("Popular zones", "All zones", "lnSearchStock", "fbtnCreateMyStock")) assertTrue(v, device.find(v)!!.height > 0)
        assertTrue(device.text().contains("BTS Silom Line Chong Nonsi"))
        assertTrue(device.text().contains("tvLeftLine2:  1 listing")) // the station's list is of condos
        for (a in listOf("The Sathorn Residence in a walk", "How to price a condo for rent", "Looking posts can be pinned")) {
            assertTrue(a, device.text().contains(a))
        }

        // Each entry pairs what to tap with the titles it must list; the rest of the three titles
        // must be absent.
        for ((tap, listed) in listOf("BTS Silom Line Chong Nonsi" to listOf(condo), "Sathorn" to listOf(condo, land),
                "Land" to listOf(land), "Sale at cost" to listOf(condo, land))) {
            device.tap(tap)
            // Zone, station and type open a StockActivity; Sale at cost opens its own screen.
            assertTrue(tap, device.current is StockActivity || device.current is SaleAtCostActivity)
            for (t in listed) assertTrue("$tap: $t", shows(device, "tvTitle: $t"))
            for (t in listOf(condo, land, shop) - listed) assertFalse("$tap: $t", device.text().contains(t))
            if (tap == "Sathorn") { // the sizes as entered: the condo's area, the land's rai and wah
                assertTrue(device.text(), device.text().contains("tvUtility: 45 " + device.current.getString(R.string.all_unit_sqm)))
                assertTrue(device.text().contains("tvUtility: 1 ${device.current.getString(R.string.all_unit_rai)}  80 ${device.current.getString(R.string.all_unit_wah)}"))
            }
            // Back to Home before the next entry is tapped.
            device.back()
        }
        // the land's size, which the average per square wah divides, is its 480 sq.wah
        assertTrue(call(agent, "living_topic_detail.php", "web_id" to landId.toString()).contains("\"web_area_size\":\"480.00\""))
    }

    @Test
    fun j15TheFeedOpensTwoNotificationsToTheirScreensAndDeletesAnother() {
        val me = signIn("feed")
        // Type 15 is the welcome notice, which opens the manual below.
        synchronized(store) { store.notify(me.id, "15", "Welcome to RenneLin", "Your account is ready.", 0, "") }
        // A Looking post of mine and another member's reply to it give me a comment notice.
        val post = newId(call(me, "api/talk/v2/talk_post_save", "talk_post_title" to "Looking for a condo near Asok"), "talk_post_id")
        val other = member("helper")
        call(other, "api/talk/v2/talk_reply_save", "talk_post_id" to post.toString(), "reply_comment" to "I have one at Asok")
        val listing = newId(call(me, "living_topic_add.php", "web_title" to "Old room", "web_post_type" to "4",
            "web_building_type" to "1", "web_price" to "9000"), "web_id")
        // created is a formatted date string; Locale.ROOT keeps the digits ASCII whatever the
        // default locale.
        synchronized(store) { store.listings[listing]!!.created = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT)
            .format(java.util.Date(System.currentTimeMillis() - 26L * 24 * 3600 * 1000)) } // posted 26 days ago: near expiry

        val device = AppDriver().launch(TabActivity::class.java)
        tapTab(device, "Notification")
        assertTrue(shows(device, "Welcome to RenneLin"))
        assertTrue(shows(device, other.username + " commented on your Looking post"))
        assertTrue(shows(device, "Your listing Old room expires"))

        device.tap("Welcome to RenneLin")
        assertTrue(device.current is ManualActivity)
        device.back()
        val mine = synchronized(store) { store.notices.filter { it.memberId == me.id } }
        // The near-expiry notice is found by its type, 17, and is then tapped by its own title.
        val expiry = mine.first { it.type == "17" }

        device.tap("cv_btn_cancel_delete") // Select: rows get a box
        device.tap(expiry.title)
        // Select mode counts the single row ticked.
        assertTrue(device.text().contains("Delete 1 notifications"))
        device.tap("cv_btn_delete")
        // Delete asks first: the dialog's negative button reads Cancel.
        assertEquals("Cancel", device.text("btnNegative"))
        device.tap("btnPositive")
        // The deletion reaches the store as a flag on the notice, not as a removal.
        assertTrue(device.waitUntil { synchronized(store) { expiry.deleted } })
        assertFalse(device.text().contains(expiry.title))
        tapTab(device, "Home")
        // Leaving and reopening the tab reloads the feed, which must still leave the deleted
        // notice out.
        tapTab(device, "Notification")
        assertTrue(shows(device, "Welcome to RenneLin"))
        assertFalse(device.text().contains(expiry.title))

        device.tap(other.username + " commented on your Looking post")
        assertTrue(device.current is TopicTalkDetailActivity)
        assertTrue(shows(device, "Looking for a condo near Asok"))
        // Opening the comment notice leaves every notice of mine read apart from the type 17 one.
        assertTrue(device.waitUntil { synchronized(store) { mine.filter { it.type != "17" }.all { it.read } } })
    }

    @Test
    fun j16PushesInFrontAndBehindTheTokenAndAChangeOfDevice() {
        val me = signIn("push")
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS) // the member allowed notifications
        val device = AppDriver().launch(TabActivity::class.java)
        tapTab(device, "Notification")
        assertTrue(shows(device, "No notifications yet"))

        device.push(emptyMap()) // no type: nothing happens
        // A service built directly receives the new token, which then shows in the store as
        // me.firebaseToken.
        Robolectric.buildService(AppNotificationService::class.java).create().get().onNewToken("token-" + me.id)
        assertTrue(device.waitUntil { synchronized(store) { me.firebaseToken } == "token-" + me.id })

        // a comment on my Looking post: the stand-in stores the notice, the push tells the feed
        val post = newId(call(me, "api/talk/v2/talk_post_save", "talk_post_title" to "Need a townhome in Bang Na"), "talk_post_id")
        val other = member("pusher")
        call(other, "api/talk/v2/talk_reply_save", "talk_post_id" to post.toString(), "reply_comment" to "Mine is free")
        // The last notice for me is the one the reply just created; its id, title and detail go
        // into the push.
        val notice = synchronized(store) { store.notices.last { it.memberId == me.id } }
        tapTab(device, "Home")
        // Received while Home is in front, this type 9 push only sets the badge on position 4.
        device.push(mapOf("noti_type" to "9", "noti_id" to notice.id.toString(), "title" to notice.title, "text" to notice.detail, "web_id" to post.toString()))
        assertTrue(device.waitUntil { tabs(device).getTabAt(4)!!.badge?.isVisible == true })
        tapTab(device, "Notification")
        assertTrue(shows(device, notice.title))

        // a message in front: its notification opens the chat
        call(other, "message_add.php", "to_mem_id" to me.id, "con_message" to "Can I see it today?", "con_message_type" to "1", "web_id" to "0")
        val avatar = BackendStub.running().baseUrl() + "uploads/sticker/1.png"
        synchronized(store) { other.fields["mem_avatar"] = avatar } // the sender has a picture
        val message = mapOf("noti_type" to "1", "title" to other.username, "text" to "Can I see it today?",
            "con_from_id" to other.id, "con_from" to other.username, "con_from_avatar" to avatar, "web_id" to "0")
        device.push(message)
        device.openNotification()
        assertTrue(device.current is MessageChatActivity)
        assertTrue(shows(device, "Can I see it today?"))
        device.back()

        // the same behind: the notification opens the tabs, which open the chat
        RenneLinApplication.activityPaused(device.current)
        device.push(message)
        // Behind, the message push also sets the unread chat flag in the preferences.
        assertTrue(app.getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE).getBoolean(SharedPreferences.UNREAD_TAB_MESSAGE, false))
        device.openNotification()
        assertTrue(device.waitUntil { device.current is MessageChatActivity })

        // signed in on another phone: the stand-in moved the session there, the push sends this one to the login
        RenneLinApplication.activityResumed(device.current)
        // A new session replaces the deviceId this phone holds.
        val elsewhere = synchronized(store) { store.newSession(me) }
        device.push(mapOf("noti_type" to "7", "title" to "Signed in on another phone", "text" to ""))
        assertTrue(device.waitUntil { device.current is LoginActivity })
        // After this phone is sent to the login, the store still holds the new device id.
        assertTrue(elsewhere == synchronized(store) { me.deviceId })
    }

    @Test
    fun j17ArticlesByCategory() {
        signIn("reader")
        val device = AppDriver().launch(TabActivity::class.java)
        assertTrue(shows(device, "All reviews"))
        device.tap("tvAllReview")
        assertTrue(device.current is ArticleActivity)
        // Category 1 holds the reviews and category 2 the know-how articles; each title must show.
        val reviews = synchronized(store) { store.articles.values.filter { it.categoryId == "1" }.map { it.title } }
        for (t in reviews) assertTrue(t, shows(device, t))
        tapTab(device, "Know-how")
        val knowHow = synchronized(store) { store.articles.values.filter { it.categoryId == "2" } }
        for (a in knowHow) assertTrue(a.title, shows(device, a.title))

        val read = knowHow.first()
        val views = synchronized(store) { read.views }
        tapBeside(device, read.title, R.id.ivArticleCover) // the cover above the title
        assertTrue(device.current is ArticleDetailActivity)
        // Opening the detail adds one view in the store.
        assertTrue(device.waitUntil { synchronized(store) { read.views } == views + 1 })
        assertTrue(shows(device, "tvInfo: ${views + 1}")) // its view count, beside the author
    }

    @Test
    fun j18ArticleSearch() {
        signIn("searcher")
        val device = AppDriver().launch(TabActivity::class.java)
        assertTrue(shows(device, "All news"))
        // The scroll brings All news within reach; the search is in that screen's menu.
        device.scroll("scrollView").tap("tvAllNews").tap("menu_article_search")
        assertTrue(device.current is ArticleSearchActivity)

        // settle(1500) gives the results 1.5 s to arrive before the list is checked.
        device.type("edtSearchArticle", "photos").settle(1500)
        assertTrue(shows(device, "tvTitle: Five photos every listing needs"))
        assertFalse(device.text().contains("tvTitle: How to price a condo for rent"))
        device.type("edtSearchArticle", "listing").settle(1500)
        // The expected set is every article whose title, short text or body holds "listing",
        // ignoring case; at least two must match, so more than one row is checked.
        val found = synchronized(store) { store.articles.values.filter { (it.title + it.shortText + it.body).contains("listing", true) } }
        assertTrue(found.size >= 2)
        for (a in found) assertTrue(a.title, shows(device, "tvTitle: " + a.title))
        device.type("edtSearchArticle", "swimming elephants").settle(1500)
        assertTrue(shows(device, "No articles found"))
    }

    @Test
    fun j19ArticleDetailTakesACommentAReplyAndAReport() {
        val me = signIn("commenter")
        val device = AppDriver().launch(TabActivity::class.java)
        val article = synchronized(store) { store.articles.values.first { it.categoryId == "1" } }
        assertTrue(shows(device, article.title))
        device.tap(article.title)
        assertTrue(device.current is ArticleDetailActivity)
        assertTrue(shows(device, "tvAuthorName: ")) // the article has come
        assertFalse(device.text(), device.shows(app.getString(R.string.all_tryagain))) // no network error: no Try again
        val before = synchronized(store) { store.comments.size }

        device.tap("tvSendComment") // empty: the code sends nothing
        assertEquals(before, synchronized(store) { store.comments.size })
        device.type("edtComment", "Is the pool open all year?").tap("tvSendComment")
        assertTrue(shows(device, "tvCommentBody: Is the pool open all year?"))
        val comment = synchronized(store) { store.comments.last() }
        // A comment on an article is stored with kind "inside" and the article's id as topicId.
        assertEquals("inside" to article.id, comment.kind to comment.topicId)

        device.tap("viewedViewComment")
        assertTrue(device.current is SubCommentActivity)
        device.type("edtInput", "And is it heated?").tap("btnSend")
        // Reply (1) counts the one reply just sent.
        assertTrue(shows(device, "Reply (1)"))
        assertTrue(synchronized(store) { store.comments.any { it.replyTo == comment.id && it.text == "And is it heated?" && it.memberId == me.id } })
        device.back()
        assertTrue(shows(device, "Comment (1)"))

        device.tap("btnReply").tap("btnPositive") // the report's reason left empty
        // An empty reason puts an error on the field and sends nothing.
        assertEquals(app.getString(R.string.dialog_report_input_error), (device.find("edtReason") as android.widget.EditText).error)
        device.type("edtReason", "Not about this project").tap("btnPositive")
        // A report on a comment is stored with kind "inside_reply" and the comment's id as its
        // target.
        assertTrue(device.waitUntil { synchronized(store) { store.reports.any { it.kind == "inside_reply" && it.targetId == comment.id.toString() } } })
    }

    @Test
    fun j19TheRepliesScreenOpensTheCommentAuthorsProfile() {
        signIn("replyreader")
        val other = member("author")
        val article = synchronized(store) { store.articles.values.last { it.categoryId == "1" } }
        // The comment is posted as the other member, through the endpoint the app uses.
        call(other, "inside_reply_add.php", "web_id" to article.id.toString(), "reply_comment" to "Is the gym free for tenants?")
        val device = AppDriver().launch(TabActivity::class.java)
        assertTrue(shows(device, article.title))
        device.tap(article.title)
        assertTrue(shows(device, "tvCommentBody: Is the gym free for tenants?"))
        // Taps the replies control in that comment's own row, not in another's.
        tapBeside(device, "Is the gym free for tenants?", R.id.viewedViewComment)
        assertTrue(device.current is SubCommentActivity)
        device.tap("userCommentView")
        assertTrue(device.waitUntil { device.current is com.rennelin.ui.account.profilepreview.ProfilePreviewActivity })
        // The profile opened is the comment author's, passed as MEM_ID.
        assertEquals(other.id, device.current.intent.getStringExtra(com.rennelin.constant.Extra.MEM_ID))
    }

    @Test
    fun j19TheFirstCommentOnAnArticleShowsTheCommentCount() {
        signIn("firstcomment")
        val device = AppDriver().launch(TabActivity::class.java)
        val article = synchronized(store) { store.articles.values.filter { it.categoryId == "1" }.last() }
        // replyTo 0 marks a top-level comment. The heading must then read one more, so 0 before
        // gives "(1)".
        val before = synchronized(store) { store.comments.count { it.kind == "inside" && it.topicId == article.id && it.replyTo == 0 } }
        assertTrue(shows(device, article.title))
        device.tap(article.title)
        assertTrue(shows(device, "tvAuthorName: "))
        device.type("edtComment", "Is there parking?").tap("tvSendComment")
        assertTrue(shows(device, "tvCommentBody: Is there parking?"))
        assertTrue(shows(device, app.getString(R.string.topic_comment_title) + "(" + (before + 1) + ")"))
    }

    @Test
    fun j20TheCommentScreenOpenedDirectlySendsAComment() {
        val me = signIn("direct")
        val article = synchronized(store) { store.articles.values.last() }
        // Opened with the three extras the screen reads: the article's id, the article feature and
        // the plain comment type.
        val intent = android.content.Intent(app, CommentActivity::class.java)
            .putExtra(com.rennelin.constant.Extra.TOPIC_ID, article.id.toString())
            .putExtra(com.rennelin.constant.Extra.FEATURE_ID, com.rennelin.constant.Comment.ARTICLE)
            .putExtra(com.rennelin.constant.Extra.COMMENT_TYPE, com.rennelin.constant.Stock.TYPE_COMMENT)
        val device = AppDriver().launch(CommentActivity::class.java, intent)
        device.type("edtComment", "   ")
        // Spaces alone leave Send disabled.
        assertFalse(device.find("btnSend")!!.isEnabled)
        device.type("edtComment", "Thanks, this helped.").tap("btnSend")
        assertTrue(device.waitUntil { synchronized(store) { store.comments.any { it.kind == "inside" && it.topicId == article.id && it.memberId == me.id && it.text == "Thanks, this helped." } } })
        // screen() returns this marker once the app has no screen left.
        assertTrue(device.waitUntil { device.screen().first() == "# (the app has closed)" }) // done: the screen closes
    }
}
