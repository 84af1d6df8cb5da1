package com.rennelin.ui.messagefeed

import android.content.Context
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.start.AppDriver
import com.rennelin.ui.account.setting.unarchive.UnArchiveChatActivity
import com.rennelin.ui.greetingandquickreply.MessageSettingActivity
import com.rennelin.ui.messagechat.MessageChatActivity
import com.rennelin.ui.messagefeed_multiselect.MultiSelectionActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.utils.HashUtils
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

// J62-J66: the chat list, a chat room with another member over the socket, choosing several chats,
// the archived chats and the greeting and quick replies, each from the signed-in start against the
// back-end stand-in. The other member is set up in the stand-in's Store and plays its side through
// the stand-in's REST paths and socket.
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    private val store: Store get() = BackendStub.running().store()
    /**
     * Every socket opened by `socketOf`, so `closeSockets` can disconnect them all.
     */
    private val sockets = ArrayList<Socket>()

    /**
     * Runs after each test, passing or failing, so sockets from one test stop adding events once
     * it ends.
     */
    @After
    fun closeSockets() = sockets.forEach { it.disconnect() }

    /**
     * Appends microseconds modulo 100000, a suffix from 0 to 99999: with nanoTime
     * 1_234_567_890_123, "bee" becomes "bee67890".
     */
    private fun unique(name: String) = name + (System.nanoTime() / 1000 % 100000)

    /** Another member, put into the stand-in as set-up, with a session of its own. */
    private fun member(name: String): Store.User = synchronized(store) {
        store.addUser(unique(name), HashUtils.encodeSHA1("secret12")).also {
            it.acceptedAgreement = store.agreementVersion
            it.appLanguage = "en"
            it.fields["mem_tel"] = "0891234567"
            it.fields["mem_activate_tel"] = "1"
            store.newSession(it)
        }
    }

    /** The signed-in start: [me] logs in through the app's own repository, then the tabs open. */
    private fun signedIn(me: Store.User): AppDriver {
        // Signing in happens before launch, so the tabs open already signed in.
        AppDriver.signIn(me.username, "secret12")
        val device = AppDriver().launch(TabActivity::class.java)
        // The tab screen counts as ready only once it is current and its "Chat" tab can be found.
        assertTrue(device.waitUntil { device.current is TabActivity && device.find("Chat") != null })
        return device
    }

    /** The Chat tab, opened the first time: its balloon (greeting and quick replies) closes with back, as a user closes it. */
    private fun AppDriver.openChat(): AppDriver {
        tap("Chat")
        assertTrue(waitUntil { find("btn_start_to_setting_message") != null })
        return back()
    }

    /** [who] calls a REST path of the stand-in, as its app would. */
    private fun call(who: Store.User, path: String, vararg pairs: String): String {
        // Every call sends `mem_id` and `device_id`; the remaining arguments are read as key and
        // value pairs.
        val form = FormBody.Builder().add("mem_id", who.id).add("device_id", who.deviceId)
        // Pairs are taken two at a time, so ("to_mem_id", id, "con_message", text) gives i = 0 and
        // 2. An odd count throws on `pairs[i + 1]`.
        for (i in pairs.indices step 2) form.add(pairs[i], pairs[i + 1])
        // The base address comes from the `rennelin.baseUrl` system property, and the path is
        // appended to it.
        val request = Request.Builder().url(System.getProperty("rennelin.baseUrl") + path).post(form.build()).build()
        // Runs synchronously on the test thread; `use` closes the response after its body is read
        // as a raw string.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /**
     * Success is judged by a substring match on the raw JSON, not by parsing it.
     */
    private fun send(from: Store.User, to: Store.User, text: String) =
        assertTrue(call(from, "message_add.php", "to_mem_id", to.id, "con_message", text, "web_id", "0").contains("\"result_code\":0"))

    /** [who]'s socket, subscribed to its room as the app's socket service does; events land in [events]. */
    private fun socketOf(who: Store.User, events: MutableList<String>): Socket {
        // Forces the websocket transport only, at the address in the `rennelin.socketUrl` system
        // property.
        val socket = IO.socket(System.getProperty("rennelin.socketUrl"), IO.Options().apply { transports = arrayOf("websocket") })
        // Subscribes on every connect; the ack adds "subscribed", which tests wait for before they
        // expect room events.
        socket.on(Socket.EVENT_CONNECT) {
            socket.emit("get", JSONObject().put("url", "/api/v1/socket/subscribe/?mem_id=${who.id}"), io.socket.client.Ack { events.add("subscribed") })
        }
        // Each event becomes a prefixed string, such as "chat <text>", "read by <name>" or "typing
        // true", that tests match with `contains`.
        socket.on("chat") { events.add("chat " + (it[0] as JSONObject).getString("con_message")) }
        socket.on("chat_read") { events.add("read by " + (it[0] as JSONObject).getString("con_from")) }
        socket.on("chat_typing") { events.add("typing " + (it[0] as JSONObject).getBoolean("typing_flag")) }
        socket.connect()
        // Kept so the socket is disconnected after the test.
        sockets.add(socket)
        return socket
    }

    /** The room's sticker messages' pictures, oldest first. */
    private fun stickers(device: AppDriver): List<android.view.View> {
        // Only rows the RecyclerView currently has laid out are counted, so rows scrolled out of
        // view are missed.
        val list = device.current.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcvMessageChat)
        // Rows without a sticker view, or whose sticker view is hidden, are dropped by
        // `mapNotNull`.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<android.view.View>(R.id.ivSticker)?.takeIf { v -> v.isShown } }
    }

    /** What the room's sticker messages show, oldest first: the address of each finished picture ("" for none). */
    private fun stickersShown(device: AppDriver): List<String> = stickers(device)
        .map { v -> (v.getTag(R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)?.takeIf { it.isComplete }
            ?.toString()?.substringAfter("[model=")?.substringBefore(", transcodeClass=") ?: "" }

    /**
     * Whether the room's newest sticker message shows its picture whole, as its last drawn frame drew it: not the
     * grey placeholder, nor the picture still fading in over it.
     */
    private fun stickerWhole(device: AppDriver): Boolean = when (val d = (stickers(device).last() as android.widget.ImageView).drawable) {
        is android.graphics.drawable.TransitionDrawable -> org.robolectric.util.ReflectionHelpers.getField<Int>(d, "mAlpha") == 255
        else -> d is android.graphics.drawable.BitmapDrawable
    }

    /**
     * Matches both directions and keeps the Store's own order, which the later assertions rely on.
     */
    private fun messagesBetween(a: Store.User, b: Store.User) = synchronized(store) {
        store.messages.filter { it.fromId == a.id && it.toId == b.id || it.fromId == b.id && it.toId == a.id }
    }

    @Test
    fun theChatListShowsEachRoomNewestFirstAndFollowsNewMessagesOverTheSocket() {
        val me = member("nok")
        val bee = member("bee")
        val cat = member("cat")
        val device = signedIn(me).openChat()
        // With no messages yet, the list shows its empty text.
        assertTrue(device.waitUntil { device.shows("No chats yet.") })

        send(bee, me, "Is the condo on Sukhumvit still free?")
        send(cat, me, "Do you have a house near the BTS?")
        assertTrue(device.waitUntil { device.shows("Do you have a house near the BTS?") && device.shows("Is the condo on Sukhumvit still free?") })
        // The newest room comes first: cat sent last, so it is row 0 and bee is row 1.
        assertEquals(cat.username, device.text("tvInfo", 0))
        assertEquals(bee.username, device.text("tvInfo", 1))
        // Row 0's unread badge counts cat's one message.
        assertEquals("1", device.text("tvUnread", 0))

        send(bee, me, "I can view it on Saturday.")
        // Bee's new message moves bee's room back to the top.
        assertTrue(device.waitUntil { device.text("tvInfo", 0) == bee.username && device.shows("I can view it on Saturday.") })
        // Bee now has two unread messages.
        assertEquals("2", device.text("tvUnread", 0))
        // The row shows only the room's newest message, so bee's first one is gone.
        assertFalse(device.shows("Is the condo on Sukhumvit still free?"))

        // Leaving the tab and coming back reloads the list and keeps the same order.
        device.tap("Home").tap("Chat")
        assertTrue(device.waitUntil { device.text("tvInfo", 0) == bee.username && device.text("tvInfo", 1) == cat.username })
        // Two from bee and one from cat stay unread, because viewing the list marks nothing read.
        assertEquals(3, synchronized(store) { store.messages.count { it.toId == me.id && !it.read } })
    }

    @Test
    fun twoMembersChatWithTextStickersBothWaysAndAQuickReplyAndSeeTypingAndReadMarksOverTheSocket() {
        val me = member("nok")
        val bee = member("bee")
        // A quick reply is stored as [id, shortcut, text]; the greeting test reads it back as
        // `it[1] to it[2]`.
        synchronized(store) { me.quickReplies.add(arrayOf(store.nextId().toString(), "bank", "Transfer to Kasikorn 123-4-56789-0.")) }
        // Socket callbacks run off the test thread, so the list must accept concurrent adds.
        val beeSees = CopyOnWriteArrayList<String>()
        val beeSocket = socketOf(bee, beeSees)
        // Sent before nok signs in, so the message is waiting when the list first loads.
        send(bee, me, "Is the condo on Sukhumvit still free?")

        val device = signedIn(me)
        // Waits for bee's subscription, otherwise the read and typing events could be missed.
        assertTrue(device.waitUntil { beeSees.contains("subscribed") })
        device.openChat()
        assertTrue(device.waitUntil { device.shows(bee.username) })
        device.tap(bee.username)
        assertTrue(device.waitUntil { device.current is MessageChatActivity && device.shows("Is the condo on Sukhumvit still free?") })
        // Opening the room marks bee's message read, and bee's socket hears it.
        assertTrue(device.waitUntil { beeSees.contains("read by ${me.username}") })

        device.type("edtInput", "Yes, it is. Would you like to see it?")
        // Typing in the input alone sends a typing event to bee.
        assertTrue(device.waitUntil { beeSees.contains("typing true") })
        device.tap("btnSend")
        assertTrue(device.waitUntil { beeSees.contains("chat Yes, it is. Would you like to see it?") })
        device.tap("lnOpenSticker").tap("ivSticker", 1).tap("ivPreviewSticker") // the panel's second sticker
        val sticker = { id: String -> BackendStub.running().baseUrl() + synchronized(store) { store.stickers.first { it[0] == id }[1] } }
        // The panel's second sticker is expected to be the one with id "2".
        assertTrue(device.waitUntil { stickersShown(device) == listOf(sticker("2")) })
        device.tap("btnQuickReply")
        assertTrue(device.waitUntil { device.shows("Transfer to Kasikorn 123-4-56789-0.") })
        device.tap("Transfer to Kasikorn 123-4-56789-0.")
        // Tapping a quick reply only fills the input; it is sent by the tap on `btnSend` that
        // follows.
        assertEquals("Transfer to Kasikorn 123-4-56789-0.", device.text("edtInput"))
        device.tap("btnSend")
        assertTrue(device.waitUntil { beeSees.contains("chat Transfer to Kasikorn 123-4-56789-0.") })

        // bee types, reads and answers from its side
        beeSocket.emit("get", JSONObject().put("url",
            "/api/v1/message/typing/?con_from_id=${bee.id}&con_to_id=${me.id}&con_web_id=0&con_type_id=0&typing_flag=1"))
        // Bee's typing event from its socket shows the typing mark in nok's room.
        assertTrue(device.waitUntil { device.shows("Typing…") })
        // Bee marks nok's messages read, and nok's room is expected to show "Read".
        call(bee, "message_read.php", "con_from_id", me.id, "web_id", "0")
        send(bee, me, "Saturday at ten works for me.")
        assertTrue(call(bee, "message_add.php", "to_mem_id", me.id, "con_message", "3", "con_message_type", "3", "web_id", "0")
            .contains("\"result_code\":0")) // bee's app sends a sticker by its id
        assertTrue(device.waitUntil { device.shows("Saturday at ten works for me.") && device.shows("Read") })
        // The typing mark has gone once bee's message arrives.
        assertFalse(device.shows("Typing…"))
        assertTrue(device.waitUntil { stickersShown(device).lastOrNull() == sticker("3") })
        // a moment later nok sees it as its picture: it has faded in from the grey placeholder, as on a phone
        assertTrue(stickerWhole(device.settle()))

        val stored = messagesBetween(me, bee)
        // "1" is text and "3" is a sticker, in order: bee's question, my reply, my sticker, my
        // quick reply, bee's answer, bee's sticker.
        assertEquals(listOf("1", "1", "3", "1", "1", "3"), stored.map { it.type })
        assertEquals(listOf(bee.id, me.id, me.id, me.id, bee.id, bee.id), stored.map { it.fromId })
        assertEquals(listOf(sticker("2"), sticker("3")), stored.filter { it.type == "3" }.map { it.text })
        // Waits, because the read marks reach the Store after the messages are shown.
        assertTrue(device.waitUntil { messagesBetween(me, bee).all { it.read } })

        // the first back closes the sticker panel, the second leaves the room: the list reads bee's last as a sticker
        device.back().back()
        // A room whose newest message is a sticker shows "Sticker" in the list.
        assertTrue(device.waitUntil { device.current is TabActivity && device.text("tvInfo", 0) == bee.username && device.text("tvMessage", 0) == "Sticker" })
        device.tap(bee.username)
        assertTrue(device.waitUntil { device.current is MessageChatActivity && device.shows("Saturday at ten works for me.")
            && stickersShown(device).lastOrNull() == sticker("3") })
        // my own messages stand apart: to the right on a bubble of their own colour, bee's to the left on grey
        val mine = device.find("Transfer to Kasikorn 123-4-56789-0.")!!
        val bees = device.find("Saturday at ten works for me.")!!
        val list = device.current.findViewById<android.view.View>(R.id.rcvMessageChat)
        // My bubble ends further right than bee's and starts past the list's middle; bee's starts
        // before it.
        assertTrue(right(mine) > right(bees) && left(mine) > left(list) + list.width / 2 && left(bees) < left(list) + list.width / 2)
        // The colours are read from each bubble's GradientDrawable, so the assertion depends on
        // the bubble background being that drawable type.
        assertEquals(device.current.getColor(R.color.all_green_light), (mine.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor)
        assertEquals(device.current.getColor(R.color.all_gray3), (bees.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor)

        // bee signs in on this phone and opens the chat: both stickers show there as their pictures too
        device.back().tap("More").tap("tvLogout").tap("btnPositive")
        assertTrue(device.waitUntil { device.current is com.rennelin.ui.login.LoginActivity })
        // The agreement screen is tapped through only if it appears.
        if (device.find("btnAccept") != null) device.tap("btnAccept")
        device.tap("btnSignin").type("edtUsername", bee.username).type("edtPassword", "secret12").tap("btnSignin")
        assertTrue(device.waitUntil { device.current is TabActivity })
        // `openChat` is not used here because the balloon is expected only once per phone and has
        // already been closed.
        device.tap("Chat") // the Chat tab's balloon shows once on a phone
        assertTrue(device.waitUntil { device.shows(me.username) })
        device.tap(me.username)
        // Bee's side must show both stickers, nok's and its own, in order.
        assertTrue(device.waitUntil { device.current is MessageChatActivity && stickersShown(device) == listOf(sticker("2"), sticker("3")) })
    }

    /**
     * Returns the on-screen x position; `right` adds the width to it.
     */
    private fun left(v: android.view.View) = IntArray(2).also { v.getLocationOnScreen(it) }[0]
    private fun right(v: android.view.View) = left(v) + v.width

    @Test
    fun aSecondPageOfChatsThatFailedOfflineComesWhenTheListIsScrolledAgainAfterTheReloadedRows() {
        val me = member("ple")
        val others = (1..12).map { member("m$it") }
        others.forEach { send(it, me, "Hello from ${it.username}") }
        val device = signedIn(me).openChat()
        val list = { device.find("rcvMessage") as RecyclerView }
        assertTrue(device.waitUntil { list().adapter?.itemCount == 10 })
        // the oldest room, on the second page, gets a new message: the reloaded list shows it first
        send(others[0], me, "Still there?")
        assertTrue(device.waitUntil { device.text("tvInfo", 0) == others[0].username })

        // Going offline is simulated by clearing Robolectric's active network; the old value is
        // kept so it can be restored.
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        try {
            // Four scrolls are used to reach the end of the list, so the next page is asked for
            // while offline.
            repeat(4) { device.scroll("rcvMessage") }
            assertTrue(device.waitUntil { device.shows("No Internet Connection") })
        } finally {
            // Restored in `finally`, so a failed wait does not leave the network off.
            shadowOf(manager).setActiveNetworkInfo(network)
        }
        // The failed page added no rows.
        assertEquals(10, list().adapter?.itemCount)
        device.scroll("rcvMessage")
        // The screen's text is passed as the failure message.
        assertTrue(device.text(), device.waitUntil { list().adapter?.itemCount == 12 })
        // the next page went onto the reloaded list, so the room is still first
        repeat(4) { device.scroll("rcvMessage", down = false) }
        assertEquals(others[0].username, device.text("tvInfo", 0))
    }

    @Test
    fun twoChatsChosenTogetherAreArchivedAndLeaveTheList() {
        val me = member("nok")
        val bee = member("bee")
        val cat = member("cat")
        send(bee, me, "Is the condo on Sukhumvit still free?")
        send(cat, me, "Do you have a house near the BTS?")
        val device = signedIn(me).openChat()
        assertTrue(device.waitUntil { device.shows(cat.username) && device.shows(bee.username) })

        device.tap("more_menu").tap("Select several")
        assertTrue(device.waitUntil { device.current is MultiSelectionActivity && device.shows(cat.username) })
        // nothing chosen yet: archiving does nothing
        device.tap("Archive")
        assertFalse(device.shows("Hide this chat?"))
        device.tap(cat.username).tap(bee.username)
        // The counter shows the number of chosen chats in brackets.
        assertEquals("(2)", device.text("tvCountLeft"))
        device.tap("Archive")
        assertTrue(device.shows("Hide this chat?"))
        device.tap("btnPositive")
        assertTrue(device.waitUntil { device.current is TabActivity && device.shows("No chats yet.") })
        assertTrue(device.shows("Chat hidden."))

        // A room key is the two member ids sorted as strings, joined with "_", plus "_0": ids "7"
        // and "15" sort to "15", "7", giving "15_7_0".
        val rooms = listOf(bee, cat).map { listOf(me.id, it.id).sorted().joinToString("_") + "_0" }
        // Archiving is recorded as an `archived_room_<key>` field on the user.
        assertTrue(rooms.all { me.fields.containsKey("archived_room_$it") })
    }

    @Test
    fun archivedChatsShowUnderSettingsAndOneIsBroughtBackToTheList() {
        val me = member("nok")
        val bee = member("bee")
        val cat = member("cat")
        send(bee, me, "Is the condo on Sukhumvit still free?")
        send(cat, me, "Do you have a house near the BTS?")
        val rooms = listOf(bee, cat).map { listOf(me.id, it.id).sorted().joinToString("_") + "_0" }
        // set-up: both chats archived before this run
        synchronized(store) { rooms.forEach { me.fields["archived_room_$it"] = Store.now() } }

        val device = signedIn(me).openChat()
        // Both rooms are archived, so the chat list starts out empty.
        assertTrue(device.waitUntil { device.shows("No chats yet.") })
        device.tap("More").tap("cvSetting")
        assertTrue(device.waitUntil { device.shows("Hidden chats") })
        device.tap("Hidden chats")
        assertTrue(device.waitUntil { device.current is UnArchiveChatActivity && device.shows(cat.username) && device.shows(bee.username) })

        // Row 0 is expected to be cat's room, the newer of the two.
        device.tap("ivMenuMoreChat", 0).tap("Unarchive")
        assertTrue(device.waitUntil { !device.shows(cat.username) && device.shows("Chat shown again.") })
        assertTrue(device.shows(bee.username))
        // rooms[1] is cat's room: its field is gone, while bee's, rooms[0], stays.
        assertFalse(me.fields.containsKey("archived_room_${rooms[1]}"))
        assertTrue(me.fields.containsKey("archived_room_${rooms[0]}"))

        device.back().back()
        device.tap("Chat")
        // Only the unarchived chat returns to the list.
        assertTrue(device.waitUntil { device.shows("Do you have a house near the BTS?") })
        assertFalse(device.shows("Is the condo on Sukhumvit still free?"))
    }

    @Test
    fun aGreetingTurnedOnAnswersAFirstMessageAndQuickRepliesAreAddedEditedAndDeleted() {
        val me = member("nok")
        val bee = member("bee")
        val device = signedIn(me).openChat()
        device.tap("more_menu").tap("Chat settings")
        assertTrue(device.waitUntil { device.current is MessageSettingActivity && device.shows("Send greeting") })

        // greeting: turning it on with nothing written is refused, and the switch stays off
        device.tap("Greeting")
        // The greeting starts out unwritten.
        assertTrue(device.waitUntil { device.shows("No greeting yet. Tap to write one.") })
        device.tap("sw_open_greeting")
        // Turning the switch on with no greeting text is refused and the switch stays off.
        assertTrue(device.waitUntil { !device.current.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.sw_open_greeting).isChecked })
        assertFalse(me.field("greeting_status") == "1")
        // `tv_menu_reuse` saves the text, after which the editor closes.
        device.tap("Edit").type("edt_greeting", "Thanks for writing! I will answer within the hour.").tap("tv_menu_reuse")
        assertTrue(device.waitUntil { device.shows("Thanks for writing! I will answer within the hour.") && device.find("edt_greeting") == null })
        device.tap("sw_open_greeting")
        assertTrue(device.waitUntil { me.field("greeting_status") == "1" })
        send(bee, me, "Hello, is the condo still free?")
        // The greeting is stored as a message from me, sent in answer to bee's first message.
        assertEquals("Thanks for writing! I will answer within the hour.", messagesBetween(me, bee).last { it.fromId == me.id }.text)

        // quick replies: two added, an empty one not saved, one edited, one deleted
        device.back()
        device.tap("Quick replies")
        assertTrue(device.waitUntil { device.shows("No quick replies yet.") })
        // Saving an empty quick reply is refused and the editor stays open.
        device.tap("New quick reply").tap("tv_menu_reuse")
        assertTrue(device.find("edt_message_quick_reply") != null)
        device.type("edt_message_quick_reply", "Thanks, I will call you back.").type("edt_shortcut_quick_reply", "call").tap("tv_menu_reuse")
        assertTrue(device.waitUntil { device.shows("Quick replies (1)") })
        device.tap("New quick reply").type("edt_message_quick_reply", "The unit is still available.")
            .type("edt_shortcut_quick_reply", "free").tap("tv_menu_reuse")
        assertTrue(device.waitUntil { device.shows("Quick replies (2)") })
        // Tapping an existing reply opens it for editing; typing changes its text and keeps its
        // shortcut.
        device.tap("Thanks, I will call you back.").type("edt_message_quick_reply", "Thanks, I will call you back today.").tap("tv_menu_reuse")
        assertTrue(device.waitUntil { device.shows("Thanks, I will call you back today.") })
        // Row 1 is "The unit is still available.", which is deleted after the confirmation.
        device.tap("iv_menu_more_quick_reply", 1).tap("Delete").tap("btnPositive")
        assertTrue(device.waitUntil { device.shows("Quick replies (1)") })
        // The Store keeps only the edited reply, with its shortcut.
        assertEquals(listOf("call" to "Thanks, I will call you back today."), me.quickReplies.map { it[1] to it[2] })

        device.back().tap("Quick replies")
        // Reopening the screen shows that the edit and the delete are kept.
        assertTrue(device.waitUntil { device.shows("Thanks, I will call you back today.") && !device.shows("The unit is still available.") })
    }
}
