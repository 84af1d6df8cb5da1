package com.rennelin.ui.topictalkdetail.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ViewTopicTalkPostTextBinding

/**
 * Wraps one text post row. Callers reach its views through the getters below or through the public
 * binding directly.
 */
class TopicTalkDetailPostTextViewHolder(val binding: ViewTopicTalkPostTextBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Nested section bindings are read once at construction, so each getter just returns a field
     * of an already-bound section.
     */
    private val lnTopicTalkFeedOwner = binding.lnTopicTalkFeedOwner
    private val lnTopicTalkPostBody = binding.lnTopicTalkPostBody
    private val lnTopicTalkTotalComment = binding.lnTopicTalkTotalComment
    private val lnTopicTalkBottom = binding.lnTopicTalkBottom

    /* Feed owner info */
    fun getTvOwnerName() = lnTopicTalkFeedOwner.tvOwnerName
    fun getIvOwnerImage() = lnTopicTalkFeedOwner.icvOwnerImage
    fun getLayoutButtonMenu() = lnTopicTalkFeedOwner.layoutButtonMenu
    fun getButtonPinPost() = lnTopicTalkFeedOwner.buttonPinPost
    fun getIvPinPost() = lnTopicTalkFeedOwner.ivPinPost
    fun getButtonMenu() = lnTopicTalkFeedOwner.buttonMenu

    /**
     * Exposed as a property, unlike its children, so callers can act on the whole owner-info block
     * at once.
     */
    val lnTalkOwnerInfo = lnTopicTalkFeedOwner.lnTalkOwnerInfo
    fun getTvTopicTalkVerifyId() = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkVerifyId
    fun getTvPostByPlatform() = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvPostByPlatform
    fun getLnTopicTalkOwnerPostDate() = lnTopicTalkFeedOwner.lnTalkOwnerInfo.lnTopicTalkOwnerPostDate
    fun getTvTopicTalkOwnerPostDate() = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkOwnerPostDate
    fun getLnTopicTalkOwnerPostView() = lnTopicTalkFeedOwner.lnTalkOwnerInfo.lnTopicTalkOwnerPostView
    fun getTvTopicTalkOwnerPostView() = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkOwnerPostView

    /* Post body. */
    fun getLnText() = lnTopicTalkPostBody.lnText
    fun getTvPostDescription() = lnTopicTalkPostBody.tvPostDescription
    fun getTvPostReadMore() = lnTopicTalkPostBody.tvPostReadMore
    fun getTalkPostBodyImage() = lnTopicTalkPostBody.talkPostBodyImage
    fun getLinkThumbnailView() = lnTopicTalkPostBody.linkThumbnailView

    /* Total comment. */
    fun getViewTopicTalkTotalComment() = lnTopicTalkTotalComment.root
    fun getBtnTotalComment() = lnTopicTalkTotalComment.btnTotalComment

    /* Bottom */
    fun getBtnPromote() = lnTopicTalkBottom.btnPromote
    fun getBtnContact() = lnTopicTalkBottom.btnContact
    fun getBtnComment() = lnTopicTalkBottom.btnComment
    fun getBtnShareLink() = lnTopicTalkBottom.btnShareLink

    fun getPostLayout() = binding.postLayout
}
