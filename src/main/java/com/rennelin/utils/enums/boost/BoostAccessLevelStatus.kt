/*
 * Maps an access-level ordinal to its icon, label, color and background alpha. Labels are literal
 * strings, not resources.
 */
package com.rennelin.utils.enums.boost

import android.content.Context
import com.rennelin.R

enum class BoostAccessLevelStatus {
    STATUS_GOOD,
    STATUS_FAIR,
    STATUS_POOR;

    companion object {
        /**
         * Ordinal 0 gives good, 1 fair and 2 poor. Only fair uses alpha 0.1; the other two use
         * 0.05. Any other value returns the all-default model.
         */
        fun status(context: Context, ordinal: Int) : BoostAccessLevelModel {
            return when(ordinal) {
                STATUS_GOOD.ordinal -> BoostAccessLevelModel(R.drawable.ic_access_level_good,  "การเห็นมาก"                    , R.color.all_green_bright, 0.05f)
                STATUS_FAIR.ordinal -> BoostAccessLevelModel(R.drawable.ic_access_level_fair,  "การเห็นปานกลาง"                 , R.color.access_level_orange, 0.1f)
                STATUS_POOR.ordinal -> BoostAccessLevelModel(R.drawable.ic_access_level_poor,  "การเห็นน้อย"                    , R.color.all_red, 0.05f)
                else -> BoostAccessLevelModel()
            }
        }
    }
}
