/*
 * Events from the rows of the looking feed, sent to the screen that hosts the adapter: favourite
 * toggles, menus, opening detail, image and link previews, contacts, offers, copy, promote and
 * share. The defaults on onOpenTalkDetail let a caller open a plain detail view, and
 * setStatusPullToRefresh lets rows switch the screen's pull-to-refresh.
 */
package com.rennelin.ui.topictalk.listener

import com.rennelin.ui.topictalk.model.TopicTalkContactModel
import com.rennelin.ui.topictalk.model.TopicTalkFeedMenuMore

interface TopicTalkFeedListener {
    fun onFavoritePost(postId: Long?, isFavorite: Boolean, position: Int)

    fun onMenuMore(menuMore: TopicTalkFeedMenuMore)

    fun onMenuMoreComment(menuMore: TopicTalkFeedMenuMore)

    fun onOpenTalkDetail(postId: Long?, isComment: Boolean = false, isReply: Boolean = false,  isScrollToLast :Boolean = false, isSticky: Boolean = false)

    fun onPostPromote(topicID: String?)

    fun onPreviewImage(url: String?)

    fun onOfferItemClicked(topicID: String?, isOwner: Boolean?)

    fun onOfferViewAll(offerListID: String?)

    fun onProfileClicked(id: String?)

    fun onPreviewLink(url: String?)

    fun onContactClicked(mode: String, contact: String?)

    fun onContactClicked(contact: TopicTalkContactModel?)

    fun onLongClickedText(text: String?)

    fun onMyLooking()

    fun onMentionMatchOffer(topicID: Long?)

    fun setStatusPullToRefresh(isRefresh: Boolean)

    fun shareLinkPost(url: String?)
}
