/*
 * Chooses which entries go into a topic-detail bottom-sheet menu, based on an integer code matched
 * against this enum's ordinals. Building each entry is left to TopicDetailMenuBottomSheet.getItem.
 * DEFAULT and MORE_MY_STOCK both produce a single delete entry, and MORE_STOCK produces a single
 * report entry. Any other code returns an empty list.
 */
package com.rennelin.utils.enums.stock

import android.content.Context
import com.rennelin.data.TopicMenuBottomSheetItem

enum class TopicDetailListMenuType {
    DEFAULT,
    MORE_MY_STOCK,
    MORE_STOCK;

    companion object {
        /**
         * The subjectless when adds at most one item per call. For example, type 2 matches
         * MORE_STOCK and yields a list holding only the report item, while type 5 yields an empty
         * list.
         */
        fun getMenu(context: Context, type: Int): ArrayList<TopicMenuBottomSheetItem> {
            val data = arrayListOf<TopicMenuBottomSheetItem>()
            when {
                type == DEFAULT.ordinal -> {
                    data.add(
                        TopicDetailMenuBottomSheet.getItem(
                            context,
                            TopicDetailMenuBottomSheet.TOPIC_DETAIL_MENU_DELETE.ordinal
                        )
                    )
                }

                type == MORE_MY_STOCK.ordinal -> {
                    data.add(
                        TopicDetailMenuBottomSheet.getItem(
                            context,
                            TopicDetailMenuBottomSheet.TOPIC_DETAIL_MENU_DELETE.ordinal
                        )
                    )
                }

                type == MORE_STOCK.ordinal -> {
                    data.add(
                        TopicDetailMenuBottomSheet.getItem(
                            context,
                            TopicDetailMenuBottomSheet.TOPIC_DETAIL_MENU_REPORT.ordinal
                        )
                    )
                }
            }
            return data
        }
    }
}
