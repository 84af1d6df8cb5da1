/*
 * Kotlin extension helpers for Android views: they wrap focus and text listeners in lambdas,
 * switch visibility, look up strings and colors from the nearest Context, block rapid repeat
 * clicks, convert dp to pixels, and run a callback when a RecyclerView is scrolled to its end.
 * Most helpers keep no state. The debounced click listener is the exception: it keeps its last-tap
 * time in the closure installed on that one view. The top-level functions marked with JvmName let
 * callers pass the view as a plain argument.
 */
package com.rennelin.utils.ext

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.Layout
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.utils.ButtonUtils

/**
 * The lambda receives only the new focus state; the View argument from the listener is dropped.
 */
fun EditText.onFocusChanged(hasFocus: (focus: Boolean) -> Unit) {
    this.setOnFocusChangeListener { _, b ->
        hasFocus.invoke(b)
    }
}

/**
 * The callback runs from onTextChanged on every edit, not from afterTextChanged. It gets the
 * field's full current text rather than the changed span.
 */
fun EditText.OnTextChangedListener(afterTextChanged: (result: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                afterTextChanged.invoke(this@OnTextChangedListener.editableText.toString())
            }
        }
    })
}

/**
 * Hiding uses GONE, so the view also gives up its layout space instead of leaving a blank area.
 */
fun View.visibilityView(isVisible: Boolean) {
    if (isVisible)
        this.visible()
    else
        this.gone()
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

// The same, for callers that pass the view as an argument.
@JvmName("visibleView")
fun visible(view: View) = view.visible()

/**
 * Without a distinct JVM name, this and the View.gone() extension would both compile to a static
 * gone(View) method and clash.
 */
@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibilityOfView")
fun visibilityView(view: View, isVisible: Boolean) = view.visibilityView(isVisible)

fun RecyclerView.ViewHolder.getString(string: Int): String {
    return this.itemView.context.getString(string)
}

fun RecyclerView.ViewHolder.getString(string: Int, vararg arg: String): String {
    return this.itemView.context.getString(string, *arg)
}

fun RecyclerView.ViewHolder.color(resource: Int): Int {
    return this.itemView.context.color(resource)
}

fun Context.color(resource: Int): Int {
    return ContextCompat.getColor(this, resource)
}

@JvmName("colorOf")
fun color(context: Context, resource: Int): Int = context.color(resource)

/**
 * Returns 0 rather than a real color when the fragment has no context, for example when it is
 * detached.
 */
fun Fragment.color(resource: Int): Int {
    return context?.let { ContextCompat.getColor(it, resource) } ?: 0
}

/**
 * While a finger is down, the parent is asked not to steal the touch stream, so this view can
 * scroll inside a scrolling parent. The request is released on ACTION_UP. Returning false leaves
 * normal touch handling to the view itself.
 */
fun View.OnScrollFocus() {
    this.setOnTouchListener { view, event ->
        view.parent.requestDisallowInterceptTouchEvent(true)
        if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
            view.parent.requestDisallowInterceptTouchEvent(false)
        }
        false
    }
}

fun View.setOnClickListenerDelay(delay: Int = 1000, block: () -> Unit) {
    this.setOnClickListener {
        // Whether a click is blocked is decided entirely by ButtonUtils.isButtonPrevented using
        // the given delay.
        if (!ButtonUtils.isButtonPrevented(delay)) {
            block()
        }
    }
}

fun View.setDebouncedClickListener(
    debounceIntervalMs: Int = 700,
    listener: (View) -> Unit
) {
    // The timestamp is captured per call, so each view gets its own window. It starts at 0, so the
    // first tap always passes.
    var lastTapTimestamp = 0L
    this.setOnClickListener { view ->
        val currentTapTimestamp = System.currentTimeMillis()
        // The gap must strictly exceed the interval. With 700 ms, taps at t, t+500 and t+800 run
        // the listener on the first and third taps only.
        if (currentTapTimestamp - lastTapTimestamp > debounceIntervalMs) {
            lastTapTimestamp = currentTapTimestamp
            listener(view)
        }
    }
}


/**
 * Uses the system display density and rounds by adding 0.5 before truncating. For example, 3 at
 * density 2.625 gives 7.875 + 0.5 = 8.375, which becomes 8.
 */
val Int.dp: Int
    get() {
        val metrics = Resources.getSystem().displayMetrics
        return (this * metrics.density + 0.5f).toInt()
    }

fun RecyclerView.setLoadMore(loadMore: () -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // This is checked only when the scroll state changes, not on every scrolled pixel.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            val visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
            val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
            // The layout manager must be a LinearLayoutManager, or this cast throws.
            val firstVisibleItem =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisibleItem =
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1

            // Both conditions mean the last adapter item is on screen. With 20 items, 5 children,
            // first visible 15 and last visible 19 (20 after the +1): 5 + 15 ≥ 20 and 20 == 20, so
            // loadMore runs.
            if ((visibleItemCount + firstVisibleItem >= totalItemCount) && (lastVisibleItem == totalItemCount)) {
                // This skips the -1 position returned when nothing is laid out.
                if (firstVisibleItem >= 0) {
                    loadMore.invoke()
                }
            }
        }
    })
}

fun Toolbar.setToolbarLeftIcon(resource: Int) {
    this.setNavigationIcon(resource)
}

fun Toolbar.setNavigationIconArrow(){
    this.setNavigationIcon(R.drawable.icon_arrowleft_white)
}

fun Toolbar.setNavigationIconClose(){
    this.setNavigationIcon(R.drawable.ic_close_white)
}

/**
 * The text counts as ellipsized only if its last laid-out line has ellipsized characters. Before
 * the first layout pass, layout is null and the result is false.
 */
private fun isEllipsis(view: TextView): Boolean {
    val layout = view.layout
    return if (layout != null) {
        val lines = view.lineCount
        if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) true else false
    } else false
}
