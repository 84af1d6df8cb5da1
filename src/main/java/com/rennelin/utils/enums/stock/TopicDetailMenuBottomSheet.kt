/*
 * Builds one bottom-sheet menu item for a topic-detail action id, where the ids are this enum's
 * ordinals: 0 is report, 1 is delete and 2 is view-as. TopicDetailListMenuType passes these
 * ordinals in, so reordering the constants changes which action its menus display.
 */
package com.rennelin.utils.enums.stock

import android.content.Context
import com.rennelin.R
import com.rennelin.data.TopicMenuBottomSheetItem

enum class TopicDetailMenuBottomSheet {
    TOPIC_DETAIL_MENU_REPORT,
    TOPIC_DETAIL_MENU_DELETE,
    TOPIC_DETAIL_MENU_VIEW_AS; // ดูในมุมมองของผู้อื่น

    companion object {
        /**
         * Every item receives five arguments: the id, a localized label, a color resource, an icon
         * drawable and a second color resource. Delete uses all_red in both color positions. An
         * unmatched id returns id -99 with an empty label but keeps the report entry's icon and
         * colors.
         */
        fun getItem(context: Context, id: Int): TopicMenuBottomSheetItem {
            return when {
                id == TOPIC_DETAIL_MENU_REPORT.ordinal -> {
                    TopicMenuBottomSheetItem(
                        id,
                        context.getString(R.string.topic_detail_menu_report),
                        R.color.all_gray6,
                        R.drawable.ic_report,
                        R.color.all_gray5
                    )
                }
                id == TOPIC_DETAIL_MENU_DELETE.ordinal -> {
                    TopicMenuBottomSheetItem(
                        id,
                        context.getString(R.string.topic_detail_menu_delete_post),
                        R.color.all_red,
                        R.drawable.ic_trash_blackblue,
                        R.color.all_red
                    )
                }
                // Only this branch passes null as the third argument, where the other branches
                // pass a color resource.
                id == TOPIC_DETAIL_MENU_VIEW_AS.ordinal -> {
                    TopicMenuBottomSheetItem(
                        id,
                        context.getString(R.string.topic_detail_menu_preview),
                        null,
                        R.drawable.ic_eye_bold,
                        R.color.all_gray5
                    )
                }
                else -> TopicMenuBottomSheetItem(
                    -99,
                    "",
                    R.color.all_gray6,
                    R.drawable.ic_report,
                    R.color.all_gray5
                )
            }
        }
    }
}
