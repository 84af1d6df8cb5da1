/*
 * Holds the views of one feed comment row, built from ViewTopicTalkFeedCommentBinding. It first
 * takes the nested layout bindings (post body, bottom bar, typing box, comment total, offer
 * section). It then exposes their child views as fields, so the binding code reaches each view
 * without walking the layout tree.
 */
package com.rennelin.ui.topictalk.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ViewTopicTalkFeedCommentBinding

class TopicTalkFeedCommentViewHolder(val binding: ViewTopicTalkFeedCommentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val lnTopicTalkPostBody = binding.lnTopicTalkPostBody!!
    /**
     * Private because it is only used here to reach rcvOfferedStock and cbvMoreOffer.
     */
    private val lnTopicTalkOfferComment = binding.lnTopicTalkOfferComment!!
    val lnTopicTalkBottom = binding.lnTopicTalkBottom!!
    val lnTopicTalkTypingBox = binding.lnTopicTalkTypingBox!!
    val lnTopicTalkTotalComment = binding.lnTopicTalkTotalComment!!

    /**
     * These three come from the typing box's nested binding.
     */
    val edtTalk = lnTopicTalkTypingBox.edtTalk
    val ivTalkChooseSticker = lnTopicTalkTypingBox.ivTalkChooseSticker
    val ivTalkChooseImage = lnTopicTalkTypingBox.ivTalkChooseImage
    val btnTotalComment = lnTopicTalkTotalComment.btnTotalComment

    val ivOwnerImage = binding.icvOwnerImage
    val tvOwnerName = binding.tvOwnerName
    val tvCreateDate = binding.tvCreateDate

    /**
     * Post body parts: text, read-more, image and link thumbnail.
     */
    val lnText = lnTopicTalkPostBody.lnText
    val tvPostDescription = lnTopicTalkPostBody.tvPostDescription
    val tvPostReadMore = lnTopicTalkPostBody.tvPostReadMore
    val talkPostBodyImage = lnTopicTalkPostBody.talkPostBodyImage
    val linkThumbnailView = lnTopicTalkPostBody.linkThumbnailView

    val btnReply = lnTopicTalkBottom.btnReply
    val btnContact = lnTopicTalkBottom.btnContact
    val buttonMenu = binding.buttonMenu

    /**
     * Read straight from the binding to get the offer section's root view. The next two fields are
     * its child views.
     */
    val viewTopicTalkOfferComment = binding.lnTopicTalkOfferComment.root
    val rcvOfferedStock = lnTopicTalkOfferComment.rcvOfferedStock
    val cbvMoreOffer = lnTopicTalkOfferComment.cbvMoreOffer
}
