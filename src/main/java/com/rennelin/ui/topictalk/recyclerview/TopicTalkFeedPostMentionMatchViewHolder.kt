/*
 * Holds one RecyclerView row for a mention-match topic-talk post, built around the generated view
 * binding passed to the constructor. Each property is resolved once, during construction, by
 * walking from the root binding into its included sub-bindings and then to single views. Code that
 * holds the row can then reach any view directly, without repeating those nested lookups on every
 * bind. The class keeps no state beyond these references and defines no methods, so it neither
 * fills views nor wires clicks.
 */
package com.rennelin.ui.topictalk.recyclerview

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ViewTopicTalkBottomInPostBinding
import com.rennelin.databinding.ViewTopicTalkFeedOwnerBinding
import com.rennelin.databinding.ViewTopicTalkFeedOwnerInfoBinding
import com.rennelin.databinding.ViewTopicTalkLookingMatchHighlightBinding
import com.rennelin.databinding.ViewTopicTalkMentionMatchBinding
import com.rennelin.databinding.ViewTopicTalkMentionMatchMystockBinding
import com.rennelin.databinding.ViewTopicTalkMentionMatchTagBinding
import com.rennelin.databinding.ViewTopicTalkPostBodyBinding
import com.rennelin.databinding.ViewTopicTalkPostMentionmatchBinding
import com.rennelin.databinding.ViewTopicTalkTotalCommentBinding
import com.rennelin.databinding.ViewTopicTalkTypingBoxBinding
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.bindingcustomview.ImageCircleView
import com.rennelin.utils.bindingcustomview.PreviewLinkThumbnailView
import com.rennelin.utils.customview.EditText
import com.rennelin.utils.customview.TextView

/**
 * The binding's root becomes itemView through the superclass constructor, and binding stays public
 * so views not listed below can still be reached.
 */
class TopicTalkFeedPostMentionMatchViewHolder(val binding: ViewTopicTalkPostMentionmatchBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * These four sub-bindings are private, so callers get only the single views taken from them
     * further down; the sub-bindings declared after them are public as whole objects too.
     */
    private val lnTopicTalkMentionMatch: ViewTopicTalkMentionMatchBinding = binding.lnTopicTalkMentionMatch
    private val lnTopicTalkFeedOwner: ViewTopicTalkFeedOwnerBinding = binding.lnTopicTalkFeedOwner
    private val lnTopicTalkPostBody: ViewTopicTalkPostBodyBinding = binding.lnTopicTalkPostBody
    private val lnTopicTalkBottom: ViewTopicTalkBottomInPostBinding = binding.lnTopicTalkBottom

    val lnTopicTalkMentionMatchTag: ViewTopicTalkMentionMatchTagBinding =
        binding.lnTopicTalkMentionMatchTag

    val lnTopicTalkLookingMatchHighLight: ViewTopicTalkLookingMatchHighlightBinding =
        binding.lnTopicTalkLookingMatchHighLight

    val lnTopicTalkTotalComment: ViewTopicTalkTotalCommentBinding =
        binding.lnTopicTalkTotalComment

    val lnTopicTalkMentionMatchMyStock: ViewTopicTalkMentionMatchMystockBinding =
        binding.lnTopicTalkMentionMatchMyStock

    /**
     * Kotlin initializes properties in declaration order, so this must stay above edtTalk and the
     * two image views that read from it; moving it below them would not compile.
     */
    val lnTopicTalkTypingBox: ViewTopicTalkTypingBoxBinding =
        binding.lnTopicTalkTypingBox

    /**
     * EditText and TextView here are the project's own custom view classes from the imports, not
     * the android.widget ones, so the generated binding fields must have those types.
     */
    val edtTalk: EditText = lnTopicTalkTypingBox.edtTalk
    val ivTalkChooseSticker: ImageView = lnTopicTalkTypingBox.ivTalkChooseSticker
    val ivTalkChooseImage: ImageView = lnTopicTalkTypingBox.ivTalkChooseImage

    val lnButtonMenuMentionMatch: LinearLayout =
        lnTopicTalkMentionMatch.lnButtonMenuMentionMatch
    val buttonPinPostMentionMatch: FrameLayout = lnTopicTalkMentionMatch.buttonPinPostMentionMatch
    val ivPinPostMentionMatch: ImageView = lnTopicTalkMentionMatch.ivPinPostMentionMatch
    val buttonMenuMentionMatch: FrameLayout = lnTopicTalkMentionMatch.buttonMenuMentionMatch
    val btnTotalComment: CardButtonView = lnTopicTalkTotalComment.btnTotalComment
    val tvOwnerName: TextView = lnTopicTalkFeedOwner.tvOwnerName
    val ivOwnerImage: ImageCircleView = lnTopicTalkFeedOwner.icvOwnerImage
    val layoutButtonMenu: LinearLayout = lnTopicTalkFeedOwner.layoutButtonMenu
    /**
     * This sub-binding is public as a whole, and the lines after it also expose its views one by
     * one, reaching them through the same nested lnTalkOwnerInfo path.
     */
    val lnTalkOwnerInfo: ViewTopicTalkFeedOwnerInfoBinding = lnTopicTalkFeedOwner.lnTalkOwnerInfo
    val tvTopicTalkVerifyId: TextView = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkVerifyId
    val tvPostByPlatform: TextView = lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvPostByPlatform
    val lnTopicTalkOwnerPostDate: LinearLayout =
        lnTopicTalkFeedOwner.lnTalkOwnerInfo.lnTopicTalkOwnerPostDate
    val tvTopicTalkOwnerPostDate: TextView =
        lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkOwnerPostDate
    val lnTopicTalkOwnerPostView: LinearLayout =
        lnTopicTalkFeedOwner.lnTalkOwnerInfo.lnTopicTalkOwnerPostView
    val tvTopicTalkOwnerPostView: TextView =
        lnTopicTalkFeedOwner.lnTalkOwnerInfo.tvTopicTalkOwnerPostView
    val lnText: LinearLayout = lnTopicTalkPostBody.lnText
    val tvPostDescription: TextView = lnTopicTalkPostBody.tvPostDescription
    val tvPostReadMore: TextView = lnTopicTalkPostBody.tvPostReadMore
    val talkPostBodyImage: ImageView = lnTopicTalkPostBody.talkPostBodyImage
    val linkThumbnailView: PreviewLinkThumbnailView = lnTopicTalkPostBody.linkThumbnailView
    /**
     * This is a RecyclerView nested inside the row; the holder sets neither an adapter nor a
     * layout manager on it.
     */
    val rcvTalkMentionMatch: RecyclerView = lnTopicTalkMentionMatchTag.rcvTalkMentionMatch
    /**
     * The looking-for, price and rent-date entries each pair a LinearLayout with an icon and a
     * text view.
     */
    val lnHighLight: LinearLayout = lnTopicTalkLookingMatchHighLight.lnHighLight
    val lnHighLightLookingFor: LinearLayout =
        lnTopicTalkLookingMatchHighLight.lnHighLightLookingFor
    val ivHighLightLookingFor: ImageView = lnTopicTalkLookingMatchHighLight.ivHighLightLookingFor
    val tvHighLightLookingFor: TextView = lnTopicTalkLookingMatchHighLight.tvHighLightLookingFor
    val lnHighLightPrice: LinearLayout = lnTopicTalkLookingMatchHighLight.lnHighLightPrice
    val ivHighLightPrice: ImageView = lnTopicTalkLookingMatchHighLight.ivHighLightPrice
    val tvHighLightPrice: TextView = lnTopicTalkLookingMatchHighLight.tvHighLightPrice
    val lnHighLightRentDate: LinearLayout = lnTopicTalkLookingMatchHighLight.lnHighLightRentDate
    val ivHighLightRentDate: ImageView = lnTopicTalkLookingMatchHighLight.ivHighLightRentDate
    val tvHighLightRentDate: TextView = lnTopicTalkLookingMatchHighLight.tvHighLightRentDate
    val tvMentionMatch: TextView = lnTopicTalkMentionMatchMyStock.tvMentionMatch
    val btnMentionMatch: CardButtonView = lnTopicTalkMentionMatchMyStock.btnMentionMatch
    /**
     * In the bottom action row only btnPromote is a CardButtonView; the contact, comment and share
     * entries are plain LinearLayouts.
     */
    val btnPromote: CardButtonView = lnTopicTalkBottom.btnPromote
    val btnContact: LinearLayout = lnTopicTalkBottom.btnContact
    val btnComment: LinearLayout = lnTopicTalkBottom.btnComment
    val btnShareLink: LinearLayout = lnTopicTalkBottom.btnShareLink
}
