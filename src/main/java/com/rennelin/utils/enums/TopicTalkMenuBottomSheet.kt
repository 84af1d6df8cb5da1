/*
 * Turns an integer menu id into the display data for one bottom-sheet menu entry on topic talk
 * posts and comments. The id is an enum ordinal, so the order of the constants is the contract
 * between callers and item. Unknown ids resolve to a placeholder item instead of throwing.
 */
package com.rennelin.utils.enums

import android.content.Context
import com.rennelin.R
import com.rennelin.data.TopicMenuBottomSheetItem

/**
 * Ordinals run 0 to 7 in declaration order, and item() matches on them, so inserting or reordering
 * constants changes which entry an existing id selects.
 */
enum class TopicTalkMenuBottomSheet {
    TOPIC_TALK_FEED_MENU_SHARE,
    TOPIC_TALK_FEED_MENU_REPORT,
    TOPIC_TALK_FEED_MENU_EDIT,
    TOPIC_TALK_FEED_MENU_DELETE,
    TOPIC_TALK_FEED_MENU_NOTIFICATION,
    TOPIC_TALK_FEED_MENU_NOTIFICATION_DISABLE,
    TOPIC_TALK_FEED_MENU_EDIT_COMMENT,
    TOPIC_TALK_FEED_MENU_DELETE_COMMENT
    ;


    companion object {
        /**
         * Each call builds a new item whose first argument echoes the given id. For example,
         * item(context, 3) matches TOPIC_TALK_FEED_MENU_DELETE.ordinal and yields the red trash
         * entry.
         */
        fun item(context: Context, id: Int) : TopicMenuBottomSheetItem {
            // Neutral gray colors are shared by every non-destructive entry and by the fallback.
            val strokeColor = R.color.all_gray5
            val bgColor = R.color.all_gray6
            return when(id) {
               TOPIC_TALK_FEED_MENU_REPORT.ordinal -> {
                   TopicMenuBottomSheetItem(
                       id,
                       context.getString(R.string.topic_talk_detail_menu_report),
                       bgColor,
                       R.drawable.ic_report,
                       strokeColor
                   )
               }

                // Editing a post and editing a comment produce the same label and icon, and differ
                // only in the id passed through.
                TOPIC_TALK_FEED_MENU_EDIT.ordinal,
                TOPIC_TALK_FEED_MENU_EDIT_COMMENT.ordinal
                -> {
                    TopicMenuBottomSheetItem(
                        id,
                        context.getString(R.string.topic_talk_detail_menu_edit),
                        bgColor,
                        R.drawable.ic_edit,
                        strokeColor
                    )
                }

                // Destructive entries pass all_red in both color positions instead of the gray
                // pair.
                TOPIC_TALK_FEED_MENU_DELETE.ordinal -> {
                    TopicMenuBottomSheetItem(
                        id,
                        context.getString(R.string.topic_talk_detail_menu_delete_post),
                        R.color.all_red,
                        R.drawable.icon_menu_trash,
                        R.color.all_red
                    )
                }

                TOPIC_TALK_FEED_MENU_NOTIFICATION.ordinal -> {
                    TopicMenuBottomSheetItem(
                        id,
                        context.getString(R.string.topic_talk_detail_menu_enable_notification),
                        bgColor,
                        R.drawable.ic_bell_noti,
                        strokeColor
                    )
                }

                TOPIC_TALK_FEED_MENU_NOTIFICATION_DISABLE.ordinal -> {
                    TopicMenuBottomSheetItem(
                        id,
                        context.getString(R.string.topic_talk_detail_menu_disable_notification),
                        bgColor,
                        R.drawable.ic_bell_noti_off,
                        strokeColor
                    )
                }

                // Same red styling and trash icon as the post delete entry, but with the
                // comment/reply label.
                TOPIC_TALK_FEED_MENU_DELETE_COMMENT.ordinal -> {
                    TopicMenuBottomSheetItem(
                        id,
                        context.getString(R.string.topic_talk_detail_menu_delete_commentreply),
                        R.color.all_red,
                        R.drawable.icon_menu_trash,
                        R.color.all_red
                    )
                }

                else -> {
                    // Reached for TOPIC_TALK_FEED_MENU_SHARE (ordinal 0) and for any id outside
                    // 0..7. Callers can recognize it by id -99, empty text and icon 0.
                    TopicMenuBottomSheetItem(
                        -99,
                        "",
                        bgColor,
                        0,
                        strokeColor
                    )
                }
            }
        }
    }
}
