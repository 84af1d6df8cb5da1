package com.rennelin.ui.topictalkdetail.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ViewTopicTalkFeedReplyBinding

/**
 * Owner name, image, date and reply preview sit directly on this binding, not in a nested owner
 * section as in the post holder.
 */
class TopicTalkDetailReplyViewHolder(val binding:ViewTopicTalkFeedReplyBinding): RecyclerView.ViewHolder(binding.root) {

    private val lnTopicTalkPostBody = binding.lnTopicTalkPostBody
    private val lnTopicTalkBottom = binding.lnTopicTalkBottom

    fun getIvOwnerImage() = binding.icvOwnerImage
    fun getTvOwnerName() = binding.tvOwnerName
    fun getTvCreateDate() = binding.tvCreateDate
    fun getCvReply() = binding.cvReply
    fun getButtonMenu() = binding.buttonMenu
    fun getCvReplyTo() = binding.cvReplyTo
    fun getIvImageReplyPreview() = binding.ivImageReplyPreview
    fun getTvReplyNamePreview() = binding.tvReplyNamePreview
    fun getTvReplyPreview() = binding.tvReplyPreview

    /**
     * Body getters keep the post holder's names, so body binding reads the same for both holders.
     */
    fun getLnText() = lnTopicTalkPostBody.lnText
    fun getTvPostDescription() = lnTopicTalkPostBody.tvPostDescription
    fun getTvPostReadMore() = lnTopicTalkPostBody.tvPostReadMore
    fun getTalkPostBodyImage() = lnTopicTalkPostBody.talkPostBodyImage
    fun getLinkThumbnailView() = lnTopicTalkPostBody.linkThumbnailView

    fun getBtnReply() = lnTopicTalkBottom.btnReply
    fun getBtnContact() = lnTopicTalkBottom.btnContact
}
