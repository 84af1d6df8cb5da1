package com.rennelin.ui.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.start.AppDriver
import org.robolectric.shadows.ShadowToast

/** Taps by what the screen shows, until AppDriver learns them (issue 22): a text, a list row. */
internal object Taps {
    fun text(device: AppDriver, text: String): AppDriver {
        for (root in device.windows().reversed()) {
            val view = find(root) { it is TextView && it.isShown && it.text.toString().trim() == text }
            if (view != null) {
                var v: View? = view
                while (v != null && !(v.isClickable && v.performClick())) v = v.parent as? View
                return device.settle()
            }
        }
        error("no '$text' on screen")
    }

    fun row(device: AppDriver, listId: String, n: Int): AppDriver {
        val list = device.find(listId) as? RecyclerView ?: error("no list '$listId' on screen")
        val holder = list.findViewHolderForAdapterPosition(n) ?: error("no row $n in '$listId'")
        holder.itemView.performClick()
        return device.settle()
    }

    /** The texts of the current activity's window and the dialogs above it. */
    fun top(device: AppDriver): String {
        val lines = ArrayList<String>()
        lines.add("# " + device.current.javaClass.simpleName)
        ShadowToast.getTextOfLatestToast()?.let { lines.add("toast: $it") }
        for (root in device.windows().reversed()) {
            val before = ArrayList<String>()
            walk(root) { if (it is TextView && it.isShown && it.text.isNotBlank()) before.add(name(it) + ": " + it.text) }
            lines.addAll(1, before)
            if (root === device.current.window.decorView) break
        }
        return lines.joinToString("\n")
    }

    private fun name(v: View): String =
        if (v.id == View.NO_ID) "-" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("-")

    private fun walk(v: View, visit: (View) -> Unit) {
        visit(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), visit)
    }

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }
}
