/*
 * Turns a parsed summary response into the flat row list. It walks the items in order and emits
 * BoostSummaryObject subclasses for each one.
 */
package com.rennelin.data.boost.summary.converter

import com.rennelin.data.boost.summary.BoostSummaryItem
import com.rennelin.data.boost.summary.BoostSummaryResponse

import java.util.ArrayList

class BoostSummaryObjectConverter {

    fun createBoostSummary(response: BoostSummaryResponse): BoostSummaryConverter {
        return BoostSummaryConverter(
                dataList = createBoostSummaryList(response.dataList)
        )
    }

    // Expandable items become a single row; the others are flattened into one row per list entry.
    fun createBoostSummaryList(data: ArrayList<BoostSummaryItem>?): ArrayList<BoostSummaryObject> {
        // When data is null, an empty list is returned rather than null.
        val allItems = ArrayList<BoostSummaryObject>()
        data?.let {
            // For example, an item with a header, two lists entries and a null isExpand, followed
            // by an item with isExpand true, gives title, items, items, expand.
            for (item in it) {
                if (item.headerTitle != null) {
                    allItems.add(BoostSummaryObject.BoostSummaryTitle(headerTitle = item.headerTitle!!))
                }

                // Any non-null isExpand, false included, picks the single expandable row, and
                // lists is not flattened.
                if (item.isExpand != null) {
                    allItems.add(BoostSummaryObject.BoostSummaryItemsExpand(item = item))
                } else {
                    item.lists?.let {
                        for (list in it) {
                            allItems.add(BoostSummaryObject.BoostSummaryItems(item = list))
                        }
                    }
                }
            }
        }
        return allItems
    }
}
