/*
 * Models the rows of a flattened boost summary. Each subclass fixes its viewTypeID and copies
 * fields out of the parsed object it is given, so the integer alone tells the row kinds apart.
 */
package com.rennelin.data.boost.summary.converter

import com.rennelin.data.boost.summary.BoostSummaryItem
import com.rennelin.data.boost.summary.BoostSummaryList
import com.rennelin.utils.enums.boost.BoostSummaryType

import java.util.ArrayList

open class BoostSummaryObject constructor(val viewTypeID: Int) {

    companion object {
        /**
         * The IDs are enum ordinals, so reordering BoostSummaryType changes these values.
         */
        val VIEW_TYPE_TITLE = BoostSummaryType.SUMMARY_HEADER.ordinal
        val VIEW_TYPE_ITEMS = BoostSummaryType.SUMMARY_ITEMS.ordinal
        val VIEW_TYPE_ITEMS_EXPAND = BoostSummaryType.SUMMARY_EXPAND.ordinal
    }

    class BoostSummaryTitle(headerTitle: String?) : BoostSummaryObject(viewTypeID = VIEW_TYPE_TITLE) {
        var title: String? = headerTitle
    }

    /**
     * A null item yields a row whose fields are all null.
     */
    class BoostSummaryItems(item: BoostSummaryList?) : BoostSummaryObject(viewTypeID = VIEW_TYPE_ITEMS) {
        var title: String? = item?.title
        var detail: String? = item?.detail
        var icon: String? = item?.icon
        var detailColor: String? = item?.detailColor
        var comment: String? = item?.comment
        var commentColor: String? = item?.commentColor
        var commentAlignment: String? = item?.commentAlignment
    }

    /**
     * Holds the item's whole lists, so one expandable row stands for every entry of that item.
     */
    class BoostSummaryItemsExpand(item: BoostSummaryItem?) : BoostSummaryObject(viewTypeID = VIEW_TYPE_ITEMS_EXPAND) {
        var item: ArrayList<BoostSummaryList>? = item?.lists
        var isExpand: Boolean? = item?.isExpand
    }
}
