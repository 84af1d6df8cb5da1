package com.rennelin.start

import android.app.Activity
import android.app.ActivityThread
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.FirebaseMessagingService
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.constant.Application
import com.rennelin.constant.Language
import com.rennelin.constant.SharedPreferences
import com.rennelin.constant.Service
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.local.UserLocalDatasource
import com.rennelin.data.source.remote.UserRemoteDatasource
import com.rennelin.utils.HashUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Plays the device's part for the start and the job tests: launches activities as the system
 * would (following each startActivity, its task flags, handing results back, finishing on back),
 * delivers FCM messages and opens posted notifications, answers
 * permission requests as a user who allows them, sends intents for other apps outside (printed as
 * `outside: <action> <data>`), lets the main looper and the clock run, and reads, taps and types
 * into the views a user sees: the top activity's window and the dialogs, sheets and popups on it.
 */
class AppDriver {
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** Who asked each screen for its result (a fragment's `who`, or none) and with which request code. */
    private val requests = HashMap<ActivityController<out Activity>, Pair<String?, Int>>()
    private val results = HashMap<ActivityController<out Activity>, MutableList<() -> Unit>>()

    /** The top activity. */
    val current: Activity get() = stack.lastOrNull()?.get() ?: error("the app has closed")

    /** The intents sent to other apps (browser, share, dial, e-mail), oldest first. */
    val outside = ArrayList<Intent>()

    /** Starts [cls] as the launcher would and settles. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): AppDriver {
        start(cls, intent, -1)
        return settle()
    }

    /**
     * Runs the main looper and the clock for [ms], following the screens: as long in real time up to
     * [REAL_TIME] ms (background calls answer meanwhile), beyond that the phone's clock runs on a
     * second a step (`wait 600000` lets ten minutes pass in moments).
     */
    fun settle(ms: Long = 1500): AppDriver {
        val end = System.currentTimeMillis() + minOf(ms, REAL_TIME)
        var clock = 0L
        do {
            val real = System.currentTimeMillis() < end
            val step = if (real) 50L else minOf(1000L, ms - clock)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            clock += step
            // what each drawn frame does: scrolls under way (a pager turning its page) go on, and what
            // animates as it is drawn (a picture fading in) runs from its first frame
            windows().forEach { root -> walk(root) { it.computeScroll() }; root.draw(Canvas(frame(root))) }
            follow()
            if (real) Thread.sleep(20)
        } while (System.currentTimeMillis() < end || clock < ms)
        return this
    }

    // The scratch picture each frame is drawn into, as large as the largest window (under Robolectric's
    // legacy graphics, which note down on it what is drawn, noted afresh each frame).
    private var frame: Bitmap? = null

    private fun frame(root: View): Bitmap = (frame?.takeIf { it.width >= root.width && it.height >= root.height }
        ?: Bitmap.createBitmap(maxOf(root.width, frame?.width ?: 1), maxOf(root.height, frame?.height ?: 1), Bitmap.Config.ARGB_8888)
            .also { frame = it }).also { if (!ShadowView.useRealGraphics()) shadowOf(it).setDescription("") }

    /** Settles until [done] holds, at most [ms]; returns whether it held. */
    fun waitUntil(ms: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            settle(100)
            if (done()) return true
        }
        return false
    }

    private fun follow() {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val next = shadowOf(app).nextStartedActivityForResult ?: break
            val intent = next.intent
            if (intent.action == REQUEST_PERMISSIONS) {
                allow(intent)
                continue
            }
            val component = intent.component
                ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
            if (component == null || component.packageName != app.packageName) {
                sendOutside(intent, next.requestCode)
                continue
            }
            val top = stack.lastOrNull()
            if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 && top?.get()?.javaClass?.name == component.className) {
                top!!.newIntent(intent)
                continue
            }
            // a new task clears the old one; "clear top" closes the screens from the one it names upward
            val from = if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) 0
                else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) stack.indexOfFirst { it.get().javaClass.name == component.className }
                else -1
            if (from >= 0) close(stack.subList(from, stack.size).toList())
            start(Class.forName(component.className).asSubclass(Activity::class.java), Intent(intent).setComponent(component),
                next.requestCode, intent)
        }
        var i = stack.size - 1
        while (i >= 0) {
            val controller = stack[i]
            if (controller.get().isFinishing) {
                val finished = shadowOf(controller.get())
                // finishAffinity: the app's screens below it in its task go too (they share the app's affinity)
                if ((finished as? FocusShadow)?.affinityFinished == true) stack.subList(0, i).forEach { it.get().finish() }
                controller.pause().stop().destroy()
                stack.removeAt(i)
                // its result goes to the screen below, which asked for it, as that one comes back on top
                val (resultCode, data) = Pair(finished.resultCode, finished.resultIntent)
                requests.remove(controller)?.let { (who, code) ->
                    if (i > 0) stack[i - 1].let { asker -> results.getOrPut(asker) { ArrayList() }.add {
                        shadowOf(asker.get()).internalCallDispatchActivityResult(who, code, resultCode, data) } }
                }
                if (i == stack.size && stack.isNotEmpty()) {
                    val previous = stack.last()
                    results.remove(previous)?.forEach { it() }
                    if (!previous.get().isFinishing && !background) previous.restart().resume()
                }
            }
            i--
        }
    }

    private fun close(controllers: List<ActivityController<out Activity>>) {
        for (controller in controllers.reversed()) {
            runCatching { controller.get().finish() }
            runCatching { controller.pause() }
            runCatching { controller.stop() }
            runCatching { controller.destroy() }
            stack.remove(controller)
            requests.remove(controller)
            results.remove(controller)
        }
    }

    // A screen that throws while it starts is taken down again and the one below comes back.
    private fun start(cls: Class<out Activity>, intent: Intent, requestCode: Int, request: Intent = intent) {
        val below = stack.lastOrNull()?.takeIf { !it.get().isFinishing }
        below?.pause()?.stop()
        val controller = Robolectric.buildActivity(cls, intent)
        // a screen started for a result knows its caller, as on a phone
        if (requestCode >= 0) stack.lastOrNull()?.get()?.componentName?.let {
            shadowOf(controller.get()).setCallingActivity(it)
            shadowOf(controller.get()).setCallingPackage(it.packageName)
        }
        try {
            controller.setup()
        } catch (e: Throwable) {
            runCatching { controller.get().finish() }
            runCatching { controller.pause() }
            runCatching { controller.stop() }
            runCatching { controller.destroy() }
            below?.restart()?.resume()
            throw e
        }
        if (requestCode >= 0) requests[controller] = asker(request)
        stack.add(controller)
    }

    // Read as the screen starts: Robolectric keeps one asker per equal intent, and a later start of an equal one replaces it.
    private fun asker(request: Intent): Pair<String?, Int> {
        val instrumentation = Shadow.extract<ShadowInstrumentation>((RuntimeEnvironment.getActivityThread() as ActivityThread).instrumentation)
        val asked = ShadowInstrumentation::class.java.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(instrumentation, request)
        fun field(name: String) = asked.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(asked)
        return Pair(field("target") as String?, field("requestCode") as Int)
    }

    // The user allows what is asked: granted, and the answer goes back as the system's dialog sends it.
    private fun allow(request: Intent) {
        val names = request.getStringArrayExtra(PERMISSION_NAMES) ?: emptyArray()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
        val answer = Intent().putExtra(PERMISSION_NAMES, names)
            .putExtra(PERMISSION_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
        val top = stack.lastOrNull() ?: return
        top.pause()
        shadowOf(top.get()).receiveResult(request, Activity.RESULT_OK, answer)
        top.resume()
    }

    // Another app takes the intent; the app goes on, and a result it waits for comes back as cancelled
    // (the camera's: the picture taken, see Camera).
    private fun sendOutside(intent: Intent, requestCode: Int) {
        outside.add(intent)
        val shown = if (intent.action == Intent.ACTION_CHOOSER)
            intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: intent else intent
        println("outside: ${shown.action} ${shown.data ?: shown.getStringExtra(Intent.EXTRA_TEXT) ?: ""}".trimEnd())
        val result = if (Camera.takes(intent)) Camera.capture(RuntimeEnvironment.getApplication(), intent) else Activity.RESULT_CANCELED
        if (requestCode >= 0) stack.lastOrNull()?.let { shadowOf(it.get()).receiveResult(intent, result, null) }
    }

    /**
     * Delivers a data message as FCM does: the app's messaging service (the manifest's
     * MESSAGING_EVENT service) is created and handles the message on a thread of its own.
     */
    fun push(data: Map<String, String>): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val service = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            ?: error("the app has no messaging service")
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("from", "fcm").putExtra("google.message_id", "0:${System.nanoTime()}")
        data.forEach { (key, value) -> message.putExtra(key, value) }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildService(Class.forName(service.serviceInfo.name) as Class<FirebaseMessagingService>, message).create()
        var failure: Throwable? = null
        val thread = Thread({ try { controller.get().handleIntent(message) } catch (e: Throwable) { failure = e } }, "Firebase-Messaging")
        thread.start()
        waitUntil(30000) { !thread.isAlive }
        controller.destroy()
        failure?.let { throw it }
        return settle()
    }

    /** The notifications in the phone's notification shade, the newest last: title, then text. */
    fun notifications(): List<String> = shade().map {
        val extras = it.notification.extras
        "${extras.getCharSequence(Notification.EXTRA_TITLE) ?: ""}: ${extras.getCharSequence(Notification.EXTRA_TEXT) ?: ""}"
    }

    /** Taps the newest notification in the shade: its content intent is sent, and it goes if it cancels itself. */
    fun openNotification(): AppDriver {
        val posted = shade().lastOrNull() ?: error("no notification")
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
            RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!.cancel(posted.tag, posted.id)
        (posted.notification.contentIntent ?: error("the notification opens nothing")).send()
        return settle()
    }

    private fun shade(): List<StatusBarNotification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .activeNotifications.sortedBy { it.postTime }

    /** Whether the app is in the background (see [home]). */
    var background = false
        private set

    /** Presses home, as the home button does: the top screen is paused and stopped (its state saved); the app's windows leave the screen. */
    fun home(): AppDriver {
        val top = stack.lastOrNull() ?: error("the app has closed")
        if (!background) top.pause().saveInstanceState(Bundle()).stop()
        background = true
        return settle()
    }

    /**
     * Taps the app's launcher icon: its task comes back as it was (the top screen restarted and
     * resumed), or, once its screens have closed, the app starts afresh from [launcher].
     */
    fun open(launcher: Class<out Activity>): AppDriver {
        val top = stack.lastOrNull()
        if (top == null) {
            background = false
            val intent = Intent(RuntimeEnvironment.getApplication(), launcher).setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return launch(launcher, intent)
        }
        if (background) top.restart().resume()
        background = false
        return settle()
    }

    /** Presses back: the top dialog, sheet or popup takes it first, as the back key goes; else the activity. */
    fun back(): AppDriver {
        val top = windows().lastOrNull()
        if (top != null && top !== current.window.decorView) {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        } else {
            current.onBackPressed()
        }
        return settle()
    }

    /**
     * Taps the [index]-th (from 0) view with the id name or shown text [key] that a finger can reach
     * (see [reach]): the nearest clickable view at or above it.
     */
    fun tap(key: String, index: Int = 0): AppDriver {
        val view = reach(key, index)
        // the finger lands on the middle of the view's shown part
        val at = android.graphics.Rect().also { view.getGlobalVisibleRect(it) }
        var v: View? = view
        while (v != null) {
            // a clickable view drawn under this one where the finger lands takes the touch before their parent does
            val under = if (v.isClickable) null else (v.parent as? ViewGroup)?.let { group ->
                (group.indexOfChild(v) - 1 downTo 0).firstNotNullOfOrNull { clickableAt(group.getChildAt(it), at.centerX(), at.centerY()) }
            }
            if (under != null) v = under
            if (v.isClickable) {
                if (!v.isEnabled) error("'$key' is not enabled")
                v.performClick()
                break
            }
            val parent = v.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(v)
                parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                break
            }
            v = parent as? View
        }
        if (v == null) view.performClick()
        return settle()
    }

    // The top clickable view at window point ([x], [y]) in [v] or inside it, else null.
    private fun clickableAt(v: View, x: Int, y: Int): View? {
        val r = android.graphics.Rect()
        if (!v.isShown || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) clickableAt(v.getChildAt(i), x, y)?.let { return it }
        return v.takeIf { it.isClickable }
    }

    /** Types [text] into the [index]-th EditText with the id name (or hint) [key], or the first one inside that view, as [tap] reaches it. */
    fun type(key: String, text: String, index: Int = 0): AppDriver {
        val view = reach(key, index)
        val edit = view as? EditText ?: (view as? ViewGroup)?.let { firstOf(it, EditText::class.java) }
            ?: error("'$key' takes no text")
        edit.requestFocus()
        edit.setText(text)
        return settle(300)
    }

    /** Touches the [index]-th RatingBar [key] (or the first one inside it) on its [stars]-th star, as a finger does: its listener hears it from the user. */
    fun star(key: String, stars: Int, index: Int = 0): AppDriver {
        val view = reach(key, index)
        val bar = view as? RatingBar ?: (view as? ViewGroup)?.let { firstOf(it, RatingBar::class.java) } ?: error("'$key' has no stars")
        if (stars !in 1..bar.numStars) error("'$key' has 1 to ${bar.numStars} stars")
        // the middle of that star (the bar counts a touch there as the whole star)
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (stars - 0.5f) / bar.numStars
        val down = SystemClock.uptimeMillis()
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.height / 2f, down)
        touch(bar, MotionEvent.ACTION_UP, x, bar.height / 2f, down)
        return settle()
    }

    // A finger's touch at ([x], [y]) in [view]'s own coordinates, given to its window as the screen gives it.
    private fun touch(view: View, action: Int, x: Float, y: Float, down: Long) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + y, 0)
        event.source = InputDevice.SOURCE_TOUCHSCREEN
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * Swipes a finger up the [index]-th view [key] (or back down when not [down]): the scrolling view
     * at or above it (else the first inside it) scrolls itself, and flings on as it does.
     */
    fun scroll(key: String, down: Boolean = true, index: Int = 0): AppDriver {
        val view = reach(key, index)
        fun scrolls(v: View) = v.canScrollVertically(1) || v.canScrollVertically(-1)
        var list: View? = view
        while (list != null && !scrolls(list)) list = list.parent as? View
        list = list ?: findIn(view) { scrolls(it) } ?: error("'$key' does not scroll")
        // the shown part, in the view's own place (its visible rect counts its scroll offset; touch adds its place in the window)
        val shown = android.graphics.Rect().also { list.getLocalVisibleRect(it); it.offset(-list.scrollX, -list.scrollY) }
        val x = shown.exactCenterX()
        val (from, to) = (shown.top + shown.height() * 0.8f) to (shown.top + shown.height() * 0.2f)
        val start = SystemClock.uptimeMillis()
        val a = if (down) from else to
        val b = if (down) to else from
        touch(list, MotionEvent.ACTION_DOWN, x, a, start)
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            touch(list, MotionEvent.ACTION_MOVE, x, a + (b - a) * i / 10, start)
        }
        touch(list, MotionEvent.ACTION_UP, x, b, start)
        return settle()
    }

    /**
     * Drags row [from] of the list [key] (the RecyclerView at or above it, else inside it) to row
     * [to]'s place as a finger does: a long press on the row, then moves (the list's own
     * ItemTouchHelper moves it), then the finger lifts. Both rows must be on screen.
     */
    fun dragRow(key: String, from: Int, to: Int): AppDriver {
        val view = reach(key)
        var found: View? = view
        while (found != null && found !is RecyclerView) found = found.parent as? View
        val list = (found ?: findIn(view) { it is RecyclerView }) as? RecyclerView ?: error("'$key' is no list")
        fun row(n: Int) = list.findViewHolderForAdapterPosition(n)?.itemView ?: error("row $n of '$key' is not on screen")
        val (a, b) = row(from) to row(to)
        val x = a.left + a.width / 2f
        val y0 = a.top + a.height / 2f
        // a quarter row past the other's middle, as far as the list takes it as passed
        val y1 = b.top + b.height / 2f + (if (to > from) 1 else -1) * b.height / 4f
        val start = SystemClock.uptimeMillis()
        touch(list, MotionEvent.ACTION_DOWN, x, y0, start)
        settle(ViewConfiguration.getLongPressTimeout() + 300L)
        val steps = (Math.abs(y1 - y0) / 8).toInt().coerceIn(1, 40)
        for (i in 1..steps) {
            val y = y0 + (y1 - y0) * i / steps
            touch(list, MotionEvent.ACTION_MOVE, x, y, start)
            // the list lays out each move; the finger lifts at once where the row leaves the list's
            // edge (there ItemTouchHelper would scroll on each frame while the finger is held)
            if (a.top + y - y0 >= list.paddingTop && a.bottom + y - y0 <= list.height - list.paddingBottom)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        touch(list, MotionEvent.ACTION_UP, x, y1, start)
        return settle()
    }

    /** The map on screen (Play services' map as [GoogleMapShadow] plays it): camera, markers, circles. */
    fun map(): GoogleMapShadow? = windows().reversed().firstNotNullOfOrNull { root ->
        findIn(root) { it is MapPlaceholder && seen(it) }?.let { (it as MapPlaceholder).map }
    }

    /** Drags the map on screen until its centre is at [latitude], [longitude], as a finger does. */
    fun drag(latitude: Double, longitude: Double): AppDriver {
        (map() ?: error("no map on screen")).drag(com.google.android.gms.maps.model.LatLng(latitude, longitude))
        return settle()
    }

    /** The text of the [index]-th TextView with the id name [key]. */
    fun text(key: String, index: Int = 0): String =
        (find(key, index) as? TextView ?: error("no text '$key' on screen")).text.toString()

    /** Whether the screen (or the latest toast) shows [text] anywhere. */
    fun shows(text: String): Boolean = text().contains(text)

    /** The windows a user sees, the top one last: the top activity's, then the dialogs, sheets and popups on it; none in the background. */
    fun windows(): List<View> {
        if (background) return emptyList()
        val top = stack.lastOrNull()?.get() ?: return emptyList()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        // a dialog shown while the activity was created is added before the activity's own window, yet lies above it
        return (views as List<View>).filter { it.isShown && owner(it) === top }
            .sortedBy { if (it === top.window.peekDecorView()) 0 else 1 }
    }

    // The activity a window belongs to: its own window's, else the one its context (a dialog's, a popup's) wraps.
    private fun owner(root: View): Activity? {
        stack.firstOrNull { it.get().window.peekDecorView() === root }?.let { return it.get() }
        var c: Context? = root.context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /**
     * The [index]-th (from 0) view a user sees, the top window first, with the id name [key]; else
     * a TextView showing [key] as its whole text (or hint), else within its text.
     */
    fun find(key: String, index: Int = 0): View? = find(key, index, windows().reversed(), ::seen)

    /**
     * The [index]-th view as [find] names it that a finger can reach: in the top window only (the top
     * dialog, sheet or popup while one is up, else the top activity; a popup that takes no focus passes
     * touches on to the window below), shown, with a size; else an error.
     */
    fun reach(key: String, index: Int = 0): View {
        val top = windows().lastOrNull() ?: error(if (background) "the app is in the background" else "the app has closed")
        val name = "'$key'${if (index > 0) " #$index" else ""}"
        // a popup that takes no focus (a field's error bubble, a drop-down under a field) lets a finger reach the window below it
        val roots = windows().reversed()
        val reachable = roots.take(roots.indexOfFirst { !passesTouches(it) }.let { if (it < 0) roots.size else it + 1 })
        return find(key, index, reachable) { seen(it) && sized(it) && inSight(it) } ?: error(when (val seen = find(key, index)) {
            null -> "no view $name on screen"
            else -> if (seen.rootView !in reachable) "$name is not on screen (under ${windowName(top)})"
                else if (!sized(seen)) "$name is not on screen (it has no size)"
                // the index-th view shown is in reach, but fewer than index+1 of those shown are
                else if (inSight(seen)) "no view $name within reach (fewer of them are on screen)"
                else "$name is not on screen (${outOfSight(seen)})"
        })
    }

    // Lies, at least in part, inside its window and inside the shown part of each list or scroll view that holds it.
    private fun inSight(v: View): Boolean = v.getGlobalVisibleRect(android.graphics.Rect())

    // Where it lies from the shown part of the nearest view that clips it off: below, above, or beside it.
    private fun outOfSight(v: View): String {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        var parent = v.parent as? View
        while (parent != null && !parent.getGlobalVisibleRect(android.graphics.Rect())) parent = parent.parent as? View
        val shown = android.graphics.Rect().also { parent?.getGlobalVisibleRect(it) }
        return if (at[1] >= shown.bottom) "below the visible area: scroll"
            else if (at[1] + v.height <= shown.top) "above the visible area: scroll up" else "beside the visible area"
    }

    private fun passesTouches(root: View): Boolean = dialogOf(root) == null &&
        (root.layoutParams as? WindowManager.LayoutParams)?.let {
            it.flags and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) != 0
        } == true

    // Has a size, as have the views it lies in: a finger can land on it.
    private fun sized(v: View): Boolean {
        var view: View? = v
        while (view != null) {
            if (view.width <= 0 || view.height <= 0) return false
            view = view.parent as? View
        }
        return true
    }

    private fun find(key: String, index: Int, roots: List<View>, visible: (View) -> Boolean): View? {
        fun all(match: (View) -> Boolean) = roots.flatMap { root ->
            ArrayList<View>().also { found -> walk(root) { if (match(it) && visible(it)) found.add(it) } }
        }
        fun shown(v: TextView) = v.text.toString().trim().ifEmpty { if (v is EditText) v.hint?.toString()?.trim() ?: "" else "" }
        return all { idName(it) == key }
            .ifEmpty { all { it is TextView && shown(it) == key } }
            .ifEmpty { all { it is TextView && it.text.contains(key) } }
            .getOrNull(index)
    }

    /** Visible texts, a line each: the view's id name (or -), then the text; each dialog's window starts with `## <its class>`. */
    fun screen(): List<String> {
        val lines = ArrayList<String>()
        val top = stack.lastOrNull()?.get()?.javaClass?.simpleName
        lines.add("# " + (if (background) "(home screen; " + (if (top == null) "the app's screens have closed)" else "the app is in the background)")
            else top ?: "(the app has closed)"))
        ShadowToast.getTextOfLatestToast()?.let { lines.add("toast: $it") }
        notifications().forEach { lines.add("notification: $it") }
        for (root in windows()) {
            if (root !== current.window.decorView) lines.add("## " + windowName(root))
            walk(root) {
                if (it is TextView && seen(it) && sized(it) && (it.text.isNotBlank() || it is EditText)) {
                    val hint = if (it is EditText && it.text.isEmpty()) " (hint: ${it.hint ?: ""})" else ""
                    lines.add("${idName(it) ?: "-"}: ${it.text}$hint")
                }
            }
        }
        return lines
    }

    /** The screen as one text (see [screen]). */
    fun text(): String = screen().joinToString("\n")

    /** Saves a picture of the top window as PNG. */
    fun png(file: File) {
        val root = windows().lastOrNull() ?: current.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun windowName(root: View): String = dialogOf(root)?.javaClass?.simpleName ?: "popup"

    // The dialog a window belongs to, as the window calls it back (under AppCompat's wrapper); null for a popup.
    private fun dialogOf(root: View): Dialog? {
        var callback: Any? = runCatching {
            (root.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(root) as Window).callback
        }.getOrNull()
        while (callback != null && callback !is Dialog) {
            callback = runCatching { callback!!.javaClass.getMethod("getWrapped").invoke(callback) }.getOrNull()
        }
        return callback as Dialog?
    }

    // Shown, and not on a page that a pager holds aside (a page the user has not swiped to).
    private fun seen(v: View): Boolean {
        if (!v.isShown) return false
        var child = v
        var parent = v.parent
        while (parent is View) {
            val pager = parent is ViewPager || (parent is RecyclerView && parent.parent is ViewPager2)
            if (pager && (child.right - parent.scrollX <= 0 || child.left - parent.scrollX >= parent.width)) return false
            child = parent
            parent = parent.parent
        }
        return true
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun walk(v: View, visit: (View) -> Unit) {
        visit(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), visit)
    }

    private fun findIn(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findIn(v.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun <T> firstOf(v: ViewGroup, cls: Class<T>): T? = findIn(v) { cls.isInstance(it) }?.let { cls.cast(it) }

    companion object {
        /** How much of a [settle] passes in real time; the phone's clock runs on beyond it. */
        const val REAL_TIME = 10000L
        private const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
        private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

        /** A published listing of [owner] put into the stand-in: a condo for sale unless [fields] say otherwise. */
        fun listing(owner: Store.User, title: String, vararg fields: Pair<String, String>): Store.Listing {
            val store = BackendStub.running().store()
            return synchronized(store) {
                Store.Listing(store.nextId(), owner.id).also {
                    it.created = Store.now()
                    it.updated = it.created
                    it.fields.putAll(mapOf("web_title" to title, "web_post_type" to "1", "web_building_type" to "1") + fields)
                    store.listings[it.id] = it
                }
            }
        }

        /** [username] signed in on this phone: what a finished login leaves behind (its profile saved). */
        fun signIn(username: String, password: String) {
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
            val retrofit = Retrofit.Builder().baseUrl(Service.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            val users = UserRepository(UserRemoteDatasource(retrofit, retrofit), UserLocalDatasource(prefs))
            users.saveUserProfile(users.loginByUsername(username, HashUtils.encodeSHA1(password)).blockingFirst().body()!!.profile!!)
            // the language the member chose on the first run, kept by the login: English unless the test chose one
            if (!prefs.contains(SharedPreferences.APP_LANGUAGE)) prefs.edit().putString(SharedPreferences.APP_LANGUAGE, Language.EN).commit()
            // the app's resources in that language, as a process started after the login has them (the app's own locale set-up)
            RuntimeEnvironment.getApplication().applicationContext
        }

        /** Starts the back-end stand-in (once) and points the app at it; returns its base URL. */
        fun pointAtBackend(): String {
            val base = BackendStub.start()
            System.setProperty("rennelin.baseUrl", base)
            System.setProperty("rennelin.paymentUrl", base)
            System.setProperty("rennelin.socketUrl", BackendStub.running().socketUrl())
            System.setProperty("rennelin.youtubeUrl", base + "youtube/v3/videos")
            return base
        }
    }
}
