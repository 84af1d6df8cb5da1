/*
 * Builds the sort options shown in the stock list's sorting bottom sheet. getMenu chooses the set
 * of options from a stock status string and asks getItem for each one by ordinal. getItem maps
 * that ordinal to a TopicMenuBottomSheetItem holding only the type, a label and a gray colour,
 * with no icon. As in the action menu, the enum's declaration order defines the type numbers the
 * items carry.
 */
package com.rennelin.utils.enums.mystock

import android.content.Context
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.data.TopicMenuBottomSheetItem
import java.util.ArrayList

/**
 * The ordinals run from 0 to 8 in declaration order, so MYSTOCK_SORTING_ALL is 0 and
 * MYSTOCK_SORTING_SEEN_MIN is 8. Moving a constant changes which number each sort option is sent
 * with.
 */
enum class MyStockSortingType {
    MYSTOCK_SORTING_ALL, MYSTOCK_SORTING_PRICE_MIN, MYSTOCK_SORTING_PRICE_MAX, MYSTOCK_SORTING_OLDEST, MYSTOCK_SORTING_LATEST,
    MYSTOCK_SORTING_REACH_MAX, MYSTOCK_SORTING_REACH_MIN, MYSTOCK_SORTING_SEEN_MAX, MYSTOCK_SORTING_SEEN_MIN;
    companion object {
        fun getItem(context: Context, type: Int): TopicMenuBottomSheetItem {
            return when (type) {
                MYSTOCK_SORTING_ALL.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_sorting_all), R.color.all_gray7
                )
                MYSTOCK_SORTING_PRICE_MIN.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_sorting_price_min), R.color.all_gray7
                )
                MYSTOCK_SORTING_PRICE_MAX.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_sorting_price_max), R.color.all_gray7
                )
                MYSTOCK_SORTING_OLDEST.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_sorting_oldest), R.color.all_gray7
                )
                MYSTOCK_SORTING_LATEST.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_sorting_latest), R.color.all_gray7
                )
                MYSTOCK_SORTING_REACH_MAX.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_sorting_reach_max), R.color.all_gray7
                )
                MYSTOCK_SORTING_REACH_MIN.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_sorting_reach_min), R.color.all_gray7
                )
                MYSTOCK_SORTING_SEEN_MAX.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_sorting_seen_max), R.color.all_gray7
                )
                MYSTOCK_SORTING_SEEN_MIN.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_sorting_seen_min), R.color.all_gray7
                )
                else -> {
                    // An ordinal outside 0 to 8 produces a placeholder item with type -99 and an
                    // empty label.
                    TopicMenuBottomSheetItem(-99, "", R.color.all_gray7)
                }
            }
        }

        /**
         * Unlike the action menu, there is no empty case here: every status gets at least the five
         * basic sorts.
         */
        fun getMenu(context: Context, status: String): ArrayList<TopicMenuBottomSheetItem> {
            val items = ArrayList<TopicMenuBottomSheetItem>()
            // Online and near-expired stocks get all nine options; these are the only statuses
            // offered the reach and view-count sorts.
            if (status == Stock.MYSTOCK_STATUS_ONLINE || status == Stock.MYSTOCK_STATUS_NEAR_EXPIRED){
                //sort all, price low-high, price high-low, oldest, latest, most reach, lowest reach, most views, fewest views
                items.add(getItem(context, MYSTOCK_SORTING_ALL.ordinal))
                items.add(getItem(context, MYSTOCK_SORTING_PRICE_MIN.ordinal))
                items.add(getItem(context, MYSTOCK_SORTING_PRICE_MAX.ordinal))
                items.add(getItem(context, MYSTOCK_SORTING_OLDEST.ordinal))
                items.add(getItem(context, MYSTOCK_SORTING_LATEST.ordinal))
                items.add(getItem(context, MYSTOCK_SORTING_REACH_MAX.ordinal))
                items.add(getItem(context, MYSTOCK_SORTING_REACH_MIN.ordinal))
                items.add(getItem(context, MYSTOCK_SORTING_SEEN_MAX.ordinal))
                items.add(getItem(context, MYSTOCK_SORTING_SEEN_MIN.ordinal))
            } else {
                // Any other status, including expired, sold, draft or one not defined in Stock,
                // gets only the all, price and date sorts, which are ordinals 0 to 4, in that
                // order.
                items.add(getItem(context, MYSTOCK_SORTING_ALL.ordinal))
                items.add(getItem(context, MYSTOCK_SORTING_PRICE_MIN.ordinal))
                items.add(getItem(context, MYSTOCK_SORTING_PRICE_MAX.ordinal))
                items.add(getItem(context, MYSTOCK_SORTING_OLDEST.ordinal))
                items.add(getItem(context, MYSTOCK_SORTING_LATEST.ordinal))
            }
            return items
        }
    }
}
