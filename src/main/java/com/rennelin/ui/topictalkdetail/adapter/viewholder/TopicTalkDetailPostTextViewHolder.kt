/*
 * Holds one post row for a RecyclerView adapter. It takes a generated view binding and pulls out,
 * at construction, the views of four included sub-layouts: the owner header, the post body, the
 * total-comment bar and the bottom action bar. The adapter can then set text, images and listeners
 * through flat fields without walking the binding tree on every bind.
 */
package com.rennelin.ui.topictalkdetail.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ViewTopicTalkPostTextBinding

class TopicTalkDetailPostTextViewHolder(val binding: ViewTopicTalkPostTextBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * These include bindings stay private because they are used only to reach their children,
     * which the public fields below expose.
     */
    private val lnTopicTalkFeedOwner = binding.lnTopicTalkFeedOwner
    private val lnTopicTalkPostBody = binding.lnTopicTalkPostBody
    private val lnTopicTalkTotalComment = binding.lnTopicTalkTotalComment
    private val lnTopicTalkBottom = binding.lnTopicTalkBottom

    /* Feed owner info */
    val tvOwnerName = lnTopicTalkFeedOwner.tvOwnerName
    val ivOwnerImage = lnTopicTalkFeedOwner.icvOwnerImage
    val layoutButtonMenu = lnTopicTalkFeedOwner.layoutButtonMenu
    val buttonPinPost = lnTopicTalkFeedOwner.buttonPinPost
    val ivPinPost = lnTopicTalkFeedOwner.ivPinPost
    val buttonMenu = lnTopicTalkFeedOwner.buttonMenu

    val lnTalkOwnerInfo = lnTopicTalkFeedOwner.lnTalkOwnerInfo
    /**
     * The owner-info views are reached through the nested lnTalkOwnerInfo binding, which is also
     * exposed itself on the line above.
     */
    val tvTopicTalkVerifyId = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkVerifyId
    val tvPostByPlatform = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvPostByPlatform
    val lnTopicTalkOwnerPostDate = lnTopicTalkFeedOwner.lnTalkOwnerInfo.lnTopicTalkOwnerPostDate
    val tvTopicTalkOwnerPostDate = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkOwnerPostDate
    val lnTopicTalkOwnerPostView = lnTopicTalkFeedOwner.lnTalkOwnerInfo.lnTopicTalkOwnerPostView
    val tvTopicTalkOwnerPostView = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkOwnerPostView

    /* Post body. */
    val lnText = lnTopicTalkPostBody.lnText
    val tvPostDescription = lnTopicTalkPostBody.tvPostDescription
    val tvPostReadMore = lnTopicTalkPostBody.tvPostReadMore
    val talkPostBodyImage = lnTopicTalkPostBody.talkPostBodyImage
    val linkThumbnailView = lnTopicTalkPostBody.linkThumbnailView

    /* Total comment. */
    val viewTopicTalkTotalComment = lnTopicTalkTotalComment.root
    val btnTotalComment = lnTopicTalkTotalComment.btnTotalComment

    /* Bottom */
    val btnPromote = lnTopicTalkBottom.btnPromote
    val btnContact = lnTopicTalkBottom.btnContact
    val btnComment = lnTopicTalkBottom.btnComment
    val btnShareLink = lnTopicTalkBottom.btnShareLink

    /**
     * Taken from the outer binding directly, not from any include.
     */
    val postLayout = binding.postLayout
}
