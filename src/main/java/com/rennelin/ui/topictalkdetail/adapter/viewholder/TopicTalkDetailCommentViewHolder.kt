/*
 * Holds one inflated comment row for a RecyclerView and exposes its child views as properties, so
 * an adapter can fill the header, the text, image or link-preview body, the reply and contact
 * buttons and the offer section without looking views up again on each bind.
 */
package com.rennelin.ui.topictalkdetail.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ViewTopicTalkFeedCommentBinding

/**
 * The binding's root becomes the holder's itemView.
 */
class TopicTalkDetailCommentViewHolder(val binding: ViewTopicTalkFeedCommentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * These nested included bindings are resolved once, and the public fields below read their
     * children.
     */
    private val lnTopicTalkPostBody =
        binding.lnTopicTalkPostBody
    private val lnTopicTalkOfferComment =
        binding.lnTopicTalkOfferComment
    private val lnTopicTalkBottom =
        binding.lnTopicTalkBottom

    val ivOwnerImage = binding.icvOwnerImage
    val tvOwnerName = binding.tvOwnerName
    val tvCreateDate = binding.tvCreateDate
    val buttonMenu = binding.buttonMenu
    val lnText = lnTopicTalkPostBody.lnText

    // text
    val tvPostDescription = lnTopicTalkPostBody.tvPostDescription

    // image
    val talkPostBodyImage = lnTopicTalkPostBody.talkPostBodyImage

    // link  preview
    val linkThumbnailView = lnTopicTalkPostBody.linkThumbnailView

    // bottom
    val btnReply = lnTopicTalkBottom.btnReply
    val btnContact = lnTopicTalkBottom.btnContact

    // Offer
    val viewTopicTalkOfferComment = binding.lnTopicTalkOfferComment.root

    val rcvOfferedStock = lnTopicTalkOfferComment.rcvOfferedStock
    val cbvMoreOffer = lnTopicTalkOfferComment.cbvMoreOffer
}
