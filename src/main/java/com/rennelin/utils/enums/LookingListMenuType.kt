/*
 * Builds the bottom sheet menu entries for a post or comment in a looking list, chosen by a menu
 * type passed as an integer. getMenu compares that integer against each constant's ordinal and
 * asks TopicTalkMenuBottomSheet.item for every entry it adds. Callers must therefore pass
 * LookingListMenuType.X.ordinal, and reordering these constants changes which menu a stored
 * integer selects.
 */
package com.rennelin.utils.enums

import android.content.Context
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.utils.enums.TopicTalkMenuBottomSheet.TOPIC_TALK_FEED_MENU_DELETE
import com.rennelin.utils.enums.TopicTalkMenuBottomSheet.TOPIC_TALK_FEED_MENU_DELETE_COMMENT
import com.rennelin.utils.enums.TopicTalkMenuBottomSheet.TOPIC_TALK_FEED_MENU_EDIT
import com.rennelin.utils.enums.TopicTalkMenuBottomSheet.TOPIC_TALK_FEED_MENU_NOTIFICATION
import com.rennelin.utils.enums.TopicTalkMenuBottomSheet.TOPIC_TALK_FEED_MENU_NOTIFICATION_DISABLE
import com.rennelin.utils.enums.TopicTalkMenuBottomSheet.TOPIC_TALK_FEED_MENU_REPORT

enum class LookingListMenuType {
    DEFAULT,
    MY_POST_IS_ENABLE_NOTIFICATION,
    MY_POST_IS_DISABLE_NOTIFICATION,
    COMMENT_DEFAULT,
    MY_COMMENT;

    companion object {
        /**
         * Returns a new list on every call; an integer matching no ordinal, such as 7, yields an
         * empty list.
         */
        fun getMenu(context: Context, type: Int, postText: String? = null) : ArrayList<TopicMenuBottomSheetItem> {
            val arrayList = arrayListOf<TopicMenuBottomSheetItem>()
            // DEFAULT and COMMENT_DEFAULT both produce a single report entry.
            if (type == DEFAULT.ordinal) {
                arrayList += arrayListOf(
                    TopicTalkMenuBottomSheet.item(context, TOPIC_TALK_FEED_MENU_REPORT.ordinal)
                )
            } else if (type == MY_POST_IS_ENABLE_NOTIFICATION.ordinal) {
                // A post with notifications enabled offers turning them off, plus edit and delete;
                // the next branch offers turning notifications on in their place.
                arrayList += arrayListOf(
                    TopicTalkMenuBottomSheet.item(context, TOPIC_TALK_FEED_MENU_NOTIFICATION_DISABLE.ordinal),
                    TopicTalkMenuBottomSheet.item(context, TOPIC_TALK_FEED_MENU_EDIT.ordinal),
                    TopicTalkMenuBottomSheet.item(context, TOPIC_TALK_FEED_MENU_DELETE.ordinal)
                )
            } else if (type == MY_POST_IS_DISABLE_NOTIFICATION.ordinal) {
                arrayList += arrayListOf(
                    TopicTalkMenuBottomSheet.item(context, TOPIC_TALK_FEED_MENU_NOTIFICATION.ordinal),
                    TopicTalkMenuBottomSheet.item(context, TOPIC_TALK_FEED_MENU_EDIT.ordinal),
                    TopicTalkMenuBottomSheet.item(context, TOPIC_TALK_FEED_MENU_DELETE.ordinal)
                )
            } else if (type == COMMENT_DEFAULT.ordinal) {
                arrayList += arrayListOf(
                    TopicTalkMenuBottomSheet.item(context, TOPIC_TALK_FEED_MENU_REPORT.ordinal)
                )
            } else if (type == MY_COMMENT.ordinal) {
                // MY_COMMENT offers only deleting the comment.
                arrayList += arrayListOf(
                    TopicTalkMenuBottomSheet.item(context, TOPIC_TALK_FEED_MENU_DELETE_COMMENT.ordinal)
                )
            }
            return arrayList
        }
    }
}
