/*
 * Actions chosen from a post's or comment's more menu; position is the row in the list adapter,
 * and comment actions carry their post's ID as parentID.
 */
package com.rennelin.ui.topictalk.listener

interface TopicTalkFeedMenuMoreListener {
    fun onMenuReport(postId: Long?, position: Int)

    fun onMenuEditPost(postId: Long?, position: Int)

    fun onMenuDeletePost(postId: Long?, position: Int)

    fun onMenuNotificationPost(postId: Long?, isNotification: Boolean, position: Int)

    fun onMenuEditComment(id: Long?, parentID: Long?, text: String?, position: Int)

    fun onMenuDeleteComment(id: Long?, parentID: Long?, position: Int)
}
