/*
 * View holder for a topic talk text post that resolves every child view the adapter binds once, at
 * construction, from the generated binding and its nested included layouts. Private fields keep
 * the owner header, post body and bottom bar sub-bindings, and public fields expose their leaf
 * views, so binding code never walks the hierarchy per item.
 */
package com.rennelin.ui.topictalk.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ViewTopicTalkPostTextBinding

class TopicTalkFeedPostViewHolder(val binding: ViewTopicTalkPostTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The owner header, post body and bottom bar sub-bindings are only stepping stones to their
     * children, so they stay private.
     */
    private val lnTopicTalkFeedOwner = binding.lnTopicTalkFeedOwner
    private val lnTopicTalkPostBody = binding.lnTopicTalkPostBody
    /**
     * Public, unlike its sibling sub-bindings, so callers can reach the whole comment-count
     * container as well as its button.
     */
    val lnTopicTalkTotalComment = binding.lnTopicTalkTotalComment
    private val lnTopicTalkBottom = binding.lnTopicTalkBottom

    val postLayout = binding.postLayout
    val tvOwnerName = lnTopicTalkFeedOwner.tvOwnerName
    val ivOwnerImage = lnTopicTalkFeedOwner.icvOwnerImage
    val layoutButtonMenu = lnTopicTalkFeedOwner.layoutButtonMenu
    val buttonPinPost = lnTopicTalkFeedOwner.buttonPinPost
    val ivPinPost = lnTopicTalkFeedOwner.ivPinPost
    val buttonMenu = lnTopicTalkFeedOwner.buttonMenu
    val lnTalkOwnerInfo = lnTopicTalkFeedOwner.lnTalkOwnerInfo
    /**
     * These reach through the header's owner-info sub-binding, the same object held in
     * lnTalkOwnerInfo.
     */
    val tvTopicTalkVerifyId = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkVerifyId
    val tvPostByPlatform = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvPostByPlatform
    val lnTopicTalkOwnerPostDate =
        lnTopicTalkFeedOwner.lnTalkOwnerInfo.lnTopicTalkOwnerPostDate
    val tvTopicTalkOwnerPostDate =
        lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkOwnerPostDate
    val lnTopicTalkOwnerPostView =
        lnTopicTalkFeedOwner.lnTalkOwnerInfo.lnTopicTalkOwnerPostView
    val tvTopicTalkOwnerPostView =
        lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkOwnerPostView
    val lnText = lnTopicTalkPostBody.lnText
    val tvPostDescription = lnTopicTalkPostBody.tvPostDescription
    val tvPostReadMore = lnTopicTalkPostBody.tvPostReadMore
    val talkPostBodyImage = lnTopicTalkPostBody.talkPostBodyImage
    val linkThumbnailView = lnTopicTalkPostBody.linkThumbnailView
    val btnTotalComment = lnTopicTalkTotalComment.btnTotalComment

    /**
     * Action buttons come from the bottom bar sub-binding; click handling is left to the adapter.
     */
    val btnPromote = lnTopicTalkBottom.btnPromote
    val btnContact = lnTopicTalkBottom.btnContact
    val btnComment = lnTopicTalkBottom.btnComment
    val btnShareLink = lnTopicTalkBottom.btnShareLink
}
