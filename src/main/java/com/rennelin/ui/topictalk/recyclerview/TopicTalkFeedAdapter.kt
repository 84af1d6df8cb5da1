/*
 * Shows the topic-talk feed as one RecyclerView adapter. It turns a list of TopicTalkFeedObject
 * items into five row layouts: normal post, mention-match post, comment, pinned strip and
 * recommended agents. The layout for each row is chosen from the item's viewTypeID, and the row is
 * filled by the matching set* method. Binding only fills views and attaches click listeners. User
 * actions go to a TopicTalkFeedListener supplied by the hosting fragment, except the toast shown
 * when all offers are taken. The host sends results back through the public mutators (setFavorite,
 * setNotification, addCommentPosition, replaceItemPosition and the remove methods), which edit
 * feedList in place and notify the adapter. userProfileID decides which rows count as the viewer's
 * own, and context exists only once a view holder has been created.
 */
package com.rennelin.ui.topictalk.recyclerview

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.constant.Extra
import com.rennelin.data.topictalk.feed.LookingFeedEditCommentModel
import com.rennelin.data.topictalk.feed.TopicTalkFeedObject
import com.rennelin.databinding.ViewLookingPinnedPostBinding
import com.rennelin.databinding.ViewTopicTalkAgentBinding
import com.rennelin.databinding.ViewTopicTalkFeedCommentBinding
import com.rennelin.databinding.ViewTopicTalkPostMentionmatchBinding
import com.rennelin.databinding.ViewTopicTalkPostTextBinding
import com.rennelin.ui.topictalk.listener.TopicTalkFeedListener
import com.rennelin.ui.topictalk.model.TopicTalkContactModel
import com.rennelin.ui.topictalk.model.TopicTalkFeedMenuMore
import com.rennelin.utils.ImageHeightUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.enums.TopicTalkFeedType
import com.rennelin.utils.enums.filter.TopicFilterPostType
import com.rennelin.utils.ext.color
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import kotlin.math.abs

/**
 * Also acts as the click listener for every nested TopicTalkFeedOfferedAdapter created in
 * setComment, so offer taps come back through onOfferItemClicked and on to the feed listener.
 */
class TopicTalkFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    TopicTalkFeedOfferedAdapter.OfferOnClickListener {

    /**
     * Backing list for every position-based method. After setAdapterList it is the caller's own
     * list object, so changes made here or by the caller are shared.
     */
    private var feedList = ArrayList<TopicTalkFeedObject>()
    /**
     * Captured from the parent in onCreateViewHolder. Methods that load resources or animations
     * before any view holder exists would read an uninitialized lateinit and throw.
     */
    private lateinit var context: Context
    /**
     * Compared as a string against each row's profile ID to decide isMyPost. The default "0" stays
     * in place until setUserProfileID is called.
     */
    private var userProfileID = "0"
    /**
     * Only switched on by setIsLookingFeed. When true, mention-match posts that have matches show
     * the comment typing box.
     */
    private var isLookingFeed: Boolean = false
    /**
     * The host fragment, cast in setFeedListener. Every callback goes through a safe call, so
     * while this is null, taps do nothing.
     */
    private var feedListener: TopicTalkFeedListener? = null
    private var parentRecyclerView: RecyclerView? = null
    /**
     * Set while the adapter is attached so the removal methods can find a row's on-screen view and
     * animate it. After detach it is null: the animation is skipped, but the delayed removal still
     * runs.
     */
    private var currentRecyclerView : RecyclerView? = null

    /**
     * Single shared instances reused by every bind of the pinned and recommended rows. Each bind
     * replaces their list and listener rather than building new adapters.
     */
    private val lookingPinnedPostAdapter = LookingPinnedPostAdapter()
    private val topicTalkFeedRecommendedAdapter = TopicTalkFeedRecommendedAdapter()

    /**
     * RecyclerView calls this when the adapter is set on a list; the reference is kept for
     * findViewHolderForAdapterPosition.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        currentRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        currentRecyclerView = null
    }

    /**
     * Maps the viewTypeID from getItemViewType to a binding and a holder. Any type outside the
     * five listed ordinals falls back to the normal post layout and TopicTalkFeedPostViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Refreshed on every create, so it reflects the context of the latest parent.
        context = parent.context
        return when (viewType) {
            //Post
            TopicTalkFeedType.NORMALPOST.ordinal -> {
                val view =
                    ViewTopicTalkPostTextBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicTalkFeedPostViewHolder(view)
            }
            //MentionMatch Post
            TopicTalkFeedType.MENTIONMATCHPOST.ordinal -> {
                val view =
                    ViewTopicTalkPostMentionmatchBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicTalkFeedPostMentionMatchViewHolder(view)
            }
            //Comment
            TopicTalkFeedType.COMMENTPOST.ordinal -> {
                val view =
                    ViewTopicTalkFeedCommentBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicTalkFeedCommentViewHolder(view)
            }
            //Recommended Agent
            TopicTalkFeedType.COLLECTIONRECOMMENDAGNT.ordinal -> {
                val view =
                    ViewTopicTalkAgentBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicTalkFeedRecommendedAgentViewHolder(view)
            }
            //Sticky
            TopicTalkFeedType.COLLECTIONSTICKY.ordinal -> {
                val view =
                    ViewLookingPinnedPostBinding.inflate(LayoutInflater.from(context), parent, false)
                LookingPinnedPostViewHolder(view)
            }
            //Default Post
            else -> {
                val view =
                    ViewTopicTalkPostTextBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicTalkFeedPostViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return feedList.size
    }

    /**
     * Each item carries its own viewTypeID, which must equal a TopicTalkFeedType ordinal for
     * onCreateViewHolder to pick the matching layout.
     */
    override fun getItemViewType(position: Int): Int {
        return feedList[position].viewTypeID
    }

    /**
     * Binds only when the holder class and the item class agree. If an item's viewTypeID points at
     * another layout, for example a comment item carrying NORMALPOST's ordinal, the row keeps
     * whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = feedList[position]
        when (holder) {
            //Post
            is TopicTalkFeedPostViewHolder -> {
                if (itemView is TopicTalkFeedObject.TopicTalkNormalPost) {
                    setNormalPost(itemView, holder, position)
                }
            }
            //MentionMatch Post
            is TopicTalkFeedPostMentionMatchViewHolder -> {
                if (itemView is TopicTalkFeedObject.TopicTalkMentionMatchPost) {
                    setMentionMatchPost(itemView, holder, position)
                }
            }
            //Comment
            is TopicTalkFeedCommentViewHolder -> {
                if (itemView is TopicTalkFeedObject.TopicTalkCommentPost) {
                    setComment(itemView, holder, position)
                }
            }
            //Pinned Post
            is LookingPinnedPostViewHolder -> {
                if (itemView is TopicTalkFeedObject.LookingSticky) {
                    setPinnedPost(itemView, holder, position)
                }
            }
            //Recommended Agent
            is TopicTalkFeedRecommendedAgentViewHolder -> {
                if (itemView is TopicTalkFeedObject.TopicTalkRecommendedAgent) {
                    setRecommendedAgent(itemView, holder, position)
                }
            }
        }
    }

    /**
     * Returns the position as the ID, so an item's ID changes whenever rows above it are inserted
     * or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Binds a plain post: the profile header; optional date, view count and platform; text, image
     * and link preview; then the comment counter, save state and every click target. All listeners
     * are set on each bind because holders are reused across positions.
     */
    private fun setNormalPost(
        talkFeedList: TopicTalkFeedObject.TopicTalkNormalPost,
        item: TopicTalkFeedPostViewHolder,
        position: Int
    ) {
        // Stays false when the post has no profile, so such posts are treated as someone else's
        // when the menu opens.
        var isMyPost = false
        //Header
        talkFeedList.profile?.let { profile ->
            item.ivOwnerImage.loadImage("${profile.profileImageURL}")
            item.tvOwnerName.text = "${profile.profileUsername}"
            // Falls back to the display name when the username is null or empty. A string template
            // turns a null username into the text "null", and that text is overwritten here.
            if (profile.profileUsername.isNullOrEmpty()) {
                item.tvOwnerName.text = "${profile.profileName}"
            }
            // Verified profiles show the badge text and a green icon on the avatar. Others hide
            // both, which also clears a badge left by the previous item on this reused holder.
            if (profile.profileIsVerified == true) {
                item.tvTopicTalkVerifyId.visible()
                item.ivOwnerImage.setIcon(R.drawable.icon_verify_green)
            } else {
                item.tvTopicTalkVerifyId.gone()
                item.ivOwnerImage.setInvisibleIcon()
            }
            item.layoutButtonMenu.visible()
            // Profile IDs are compared as strings. A null profileID becomes "null", which does not
            // match the default "0".
            isMyPost =  "${profile.profileID}" == userProfileID
            // Own posts hide the save button and show promote. Other people's posts show the save
            // and contact buttons instead.
            if (isMyPost) {
                //-- MyPost --//
                item.buttonPinPost.gone()

                item.btnPromote.visible()
                item.btnPromote.setOnClickListener {
                    feedListener?.onPostPromote("${talkFeedList.id}")
                }
                item.btnContact.gone()
                item.btnContact.setOnClickListener {
                    val contact = TopicTalkContactModel(
                        profileID = null,
                        profileUsername = "${profile.profileUsername}",
                        phone = profile.profilePhone,
                        email = profile.profileEmail,
                        lineID = profile.profileLine,
                        weChat = profile.profileWechat,
                        whatApp = profile.profileWhatsapp
                    )
                    openDialogContact(contact)
                }
            } else {
                //-- NotMyPost --//
                item.buttonPinPost.visible()

                item.btnPromote.gone()
                item.btnContact.visible()
                // The contact built for another user's post carries their profile ID, while the
                // own-post variant above passes null.
                item.btnContact.setOnClickListener {
                    val contact = TopicTalkContactModel(
                        profileID = "${talkFeedList.profile?.profileID}",
                        profileUsername = "${talkFeedList.profile?.profileUsername}",
                        phone = profile.profilePhone,
                        email = profile.profileEmail,
                        lineID = profile.profileLine,
                        weChat = profile.profileWechat,
                        whatApp = profile.profileWhatsapp
                    )
                    openDialogContact(contact)
                }
            }
        }

        //Date
        if (talkFeedList.lastUpdate != null) {
            // Each optional header field is either set and shown, or blanked and hidden. Blanking
            // clears text left from the previous item bound to this holder.
            item.tvTopicTalkOwnerPostDate.text = talkFeedList.lastUpdate
            item.tvTopicTalkOwnerPostDate.visible()
        } else {
            item.tvTopicTalkOwnerPostDate.text = ""
            item.tvTopicTalkOwnerPostDate.gone()
        }

        //viewer
        if (talkFeedList.viewer != null) {
            item.tvTopicTalkOwnerPostView.text = (talkFeedList.viewer)
            item.tvTopicTalkOwnerPostView.visible()
        } else {
            item.tvTopicTalkOwnerPostView.text = ""
            item.tvTopicTalkOwnerPostView.gone()
        }

        //platform
        if (talkFeedList.platform != null) {
            item.tvPostByPlatform.text = talkFeedList.platform
            item.tvPostByPlatform.visible()
        } else {
            item.tvPostByPlatform.text = ""
            item.tvPostByPlatform.gone()
        }

        //Body Text
        if (talkFeedList.title != null && talkFeedList.title != "" && talkFeedList.title != "\n") {
            // The body block appears only when the title is non-null and is neither empty nor a
            // single newline.
            item.lnText.visible()
            item.tvPostDescription.let {
                it.text = talkFeedList.title
                it.setOnClickListener {
                    openDetail(talkFeedList.id)
                }
                // A long press hands the whole title to the host for copying. Returning true
                // consumes the gesture, so the click listener on the same view does not also fire.
                it.setOnLongClickListener { view ->
                    copyText("${talkFeedList.title}")
                    return@setOnLongClickListener true
                }
                // lineCount is only valid after layout, so the check is posted to run once the
                // view is measured. A title that wraps to 8 lines is cut to 5 and shows the
                // read-more label; 5 lines or fewer hide it.
                it.post {
                    when {
                        it.lineCount > 5 -> {
                            it.maxLines = 5
                            item.tvPostReadMore.visible()
                        }
                        else -> item.tvPostReadMore.gone()
                    }
                }
            }
        } else {
            item.lnText.gone()
        }

        //Body Image
        if (talkFeedList.imageUrl != null && talkFeedList.imageUrl != "") {
            item.talkPostBodyImage.visible()
            item.talkPostBodyImage.let {
                // The height comes from ImageHeightUtils.getHeight16_9 before loading, so the row
                // has its final size while Glide fetches the image.
                it.layoutParams.height = ImageHeightUtils(it.context).getHeight16_9()
                // The same gray-tinted empty-image drawable serves as both placeholder and error
                // image. RoundedCorners(30) rounds the corners by 30 pixels.
                Glide.with(it.context)
                    .load(talkFeedList.imageUrl)
                    .placeholder(
                        ImageUtils.setTintImageDrawable(
                            it.context,
                            R.drawable.icon_emptyimage,
                            it.context.color(R.color.all_gray4)
                        )
                    )
                    .error(
                        ImageUtils.setTintImageDrawable(
                            it.context,
                            R.drawable.icon_emptyimage,
                            it.context.color(R.color.all_gray4)
                        )
                    )
                    .apply(RequestOptions().transform(RoundedCorners(30)))
                    .into(it)
            }
        } else {
            item.talkPostBodyImage.gone()
        }

        //Preview Link
        if (talkFeedList.previewLinkUrlData != null) {
            // The preview is shown only when its url is present and TextUtils.isNotLineURLValid
            // returns true. A null url skips the let block, so the thumbnail's visibility is not
            // touched.
            val data = talkFeedList.previewLinkUrlData!!
            talkFeedList.previewLinkUrlData!!.url?.let { link ->
                when (TextUtils.isNotLineURLValid(link)) {
                    true -> {
                        item.linkThumbnailView.visible()
                        item.linkThumbnailView.setThumbnailLink(link, data) { isValid ->

                        }
                    }
                    else -> item.linkThumbnailView.gone()
                }
            }
        } else {
            item.linkThumbnailView.gone()
        }

        //Comment
        if (talkFeedList.totalComment == null || talkFeedList.totalComment!! == 0) {
            // A zero or missing comment count hides the counter row. Otherwise the count is put
            // into topic_talk_total_comment; for example, 12 fills the placeholder with "12".
            item.lnTopicTalkTotalComment.root.gone()
        } else {
            item.lnTopicTalkTotalComment.root.visible()
            item.btnTotalComment.setText(String.format(
                context.getString(R.string.topic_talk_total_comment),
                "${talkFeedList.totalComment}"
            ))
        }

        //Save Post
        if (talkFeedList.isFavorite == true) {
            // The icon shows the current isFavorite flag. A tap reports that current value and the
            // row position, and the host later calls setFavorite, which stores the inverse.
            item.ivPinPost.setImageResource(R.drawable.ic_saved_post)
        } else {
            item.ivPinPost.setImageResource(R.drawable.ic_save_post)
        }
        item.buttonPinPost.setOnClickListener {
            feedListener?.onFavoritePost(talkFeedList.id, talkFeedList.isFavorite ?: false, position)
        }

        //Action Comment Button Events
        item.itemView.setOnClickListener {
            // The row itself, the text, the read-more label, the counter and the comment button
            // all open the same detail screen. They differ only in the flags passed to openDetail.
            openDetail(talkFeedList.id)
        }

        item.btnTotalComment.setOnClickListener {
            // Counter taps pass isScrollToLast = true, while the comment button passes isComment =
            // true. What these flags do is left to the listener.
            openDetail(talkFeedList.id, isScrollToLast = true)
        }

        item.btnComment.setOnClickListener {
            openDetail(talkFeedList.id, isComment = true)
        }

        item.btnShareLink.setOnClickListener {
            sharePost(talkFeedList.shareUrl)
        }

        item.tvPostReadMore.setOnClickListener {
            openDetail(talkFeedList.id, isScrollToLast = false)
        }
        item.ivOwnerImage.setOnClickListener {
            openProfile(talkFeedList.profile?.profileID)
        }
        item.tvOwnerName.setOnClickListener {
            openProfile(talkFeedList.profile?.profileID)
        }
        item.talkPostBodyImage.setOnClickListener {
            openPreviewImage(talkFeedList.imageUrl)
        }
        item.linkThumbnailView.setOnClickListener {
            openPreviewLink(talkFeedList.linkUrl)
        }

        //Menu More
        item.buttonMenu.setOnClickListener {
            // Posts pass their own id as both postId and parentID, unlike comments, which pass
            // their parent's id. position lets the host update this row afterwards through
            // setNotification or removePostListPosition.
            openMenuBottomSheet(
                talkFeedList.id,
                talkFeedList.id,
                talkFeedList.title,
                talkFeedList.shareUrl,
                isMyPost,
                talkFeedList.isNotificationOn ?: false,
                position
            )
        }
    }

    /**
     * Only forwards the text; the copying itself is left to the listener.
     */
    private fun copyText(text: String) {
        feedListener?.onLongClickedText(text)
    }

    /**
     * Binds a mention-match post. It handles the header, body, image and link the same way as
     * setNormalPost, and adds tags, a colored highlight block and an offer summary. Order matters
     * at the end: the typing box is first set from ownership and match counts, then hidden again
     * if the next row is a comment.
     */
    private fun setMentionMatchPost(
        talkFeedList: TopicTalkFeedObject.TopicTalkMentionMatchPost,
        item: TopicTalkFeedPostMentionMatchViewHolder,
        position: Int
    ) {
        var isMyPost = false

        // Same header logic as setNormalPost. isMyPost is computed here, but the ownership buttons
        // are set further down, after the highlight and counters.
        talkFeedList.profile?.let { profile ->
            item.ivOwnerImage.loadImage("${profile.profileImageURL}")
            item.tvOwnerName.text = "${profile.profileUsername}"
            if (profile.profileUsername.isNullOrEmpty()) {
                item.tvOwnerName.text = "${profile.profileName}"
            }
            if (profile.profileIsVerified == true) {
                item.tvTopicTalkVerifyId.visible()
                item.ivOwnerImage.setIcon(R.drawable.icon_verify_green)
            } else {
                item.tvTopicTalkVerifyId.gone()
                item.ivOwnerImage.setInvisibleIcon()
            }
            // Unlike normal posts, the header menu layout is hidden here; this row's menu opens
            // from buttonMenuMentionMatch instead.
            item.layoutButtonMenu.gone()
            isMyPost = "${profile.profileID}" == userProfileID
        }
        //------- Date ----------//
        if (talkFeedList.lastUpdate != null) {
            item.tvTopicTalkOwnerPostDate.text = talkFeedList.lastUpdate
            item.tvTopicTalkOwnerPostDate.visible()
        } else {
            item.tvTopicTalkOwnerPostDate.text = ""
            item.tvTopicTalkOwnerPostDate.gone()
        }

        //viewer
        if (talkFeedList.viewer != null) {
            item.tvTopicTalkOwnerPostView.text = (talkFeedList.viewer)
            item.tvTopicTalkOwnerPostView.visible()
        } else {
            item.tvTopicTalkOwnerPostView.text = ""
            item.tvTopicTalkOwnerPostView.gone()
        }

        //platform
        if (talkFeedList.platform != null) {
            item.tvPostByPlatform.text = talkFeedList.platform
            item.tvPostByPlatform.visible()
        } else {
            item.tvPostByPlatform.text = ""
            item.tvPostByPlatform.gone()
        }

        //Body
        if (talkFeedList.title != null && talkFeedList.title != "" && talkFeedList.title != "\n") {
            item.lnText.visible()
            item.tvPostDescription.let {
                it.text = talkFeedList.title
                it.setOnClickListener {
                    openDetail(talkFeedList.id)

                }
                it.setOnLongClickListener { view ->
                    copyText("${talkFeedList.title}")
                    return@setOnLongClickListener true
                }
                it.post {
                    when {
                        it.lineCount > 5 -> {
                            it.maxLines = 5
                            item.tvPostReadMore.visible()
                        }
                        else -> item.tvPostReadMore.gone()
                    }
                }
            }
        } else {
            item.lnText.gone()

        }

        //tag
        if (talkFeedList.tag != null) {
            // A new TopicTalkTagAdapter and horizontal layout manager are created on every bind.
            // An empty tag list hides the tag row, just like a null one.
            when (talkFeedList.tag!!.size > 0) {
                true -> {
                    val adapter = TopicTalkTagAdapter()
                    item.rcvTalkMentionMatch.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    item.rcvTalkMentionMatch.setHasFixedSize(true)
                    item.rcvTalkMentionMatch.adapter = adapter
                    item.rcvTalkMentionMatch.isNestedScrollingEnabled = false
                    adapter.setAdapterList(talkFeedList.tag!!)
                    item.lnTopicTalkMentionMatchTag.root.visible()
                }
                else -> item.lnTopicTalkMentionMatchTag.root.gone()
            }
        } else {
            item.lnTopicTalkMentionMatchTag.root.gone()
        }

        //High Light
        if (talkFeedList.lookingHighLight?.lookingHighlightTitle.isNullOrEmpty() && talkFeedList.lookingHighLight?.lookingHighlightPrice.isNullOrEmpty() && talkFeedList.lookingHighLight?.lookingHighlightDate.isNullOrEmpty()) {
            // The highlight block is hidden only when title, price and date are all null or empty;
            // any one of them present shows it.
            item.lnTopicTalkLookingMatchHighLight.root.gone()
        } else {
            item.lnTopicTalkLookingMatchHighLight.root.visible()
            // A missing post type falls back to 0. TopicFilterPostType.color then supplies the
            // background and text colors shared by all three highlight lines.
            val zone = TopicFilterPostType.color(talkFeedList.lookingHighLight?.lookingHighlightPostType ?: 0)
            item.lnHighLight.setBackgroundResource(zone.backgroundColor)
            //LookingFor
            if (talkFeedList.lookingHighLight?.lookingHighlightTitle.isNullOrEmpty()) {
                item.lnHighLightLookingFor.gone()
            } else {
                item.lnHighLightLookingFor.visible()
                // The value is bolded and tinted with the zone's text color over its full length,
                // then appended after a fixed label. The label keeps the TextView's own style and
                // only the value is highlighted.
                val text = SpannableString(talkFeedList.lookingHighLight?.lookingHighlightTitle)
                text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val color = context.color(zone.textColor)
                text.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Clearing the color filter lets imageTintList alone color the icon with the
                // zone's text color.
                item.ivHighLightLookingFor.colorFilter = null
                item.ivHighLightLookingFor.imageTintList = ContextCompat.getColorStateList(context, zone.textColor)
                item.tvHighLightLookingFor.text = context.getString(R.string.looking_feed_highlight_looking_for)
                item.tvHighLightLookingFor.append(text)
            }

            //Price
            if (talkFeedList.lookingHighLight?.lookingHighlightPrice.isNullOrEmpty()) {
                item.lnHighLightPrice.gone()
            } else {
                item.lnHighLightPrice.visible()
                val text = SpannableString(talkFeedList.lookingHighLight?.lookingHighlightPrice)
                text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val color = context.color(zone.textColor)
                text.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                item.ivHighLightPrice.colorFilter = null
                item.ivHighLightPrice.imageTintList = ContextCompat.getColorStateList(context, zone.textColor)
                item.tvHighLightPrice.text = context.getString(R.string.looking_feed_highlight_price_period)
                item.tvHighLightPrice.append(text)
            }

            //Date
            if (talkFeedList.lookingHighLight?.lookingHighlightDate.isNullOrEmpty()) {
                item.lnHighLightRentDate.gone()
            } else {
                item.lnHighLightRentDate.visible()
                val text = SpannableString(talkFeedList.lookingHighLight?.lookingHighlightDate)
                text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val color = context.color(zone.textColor)
                text.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                item.ivHighLightRentDate.colorFilter = null
                item.ivHighLightRentDate.imageTintList = ContextCompat.getColorStateList(context, zone.textColor)
                item.tvHighLightRentDate.text = context.getString(R.string.looking_feed_highlight_rent_ready_day)
                item.tvHighLightRentDate.append(text)
            }
        }

        // Same 16:9 image load as in normal posts; here the check uses isNullOrEmpty on a local
        // copy of the URL.
        val dataImage = talkFeedList.imageUrl
        if (!dataImage.isNullOrEmpty()) {
            item.talkPostBodyImage.visible()
            item.talkPostBodyImage.let {
                it.layoutParams.height = ImageHeightUtils(it.context).getHeight16_9()
                Glide.with(it.context)
                    .load(talkFeedList.imageUrl)
                    .placeholder(
                        ImageUtils.setTintImageDrawable(
                            it.context,
                            R.drawable.icon_emptyimage,
                            it.context.color(R.color.all_gray4)
                        )
                    )
                    .error(
                        ImageUtils.setTintImageDrawable(
                            it.context,
                            R.drawable.icon_emptyimage,
                            it.context.color(R.color.all_gray4)
                        )
                    )
                    .apply(RequestOptions().transform(RoundedCorners(30)))
                    .into(it)
            }
        } else {
            item.talkPostBodyImage.gone()
        }

        if (talkFeedList.previewLinkUrlData != null) {
            val data = talkFeedList.previewLinkUrlData!!
            talkFeedList.previewLinkUrlData!!.url?.let { link ->
                when (TextUtils.isNotLineURLValid(link)) {
                    true -> {
                        item.linkThumbnailView.visible()
                        item.linkThumbnailView.setThumbnailLink(link, data) { isValid ->

                        }
                    }
                    else -> item.linkThumbnailView.gone()
                }
            }
        } else {
            item.linkThumbnailView.gone()
        }

        //Save Post
        if (talkFeedList.isFavorite == true) {
            item.ivPinPostMentionMatch.setImageResource(R.drawable.ic_saved_post)
        } else {
            item.ivPinPostMentionMatch.setImageResource(R.drawable.ic_save_post)
        }
        item.buttonPinPostMentionMatch.setOnClickListener {
            feedListener?.onFavoritePost(talkFeedList.id, talkFeedList.isFavorite ?: false, position)
        }

        //Comment
        when (talkFeedList.totalComment == null || talkFeedList.totalComment!! == 0) {
            true -> item.lnTopicTalkTotalComment.root.gone()
            else -> {
                item.lnTopicTalkTotalComment.root.visible()
                item.btnTotalComment.setText(String.format(
                    context.getString(R.string.topic_talk_total_comment),
                    "${talkFeedList.totalComment}"
                ))
            }
        }

        // Own posts hide the offer summary, the save button and the typing box, and show promote
        // in their place.
        if (isMyPost) {
            item.lnTopicTalkMentionMatchMyStock.root.gone()
            item.buttonPinPostMentionMatch.gone()
            item.lnTopicTalkTypingBox.root.gone()
            item.btnPromote.visible()
            item.btnPromote.setOnClickListener {
                feedListener?.onPostPromote("${talkFeedList.id}")
            }
            item.btnContact.gone()
            item.btnContact.setOnClickListener {
                talkFeedList.profile?.let { profile ->
                    val contact = TopicTalkContactModel(
                        profileID = null,
                        profileUsername = "${profile.profileUsername}",
                        phone = profile.profilePhone,
                        email = profile.profileEmail,
                        lineID = profile.profileLine,
                        weChat = profile.profileWechat,
                        whatApp = profile.profileWhatsapp
                    )
                    openDialogContact(contact)
                }
            }
        } else {
            item.btnPromote.gone()
            item.btnContact.visible()
            item.buttonPinPostMentionMatch.visible()

            // For other users' posts the contact listener is attached only when a profile exists;
            // without one, the holder's previous listener is not replaced.
            talkFeedList.profile?.let { profile ->

                item.btnContact.setOnClickListener {
                    val contact = TopicTalkContactModel(
                        profileID = "${talkFeedList.profile?.profileID}",
                        profileUsername = "${talkFeedList.profile?.profileUsername}",
                        phone = profile.profilePhone,
                        email = profile.profileEmail,
                        lineID = profile.profileLine,
                        weChat = profile.profileWechat,
                        whatApp = profile.profileWhatsapp
                    )
                    openDialogContact(contact)
                }
            }

            // With no mention matches, both the offer summary and the typing box are hidden. With
            // matches, the offer summary replaces the comment counter, and the typing box appears
            // only in the looking feed.
            if (talkFeedList.totalMentionMatch == null || talkFeedList.totalMentionMatch!! == 0) {
                item.lnTopicTalkMentionMatchMyStock.root.gone()
                item.lnTopicTalkTypingBox.root.gone()

            } else {
                item.lnTopicTalkMentionMatchMyStock.root.visible()
                item.lnTopicTalkTotalComment.root.gone()
                when {
                    isLookingFeed -> item.lnTopicTalkTypingBox.root.visible()
                    else -> item.lnTopicTalkTypingBox.root.gone()
                }
                // Formats the match count. btnMentionMatch then shows offered against total:
                // totalOffered 2 and totalMentionMatch 5 fill topic_talk_mention_match_from with
                // "2" and "5", and a null count prints 0.
                item.tvMentionMatch.text = String.format(
                    context.getString(R.string.topic_talk_mention_match_num),
                    "${talkFeedList.totalMentionMatch ?: 0}"
                )
                item.btnMentionMatch.setText(String.format(
                    context.getString(R.string.topic_talk_mention_match_from),
                    "${talkFeedList.totalOffered ?: 0}",
                    "${talkFeedList.totalMentionMatch ?: 0}"
                ))
                item.btnMentionMatch.setOnClickListener {
                    // When offers equal matches, for example 5 of 5, a toast says the offers are
                    // full instead of opening the offer flow. Two null counts also compare equal
                    // and take the toast path.
                    when (talkFeedList.totalOffered == talkFeedList.totalMentionMatch) {
                        true -> Toast.makeText(
                            context,
                            context.getString(R.string.full_offered_mentionmatch),
                            Toast.LENGTH_SHORT
                        ).show()
                        else -> openMentionMatch(talkFeedList.id)
                    }
                }
            }
        }

        // Runs after the blocks above so it overrides them. If the next row is a COMMENTPOST (for
        // example, this is position 3 of 10 and row 4 is a comment), this row's typing box is
        // hidden. The bounds check keeps the last row from reading past the list.
        if ((position < itemCount - 1) && feedList[position + 1].viewTypeID == TopicTalkFeedType.COMMENTPOST.ordinal) {
            //Comment
            item.lnTopicTalkTypingBox.root.gone()
        }

        //Action Comment Button Events
        item.itemView.setOnClickListener {
            openDetail(talkFeedList.id)
        }

        item.btnTotalComment.setOnClickListener {
            openDetail(talkFeedList.id, isScrollToLast = true)
        }

        item.btnComment.setOnClickListener {
            openDetail(talkFeedList.id, isComment = true)
        }

        item.tvPostReadMore.setOnClickListener {
            openDetail(talkFeedList.id, isScrollToLast = false)
        }

        // The typing box and its text field act as buttons that open the detail screen in comment
        // mode. edtTalk is made non-focusable below, so a tap reaches the click listener instead
        // of giving the field focus.
        item.edtTalk.setOnClickListener {
            openDetail(talkFeedList.id, isComment = true)
        }

        item.lnTopicTalkTypingBox.root.setOnClickListener {
            openDetail(talkFeedList.id, isComment = true)
        }

        item.ivOwnerImage.setOnClickListener {
            openProfile(talkFeedList.profile?.profileID)
        }
        item.tvOwnerName.setOnClickListener {
            openProfile(talkFeedList.profile?.profileID)
        }
        item.edtTalk.isFocusable = false

        item.btnShareLink.setOnClickListener {
            sharePost(talkFeedList.shareUrl)
        }
        item.talkPostBodyImage.setOnClickListener {
            openPreviewImage(talkFeedList.imageUrl)
        }
        item.linkThumbnailView.setOnClickListener {
            openPreviewLink(talkFeedList.linkUrl)
        }
        // Mention-match posts use their own menu button, with the same arguments as normal posts.
        item.buttonMenuMentionMatch.setOnClickListener {
            openMenuBottomSheet(
                talkFeedList.id,
                talkFeedList.id,
                talkFeedList.title,
                talkFeedList.shareUrl,
                isMyPost,
                talkFeedList.isNotificationOn ?: false,
                position
            )
        }
    }

    /**
     * Binds a comment row belonging to the post identified by parentId. Every detail screen opened
     * from here targets that parent with isScrollToLast set. The image, offers and typing box
     * depend on the comment's own data.
     */
    private fun setComment(
        talkFeedList: TopicTalkFeedObject.TopicTalkCommentPost,
        item: TopicTalkFeedCommentViewHolder,
        position: Int
    ) {
        var isMyPost = false
        talkFeedList.profile?.let { profile ->
            item.ivOwnerImage.loadImage("${profile.profileImageURL}")
            item.tvOwnerName.text = "${profile.profileUsername}"
            if (profile.profileUsername.isNullOrEmpty()) {
                item.tvOwnerName.text = "${profile.profileName}"
            }
            // Comments only ever call setInvisibleIcon, so no verified icon is drawn on comment
            // avatars.
            item.ivOwnerImage.setInvisibleIcon()
            isMyPost = "${profile.profileID}" == userProfileID
        }
        // A null lastUpdate leaves the date view as it is.
        if (talkFeedList.lastUpdate != null) {
            item.tvCreateDate.text = talkFeedList.lastUpdate
        }

        if (talkFeedList.title != null && talkFeedList.title != "" && talkFeedList.title != "\n") {
            item.lnText.visibility = View.VISIBLE
            item.tvPostDescription.let {
                it.text = talkFeedList.title
                it.setOnClickListener {
                    openDetail(talkFeedList.parentId, isScrollToLast = true)
                }
                it.setOnLongClickListener { view ->
                    copyText("${talkFeedList.title}")
                    return@setOnLongClickListener true
                }
                // Comments are cut at three lines instead of five, using the same line-count check
                // after layout.
                it.post {
                    when {
                        it.lineCount > 3 -> {
                            it.maxLines = 3
                            item.tvPostReadMore.visibility = View.VISIBLE
                        }
                        else -> item.tvPostReadMore.visibility = View.GONE
                    }
                }
            }
        } else {
            item.lnText.visibility = View.GONE
        }

        // A non-empty offer list swaps the image area for a nested offer list. The image block
        // further down runs afterwards and shows the image again whenever imageUrl is set.
        if (!talkFeedList.offerList.isNullOrEmpty()) {
            if (talkFeedList.offerList!!.size > 0) {
                item.viewTopicTalkOfferComment.visible()
                item.talkPostBodyImage.gone()
                item.rcvOfferedStock.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                item.rcvOfferedStock.setHasFixedSize(true)
                // A fresh TopicTalkFeedOfferedAdapter is created per bind, capped by
                // setShowItem(2), with this adapter as its listener.
                val adapter = TopicTalkFeedOfferedAdapter()
                item.rcvOfferedStock.adapter = adapter
                item.rcvOfferedStock.isNestedScrollingEnabled = false
                adapter.setShowItem(2)
                adapter.setAdapterList(talkFeedList.offerList!!)
                adapter.setOfferListener(this)
                // The view-all button appears only when the total exceeds the two shown. A
                // totalOfferList of 7 shows it labelled with 7; a total of 2, or a null total
                // treated as 0, hides it.
                val dataTotal = talkFeedList.totalOfferList ?: 0
                when {
                    dataTotal > 2 -> {
                        item.cbvMoreOffer.visible()
                        item.cbvMoreOffer.setText(String.format(
                            context.getString(R.string.topic_talk_total_mentionmatch),
                            "${talkFeedList.totalOfferList}"
                        ))
                    }
                    else -> item.cbvMoreOffer.gone()
                }
            } else {
                item.viewTopicTalkOfferComment.gone()
                item.talkPostBodyImage.visible()
            }
        } else {
            item.viewTopicTalkOfferComment.gone()
            item.talkPostBodyImage.visible()
        }

        if (talkFeedList.totalComment == null || talkFeedList.totalComment!! == 0) {
            item.lnTopicTalkTotalComment.root.gone()
        } else {
            item.lnTopicTalkTotalComment.root.gone()
            item.btnTotalComment.setText(String.format(
                context.getString(R.string.topic_talk_total_comment),
                "${talkFeedList.totalComment}"
            ))
        }
        if (talkFeedList.imageUrl != null && talkFeedList.imageUrl != "") {
            item.talkPostBodyImage.visible()
            item.talkPostBodyImage.let {
                // URLs containing "sticker" get a fixed square size from R.dimen.height_huge and
                // an empty click listener, so tapping does nothing. Other images use wrap-content
                // width and a getHeight21_9 height, and open the image previewer.
                when {
                    "${talkFeedList.imageUrl}".contains("sticker") -> {
                        it.layoutParams.width =
                            it.context.resources.getDimensionPixelSize(R.dimen.height_huge)
                        it.layoutParams.height =
                            it.context.resources.getDimensionPixelSize(R.dimen.height_huge)

                        it.setOnClickListener { }
                    }
                    else -> {
                        it.layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
                        it.layoutParams.height = ImageHeightUtils(it.context).getHeight21_9()
                        it.setOnClickListener {
                            openPreviewImage(talkFeedList.imageUrl)
                        }
                    }
                }

                // The corner radius here is 20 pixels, versus 30 for post images.
                Glide.with(it.context)
                    .load(talkFeedList.imageUrl)
                    .placeholder(
                        ImageUtils.setTintImageDrawable(
                            it.context,
                            R.drawable.icon_emptyimage,
                            it.context.color(R.color.all_gray4)
                        )
                    )
                    .error(
                        ImageUtils.setTintImageDrawable(
                            it.context,
                            R.drawable.icon_emptyimage,
                            it.context.color(R.color.all_gray4)
                        )
                    )
                    .apply(RequestOptions().transform(RoundedCorners(20)))
                    .into(it)
            }
        } else {
            item.talkPostBodyImage.gone()
        }

        // Comments always hide the link preview.
        item.linkThumbnailView.gone()

        // Own comments hide the contact button; other people's comments show it, with a contact
        // built from their profile.
        if (isMyPost) {
            item.btnContact.gone()

            // An empty listener replaces any contact listener left from an earlier bind of this
            // holder.
            item.btnContact.setOnClickListener { }

        } else {
            item.btnContact.visible()
            item.btnContact.setOnClickListener {
                val contact = TopicTalkContactModel(
                    profileID = "${talkFeedList.profile?.profileID}",
                    profileUsername = "${talkFeedList.profile?.profileUsername}",
                    phone = talkFeedList.profile?.profilePhone,
                    email = talkFeedList.profile?.profileEmail,
                    lineID = talkFeedList.profile?.profileLine,
                    weChat = talkFeedList.profile?.profileWechat,
                    whatApp = talkFeedList.profile?.profileWhatsapp
                )
                openDialogContact(contact)
            }
        }

        //Comment
        item.lnTopicTalkTypingBox.root.visible()
        //Show typing box only if totalMentionMatch != 0
        item.edtTalk.isFocusable = false
        // Overrides the visible() call above: a null or zero totalMentionMatch hides the box
        // again.
        when (talkFeedList.totalMentionMatch == null || talkFeedList.totalMentionMatch!! == 0) {
            true -> item.lnTopicTalkTypingBox.root.gone()
            else -> item.lnTopicTalkTypingBox.root.visible()
        }
        item.itemView.setOnClickListener {
            openDetail(talkFeedList.parentId, isScrollToLast = true)
        }

        item.btnTotalComment.setOnClickListener {
            openDetail(talkFeedList.parentId, isScrollToLast = true)
        }

        // Reply taps add isReply on top of scrolling to the end.
        item.btnReply.setOnClickListener {
            openDetail(talkFeedList.parentId, isReply = true, isScrollToLast = true)
        }

        item.tvPostReadMore.setOnClickListener {
            openDetail(talkFeedList.parentId, isScrollToLast = true)
        }

        item.edtTalk.setOnClickListener {
            openDetail(talkFeedList.parentId, isComment = true, isScrollToLast = true)
        }

        item.lnTopicTalkTypingBox.root.setOnClickListener {
            openDetail(talkFeedList.parentId, isComment = true, isScrollToLast = true)
        }

        item.ivOwnerImage.setOnClickListener {
            openProfile(talkFeedList.profile?.profileID)
        }
        item.tvOwnerName.setOnClickListener {
            openProfile(talkFeedList.profile?.profileID)
        }
        item.linkThumbnailView.setOnClickListener {
            openPreviewLink(talkFeedList.linkUrl)
        }

        // Passes offerListID, not the comment id or the parent id, to the view-all callback.
        item.cbvMoreOffer.setOnClickListener {

            feedListener?.onOfferViewAll(talkFeedList.offerListID)
        }

        // Comments use the comment-menu callback with their own id and the parent's id, and always
        // pass true as the notification flag.
        item.buttonMenu.setOnClickListener {
            openMenuBottomSheetComment(
                talkFeedList.id,
                talkFeedList.parentId,
                talkFeedList.title,
                talkFeedList.shareUrl,
                isMyPost,
                true,
                position
            )
        }
    }

    /**
     * Binds the horizontal pinned-post strip with the shared lookingPinnedPostAdapter. The layout
     * manager, a new recycled view pool, a touch listener and the adapter's listener are all set
     * again on every bind.
     */
    private fun setPinnedPost(
        talkFeedList: TopicTalkFeedObject.LookingSticky,
        item: LookingPinnedPostViewHolder,
        position: Int
    ) {
        val myLinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Prefetch covers the whole sticky list, so 4 pinned posts let up to 4 items be prepared
        // when the strip comes into view.
        myLinearLayoutManager.initialPrefetchItemCount = talkFeedList.stickyList.size

        item.rcvTopicTalkPinned.layoutManager = myLinearLayoutManager
        item.rcvTopicTalkPinned.setHasFixedSize(true)
        item.rcvTopicTalkPinned.isNestedScrollingEnabled = false
        item.rcvTopicTalkPinned.adapter = lookingPinnedPostAdapter
        // A fresh pool per bind keeps this strip's item views from being shared with other lists.
        item.rcvTopicTalkPinned.setRecycledViewPool(RecyclerView.RecycledViewPool())

        // During horizontal drags in the strip, this keeps the parent from taking the gesture, and
        // it pauses pull-to-refresh through the listener while the finger is down.
        val onItemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {

            var initialX = 0f
            var initialY = 0f

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        feedListener?.setStatusPullToRefresh(false)
                        // Each down or move first blocks parent interception, then allows it again
                        // when the touch point's y coordinate is larger than its x coordinate.
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                        initialX = e.x
                        initialY = e.y

                        if (abs(initialY) > abs(initialX)) {
                            rv.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    // Lifting the finger hands interception back to the parent and turns
                    // pull-to-refresh on again.
                    MotionEvent.ACTION_UP -> {
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                        feedListener?.setStatusPullToRefresh(true)
                    }
                }
                // The base SimpleOnItemTouchListener returns false, so the touch still goes to the
                // nested list's own items.
                return super.onInterceptTouchEvent(rv, e)
            }
        }
        item.rcvTopicTalkPinned.addOnItemTouchListener(onItemTouchListener)
        lookingPinnedPostAdapter.setAdapterList(talkFeedList.stickyList)
        lookingPinnedPostAdapter.setListener(object : LookingPinnedPostAdapter.LookingPinnedPostListener {
            // Tapping a pinned post opens its detail with isSticky set. The advert tile calls
            // onMyLooking instead.
            override fun onLookingPinnedPostClicked(postId: Long?) {
                openDetail(postId, isSticky = true)
            }

            override fun onLookingPinnedPostADS() {
                feedListener?.onMyLooking()
            }
        })
    }

    /**
     * Binds the recommended-agent strip with the shared topicTalkFeedRecommendedAdapter. It
     * mirrors the pinned strip, with a new pool per bind but no pull-to-refresh toggle, and an
     * agent tap opens that agent's profile.
     */
    private fun setRecommendedAgent(
        talkFeedList: TopicTalkFeedObject.TopicTalkRecommendedAgent,
        item: TopicTalkFeedRecommendedAgentViewHolder,
        position: Int
    ) {
        item.rcvAgentDescription.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        item.rcvAgentDescription.setHasFixedSize(true)
        item.rcvAgentDescription.adapter = topicTalkFeedRecommendedAdapter
        item.rcvAgentDescription.isNestedScrollingEnabled = false
        item.rcvAgentDescription.setRecycledViewPool(RecyclerView.RecycledViewPool())
        val simpleOnItemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Keep horizontal swipes inside the agent list
                when (e.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> rv.parent.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP -> rv.parent.requestDisallowInterceptTouchEvent(false)
                }
                return super.onInterceptTouchEvent(rv, e)
            }
        }
        item.rcvAgentDescription.addOnItemTouchListener(simpleOnItemTouchListener)
        topicTalkFeedRecommendedAdapter.setAdapterList(talkFeedList.topicTalkRecommendedAgent)
        // The lambda is replaced on every bind, so agent taps always go through this adapter's
        // openProfile.
        topicTalkFeedRecommendedAdapter.agentID = { recommendedAgentID ->
            openProfile(recommendedAgentID)
        }
    }

    /**
     * The ID is sent as a string, so a null ID arrives as "null".
     */
    private fun openProfile(profileID: Long?) {
        feedListener?.onProfileClicked("$profileID")
    }

    /**
     * Single route to the detail screen. Every flag defaults to false, so each caller sets only
     * the ones it needs.
     */
    private fun openDetail(
        id: Long?,
        isComment: Boolean = false,
        isReply: Boolean = false,
        isScrollToLast: Boolean = false,
        isSticky: Boolean = false
    ) {
        feedListener?.onOpenTalkDetail(postId = id, isComment = isComment, isReply = isReply, isScrollToLast = isScrollToLast, isSticky = isSticky)
    }

    private fun openDialogContact(contact: TopicTalkContactModel) {
        feedListener?.onContactClicked(contact)
    }

    private fun contactClicked(mode: String, contact: String) {
        feedListener?.onContactClicked(mode, contact)
    }

    private fun sharePost(shareUrl: String?) {
        feedListener?.shareLinkPost(shareUrl)
    }

    private fun openMentionMatch(topicID: Long?) {
        feedListener?.onMentionMatchOffer(topicID)
    }

    private fun openPreviewImage(url: String?) {
        feedListener?.onPreviewImage(url)
    }

    private fun openPreviewLink(url: String?) {
        feedListener?.onPreviewLink(url)
    }

    /**
     * Packs the menu arguments into a TopicTalkFeedMenuMore for onMenuMore; the comment variant
     * below builds the same object for onMenuMoreComment.
     */
    private fun openMenuBottomSheet(
        postId: Long?,
        parentID: Long?,
        postText: String?,
        shareURL: String?,
        isMyPost: Boolean,
        isNoti: Boolean,
        position: Int
    ) {
        feedListener?.onMenuMore(
            TopicTalkFeedMenuMore(
                postId = postId,
                parentID = parentID,
                postText = postText,
                shareURL = shareURL,
                isMyPost = isMyPost,
                isNotification = isNoti,
                position = position
            )
        )
    }

    private fun openMenuBottomSheetComment(
        postId: Long?,
        parentID: Long?,
        postText: String?,
        shareURL: String?,
        isMyPost: Boolean,
        isNoti: Boolean,
        position: Int
    ) {
        feedListener?.onMenuMoreComment(
            TopicTalkFeedMenuMore(
                postId = postId,
                parentID = parentID,
                postText = postText,
                shareURL = shareURL,
                isMyPost = isMyPost,
                isNotification = isNoti,
                position = position
            )
        )
    }

    /**
     * The fragment must implement TopicTalkFeedListener, otherwise the cast throws
     * ClassCastException.
     */
    fun setFeedListener(fragment: Fragment) {
        feedListener = fragment as TopicTalkFeedListener
    }

    /**
     * Rebinds every row, since ownership decides which buttons each post shows.
     */
    fun setUserProfileID(id: String) {
        this.userProfileID = id
        notifyDataSetChanged()
    }

    /**
     * Keeps the given list object itself, not a copy, and redraws everything.
     */
    fun setAdapterList(listItem: ArrayList<TopicTalkFeedObject>) {
        this.feedList = listItem
        notifyDataSetChanged()
    }

    /**
     * Empties the shared list without any notify call, so the views keep showing the old rows
     * until the adapter is notified.
     */
    fun clearAdapterList() {
        this.feedList.clear()
    }

    /**
     * Animates a row out, removes it once the animation has run, and reports the new list size
     * through func. Negative positions do nothing.
     */
    fun removeCommentListPosition(position: Int, func : ((Int) -> Unit)? = null) {
        when {
            position > -1   -> {
                // The slide-out animation's duration is forced to 300 ms and reused as the delay,
                // so the removal happens as the animation ends.
                val animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)
                animation.duration = 300L
                // Only a row currently on screen is animated; a row off screen is still removed
                // after the same delay.
                currentRecyclerView?.findViewHolderForAdapterPosition(position)?.itemView?.let {
                    it.startAnimation(animation)
                }
                // The position is captured now and used after the delay. notifyDataSetChanged
                // rebinds every row, which also refreshes the positions captured by the other
                // rows' click listeners.
                Handler(Looper.getMainLooper()).postDelayed({
                    feedList.removeAt(position)
                    notifyDataSetChanged()

                    func?.let { callback->
                       callback(feedList.size)
                    }

                }, animation.duration)

            }
        }
    }

    /**
     * Stores the inverse of the flag passed in, because the host passes the state before the
     * change: true stores isNotificationOn = false. Only normal and mention-match posts are
     * updated; other rows are ignored.
     */
    fun setNotification(isNotification: Boolean, position: Int) {
        when {
            position > -1   -> {
                val itemView = feedList[position]
                when (itemView) {
                    is TopicTalkFeedObject.TopicTalkNormalPost -> {
                        itemView.isNotificationOn = !isNotification
                        notifyItemChanged(position)
                    }
                    is TopicTalkFeedObject.TopicTalkMentionMatchPost -> {
                        itemView.isNotificationOn = !isNotification
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Same inversion for the saved flag. onFavoritePost reported the state before the tap, so
     * passing true stores false, and the rebind swaps the icon.
     */
    fun setFavorite(isFavorite: Boolean, position: Int) {
        when {
            position > -1   -> {
                val itemView = feedList[position]
                when (itemView) {
                    is TopicTalkFeedObject.TopicTalkNormalPost -> {
                        itemView.isFavorite = !isFavorite
                        notifyItemChanged(position)
                    }
                    is TopicTalkFeedObject.TopicTalkMentionMatchPost -> {
                        itemView.isFavorite = !isFavorite
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Negative positions return null; positions past the end throw IndexOutOfBoundsException.
     */
    fun getAdapterItem(position: Int): TopicTalkFeedObject? {
        return if (position > -1) feedList[position] else null
    }

    /**
     * Swaps the item at that index and rebinds only that row; negative positions are ignored.
     */
    fun replaceItemPosition(position: Int, item: TopicTalkFeedObject) {
        position.apply {
            if (position > -1) {
                feedList.removeAt(position)
                feedList.add(position, item)
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Inserts directly after the given row: a post at 4 gets the new comment at 5, and only the
     * inserted row is announced.
     */
    fun addCommentPosition(position: Int, item: TopicTalkFeedObject) {
        position.apply {
            when {
                position > -1   -> {
                    feedList.add(position + 1, item)
                    notifyItemInserted(position + 1)
                }
            }
        }
    }

    /**
     * Removes a post after the slide-out animation. If the row right after it is a comment whose
     * parentId matches the post's id, that comment is also animated and a second delayed removal
     * is scheduled.
     */
    fun removePostListPosition(position: Int?) {
        if (position == null) return
        position.apply {
            when {
                position > -1   -> {
                    // Only normal and mention-match posts set parentID, to their id in string
                    // form.
                    var parentID: String? = null
                    val itemView = feedList[position]
                    when (itemView) {
                        is TopicTalkFeedObject.TopicTalkNormalPost -> parentID = "${itemView.id}"
                        is TopicTalkFeedObject.TopicTalkMentionMatchPost -> parentID = "${itemView.id}"
                    }

                    //Remove Post
                    val animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)
                    animation.duration = 300L
                    currentRecyclerView?.findViewHolderForAdapterPosition(position)?.itemView?.let {
                        it.startAnimation(animation)
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        feedList.removeAt(position)
                        notifyDataSetChanged()
                    }, animation.duration)

                    //Remove Comment
                    if (position < itemCount - 1) {
                        // This lookup runs right away, before the delayed removal above, so it
                        // sees the list unchanged.
                        val itemCommentView = feedList[position+1]
                        if (itemCommentView is TopicTalkFeedObject.TopicTalkCommentPost) {
                            when ("${itemCommentView.parentId}" == "$parentID") {
                                true -> {
                                    currentRecyclerView?.findViewHolderForAdapterPosition(position + 1)?.itemView?.let {
                                        it.startAnimation(animation)
                                    }
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        feedList.removeAt(position)
                                        notifyDataSetChanged()
                                    }, animation.duration)
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates a comment's title, date and, when provided, profile in place. A null title or date
     * becomes the text "null" through the templates, and rows that are not comments are ignored.
     */
    fun editCommentPosition(position: Int, data: LookingFeedEditCommentModel) {
        position.apply {
            when {
                position > -1   -> {
                    val itemCommentView = feedList[position]
                    if (itemCommentView is TopicTalkFeedObject.TopicTalkCommentPost) {
                        itemCommentView.title = "${data.title}"
                        itemCommentView.lastUpdate = "${data.lastUpdate}"
                        if (data.profile != null) {
                            itemCommentView.profile = data.profile!!
                        }
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Finds the first normal or mention-match post whose id, as a string, equals postID, and calls
     * func once with its index. With no match func receives Extra.POSITION_EMPTY; a null postID
     * calls nothing.
     */
    fun getIndexItemPostByID(postID: String?, func : (Int) -> Unit) {
        when {
            postID != null -> {
                feedList.forEachIndexed { index, itemView ->
                    when (itemView) {
                        is TopicTalkFeedObject.TopicTalkNormalPost -> {
                            if ("${itemView.id}" == postID) {
                                func(index)
                                // forEachIndexed is inline, so this return leaves the whole method
                                // and skips the not-found callback below.
                                return
                            }
                        }
                        is TopicTalkFeedObject.TopicTalkMentionMatchPost -> {
                            if ("${itemView.id}" == postID) {
                                func(index)
                                return
                            }
                        }
                    }
                }
                func(Extra.POSITION_EMPTY)
            }
        }
    }

    /**
     * Finds the first comment whose parentId matches postID. Unlike the post lookup, no callback
     * runs when nothing matches or postID is null.
     */
    fun getIndexItemCommentByID(postID: String?, func : (Int) -> Unit) {
        when {
            postID != null -> {
                feedList.forEachIndexed { index, itemView ->
                    if (itemView is TopicTalkFeedObject.TopicTalkCommentPost) {
                        if ("${itemView.parentId}" == postID) {
                            func(index)
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Both type checks index the list directly, so callers must pass a position inside it.
     */
    fun getTypeMentionMatch(position: Int): Boolean {
        return feedList[position] is TopicTalkFeedObject.TopicTalkMentionMatchPost
    }

    fun getTypeComment(position: Int): Boolean {
        return feedList[position] is TopicTalkFeedObject.TopicTalkCommentPost
    }

    /**
     * One-way switch; nothing here turns it back off.
     */
    fun setIsLookingFeed() {
        this.isLookingFeed = true
    }

    fun setParentRecyclerView(view: RecyclerView) {
        this.parentRecyclerView = view
    }

    /**
     * Relays offer taps from the nested offer lists to the feed listener unchanged.
     */
    override fun onOfferItemClicked(topicID: String, isOwner: Boolean?) {
        feedListener?.onOfferItemClicked(topicID, isOwner)
    }
}
