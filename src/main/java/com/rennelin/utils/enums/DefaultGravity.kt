/*
 * Maps a gravity option, given as one of these constants' names, to the matching Android Gravity
 * flag.
 */
package com.rennelin.utils.enums

import android.view.Gravity

enum class DefaultGravity {
    GRAVITY_START,
    GRAVITY_END,
    GRAVITY_TOP,
    GRAVITY_BOTTOM,
    GRAVITY_CENTER,
    GRAVITY_CENTER_VERTICAL,
    GRAVITY_CENTER_HORIZONTAL;

    companion object {
        /**
         * Matching is by exact, case-sensitive name, so "GRAVITY_END" gives Gravity.END while
         * "end" gives Gravity.START; null, unmatched strings and GRAVITY_START itself all fall to
         * the else branch.
         */
        fun getGravity(gravity: String?): Int {
            return when (gravity) {
                GRAVITY_END.name -> Gravity.END
                GRAVITY_TOP.name -> Gravity.TOP
                GRAVITY_BOTTOM.name -> Gravity.BOTTOM
                GRAVITY_CENTER.name -> Gravity.CENTER
                GRAVITY_CENTER_VERTICAL.name -> Gravity.CENTER_VERTICAL
                GRAVITY_CENTER_HORIZONTAL.name -> Gravity.CENTER_HORIZONTAL
                else -> Gravity.START
            }
        }
    }
}
