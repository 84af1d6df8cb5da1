/*
 * Stops the parent from taking touch gestures inside a RecyclerView while the drag stays more
 * horizontal than vertical. It hands control back once the drag turns vertical or the finger
 * lifts. It only sets this flag and never consumes the event itself.
 */
package com.rennelin.ui.topictalk.recyclerview

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class TopicTalkRecommendedTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    /**
     * Start of the current gesture, set on each ACTION_DOWN.
     */
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {

        when (e.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                rv.parent.requestDisallowInterceptTouchEvent(true)
                if (e.action == MotionEvent.ACTION_DOWN) {
                    downX = e.x
                    downY = e.y
                }
                // On ACTION_DOWN both are 0, so the parent stays blocked. A move of dx=30, dy=10
                // keeps it blocked, while dx=5, dy=20 releases it.
                val cdx = e.x - downX
                val cdy = e.y - downY
                // Let the parent take over gestures that look vertical
                if (abs(cdy) > abs(cdx)) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                rv.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(rv, e)
    }
}
