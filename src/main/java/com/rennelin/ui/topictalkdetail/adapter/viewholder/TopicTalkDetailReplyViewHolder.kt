/*
 * Holds one reply row for a RecyclerView adapter, caching the views of a generated reply binding
 * once so binding a reply only reads fields. Header and reply-to preview views come straight from
 * the outer binding, while body and action views come from two included layouts.
 */
package com.rennelin.ui.topictalkdetail.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ViewTopicTalkFeedReplyBinding

class TopicTalkDetailReplyViewHolder(val binding:ViewTopicTalkFeedReplyBinding): RecyclerView.ViewHolder(binding.root) {

    private val lnTopicTalkPostBody = binding.lnTopicTalkPostBody
    private val lnTopicTalkBottom = binding.lnTopicTalkBottom

    val ivOwnerImage = binding.icvOwnerImage
    val tvOwnerName = binding.tvOwnerName
    val tvCreateDate = binding.tvCreateDate
    val cvReply = binding.cvReply
    val buttonMenu = binding.buttonMenu
    val cvReplyTo = binding.cvReplyTo
    val ivImageReplyPreview = binding.ivImageReplyPreview
    val tvReplyNamePreview = binding.tvReplyNamePreview
    val tvReplyPreview = binding.tvReplyPreview

    /**
     * Body and action views come from the private include bindings above, with the same names as
     * in the post view holder.
     */
    val lnText = lnTopicTalkPostBody.lnText
    val tvPostDescription = lnTopicTalkPostBody.tvPostDescription
    val tvPostReadMore = lnTopicTalkPostBody.tvPostReadMore
    val talkPostBodyImage = lnTopicTalkPostBody.talkPostBodyImage
    val linkThumbnailView = lnTopicTalkPostBody.linkThumbnailView

    val btnReply = lnTopicTalkBottom.btnReply
    val btnContact = lnTopicTalkBottom.btnContact
}
