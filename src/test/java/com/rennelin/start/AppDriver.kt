package com.rennelin.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.rennelin.backend.BackendStub
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Plays the device's part for the start and the job tests: launches activities as the system
 * would (following each startActivity, handing results back, finishing on back), lets the main
 * looper and the clock run, and reads, taps and types into the views on screen by id name.
 */
class AppDriver {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val requests = HashMap<ActivityController<out Activity>, Intent>()
    val current: Activity get() = stack.lastOrNull()?.get() ?: error("the app has closed")

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): AppDriver {
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        return settle()
    }

    /** Runs the main looper and the clock for [ms] (background calls answer meanwhile), following the screens. */
    fun settle(ms: Long = 1500): AppDriver {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            follow()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return this
    }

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
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = app.nextStartedActivityForResult ?: break
            val cls = Class.forName(next.intent.component!!.className).asSubclass(Activity::class.java)
            stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
            val controller = Robolectric.buildActivity(cls, next.intent).setup()
            if (next.requestCode >= 0) requests[controller] = next.intent
            stack.add(controller)
        }
        var i = stack.size - 1
        while (i >= 0) {
            val controller = stack[i]
            if (controller.get().isFinishing) {
                val finished = shadowOf(controller.get())
                controller.pause().stop().destroy()
                stack.removeAt(i)
                if (i == stack.size && stack.isNotEmpty()) {
                    val previous = stack.last()
                    requests.remove(controller)?.let {
                        shadowOf(previous.get()).receiveResult(it, finished.resultCode, finished.resultIntent)
                    }
                    previous.restart().resume()
                }
            }
            i--
        }
    }

    fun back(): AppDriver {
        current.onBackPressed()
        return settle()
    }

    fun tap(idName: String): AppDriver {
        val view = find(idName) ?: error("no view '$idName' on screen")
        if (!view.performClick()) (view.parent as? View)?.performClick()
        return settle()
    }

    fun type(idName: String, text: String): AppDriver {
        val view = find(idName) ?: error("no view '$idName' on screen")
        val edit = view as? EditText ?: (view as? ViewGroup)?.let { firstOf(it, EditText::class.java) }
            ?: error("'$idName' takes no text")
        edit.requestFocus()
        edit.setText(text)
        return settle(300)
    }

    /** The window views, the top one last: the activity, then its dialogs. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        return (views as List<View>).filter { it.isShown }
    }

    fun find(idName: String): View? {
        for (root in windows().reversed()) {
            val found = findIn(root) { it.isShown && idName(it) == idName }
            if (found != null) return found
        }
        return null
    }

    /** Visible texts, a line each: the view's id name (or -), then the text. */
    fun screen(): List<String> {
        val lines = ArrayList<String>()
        lines.add("# " + (stack.lastOrNull()?.get()?.javaClass?.simpleName ?: "(the app has closed)"))
        ShadowToast.getTextOfLatestToast()?.let { lines.add("toast: $it") }
        for (root in windows()) {
            walk(root) {
                if (it is TextView && it.isShown && (it.text.isNotBlank() || it is EditText)) {
                    val hint = if (it is EditText && it.text.isEmpty()) " (hint: ${it.hint ?: ""})" else ""
                    lines.add("${idName(it) ?: "-"}: ${it.text}$hint")
                }
            }
        }
        return lines
    }

    fun text(): String = screen().joinToString("\n")

    fun png(file: File) {
        val root = windows().lastOrNull() ?: current.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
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
