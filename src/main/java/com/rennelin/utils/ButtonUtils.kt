/*
 * Throttles taps by comparing SystemClock.elapsedRealtime with timestamps held in the companion,
 * so they are shared by every caller in the process. isButtonPrevented and isButtonKeyBoardDel
 * share lastClickTime and isFirstTime, so a tap accepted by one can block the other. isButtonClick
 * keeps its own timestamp and a 200 ms window.
 */
package com.rennelin.utils

import android.os.SystemClock

class ButtonUtils {
    companion object {

        private var timestampDoubleLastClick: Long = 0
        private var doubleClickQualificationSpanInMillis: Long = 200

        var lastClickTime: Long = SystemClock.elapsedRealtime()
        private var isFirstTime: Boolean = false

        // Returns true when called again within the delay after an accepted click
        fun isButtonPrevented(delay: Int = 1000): Boolean {
            // A blocked call doesn't move lastClickTime. If a tap is accepted at 5000 ms, a call
            // at 5600 returns true and one at 6000 returns false with the default 1000.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay && isFirstTime)
                return true
            lastClickTime = SystemClock.elapsedRealtime()
            isFirstTime = true
            return false
        }

        fun isButtonKeyBoardDel(delay: Int = 250): Boolean {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay && isFirstTime)
                return true
            lastClickTime = SystemClock.elapsedRealtime()
            isFirstTime = true
            return false
        }

        fun isButtonClick(): Boolean {
            if ((SystemClock.elapsedRealtime() - timestampDoubleLastClick) < doubleClickQualificationSpanInMillis) {
                return true
            }
            timestampDoubleLastClick = SystemClock.elapsedRealtime()
            return false
        }
    }
}
