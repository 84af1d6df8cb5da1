/*
 * Callbacks that carry changes made on the detail screen to a list showing the same post: edits,
 * deletes, favourite and notification state, and changes to the first comment under a post.
 */
package com.rennelin.ui.topictalk.listener

import com.rennelin.data.topictalk.feed.TopicTalkFeedObject
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkDetailObject

interface LookingActionDetailListener {
    fun onDeleteFirstComment(item: TopicTalkDetailObject?, postID: String?)
    fun onEditFirstComment()
    fun addFirstComment(item: TopicTalkDetailObject?, postID: String?)
    fun onEditPost(item: TopicTalkDetailObject?, postID: String?)
    fun onEditPost(item: TopicTalkFeedObject?, postID: String?)
    fun onDeletePost(topicTalkID: String?)
    fun setNotification(topicTalkID: String?, isNotification: Boolean)
    fun setFavoritePost(topicTalkID: String?, isFavorite: Boolean)
}
