/*
 * Caches, for one post row in a RecyclerView list, the views a caller needs to fill in and attach
 * listeners to. It reads them from the row's generated view binding and from the bindings of the
 * layouts included inside it. Every lookup runs once, when the holder is built, so rebinding a
 * recycled row reuses these references and needs no view searches. The class has no logic of its
 * own; the caller decides what each view shows.
 */
package com.rennelin.ui.topictalkdetail.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ViewTopicTalkPostMentionmatchBinding

/**
 * Passing binding.root makes the binding's root the item view, so holder and binding share one
 * view tree. Keeping binding public lets callers reach views that are not cached as fields here.
 */
class TopicTalkDetailPostMentionMatchViewHolder(val binding: ViewTopicTalkPostMentionmatchBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * These private fields are bindings of included layouts. They are kept only as steps toward
     * their child views, which are exposed below.
     */
    private val lnTopicTalkMentionMatch = binding.lnTopicTalkMentionMatch
    private val lnTopicTalkFeedOwner = binding.lnTopicTalkFeedOwner
    private val lnTopicTalkPostBody = binding.lnTopicTalkPostBody
    private val lnTopicTalkMentionMatchTag = binding.lnTopicTalkMentionMatchTag
    private val lnTopicTalkTotalComment = binding.lnTopicTalkTotalComment
    private val lnTopicTalkMentionMatchMyStock = binding.lnTopicTalkMentionMatchMyStock
    private val lnTopicTalkBottom = binding.lnTopicTalkBottom
    /**
     * Unlike its sibling sections, this binding is public, so a caller can use the highlight
     * section as a whole as well as its rows below.
     */
    val lnTopicTalkLookingMatchHighLight = binding.lnTopicTalkLookingMatchHighLight

    val lnButtonMenuMentionMatch = lnTopicTalkMentionMatch.lnButtonMenuMentionMatch
    val buttonPinPostMentionMatch = lnTopicTalkMentionMatch.buttonPinPostMentionMatch
    val ivPinPostMentionMatch = lnTopicTalkMentionMatch.ivPinPostMentionMatch
    val buttonMenuMentionMatch = lnTopicTalkMentionMatch.buttonMenuMentionMatch
    val tvOwnerName = lnTopicTalkFeedOwner.tvOwnerName
    val ivOwnerImage = lnTopicTalkFeedOwner.icvOwnerImage
    val lnTalkOwnerInfo = lnTopicTalkFeedOwner.lnTalkOwnerInfo
    /**
     * Read through lnTalkOwnerInfo, which is a binding nested inside the owner section, two levels
     * below the row binding.
     */
    val tvTopicTalkVerifyId = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkVerifyId
    val tvPostByPlatform = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvPostByPlatform
    val lnTopicTalkOwnerPostDate = lnTopicTalkFeedOwner.lnTalkOwnerInfo.lnTopicTalkOwnerPostDate
    val tvTopicTalkOwnerPostDate = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkOwnerPostDate
    val lnTopicTalkOwnerPostView = lnTopicTalkFeedOwner.lnTalkOwnerInfo.lnTopicTalkOwnerPostView
    val tvTopicTalkOwnerPostView = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkOwnerPostView
    val lnText = lnTopicTalkPostBody.lnText
    val tvPostDescription = lnTopicTalkPostBody.tvPostDescription
    val tvPostReadMore = lnTopicTalkPostBody.tvPostReadMore
    val talkPostBodyImage = lnTopicTalkPostBody.talkPostBodyImage
    val linkThumbnailView = lnTopicTalkPostBody.linkThumbnailView
    val rcvTalkMentionMatch = lnTopicTalkMentionMatchTag.rcvTalkMentionMatch
    val lnHighLight = lnTopicTalkLookingMatchHighLight.lnHighLight
    val lnHighLightLookingFor = lnTopicTalkLookingMatchHighLight.lnHighLightLookingFor
    val ivHighLightLookingFor = lnTopicTalkLookingMatchHighLight.ivHighLightLookingFor
    val tvHighLightLookingFor = lnTopicTalkLookingMatchHighLight.tvHighLightLookingFor
    val lnHighLightPrice = lnTopicTalkLookingMatchHighLight.lnHighLightPrice
    val ivHighLightPrice = lnTopicTalkLookingMatchHighLight.ivHighLightPrice
    val tvHighLightPrice = lnTopicTalkLookingMatchHighLight.tvHighLightPrice
    val lnHighLightRentDate = lnTopicTalkLookingMatchHighLight.lnHighLightRentDate
    val ivHighLightRentDate = lnTopicTalkLookingMatchHighLight.ivHighLightRentDate
    val tvHighLightRentDate = lnTopicTalkLookingMatchHighLight.tvHighLightRentDate
    /**
     * root is the whole included comment-count view, so one visibility change can show or hide the
     * entire section.
     */
    val viewTopicTalkTotalComment = lnTopicTalkTotalComment.root
    val btnTotalComment = lnTopicTalkTotalComment.btnTotalComment
    /**
     * As with the comment section, root lets the caller toggle this whole included block at once.
     */
    val viewTopicTalkMentionMatchMyStock = lnTopicTalkMentionMatchMyStock.root
    val tvMentionMatch = lnTopicTalkMentionMatchMyStock.tvMentionMatch
    val btnMentionMatch = lnTopicTalkMentionMatchMyStock.btnMentionMatch
    val btnPromote = lnTopicTalkBottom.btnPromote
    val btnContact = lnTopicTalkBottom.btnContact
    val btnComment = lnTopicTalkBottom.btnComment
    val btnShareLink = lnTopicTalkBottom.btnShareLink

    /**
     * Taken directly from the row binding, not from an included layout.
     */
    val postLayout = binding.postLayout

}
