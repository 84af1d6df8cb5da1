/*
 * Automatic boost modes keyed by integer code; getText maps a code to its localized label.
 */
package com.rennelin.utils.enums.boost

import android.content.Context
import com.rennelin.R

enum class AutomateBoostType(val type: Int) {
    SCHEDULE(1),
    INTELLIGENT(2)
    ;

    companion object {
        fun getText(context: Context, type: Int):String {
            return when(type) {
                SCHEDULE.type -> context.getString(R.string.topic_boost_custom_boost)
                INTELLIGENT.type -> context.getString(R.string.topic_boost_intelligent_boost)
                else -> ""
            }
        }
    }
}
