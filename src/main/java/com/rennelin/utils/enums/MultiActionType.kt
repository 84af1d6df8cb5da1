/*
 * Supplies the bottom sheet entries for the stock bulk actions boost and extend, each built with
 * its label, gray text color and icon. getMenu returns both entries in ordinal order.
 */
package com.rennelin.utils.enums

import android.content.Context
import com.rennelin.R
import com.rennelin.data.TopicMenuBottomSheetItem

enum class MultiActionType {
    MULTIACTION_BOOST,
    MULTIACTION_EXTEND;

    companion object {
        /**
         * type is matched against ordinals; an unmatched value such as 5 yields an item with id
         * -99, an empty label and no icon argument.
         */
        fun getItem(context: Context, type: Int): TopicMenuBottomSheetItem {
            return if (type == MULTIACTION_BOOST.ordinal) {
                TopicMenuBottomSheetItem(
                    type,
                    context.getString(R.string.mystock_bottomsheet_multiboost),
                    R.color.all_gray7,
                    R.drawable.ic_multi_boost_primary)
            } else if (type == MULTIACTION_EXTEND.ordinal) {
                TopicMenuBottomSheetItem(
                    type,
                    context.getString(R.string.mystock_bottomsheet_multiextend),
                    R.color.all_gray7,
                    R.drawable.ic_expent_time_secondary)
            } else {
                TopicMenuBottomSheetItem(
                    -99,
                    "",
                    R.color.all_gray7)
            }
        }

        fun getMenu(context: Context): ArrayList<TopicMenuBottomSheetItem> {
            return arrayListOf(
                getItem(context, MULTIACTION_BOOST.ordinal),
                getItem(context, MULTIACTION_EXTEND.ordinal)
            )
        }
    }
}
