/*
 * Parcelable data for a post's or comment's more menu: the target IDs, text, share link,
 * ownership, notification state and the list row, which is mutable.
 */
package com.rennelin.ui.topictalk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicTalkFeedMenuMore(
    val postId: Long? = 0,
    val parentID: Long? = 0,
    val postText: String? = "",
    val shareURL: String? = "",
    val isMyPost: Boolean = false,
    val isNotification: Boolean = true,
    var position: Int = 0
) : Parcelable {
}
