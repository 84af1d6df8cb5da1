/*
 * Drives a RecyclerView that shows one topic-talk thread as a single flat list: a header post (a
 * plain text variant or a mention-match variant), then comment rows and reply rows, all held as
 * TopicTalkDetailObject items in adapterList. Each item supplies its own viewTypeID,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills the views and
 * routes every tap to the TopicTalkDetailOnClickListener. The bind code shares state across rows:
 * userProfileID decides ownership, countComment carries a one-off +1 from an insert to the next
 * header bind, and context is captured from the first created holder. setTalkListener must run
 * before any tap, and context must exist before setAdapterPositionList or removeAdapterList is
 * called. The insert and remove helpers play a 300 ms slide animation first and only then rebind
 * everything through a main-thread Handler.
 */
package com.rennelin.ui.topictalkdetail.adapter

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkDetailObject
import com.rennelin.databinding.ViewTopicTalkFeedCommentBinding
import com.rennelin.databinding.ViewTopicTalkFeedReplyBinding
import com.rennelin.databinding.ViewTopicTalkPostMentionmatchBinding
import com.rennelin.databinding.ViewTopicTalkPostTextBinding
import com.rennelin.ui.topictalk.model.TopicTalkContactModel
import com.rennelin.ui.topictalk.model.TopicTalkFeedMenuMore
import com.rennelin.ui.topictalk.recyclerview.TopicTalkFeedOfferedAdapter
import com.rennelin.ui.topictalk.recyclerview.TopicTalkTagAdapter
import com.rennelin.ui.topictalkdetail.adapter.viewholder.TopicTalkDetailCommentViewHolder
import com.rennelin.ui.topictalkdetail.adapter.viewholder.TopicTalkDetailPostMentionMatchViewHolder
import com.rennelin.ui.topictalkdetail.adapter.viewholder.TopicTalkDetailPostTextViewHolder
import com.rennelin.ui.topictalkdetail.adapter.viewholder.TopicTalkDetailReplyViewHolder
import com.rennelin.utils.ImageHeightUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.enums.TopicTalkCommentReplyType
import com.rennelin.utils.enums.filter.TopicFilterPostType
import com.rennelin.utils.ext.color
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import java.util.ArrayList

/**
 * Implements OfferOnClickListener so that the nested TopicTalkFeedOfferedAdapter instances built
 * in checkCommentType can report offer taps to this adapter, which forwards them to its own
 * listener.
 */
class TopicTalkDetailAdapter: RecyclerView.Adapter<ViewHolder>(),
    TopicTalkFeedOfferedAdapter.OfferOnClickListener {

    /**
     * Set only while attached and cleared on detach. It is used only to find the item view at a
     * position for the slide animations, and every such lookup uses safe calls, so animations are
     * skipped while this is null.
     */
    private var currentRecyclerView: RecyclerView? = null
    /**
     * lateinit and read only inside click lambdas and onOfferItemClicked. A tap that happens
     * before setTalkListener has run throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: TopicTalkDetailOnClickListener
    /**
     * setAdapterList replaces this reference with the caller's list rather than copying it, and
     * getAdapterList hands out this same object. Outside changes to that list therefore reach the
     * adapter directly, but no notify call is made for them.
     */
    private var adapterList = ArrayList<TopicTalkDetailObject>()
    /**
     * Taken from the parent in every onCreateViewHolder call and used for resources, Glide and
     * animation loading. Until the first holder is created it is uninitialized, so the insert and
     * remove helpers throw if they run that early.
     */
    private lateinit var context: Context
    /**
     * Compared as text with profileID.toString(). When a profile is null the left side becomes
     * "null", so with the default "0" such a row never counts as the user's own.
     */
    private var userProfileID = "0"
    /**
     * In the code shown it only ever holds 0 or 1. It is set by setAdapterPositionList and cleared
     * by setAdapterList and by whichever header bind adds it to totalComment.
     */
    private var countComment = 0
    /**
     * Overwritten with the header's postID on each header bind.
     */
    private var topicID = 0

    /**
     * Keeps the attached RecyclerView so that setAdapterPositionList and removeAdapterList can
     * find on-screen views to animate.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        currentRecyclerView = recyclerView
    }

    /**
     * Dropping the reference means animation lookups after detach find no view and do nothing.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        currentRecyclerView = null
    }

    /**
     * The view type comes from the item itself, not from its class. Every branch, including the
     * else branch for any other subclass, returns viewTypeID, and onCreateViewHolder maps that
     * number to a layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when(val item = adapterList[position]) {
            is TopicTalkDetailObject.TopView -> {
                item.viewTypeID
            }
            is TopicTalkDetailObject.TopViewMentionMatch -> {
                item.viewTypeID
            }
            is TopicTalkDetailObject.CommentView -> {
                item.viewTypeID
            }
            is TopicTalkDetailObject.ReplyView -> {
                item.viewTypeID
            }
            else -> {
                return item.viewTypeID
            }
        }
    }

    /**
     * context is overwritten on every call. Any viewType without a matching constant falls through
     * to the comment layout, so an unexpected id still produces a holder instead of failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return when (viewType) {
            TopicTalkDetailObject.VIEW_TYPE_TOPVIEW_TEXT -> {
                val root = ViewTopicTalkPostTextBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicTalkDetailPostTextViewHolder(root)
            }
            TopicTalkDetailObject.VIEW_TYPE_TOPVIEW_MENTIONMATCH -> {
                val root = ViewTopicTalkPostMentionmatchBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicTalkDetailPostMentionMatchViewHolder(root)
            }
            TopicTalkDetailObject.VIEW_TYPE_COMMENT -> {
                val root = ViewTopicTalkFeedCommentBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicTalkDetailCommentViewHolder(root)
            }
            TopicTalkDetailObject.VIEW_TYPE_REPLY -> {
                val root = ViewTopicTalkFeedReplyBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicTalkDetailReplyViewHolder(root)
            }
            else -> {
                val root = ViewTopicTalkFeedCommentBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicTalkDetailCommentViewHolder(root)
            }
        }
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    /**
     * Reads the item through holder.absoluteAdapterPosition rather than the position argument. It
     * then dispatches on the holder class and checks that the item has the matching subclass; on a
     * mismatch nothing is bound, so a recycled holder keeps its old content.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val talkDetailList = adapterList[holder.absoluteAdapterPosition]

        when (holder) {
            is TopicTalkDetailPostTextViewHolder -> {
                if (talkDetailList is TopicTalkDetailObject.TopView){
                    // Margins are reset to zero on every header bind, so the header layout never
                    // keeps margins from its XML or from an earlier bind.
                    val params = holder.postLayout.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0,0,0,0)
                    holder.postLayout.layoutParams = params

                    // The !! throws a NullPointerException when a header arrives without postID,
                    // so callers must always fill it.
                    topicID = talkDetailList.postID!!

                    talkDetailList.apply {
                        // Ownership decides which actions show. The owner gets promote and no pin
                        // or contact; anyone else gets pin and contact and no promote.
                        val isOwner: Boolean = postProfile?.profileID.toString() == userProfileID
                        if (isOwner) {
                            visible(holder.btnPromote)
                            holder.btnPromote.setOnClickListener {
                                listener.onPostPromote((talkDetailList).postID.toString())
                            }
                            gone(holder.buttonPinPost)

                            // The contact button is hidden for the owner but still gets a
                            // listener. That listener builds a model with profileID null, unlike
                            // the non-owner branch, which passes the id string.
                            gone(holder.btnContact)
                            holder.btnContact.setOnClickListener {
                                val model = TopicTalkContactModel(
                                    profileID = null,
                                    profileUsername = (talkDetailList).postProfile?.profileUsername.toString(),
                                    phone = (talkDetailList).postProfile?.profilePhone,
                                    email = (talkDetailList).postProfile?.profileEmail,
                                    lineID = (talkDetailList).postProfile?.profileLine,
                                    weChat = (talkDetailList).postProfile?.profileWechat,
                                    whatApp = (talkDetailList).postProfile?.profileWhatsapp
                                )
                                listener.onContactClicked(model)
                            }

                        } else {
                            gone(holder.btnPromote)
                            visible(holder.buttonPinPost)

                            visible(holder.btnContact)
                            holder.btnContact.setOnClickListener {
                                // profileID.toString() and profileUsername.toString() turn a null
                                // value into the text "null". The remaining contact fields pass
                                // through as nullable values.
                                val model = TopicTalkContactModel(
                                    profileID = (talkDetailList).postProfile?.profileID.toString(),
                                    profileUsername = (talkDetailList).postProfile?.profileUsername.toString(),
                                    phone = (talkDetailList).postProfile?.profilePhone,
                                    email = (talkDetailList).postProfile?.profileEmail,
                                    lineID = (talkDetailList).postProfile?.profileLine,
                                    weChat = (talkDetailList).postProfile?.profileWechat,
                                    whatApp = (talkDetailList).postProfile?.profileWhatsapp
                                )
                                listener.onContactClicked(model)
                            }
                        }

                        holder.ivOwnerImage.apply {
                            // The string template turns a null URL into "null", so loadImage
                            // always receives a non-null string.
                            loadImage("${talkDetailList.postProfile?.profileImageURL}")
                            setOnClickListener {
                                listener.onProfileClicked("${talkDetailList.postProfile?.profileID}")
                            }
                        }

                        // The username is shown first, and profileName is used when the username
                        // is null or empty. For example, username "" and name "abc" shows "abc";
                        // if both are null, the text reads "null".
                        holder.tvOwnerName.apply {
                            text = "${talkDetailList.postProfile?.profileUsername}"
                            if ((talkDetailList.postProfile?.profileUsername.isNullOrEmpty())) {
                                text = "${talkDetailList.postProfile?.profileName}"
                            }
                            setOnClickListener {
                                listener.onProfileClicked("${talkDetailList.postProfile?.profileID}")
                            }
                        }

                        // Returning true from the long-click listener consumes the event, so a
                        // normal click does not also fire after the text is passed to
                        // onLongClickedText.
                        holder.tvPostDescription.apply{
                            text = postTitle
                            setOnLongClickListener {
                                listener.onLongClickedText("${talkDetailList.postTitle}")
                                return@setOnLongClickListener true
                            }
                        }

                        holder.tvTopicTalkOwnerPostDate.text = postLastUpdate
                        holder.tvTopicTalkOwnerPostView.text = postViewer

                        if (platform != null){
                            holder.tvPostByPlatform.text = platform
                            visible(holder.tvPostByPlatform)
                        } else {
                            // The text is cleared before the view is hidden, so a recycled holder
                            // does not keep an earlier post's platform label.
                            holder.tvPostByPlatform.text = ""
                            gone(holder.tvPostByPlatform)
                        }

                        // The image shows only when previewImageURL is neither null nor empty. Its
                        // height comes from ImageHeightUtils.getHeight16_9, and Glide uses a
                        // grey-tinted empty-image drawable both while loading and on error, with
                        // corner radius 30 px.
                        if (talkDetailList.previewImageURL != null && talkDetailList.previewImageURL != ""){

                            visible(holder.talkPostBodyImage)
                            holder.talkPostBodyImage.layoutParams.height = ImageHeightUtils(context).getHeight16_9()

                            Glide.with(context)
                                .load(talkDetailList.previewImageURL)
                                .placeholder(ImageUtils.setTintImageDrawable(context, R.drawable.icon_emptyimage, context.color(R.color.all_gray4)))
                                .error(ImageUtils.setTintImageDrawable(context, R.drawable.icon_emptyimage, context.color(R.color.all_gray4)))
                                .apply(RequestOptions().transform(RoundedCorners(30)))
                                .into(holder.talkPostBodyImage)

                            // The click listener is attached only in this branch. In the else
                            // branch the view is only hidden.
                            holder.talkPostBodyImage.setOnClickListener {
                                listener.onImageClicked(talkDetailList.previewImageURL)
                            }
                        } else {
                            gone(holder.talkPostBodyImage)
                        }

                        // apply returns its non-null receiver, so the run block after ?: runs only
                        // when previewLinkUrlData itself is null. Inside, the thumbnail is shown
                        // only when url is non-null and TextUtils.isNotLineURLValid returns true
                        // for it.
                        talkDetailList.previewLinkUrlData?.apply {
                            url?.let { linkUrl ->
                                if (TextUtils.isNotLineURLValid(linkUrl)) {
                                    visible(holder.linkThumbnailView)
                                    // The whole previewLinkUrlData object is passed along with the
                                    // URL. Taps on the thumbnail go to onLinkClicked with the same
                                    // linkUrl.
                                    holder.linkThumbnailView.setThumbnailLink(linkUrl, this) { isLineURL ->

                                    }
                                    holder.linkThumbnailView.setOnClickListener {
                                        listener.onLinkClicked(linkUrl)
                                    }
                                }else {
                                    gone(holder.linkThumbnailView)
                                }
                            }
                        }?:run {
                            gone(holder.linkThumbnailView)
                        }

                        // Only an explicit true shows the verified label and the green icon on the
                        // avatar. False and null both hide the label and clear the icon, so a
                        // recycled holder never keeps a badge.
                        when (postProfile?.profileIsVerified) {
                            true -> {
                                visible(holder.tvTopicTalkVerifyId)
                                holder.ivOwnerImage.setIcon(R.drawable.icon_verify_green)

                            }
                            false -> {
                                gone(holder.tvTopicTalkVerifyId)
                                holder.ivOwnerImage.setInvisibleIcon()

                            }
                            else -> {
                                gone(holder.tvTopicTalkVerifyId)
                                holder.ivOwnerImage.setInvisibleIcon()
                            }
                        }

                        // countComment is 1 after an insert through setAdapterPositionList and 0
                        // after setAdapterList. That value is added once to the item's own
                        // totalComment, which stays changed for later binds.
                        totalComment += countComment
                        countComment = 0
                        // The count row shows only for a positive total, filled through the
                        // topic_talk_total_comment format string. A total of 0 or less hides it.
                        if (totalComment > 0) {
                            visible(holder.viewTopicTalkTotalComment)
                            holder.btnTotalComment.setText(String.format(context.getString(R.string.topic_talk_total_comment), totalComment))
                        } else {
                            gone(holder.viewTopicTalkTotalComment)
                        }

                        visible(holder.layoutButtonMenu)

                        // Comparing with == true treats a null isFavorite as not saved, so null
                        // shows the same icon as false.
                        if (isFavorite == true) {
                            holder.ivPinPost.setImageResource(R.drawable.ic_saved_post)

                        } else {
                            holder.ivPinPost.setImageResource(R.drawable.ic_save_post)

                        }

                        // Values are read when the button is tapped, not at bind time. Header
                        // posts use postID for both postId and parentID, a null isNotificationOn
                        // counts as true, and position is the holder's position at that moment.
                        holder.buttonMenu.setOnClickListener {
                            val topicTalkFeedMenuMore = TopicTalkFeedMenuMore(
                                postId = (talkDetailList).postID!!.toLong(),
                                parentID = (talkDetailList).postID!!.toLong(),
                                postText = (talkDetailList).postTitle,
                                shareURL = (talkDetailList).postShareURL,
                                isMyPost = isOwner,
                                isNotification = (talkDetailList).isNotificationOn ?: true,
                                position = holder.absoluteAdapterPosition
                            )
                            listener.onMoreMenuPostClicked(topicTalkFeedMenuMore)
                        }

                        // The listener receives the value before the toggle, and the item is then
                        // flipped in place. For example, null is sent as null and becomes true,
                        // and true becomes false. notifyItemChanged rebinds the row so the pin
                        // icon matches.
                        holder.buttonPinPost.setOnClickListener {
                            val topic = talkDetailList
                            listener.onFavoritePostClicked(topic.isFavorite)
                            talkDetailList.isFavorite = !(topic.isFavorite == true)
                            notifyItemChanged(holder.absoluteAdapterPosition)
                        }

                        holder.btnComment.setOnClickListener {
                            // Passes the whole header item and its current position, so the
                            // listener can work out where a new comment belongs.
                            listener.onReplyClicked(talkDetailList, holder.absoluteAdapterPosition)
                        }

                        holder.btnShareLink.setOnClickListener {
                            listener.onShareLinkPost(talkDetailList.postShareURL)
                        }

                    }
                }
            }
            is TopicTalkDetailPostMentionMatchViewHolder -> {
                // The mention-match header repeats the text header's owner, profile, media, link
                // and verified logic on its own view ids. It adds a mention-match summary, a tag
                // strip and the looking-for highlight box.
                if (talkDetailList is TopicTalkDetailObject.TopViewMentionMatch){
                    val params = holder.postLayout.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0,0,0,0)
                    holder.postLayout.layoutParams = params

                    // Like the text header, a null postID throws here.
                    topicID = talkDetailList.postID!!
                    talkDetailList.apply {

                        val isOwner: Boolean = postProfile?.profileID.toString() == userProfileID
                        if (isOwner) {
                            visible(holder.btnPromote)
                            holder.btnPromote.setOnClickListener {
                                listener.onPostPromote((talkDetailList).postID.toString())
                            }
                            gone(holder.buttonPinPostMentionMatch)

                            gone(holder.btnContact)
                            holder.btnContact.setOnClickListener {
                                val model = TopicTalkContactModel(
                                    profileID = null,
                                    profileUsername = (talkDetailList).postProfile?.profileUsername.toString(),
                                    phone = (talkDetailList).postProfile?.profilePhone,
                                    email = (talkDetailList).postProfile?.profileEmail,
                                    lineID = (talkDetailList).postProfile?.profileLine,
                                    weChat = (talkDetailList).postProfile?.profileWechat,
                                    whatApp = (talkDetailList).postProfile?.profileWhatsapp
                                )
                                listener.onContactClicked(model)
                            }

                        } else {
                            gone(holder.btnPromote)
                            visible(holder.buttonPinPostMentionMatch)

                            visible(holder.btnContact)
                            holder.btnContact.setOnClickListener {
                                val model = TopicTalkContactModel(
                                    profileID = (talkDetailList).postProfile?.profileID.toString(),
                                    profileUsername = (talkDetailList).postProfile?.profileUsername.toString(),
                                    phone = (talkDetailList).postProfile?.profilePhone,
                                    email = (talkDetailList).postProfile?.profileEmail,
                                    lineID = (talkDetailList).postProfile?.profileLine,
                                    weChat = (talkDetailList).postProfile?.profileWechat,
                                    whatApp = (talkDetailList).postProfile?.profileWhatsapp
                                )
                                listener.onContactClicked(model)
                            }
                        }

                        holder.ivOwnerImage.apply {
                            loadImage("${talkDetailList.postProfile?.profileImageURL}")
                            setOnClickListener {
                                listener.onProfileClicked("${talkDetailList.postProfile?.profileID}")
                            }
                        }

                        holder.tvOwnerName.apply {
                            text = "${talkDetailList.postProfile?.profileUsername}"
                            if ((talkDetailList.postProfile?.profileUsername.isNullOrEmpty())) {
                                text = "${talkDetailList.postProfile?.profileName}"
                            }
                            setOnClickListener {
                                listener.onProfileClicked("${talkDetailList.postProfile?.profileID}")
                            }
                        }

                        holder.tvPostDescription.apply{
                            text = postTitle
                            setOnLongClickListener {
                                listener.onLongClickedText("${talkDetailList.postTitle}")
                                return@setOnLongClickListener true
                            }
                        }

                        holder.tvTopicTalkOwnerPostDate.text = postLastUpdate
                        holder.tvTopicTalkOwnerPostView.text = postViewer

                        if (platform != null){
                            holder.tvPostByPlatform.text = platform
                            visible(holder.tvPostByPlatform)
                        } else {
                            holder.tvPostByPlatform.text = ""
                            gone(holder.tvPostByPlatform)
                        }

                        if (talkDetailList.previewImageURL != null && talkDetailList.previewImageURL != ""){

                            visible(holder.talkPostBodyImage)
                            holder.talkPostBodyImage.layoutParams.height = ImageHeightUtils(context).getHeight16_9()

                            Glide.with(context)
                                .load(talkDetailList.previewImageURL)
                                .placeholder(ImageUtils.setTintImageDrawable(context, R.drawable.icon_emptyimage, context.color(R.color.all_gray4)))
                                .error(ImageUtils.setTintImageDrawable(context, R.drawable.icon_emptyimage, context.color(R.color.all_gray4)))
                                .apply(RequestOptions().transform(RoundedCorners(30)))
                                .into(holder.talkPostBodyImage)

                            holder.talkPostBodyImage.setOnClickListener {
                                listener.onImageClicked(talkDetailList.previewImageURL)
                            }
                        } else {
                            gone(holder.talkPostBodyImage)
                        }

                        talkDetailList.previewLinkUrlData?.apply {
                            url?.let { linkUrl ->
                                if (TextUtils.isNotLineURLValid(linkUrl)) {
                                    visible(holder.linkThumbnailView)
                                    holder.linkThumbnailView.setThumbnailLink(linkUrl, this) { isLineURL ->

                                    }
                                    holder.linkThumbnailView.setOnClickListener {
                                        listener.onLinkClicked(linkUrl)
                                    }
                                }else {
                                    gone(holder.linkThumbnailView)
                                }
                            }
                        }?:run {
                            gone(holder.linkThumbnailView)
                        }

                        when (postProfile?.profileIsVerified) {
                            true -> {
                                visible(holder.tvTopicTalkVerifyId)
                                holder.ivOwnerImage.setIcon(R.drawable.icon_verify_green)

                            }
                            false -> {
                                gone(holder.tvTopicTalkVerifyId)
                                holder.ivOwnerImage.setInvisibleIcon()

                            }
                            else -> {
                                gone(holder.tvTopicTalkVerifyId)
                                holder.ivOwnerImage.setInvisibleIcon()
                            }
                        }

                        // With any mention match, the match summary replaces the comment count.
                        // The button text is built from totalOffered and totalMentionMatch.
                        if(totalMentionMatch > 0) {
                            gone(holder.viewTopicTalkTotalComment)
                            visible(holder.viewTopicTalkMentionMatchMyStock)

                            holder.tvMentionMatch.text = String.format(context.getString(R.string.topic_talk_mention_match_num), totalMentionMatch)
                            holder.btnMentionMatch.setText(String.format(context.getString(R.string.topic_talk_mention_match_from), totalOffered, totalMentionMatch))

                            holder.btnMentionMatch.setOnClickListener {
                                // The flag tells the listener whether more offers fit. For
                                // example, 3 offered of 5 matches sends true, while 5 of 5 sends
                                // false.
                                if (totalOffered < totalMentionMatch) {
                                    listener.onMentionMatchClicked(true)
                                } else {
                                    listener.onMentionMatchClicked(false)
                                }
                            }

                        } else {
                            // Only this branch consumes countComment for this header type. While
                            // totalMentionMatch is above 0, a pending +1 stays in countComment
                            // until some later bind takes it.
                            gone(holder.viewTopicTalkMentionMatchMyStock)

                            // The count row is first made visible and then hidden again right
                            // below when the total is not positive.
                            visible(holder.viewTopicTalkTotalComment)
                            totalComment += countComment
                            countComment = 0
                            if (totalComment > 0) {
                                visible(holder.viewTopicTalkTotalComment)
                                holder.btnTotalComment.setText(String.format(context.getString(R.string.topic_talk_total_comment), totalComment))
                            } else {
                                gone(holder.viewTopicTalkTotalComment)
                            }
                        }

                        // Same null-as-not-saved rule as the text header, applied to the
                        // mention-match pin icon.
                        if (isFavorite == true) {
                            holder.ivPinPostMentionMatch.setImageResource(R.drawable.ic_saved_post)

                        } else {
                            holder.ivPinPostMentionMatch.setImageResource(R.drawable.ic_save_post)

                        }

                        holder.buttonMenuMentionMatch.setOnClickListener {
                            val topicTalkFeedMenuMore = TopicTalkFeedMenuMore(
                                postId = (talkDetailList).postID!!.toLong(),
                                parentID = (talkDetailList).postID!!.toLong(),
                                postText = (talkDetailList).postTitle,
                                shareURL = (talkDetailList).postShareURL,
                                isMyPost = isOwner,
                                isNotification = (talkDetailList).isNotificationOn ?: true,
                                position = holder.absoluteAdapterPosition
                            )
                            listener.onMoreMenuPostClicked(topicTalkFeedMenuMore)
                        }

                        // Same toggle as the text header: the listener gets the old value, the
                        // item is flipped, and the row is rebound.
                        holder.buttonPinPostMentionMatch.setOnClickListener {
                            val topic = talkDetailList
                            listener.onFavoritePostClicked(topic.isFavorite)
                            talkDetailList.isFavorite = !(topic.isFavorite == true)
                            notifyItemChanged(holder.absoluteAdapterPosition)
                        }

                        holder.btnComment.setOnClickListener {
                            listener.onReplyClicked(talkDetailList, holder.absoluteAdapterPosition)
                        }

                        holder.btnShareLink.setOnClickListener {
                            listener.onShareLinkPost(talkDetailList.postShareURL)
                        }

                        // A new TopicTalkTagAdapter and horizontal LinearLayoutManager are created
                        // on every bind. When postTag is null or empty, nothing is assigned, so
                        // the tag list keeps whatever adapter it had before.
                        talkDetailList.postTag?.let {
                            if (it.isNotEmpty()) {
                                val adapter = TopicTalkTagAdapter()
                                holder.rcvTalkMentionMatch.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                                holder.rcvTalkMentionMatch.setHasFixedSize(true)
                                holder.rcvTalkMentionMatch.adapter = adapter
                                holder.rcvTalkMentionMatch.isNestedScrollingEnabled= false
                                adapter.setAdapterList(it)
                            }
                        }

                        // The highlight box is hidden only when title, price and date are all null
                        // or empty. A null lookingHighLight makes all three checks true, so it
                        // hides the box too.
                        if (lookingHighLight?.lookingHighlightTitle.isNullOrEmpty() && lookingHighLight?.lookingHighlightPrice.isNullOrEmpty() && lookingHighLight?.lookingHighlightDate.isNullOrEmpty()) {
                            gone(holder.lnTopicTalkLookingMatchHighLight.root)

                        } else {
                            visible(holder.lnTopicTalkLookingMatchHighLight.root)

                            // A missing post type falls back to 0 before the lookup. The resulting
                            // entry supplies both the box background and the text and icon colour
                            // used in the three rows below.
                            val topicFilterPostType = TopicFilterPostType.color((lookingHighLight?.lookingHighlightPostType ?: 0))
                            holder.lnHighLight.setBackgroundResource(topicFilterPostType.backgroundColor)

                            // Each of the three rows follows the same pattern: hide it when its
                            // value is empty, otherwise show a fixed label followed by the value
                            // in bold and in the post-type colour, with the icon tinted to match.
                            if(lookingHighLight?.lookingHighlightTitle.isNullOrEmpty()) {
                                gone(holder.lnHighLightLookingFor)

                            } else {
                                visible(holder.lnHighLightLookingFor)
                                // Both spans cover the whole value string. The label is set as
                                // plain text first and the spanned value is appended after it, so
                                // only the value is styled.
                                val foregroundLooking = SpannableString(lookingHighLight?.lookingHighlightTitle).apply {
                                    setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    setSpan(ForegroundColorSpan(context.color(topicFilterPostType.textColor)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                holder.ivHighLightLookingFor.apply {
                                    // colorFilter is cleared so that only imageTintList colours
                                    // the icon. The explicit this@TopicTalkDetailAdapter is needed
                                    // because inside a View's apply block a bare context means the
                                    // view's own context.
                                    colorFilter = null
                                    imageTintList = ContextCompat.getColorStateList(this@TopicTalkDetailAdapter.context, topicFilterPostType.textColor)
                                }
                                holder.tvHighLightLookingFor.apply {
                                    text = this@TopicTalkDetailAdapter.context.getString(R.string.looking_feed_highlight_looking_for)
                                    append(foregroundLooking)
                                }
                            }

                            if(lookingHighLight?.lookingHighlightPrice.isNullOrEmpty()) {
                                gone(holder.lnHighLightPrice)
                            } else {
                                visible(holder.lnHighLightPrice)
                                val foregroundPrice = SpannableString(lookingHighLight?.lookingHighlightPrice).apply {
                                    setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    setSpan(ForegroundColorSpan(context.color(topicFilterPostType.textColor)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                holder.ivHighLightPrice.apply {
                                    colorFilter = null
                                    imageTintList = ContextCompat.getColorStateList(this@TopicTalkDetailAdapter.context, topicFilterPostType.textColor)
                                }
                                holder.tvHighLightPrice.apply {
                                    text = this@TopicTalkDetailAdapter.context.getString(R.string.looking_feed_highlight_price_period)
                                    append(foregroundPrice)
                                }
                            }

                            if(lookingHighLight?.lookingHighlightDate.isNullOrEmpty()) {
                                gone(holder.lnHighLightRentDate)
                            } else {
                                visible(holder.lnHighLightRentDate)
                                val foregroundDate = SpannableString(lookingHighLight?.lookingHighlightDate).apply {
                                    setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    setSpan(ForegroundColorSpan(context.color(topicFilterPostType.textColor)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                holder.ivHighLightRentDate.apply {
                                    colorFilter = null
                                    imageTintList = ContextCompat.getColorStateList(this@TopicTalkDetailAdapter.context, topicFilterPostType.textColor)
                                }
                                holder.tvHighLightRentDate.apply {
                                    text = this@TopicTalkDetailAdapter.context.getString(R.string.looking_feed_highlight_rent_ready_day)
                                    append(foregroundDate)
                                }
                            }
                        }

                    }
                }
            }
            is TopicTalkDetailCommentViewHolder -> {
                // Comment rows always clear the avatar icon, so no verified badge ever shows on a
                // comment, even in a recycled header-style holder.
                if(talkDetailList is TopicTalkDetailObject.CommentView){

                    holder.ivOwnerImage.apply {
                        loadImage("${talkDetailList.commentProfile?.profileImageURL}")
                        setInvisibleIcon()
                        setOnClickListener {
                            listener.onProfileClicked("${talkDetailList.commentProfile?.profileID}")
                        }
                    }

                    holder.tvOwnerName.apply {
                        text = "${talkDetailList.commentProfile?.profileUsername}"
                        if ((talkDetailList.commentProfile?.profileUsername.isNullOrEmpty())) {
                            text = "${talkDetailList.commentProfile?.profileName}"
                        }
                        setOnClickListener {
                            listener.onProfileClicked("${talkDetailList.commentProfile?.profileID}")
                        }
                    }

                    holder.tvCreateDate.text = talkDetailList.commentLastUpdate
                    // Unlike the header, the contact button is only hidden or shown here. Its
                    // listener is always set and always passes the profile id as text.
                    val isOwner: Boolean = talkDetailList.commentProfile?.profileID.toString() == userProfileID

                    if (isOwner) {
                        gone(holder.btnContact)
                    } else {
                        visible(holder.btnContact)
                    }

                    holder.btnContact.setOnClickListener {
                        val model = TopicTalkContactModel(
                            profileID = (talkDetailList).commentProfile?.profileID.toString(),
                            profileUsername = (talkDetailList).commentProfile?.profileUsername.toString(),
                            phone = (talkDetailList).commentProfile?.profilePhone,
                            email = (talkDetailList).commentProfile?.profileEmail,
                            lineID = (talkDetailList).commentProfile?.profileLine,
                            weChat = (talkDetailList).commentProfile?.profileWechat,
                            whatApp = (talkDetailList).commentProfile?.profileWhatsapp
                        )
                        listener.onContactClicked(model)
                    }

                    holder.btnReply.setOnClickListener {
                        // Passes the comment and its position, so the listener can place a reply
                        // right after it.
                        listener.onReplyCommentClicked( talkDetailList , holder.absoluteAdapterPosition)
                    }

                    holder.buttonMenu.setOnClickListener {
                        // A comment's menu uses commentID as postId, which stays null when
                        // commentID is null. parentID is fixed at 0, shareURL is empty, and
                        // notifications always count as on.
                        val topicTalkFeedMenuMore = TopicTalkFeedMenuMore(
                            postId = (talkDetailList).commentID?.toLong(),
                            parentID = 0L,
                            postText = (talkDetailList).commentText,
                            shareURL = "",
                            isMyPost = isOwner,
                            isNotification = true,
                            position = holder.absoluteAdapterPosition
                        )
                        listener.onMoreMenuCommentClicked(topicTalkFeedMenuMore)
                    }

                    // The content area is laid out last, after the header parts of the row, by the
                    // comment type.
                    checkCommentType(holder, talkDetailList)
                }

            }
            is TopicTalkDetailReplyViewHolder -> {
                // Reply rows mirror comment rows. In addition, they can show a quoted-reply
                // preview box, and their content switch has no offer cases.
                if(talkDetailList is TopicTalkDetailObject.ReplyView) {

                    holder.ivOwnerImage.apply {
                        loadImage("${talkDetailList.replyProfile?.profileImageURL}")
                        setInvisibleIcon()
                        setOnClickListener {
                            listener.onProfileClicked("${talkDetailList.replyProfile?.profileID}")
                        }
                    }

                    holder.tvOwnerName.apply {
                        text = "${talkDetailList.replyProfile?.profileUsername}"
                        if ((talkDetailList.replyProfile?.profileUsername.isNullOrEmpty())) {
                            text = "${talkDetailList.replyProfile?.profileName}"
                        }
                        setOnClickListener {
                            listener.onProfileClicked("${talkDetailList.replyProfile?.profileID}")
                        }
                    }

                    holder.tvCreateDate.text = talkDetailList.replyLastUpdate

                    // Both branches apply the same margins, in left, top, right, bottom order:
                    // margin_reply, margin_small, margin_small and 0. Only the visibility of the
                    // quote box differs.
                    if (talkDetailList.replyQuoteReplyDetail != null) {

                        val params = holder.cvReply.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(context.resources.getDimensionPixelSize(R.dimen.margin_reply), context.resources.getDimensionPixelSize(R.dimen.margin_small), context.resources.getDimensionPixelSize(R.dimen.margin_small), 0)
                        holder.cvReply.layoutParams = params

                        visible(holder.cvReplyTo)

                        // The quoted name is the trimmed username, or the trimmed profileName when
                        // the username is null or empty. For example, "  abc " becomes "abc". A
                        // null name reaches the format as "null" through toString.
                        holder.tvReplyNamePreview.text = String.format(context.getString(R.string.topic_talk_total_reply_to), talkDetailList.replyQuoteReplyDetail?.replyProfile?.profileUsername?.trim().toString())
                        if ((talkDetailList.replyQuoteReplyDetail?.replyProfile?.profileUsername.isNullOrEmpty())) {
                            holder.tvReplyNamePreview.text = String.format(context.getString(R.string.topic_talk_total_reply_to), talkDetailList.replyQuoteReplyDetail?.replyProfile?.profileName?.trim().toString())
                        }

                        // When the quoted reply has an image, its text is shown next to the
                        // thumbnail. Without an image, the link URL is preferred over the text.
                        if (talkDetailList.replyQuoteReplyDetail?.replyImageURL != null) {

                            visible(holder.ivImageReplyPreview)
                            Glide.with(holder.ivImageReplyPreview.context)
                                .load(talkDetailList.replyQuoteReplyDetail?.replyImageURL)
                                .placeholder(R.drawable.icon_propertytype_default)
                                .error(R.drawable.icon_propertytype_default)
                                .transform(RoundedCorners(20))
                                .into(holder.ivImageReplyPreview)

                            holder.tvReplyPreview.text = talkDetailList.replyQuoteReplyDetail?.replyText?.trim()

                        } else {

                            gone(holder.ivImageReplyPreview)

                            if (talkDetailList.replyQuoteReplyDetail?.replyLinkURL != null) {
                                holder.tvReplyPreview.text = talkDetailList.replyQuoteReplyDetail?.replyLinkURL?.trim()
                            } else {
                                holder.tvReplyPreview.text = talkDetailList.replyQuoteReplyDetail?.replyText?.trim()
                            }
                        }

                    } else {
                        val params = holder.cvReply.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(context.resources.getDimensionPixelSize(R.dimen.margin_reply), context.resources.getDimensionPixelSize(R.dimen.margin_small), context.resources.getDimensionPixelSize(R.dimen.margin_small), 0)
                        holder.cvReply.layoutParams = params

                        gone(holder.cvReplyTo)
                    }

                    // Ownership only hides or shows the contact button. As in comment rows, the
                    // contact listener is always set and passes the id as text.
                    val isOwner: Boolean = talkDetailList.replyProfile?.profileID.toString() == userProfileID

                    if (isOwner) {
                        gone(holder.btnContact)
                    } else {
                        visible(holder.btnContact)
                    }

                    holder.btnContact.setOnClickListener {
                        val model = TopicTalkContactModel(
                            profileID = (talkDetailList).replyProfile?.profileID.toString(),
                            profileUsername = (talkDetailList).replyProfile?.profileUsername.toString(),
                            phone = (talkDetailList).replyProfile?.profilePhone,
                            email = (talkDetailList).replyProfile?.profileEmail,
                            lineID = (talkDetailList).replyProfile?.profileLine,
                            weChat = (talkDetailList).replyProfile?.profileWechat,
                            whatApp = (talkDetailList).replyProfile?.profileWhatsapp
                        )
                        listener.onContactClicked(model)
                    }

                    holder.btnReply.setOnClickListener {
                        listener.onReplyQuoteReplyClicked( talkDetailList, holder.absoluteAdapterPosition)
                    }

                    holder.buttonMenu.setOnClickListener {
                        // A reply's menu uses replyID as postId and replyCommentID as parentID,
                        // both converted with toLong and left null when missing.
                        val topicTalkFeedMenuMore = TopicTalkFeedMenuMore(
                            postId = (talkDetailList).replyID?.toLong(),
                            parentID = (talkDetailList).replyCommentID?.toLong(),
                            postText = (talkDetailList).replyText,
                            shareURL = "",
                            isMyPost = isOwner,
                            isNotification = true,
                            position = holder.absoluteAdapterPosition
                        )
                        listener.onMoreMenuCommentClicked(topicTalkFeedMenuMore)
                    }

                    checkReplyCommentType(holder, talkDetailList)
                }
            }
        }
    }

    /**
     * Matches the stored integer against TopicTalkCommentReplyType ordinals, so the enum's
     * declaration order must stay in step with the stored values. A value matching no ordinal
     * changes no visibility, and the recycled row keeps its earlier layout.
     */
    private fun checkCommentType(holder: TopicTalkDetailCommentViewHolder, talkDetailList: TopicTalkDetailObject.CommentView){
        when(talkDetailList.commentType){
            // Text-only comment: every other content area is hidden, and a long press passes
            // commentText to the listener.
            TopicTalkCommentReplyType.TITLE.ordinal-> {
                visible(holder.tvPostDescription)
                gone(holder.talkPostBodyImage)
                gone(holder.linkThumbnailView)
                gone(holder.viewTopicTalkOfferComment)

                holder.tvPostDescription.apply {
                    text = talkDetailList.commentText
                    setOnLongClickListener {
                        listener.onLongClickedText("${talkDetailList.commentText}")
                        return@setOnLongClickListener true
                    }
                }
            }
            TopicTalkCommentReplyType.TITLEANDIMAGE.ordinal-> {
                visible(holder.tvPostDescription)
                visible(holder.talkPostBodyImage)
                gone(holder.linkThumbnailView)
                gone(holder.viewTopicTalkOfferComment)

                holder.tvPostDescription.apply {
                    text = talkDetailList.commentText
                    setOnLongClickListener {
                        listener.onLongClickedText("${talkDetailList.commentText}")
                        return@setOnLongClickListener true
                    }
                }

                holder.talkPostBodyImage.apply {

                    // A URL containing "sticker" gets a fixed height_huge square and no tap
                    // listener. Any other image uses wrap-content width and the 21:9 height and
                    // opens through onImageClicked. A null URL becomes "null" through toString, so
                    // it is never a sticker.
                    if (talkDetailList.commentImageURL.toString().contains("sticker")) {
                        this.layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.height_huge)
                        this.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.height_huge)
                    } else {
                        this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        this.layoutParams.height = ImageHeightUtils(context).getHeight21_9()
                        setOnClickListener {
                            listener.onImageClicked(talkDetailList.commentImageURL)
                        }
                    }
                    // Glide is started from the image view's own context, with a default
                    // property-type placeholder for both loading and error, and corner radius 20
                    // px.
                    Glide.with(this.context)
                        .load(talkDetailList.commentImageURL)
                        .placeholder(R.drawable.icon_propertytype_default)
                        .error(R.drawable.icon_propertytype_default)
                        .apply(RequestOptions().transform(RoundedCorners(20)))
                        .into(this)
                }

            }
            // For text plus link, the link thumbnail is still hidden, so only the text shows.
            TopicTalkCommentReplyType.TITLEANDLINK.ordinal-> {
                visible(holder.tvPostDescription)
                gone(holder.talkPostBodyImage)
                gone(holder.linkThumbnailView)
                gone(holder.viewTopicTalkOfferComment)

                holder.tvPostDescription.apply {
                    text = talkDetailList.commentText
                    setOnLongClickListener {
                        listener.onLongClickedText("${talkDetailList.commentText}")
                        return@setOnLongClickListener true
                    }
                }

            }
            TopicTalkCommentReplyType.TITLEANDOFFER.ordinal-> {
                visible(holder.tvPostDescription)
                gone(holder.talkPostBodyImage)
                gone(holder.linkThumbnailView)
                visible(holder.viewTopicTalkOfferComment)

                holder.tvPostDescription.apply {
                    text = talkDetailList.commentText
                    setOnLongClickListener {
                        listener.onLongClickedText("${talkDetailList.commentText}")
                        return@setOnLongClickListener true
                    }
                }

                // Offers are set up only when the list has entries. Each bind creates a fresh
                // vertical TopicTalkFeedOfferedAdapter, passes it 2 through setShowItem, and
                // registers this adapter to receive its item taps.
                if (talkDetailList.commentOfferList.size > 0) {
                    val adapter = TopicTalkFeedOfferedAdapter()
                    holder.rcvOfferedStock.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    holder.rcvOfferedStock.setHasFixedSize(true)
                    holder.rcvOfferedStock.adapter = adapter
                    holder.rcvOfferedStock.isNestedScrollingEnabled= false
                    adapter.setShowItem(2)
                    adapter.setOfferListener(this)
                    adapter.setAdapterList(talkDetailList.commentOfferList)

                    // The more button appears only when the full total is above 2. For example, a
                    // total of 5 fills the format with "5" and taps send commentOfferListID, while
                    // a total of 2 hides the button.
                    if (talkDetailList.commentTotalOfferList > 2) {
                        visible(holder.cbvMoreOffer)
                        holder.cbvMoreOffer.setText(String.format(context.getString(R.string.topic_talk_total_mentionmatch), "${talkDetailList.commentTotalOfferList}"))
                        holder.cbvMoreOffer.setOnClickListener {
                            listener.onMoreMentionMatchClicked(talkDetailList.commentOfferListID)
                        }
                    } else {
                        gone(holder.cbvMoreOffer)
                    }
                }
            }

            TopicTalkCommentReplyType.IMAGE.ordinal-> {
                gone(holder.tvPostDescription)
                visible(holder.talkPostBodyImage)
                gone(holder.linkThumbnailView)
                gone(holder.viewTopicTalkOfferComment)

                holder.talkPostBodyImage.apply {

                    if (talkDetailList.commentImageURL.toString().contains("sticker")) {
                        this.layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.height_huge)
                        this.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.height_huge)
                    } else {
                        this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        this.layoutParams.height = ImageHeightUtils(context).getHeight21_9()
                        setOnClickListener {
                            listener.onImageClicked(talkDetailList.commentImageURL)
                        }
                    }

                    Glide.with(this.context)
                        .load(talkDetailList.commentImageURL)
                        .placeholder(R.drawable.icon_propertytype_default)
                        .error(R.drawable.icon_propertytype_default)
                        .apply(RequestOptions().transform(RoundedCorners(20)))
                        .into(this)
                }
            }
            // A link-type comment hides every content area, so only the header parts of the row
            // remain.
            TopicTalkCommentReplyType.LINK.ordinal-> {
                gone(holder.tvPostDescription)
                gone(holder.talkPostBodyImage)
                gone(holder.linkThumbnailView)
                gone(holder.viewTopicTalkOfferComment)

            }
            // Offer-only comment: the text is hidden and the offer list works as in TITLEANDOFFER.
            TopicTalkCommentReplyType.OFFER.ordinal-> {
                gone(holder.tvPostDescription)
                gone(holder.talkPostBodyImage)
                gone(holder.linkThumbnailView)
                visible(holder.viewTopicTalkOfferComment)

                if (talkDetailList.commentOfferList.size > 0) {

                    val adapter = TopicTalkFeedOfferedAdapter()
                    holder.rcvOfferedStock.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    holder.rcvOfferedStock.setHasFixedSize(true)
                    holder.rcvOfferedStock.adapter = adapter
                    holder.rcvOfferedStock.isNestedScrollingEnabled= false
                    adapter.setShowItem(2)
                    adapter.setOfferListener(this)
                    adapter.setAdapterList(talkDetailList.commentOfferList)

                    if (talkDetailList.commentTotalOfferList > 2) {
                        visible(holder.cbvMoreOffer)
                        holder.cbvMoreOffer.setText(String.format(context.getString(R.string.topic_talk_total_mentionmatch), "${talkDetailList.commentTotalOfferList}"))
                        holder.cbvMoreOffer.setOnClickListener {
                            listener.onMoreMentionMatchClicked(talkDetailList.commentOfferListID)
                        }
                    } else {
                        gone(holder.cbvMoreOffer)
                    }

                }

            }
        }
    }

    /**
     * Uses the same ordinal matching as checkCommentType but has no offer cases, so the offer
     * types and unknown values leave the reply's content areas unchanged.
     */
    private fun checkReplyCommentType(holder: TopicTalkDetailReplyViewHolder, talkDetailList: TopicTalkDetailObject.ReplyView){
        when(talkDetailList.replyType){
            TopicTalkCommentReplyType.TITLE.ordinal-> {
                visible(holder.tvPostDescription)
                gone(holder.talkPostBodyImage)
                gone(holder.linkThumbnailView)

                holder.tvPostDescription.apply {
                    text = talkDetailList.replyText
                    setOnLongClickListener {
                        listener.onLongClickedText("${talkDetailList.replyText}")
                        return@setOnLongClickListener true
                    }
                }
            }
            TopicTalkCommentReplyType.TITLEANDIMAGE.ordinal-> {
                visible(holder.tvPostDescription)
                visible(holder.talkPostBodyImage)
                gone(holder.linkThumbnailView)

                holder.tvPostDescription.apply {
                    text = talkDetailList.replyText
                    setOnLongClickListener {
                        listener.onLongClickedText("${talkDetailList.replyText}")
                        return@setOnLongClickListener true
                    }
                }

                holder.talkPostBodyImage.apply {

                    // The sticker rule matches comments, except that a non-sticker reply image
                    // uses MATCH_PARENT width instead of WRAP_CONTENT.
                    if (talkDetailList.replyImageURL.toString().contains("sticker")) {
                        this.layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.height_huge)
                        this.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.height_huge)
                    } else {
                        this.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        this.layoutParams.height = ImageHeightUtils(context).getHeight21_9()
                        setOnClickListener {
                            listener.onImageClicked(talkDetailList.replyImageURL)
                        }
                    }
                    Glide.with(this.context)
                        .load(talkDetailList.replyImageURL)
                        .placeholder(R.drawable.icon_propertytype_default)
                        .error(R.drawable.icon_propertytype_default)
                        .apply(RequestOptions().transform(RoundedCorners(20)))
                        .into(this)
                }
            }
            TopicTalkCommentReplyType.TITLEANDLINK.ordinal-> {
                visible(holder.tvPostDescription)
                gone(holder.talkPostBodyImage)
                gone(holder.linkThumbnailView)

                holder.tvPostDescription.apply {
                    text = talkDetailList.replyText
                    setOnLongClickListener {
                        listener.onLongClickedText("${talkDetailList.replyText}")
                        return@setOnLongClickListener true
                    }
                }

            }
            TopicTalkCommentReplyType.IMAGE.ordinal-> {
                gone(holder.tvPostDescription)
                visible(holder.talkPostBodyImage)
                gone(holder.linkThumbnailView)

                holder.talkPostBodyImage.apply {
                    if (talkDetailList.replyImageURL.toString().contains("sticker")) {
                        this.layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.height_huge)
                        this.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.height_huge)
                    } else {
                        this.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        this.layoutParams.height = ImageHeightUtils(context).getHeight21_9()
                        setOnClickListener {
                            listener.onImageClicked(talkDetailList.replyImageURL)
                        }
                    }
                    Glide.with(this.context)
                        .load(talkDetailList.replyImageURL)
                        .placeholder(R.drawable.icon_propertytype_default)
                        .error(R.drawable.icon_propertytype_default)
                        .apply(RequestOptions().transform(RoundedCorners(20)))
                        .into(this)
                }
            }
            // A link-type reply hides every content area.
            TopicTalkCommentReplyType.LINK.ordinal-> {
                gone(holder.tvPostDescription)
                gone(holder.talkPostBodyImage)
                gone(holder.linkThumbnailView)
            }
        }
    }

    /**
     * Stores the inverse of the flag it receives. For example, passing true, the current state,
     * leaves isNotificationOn false. Only header items change, other rows are ignored, and an
     * out-of-range position throws from the list access.
     */
    fun setNotification(isNotification: Boolean, position: Int) {
        val it = adapterList[position]
        when (it){
            is TopicTalkDetailObject.TopView -> {
                it.isNotificationOn = !isNotification
                // notifyDataSetChanged rebinds every row, not just the header, which also lets a
                // pending countComment be consumed.
                notifyDataSetChanged()
            }
            is TopicTalkDetailObject.TopViewMentionMatch -> {
                it.isNotificationOn = !isNotification
                notifyDataSetChanged()
            }
            else -> return
        }
    }

    /**
     * Ownership is evaluated during binding, so a new id shows only on rows bound after this call.
     */
    fun setUserProfileID(id: String) {
        this.userProfileID = id
    }

    fun setTalkListener(listener: TopicTalkDetailOnClickListener) {
        this.listener = listener
    }

    /**
     * Drops any pending comment increment. The old list object is emptied before the reference
     * changes, so passing the object returned by getAdapterList empties that same list and leaves
     * the adapter showing nothing.
     */
    fun setAdapterList(listItem: ArrayList<TopicTalkDetailObject>) {
        countComment = 0
        this.adapterList.clear()
        this.adapterList = listItem
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getAdapterList(): ArrayList<TopicTalkDetailObject> {
        return this.adapterList
    }

    /**
     * Returns null only for an empty list. With a non-empty list, an out-of-range position still
     * throws IndexOutOfBoundsException.
     */
    fun getAdapterListPosition(position: Int): TopicTalkDetailObject? {
        if (adapterList.size > 0){
            return adapterList[position]
        }
        return null
    }

    /**
     * Only positions 1 and up are accepted, so nothing is ever inserted at index 0. countComment
     * becomes 1, and the next header bind adds it to totalComment once. For example, a stored
     * total of 4 shows as 5.
     */
    fun setAdapterPositionList(item: TopicTalkDetailObject, position: Int) {
        if (position > 0) {
            countComment = 1
            adapterList.add(position, item)

            // No insert has been notified yet, so the holder found here is the one laid out for
            // this position before the insert. If it is off screen, the lookup yields null and no
            // animation runs.
            val itemView = currentRecyclerView?.findViewHolderForAdapterPosition(position)?.itemView
            // Needs context to be initialized, which happens once any holder has been created.
            val slideInLeftAnimation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
            slideInLeftAnimation.duration = 300
            itemView?.startAnimation(slideInLeftAnimation)

            // The full rebind is posted for after the 300 ms slide. That rebind both shows the new
            // row and lets the header bind add countComment.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                notifyDataSetChanged()
            }, slideInLeftAnimation.duration)
        }
    }

    /**
     * Position 0 is rejected, so the header item cannot be replaced here. The remove then add puts
     * the new item in the same slot, and only that row is rebound.
     */
    fun replaceAdapterListPosition(item: TopicTalkDetailObject, position: Int) {
        if (position > 0) {
            adapterList.removeAt(position)
            adapterList.add(position, item)
            notifyItemChanged(position)

        }
    }

    /**
     * Slides out every visible row tied to the deleted id and then, 300 ms later, swaps in
     * talkDetailList as the whole new list through setAdapterList. An empty id does nothing,
     * including no list swap.
     */
    fun removeAdapterList(talkDetailList: ArrayList<TopicTalkDetailObject>, talkDeleteSelectID: String) {

        // One Animation object is shared by all matching rows, so they slide together. Loading it
        // needs the adapter context to be initialized.
        val slideOutRightAnimation = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)
            slideOutRightAnimation.duration = 300

        if (talkDeleteSelectID != "") {
            // Header rows never match. Ids are compared through toString, so a null id on an item
            // becomes "null" and matches only the id "null".
            adapterList.forEachIndexed { position, topicTalkDetailObject ->
                when(val it = topicTalkDetailObject){
                    is TopicTalkDetailObject.TopView -> null
                    is TopicTalkDetailObject.TopViewMentionMatch -> null
                    is TopicTalkDetailObject.CommentView -> {
                        if (talkDeleteSelectID == it.commentID.toString()){
                            val itemView = currentRecyclerView?.findViewHolderForAdapterPosition(position)?.itemView
                            itemView?.startAnimation(slideOutRightAnimation)
                        }
                    }
                    is TopicTalkDetailObject.ReplyView -> {
                        // A reply matches through its parent comment, its own id, the reply it
                        // quotes, or the ids inside the quoted detail. Deleting a comment
                        // therefore also slides out its replies and replies that quote it.
                        if (talkDeleteSelectID == it.replyCommentID.toString()){
                            val itemView = currentRecyclerView?.findViewHolderForAdapterPosition(position)?.itemView
                            itemView?.startAnimation(slideOutRightAnimation)
                        } else if (talkDeleteSelectID == it.replyID.toString()){
                            val itemView = currentRecyclerView?.findViewHolderForAdapterPosition(position)?.itemView
                            itemView?.startAnimation(slideOutRightAnimation)
                        } else if (talkDeleteSelectID == it.replyQuoteReplyID.toString()){
                            val itemView = currentRecyclerView?.findViewHolderForAdapterPosition(position)?.itemView
                            itemView?.startAnimation(slideOutRightAnimation)
                        } else if (talkDeleteSelectID == it.replyQuoteReplyDetail?.replyCommentId.toString()){
                            val itemView = currentRecyclerView?.findViewHolderForAdapterPosition(position)?.itemView
                            itemView?.startAnimation(slideOutRightAnimation)
                        } else if (talkDeleteSelectID == it.replyQuoteReplyDetail?.replyID.toString()){
                            val itemView = currentRecyclerView?.findViewHolderForAdapterPosition(position)?.itemView
                            itemView?.startAnimation(slideOutRightAnimation)
                        } else if (talkDeleteSelectID == it.replyQuoteReplyDetail?.replyQuoteReplyID.toString()){
                            val itemView = currentRecyclerView?.findViewHolderForAdapterPosition(position)?.itemView
                            itemView?.startAnimation(slideOutRightAnimation)
                        }
                    }
                    else -> {}
                }

            }

            // The list is replaced only after the animation ends. setAdapterList also clears any
            // pending countComment.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                setAdapterList(talkDetailList)
            }, slideOutRightAnimation.duration)

        }

    }

    /**
     * Relays taps from the nested offer adapters unchanged to the screen's listener.
     */
    override fun onOfferItemClicked(topicID: String, isOwner: Boolean?) {
        listener.onOfferItemClicked(topicID, isOwner)
    }

    /**
     * Callbacks from all row types. Row positions passed to them are holder positions read when
     * the tap happens.
     */
    interface TopicTalkDetailOnClickListener{
        fun onImageClicked(imagePath: String?)
        fun onLinkClicked(url: String?)

        /**
         * Every caller in this adapter passes the profile id of the tapped avatar or name,
         * converted to text.
         */
        fun onProfileClicked(postId: String?)
        fun onPostPromote(topicID: String?)
        /**
         * Receives the favourite state before the toggle; the adapter flips the item itself right
         * after the call.
         */
        fun onFavoritePostClicked(isFavorite: Boolean?)
        fun onShareLinkPost(url: String?)
        fun onReplyClicked(talkDetailList: TopicTalkDetailObject, position: Int)
        fun onReplyCommentClicked(talkDetailList: TopicTalkDetailObject.CommentView, position: Int)
        fun onReplyQuoteReplyClicked(talkDetailList: TopicTalkDetailObject.ReplyView, position: Int)

        fun onMoreMenuPostClicked(menuMore: TopicTalkFeedMenuMore)
        fun onMoreMenuCommentClicked(menuMore: TopicTalkFeedMenuMore)

        /**
         * True means totalOffered is still below totalMentionMatch.
         */
        fun onMentionMatchClicked(isCanOffer: Boolean)
        fun onOfferItemClicked(topicID: String?, isOwner: Boolean?)
        fun onMoreMentionMatchClicked(commentOfferListID: String?)

        fun onLongClickedText(text: String?)
        fun onContactClicked(contact: TopicTalkContactModel?)
        fun onCircleContactClicked(type: String, contactID: String)
    }

}
