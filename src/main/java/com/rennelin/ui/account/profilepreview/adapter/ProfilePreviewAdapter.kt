/*
 * Shows a profile preview as a RecyclerView list of UserInfoObject entries. Each entry becomes
 * either a user-info card or an agent-certificate list, chosen by its viewTypeID. The host fills
 * the adapter with setAdapterList and must call setListener before any bound view is tapped or a
 * certificate enroll link fires. The UserInfoView card reads the flag set by setIsOwner to decide
 * whether to show the contact row. onCreateViewHolder stores the parent's Context in a shared
 * field, and onBindViewHolder later reads it for colors, strings and the nested layout manager.
 * Certificate rows host a nested AgentCertificateAdapter, and this adapter passes its enroll
 * callback on to the ProfileListener unchanged.
 */
package com.rennelin.ui.account.profilepreview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.profilev2.UserInfoObject
import com.rennelin.databinding.ItemAgentCertificateViewBinding
import com.rennelin.databinding.ItemUserInfoViewBinding
import com.rennelin.ui.topictalk.model.TopicTalkContactModel
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.customview.LinearLayoutManagerWithSmoothScroller
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

/**
 * Acts as its own AgentCertificateAdapter.AgentCertificateListener, so each nested certificate
 * list reports enroll clicks back to this object and needs no separate listener.
 */
class ProfilePreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AgentCertificateAdapter.AgentCertificateListener {
    /**
     * Set from the parent ViewGroup in every onCreateViewHolder call and null before the first
     * one. onBindViewHolder resolves colors, strings and the nested layout manager through it, so
     * binding relies on a holder having been created first.
     */
    private var context: Context? = null
    /**
     * Assigned only through setListener. Because it is lateinit, reading it before that call
     * throws UninitializedPropertyAccessException, and every click lambda below reads it.
     */
    private lateinit var listener: ProfileListener
    /**
     * Holds the caller's list by reference once setAdapterList runs. Each entry's viewTypeID picks
     * the layout, and its sealed subtype picks how that layout is bound.
     */
    private var adapterList = ArrayList<UserInfoObject>()
    /**
     * Read only in the UserInfoView branch of onBindViewHolder. UserInfoPreviewView cards ignore
     * it.
     */
    private var isOwner = false

    /**
     * Passes each entry's viewTypeID straight through as the viewType. An entry with id 1 that is
     * not a CertificateView gets the certificate layout, but onBindViewHolder then leaves it
     * unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return adapterList[position].viewTypeID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Overwritten on every call. Since every holder comes from the same parent, the shared
        // field keeps one context for all later binds.
        context = parent.context

        // 0: user info, 1: agent certificates, anything else falls back to user info
        return when (viewType) {
            0 -> {
                // attachToParent is false because RecyclerView adds the item view itself, and a
                // view that already has a parent would make that add throw.
                val binding = ItemUserInfoViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                ProfilePreviewAdapterViewHolder(binding)
            }
            1 -> {
                val binding = ItemAgentCertificateViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                CertificateAdapterViewHolder(binding)
            }
            else -> {
                val binding = ItemUserInfoViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                ProfilePreviewAdapterViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the entry at holder.absoluteAdapterPosition instead of the position argument. The
        // holder class and the entry subtype are then checked separately, so a mismatched pair
        // binds nothing.
        val userInfo = adapterList[holder.absoluteAdapterPosition]

        if (holder is ProfilePreviewAdapterViewHolder) {
            // Full profile card. The UserInfoPreviewView branch below repeats these steps and
            // differs only in the verifyStatus test and in how the contact row is handled.
            if (userInfo is UserInfoObject.UserInfoView) {

                holder.apply {
                    tvUserName.text = userInfo.userName
                    tvRegisterDate.text = userInfo.registerDate

                    // URLUtil.isValidUrl returns false for null, empty or scheme-less strings. Any
                    // such value is treated as an image id, and ImageUtils.getUriFromId turns it
                    // into a URI.
                    if (URLUtil.isValidUrl(userInfo.avatarUrl)) {
                        ivProfile.loadImage(userInfo.avatarUrl.toString())
                        // The click hands back the same string that was loaded, so the listener
                        // always receives the image actually displayed.
                        ivProfile.setOnClickListener {
                            listener.onImageClicked(
                                userInfo.avatarUrl.toString()
                            )
                        }
                    } else {
                        // Example: a valid https URL is loaded and reported as is. A non-URL value
                        // is converted once here, and the resulting URI string is both loaded and
                        // reported on click.
                        val imgURI = ImageUtils.getUriFromId(userInfo.avatarUrl.toString())
                        ivProfile.loadImage(imgURI.toString())
                        ivProfile.setOnClickListener {
                            listener.onImageClicked(imgURI.toString())
                        }
                    }

                    // The cover is loaded with Glide directly rather than the avatar's loadImage,
                    // and the all_white color shows as a placeholder until it arrives. The same
                    // URL-or-id split as the avatar applies.
                    if (URLUtil.isValidUrl(userInfo.coverUrl)) {
                        Glide.with(ivProfileVerifyBG.context)
                            .load(userInfo.coverUrl.toString())
                            .placeholder(R.color.all_white)
                            .into(ivProfileVerifyBG)

                        // Each bind replaces the previous click listener, so a recycled holder
                        // never reports the image of the entry it showed before.
                        ivProfileVerifyBG.setOnClickListener {
                            listener.onImageClicked(userInfo.coverUrl.toString())
                        }
                    } else {
                        val imgURI = ImageUtils.getUriFromId(userInfo.coverUrl.toString())
                        Glide.with(ivProfileVerifyBG.context)
                            .load(imgURI.toString())
                            .placeholder(R.color.all_white)
                            .into(ivProfileVerifyBG)

                        ivProfileVerifyBG.setOnClickListener {
                            listener.onImageClicked(imgURI.toString())
                        }
                    }

                    // A null or empty value hides the level badge. Any other value is passed to setImage
                    // and makes the badge tappable.
                    if (!userInfo.levelIcon.isNullOrEmpty()) {
                        moreUserView.visible()
                        moreUserView.setImage(userInfo.levelIcon!!)
                        moreUserView.setOnClickListener {
                            listener.onLevelImageClicked()
                        }
                    } else {
                        moreUserView.gone()
                    }


                    // isNullOrBlank hides the website row when contact is missing or the URL is
                    // only whitespace. The shown text and the clicked value are both the raw
                    // myOwnWebUrl string.
                    if (!userInfo.contact?.myOwnWebUrl.isNullOrBlank()) {
                        csvProfilePreviewMyOwnWeb.visible()
                        csvProfilePreviewMyOwnWeb.setText(userInfo.contact?.myOwnWebUrl.toString())
                        csvProfilePreviewMyOwnWeb.setOnClickListener {
                            listener.onOwnWebClicked(userInfo.contact?.myOwnWebUrl.toString())
                        }
                    } else {
                        csvProfilePreviewMyOwnWeb.gone()
                    }

                    // A null or blank bio is replaced by the
                    // account_profile_preview_about_me_empty string resource.
                    tvProfileIntroduce.text =
                        if (userInfo.bio.isNullOrBlank()) tvProfileIntroduce.context.getText(R.string.account_profile_preview_about_me_empty)
                        else userInfo.bio

                    // lineCount stays 0 until the TextView has laid out its text, so this check is
                    // posted to run after layout. Example: a bio that wraps to 7 lines is cut to 5
                    // and shows tvReadMore, while a bio of 5 lines or fewer keeps its height and
                    // hides it.
                    tvProfileIntroduce.post {
                        if (tvProfileIntroduce.lineCount > 5) {
                            tvProfileIntroduce.maxLines = 5
                            tvReadMore.visible()
                        } else {
                            tvReadMore.gone()
                        }
                    }

                    // Expanding lasts for this bind only. The button hides itself and the limit
                    // becomes Integer.MAX_VALUE until a later bind's posted check runs again.
                    tvReadMore.setOnClickListener {
                        tvReadMore.gone()
                        tvProfileIntroduce.maxLines = Integer.MAX_VALUE
                    }

                    // Zero shows a dash. Any other value is printed through the string template.
                    tvMyStockCount.text =
                        if (userInfo.totalMyStock == 0) "-" else "${userInfo.totalMyStock}"
                    // The singular unit covers 0 and 1 and the plural unit anything above 1.
                    // Example: 0 shows "-" with the singular unit, and 3 shows "3" with the plural
                    // unit.
                    tvMyStockCountUnit.text =
                        if (userInfo.totalMyStock!! <= 1) context?.getString(R.string.account_profile_mystock_count_unit) else context?.getString(
                            R.string.account_profile_mystock_count_unit_more_than_1
                        )
                    cbvMyStockCount.setOnClickListener {
                        listener.onMyStockCountClicked()
                    }

                    // Looking posts follow their own rule. Zero gives a dash, the singular unit,
                    // gray6 text and a hidden viewLookingPostCount. Exactly 1 gives the singular
                    // unit and any other value the plural one, both in colorSecondary with the
                    // view shown.
                    if (userInfo.totalLooking == 0) {
                        tvLookingPostCount.text = "-"
                        tvLookingPostCountUnit.text =
                            context?.getString(R.string.account_profile_looking_count_unit)
                        tvLookingPostCountTitle.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.all_gray6
                            )
                        )
                        tvLookingPostCount.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.all_gray6
                            )
                        )
                        viewLookingPostCount.gone()
                        // The click listener is set in both branches, so the count stays tappable
                        // even while it shows a dash.
                        cbvLookingPostCount.setOnClickListener {
                            listener.onLookingPostCountClicked()
                        }
                    } else {
                        tvLookingPostCount.text = "${userInfo.totalLooking}"
                        tvLookingPostCountUnit.text = if (userInfo.totalLooking == 1)
                            context?.getString(R.string.account_profile_looking_count_unit) else context?.getString(
                            R.string.account_profile_looking_count_unit_more_than_1
                        )
                        tvLookingPostCountTitle.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.colorSecondary
                            )
                        )
                        tvLookingPostCount.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.colorSecondary
                            )
                        )
                        viewLookingPostCount.visible()
                        cbvLookingPostCount.setOnClickListener {
                            listener.onLookingPostCountClicked()
                        }
                    }

                    // The rating is compared with exactly 0f. Any nonzero value, even 0.1, is
                    // printed with Float's default text form in yellow, with the star and
                    // viewRating shown. 0f shows a gray6 dash with both hidden. The review title
                    // color follows the rating, not the review count.
                    if (userInfo.totalRating != 0f) {
                        tvRating.text = "${userInfo.totalRating}"
                        tvReviewCountTitle.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.all_yellow
                            )
                        )
                        tvRating.setTextColor(ContextCompat.getColor(context!!, R.color.all_yellow))
                        viewRating.visible()
                        ivRatingStar.visible()
                    } else {
                        tvRating.text = "-"
                        tvReviewCountTitle.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.all_gray6
                            )
                        )
                        tvRating.setTextColor(ContextCompat.getColor(context!!, R.color.all_gray6))
                        viewRating.gone()
                        ivRatingStar.gone()
                    }

                    // The review area is tappable whatever the rating or count shows.
                    cbvReviewCount.setOnClickListener {
                        listener.onReviewCountClicked()
                    }
                    // Example: totalReview 1 gives "1 " plus the singular unit, and 4 gives "4 "
                    // plus the plural unit. Zero or a negative value shows only the
                    // account_profile_review_count_empty text.
                    tvReviewCount.text =
                        if (userInfo.totalReview!! == 1) "${userInfo.totalReview} ${
                            context?.getString(R.string.account_profile_review_count_unit)
                        }" else if (userInfo.totalReview!! > 1) "${userInfo.totalReview} ${
                            context?.getString(R.string.account_profile_review_count_unit_more_than_1)
                        }" else context?.getString(R.string.account_profile_review_count_empty)

                    // The == true test sends any value other than true to the unverified branch.
                    if (userInfo.verifyStatus == true) {
                        ivProfile.apply {
                            setBorderColor(R.color.all_green_bright)
                            setIcon(R.drawable.icon_verify_green)
                        }

                        // text_status_verify is used as a format pattern with verifyStatusText as
                        // its only argument. The verified and unverified rows share that pattern
                        // and differ only in which TextView and row become visible.
                        tvVerified.text = String.format(
                            "${context?.getString(R.string.text_status_verify)}",
                            userInfo.verifyStatusText
                        )

                        lnNotVerify.gone()
                        lnVerified.visible()
                    } else {
                        // Unverified profiles get a red border and setInvisibleIcon instead of the
                        // green verify icon. Each bind takes one branch or the other, so a
                        // recycled avatar never keeps the previous entry's badge.
                        ivProfile.apply {
                            setBorderColor(R.color.all_red)
                            setInvisibleIcon()
                        }

                        tvNotVerify.text = String.format(
                            "${context?.getString(R.string.text_status_verify)}",
                            userInfo.verifyStatusText
                        )

                        lnVerified.gone()
                        lnNotVerify.visible()
                    }

                    // The contact row is shown and wired only when the viewer is not the owner.
                    // For owners the row is hidden.
                    if (!isOwner) {
                        lnContact.visible()
                        lnContact.setOnClickListener {
                            // profileUsername is built with a template, so a null userName arrives
                            // as the text null. Every contact field is null when contact itself is
                            // null.
                            listener.onContactClicked(
                                TopicTalkContactModel(
                                    profileUsername = "${userInfo.userName}",
                                    phone = userInfo.contact?.phoneNumber,
                                    email = userInfo.contact?.email,
                                    lineID = userInfo.contact?.lineId,
                                    weChat = userInfo.contact?.wechatId,
                                    whatApp = userInfo.contact?.whatsappId
                                )
                            )
                        }
                    } else {
                        lnContact.gone()
                    }
                }
            } else if (userInfo is UserInfoObject.UserInfoPreviewView) {
                // Same binding as the UserInfoView branch above, except that verifyStatus is read
                // as a plain Boolean and the contact row does not depend on isOwner.
                holder.apply {
                    tvUserName.text = userInfo.userName
                    tvRegisterDate.text = userInfo.registerDate

                    // As above, a non-URL avatar value is converted to a URI once, and that string
                    // is both loaded and reported on click.
                    if (URLUtil.isValidUrl(userInfo.avatarUrl)) {
                        ivProfile.loadImage(userInfo.avatarUrl.toString())
                        ivProfile.setOnClickListener {
                            listener.onImageClicked(
                                userInfo.avatarUrl.toString()
                            )
                        }
                    } else {
                        val imgURI = ImageUtils.getUriFromId(userInfo.avatarUrl.toString())
                        ivProfile.loadImage(imgURI.toString())
                        ivProfile.setOnClickListener {
                            listener.onImageClicked(imgURI.toString())
                        }
                    }

                    if (URLUtil.isValidUrl(userInfo.coverUrl)) {
                        Glide.with(ivProfileVerifyBG.context)
                            .load(userInfo.coverUrl.toString())
                            .placeholder(R.color.all_white)
                            .into(ivProfileVerifyBG)

                        ivProfileVerifyBG.setOnClickListener {
                            listener.onImageClicked(userInfo.coverUrl.toString())
                        }
                    } else {
                        val imgURI = ImageUtils.getUriFromId(userInfo.coverUrl.toString())
                        Glide.with(ivProfileVerifyBG.context)
                            .load(imgURI.toString())
                            .placeholder(R.color.all_white)
                            .into(ivProfileVerifyBG)

                        ivProfileVerifyBG.setOnClickListener {
                            listener.onImageClicked(imgURI.toString())
                        }
                    }

                    if (!userInfo.levelIcon.isNullOrEmpty()) {
                        moreUserView.visible()
                        moreUserView.setImage(userInfo.levelIcon!!)
                        moreUserView.setOnClickListener {
                            listener.onLevelImageClicked()
                        }
                    } else {
                        moreUserView.gone()
                    }

                    if (!userInfo.contact?.myOwnWebUrl.isNullOrBlank()) {
                        csvProfilePreviewMyOwnWeb.visible()
                        csvProfilePreviewMyOwnWeb.setText(userInfo.contact?.myOwnWebUrl.toString())
                        csvProfilePreviewMyOwnWeb.setOnClickListener {
                            listener.onOwnWebClicked(userInfo.contact?.myOwnWebUrl.toString())
                        }
                    } else {
                        csvProfilePreviewMyOwnWeb.gone()
                    }

                    tvProfileIntroduce.text =
                        if (userInfo.bio.isNullOrBlank()) tvProfileIntroduce.context.getText(R.string.account_profile_preview_about_me_empty)
                        else userInfo.bio

                    // Same posted line-count check as the full card: more than 5 lines clamps the
                    // bio and shows Read more.
                    tvProfileIntroduce.post {
                        if (tvProfileIntroduce.lineCount > 5) {
                            tvProfileIntroduce.maxLines = 5
                            tvReadMore.visible()
                        } else {
                            tvReadMore.gone()
                        }
                    }

                    tvReadMore.setOnClickListener {
                        tvReadMore.gone()
                        tvProfileIntroduce.maxLines = Integer.MAX_VALUE
                    }

                    tvMyStockCount.text =
                        if (userInfo.totalMyStock == 0) "-" else "${userInfo.totalMyStock}"
                    tvMyStockCountUnit.text =
                        if (userInfo.totalMyStock!! <= 1) context?.getString(R.string.account_profile_mystock_count_unit) else context?.getString(
                            R.string.account_profile_mystock_count_unit_more_than_1
                        )
                    cbvMyStockCount.setOnClickListener {
                        listener.onMyStockCountClicked()
                    }

                    if (userInfo.totalLooking == 0) {
                        tvLookingPostCount.text = "-"
                        tvLookingPostCountUnit.text =
                            context?.getString(R.string.account_profile_looking_count_unit)
                        tvLookingPostCountTitle.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.all_gray6
                            )
                        )
                        tvLookingPostCount.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.all_gray6
                            )
                        )
                        viewLookingPostCount.gone()
                        cbvLookingPostCount.setOnClickListener {
                            listener.onLookingPostCountClicked()
                        }
                    } else {
                        tvLookingPostCount.text = "${userInfo.totalLooking}"
                        // Exactly 1 takes the singular unit. Every nonzero value other than 1
                        // takes the plural one.
                        tvLookingPostCountUnit.text = if (userInfo.totalLooking == 1)
                            context?.getString(R.string.account_profile_looking_count_unit) else context?.getString(
                            R.string.account_profile_looking_count_unit_more_than_1
                        )
                        tvLookingPostCountTitle.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.colorSecondary
                            )
                        )
                        tvLookingPostCount.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.colorSecondary
                            )
                        )
                        viewLookingPostCount.visible()
                        cbvLookingPostCount.setOnClickListener {
                            listener.onLookingPostCountClicked()
                        }
                    }

                    if (userInfo.totalRating != 0f) {
                        tvRating.text = "${userInfo.totalRating}"
                        tvReviewCountTitle.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.all_yellow
                            )
                        )
                        tvRating.setTextColor(ContextCompat.getColor(context!!, R.color.all_yellow))
                        viewRating.visible()
                        ivRatingStar.visible()
                    } else {
                        tvRating.text = "-"
                        tvReviewCountTitle.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.all_gray6
                            )
                        )
                        tvRating.setTextColor(ContextCompat.getColor(context!!, R.color.all_gray6))
                        viewRating.gone()
                        ivRatingStar.gone()
                    }

                    cbvReviewCount.setOnClickListener {
                        listener.onReviewCountClicked()
                    }
                    tvReviewCount.text =
                        if (userInfo.totalReview!! == 1) "${userInfo.totalReview} ${
                            context?.getString(R.string.account_profile_review_count_unit)
                        }" else if (userInfo.totalReview!! > 1) "${userInfo.totalReview} ${
                            context?.getString(R.string.account_profile_review_count_unit_more_than_1)
                        }" else context?.getString(R.string.account_profile_review_count_empty)

                    // The value is used directly as the condition, which requires a non-null
                    // Boolean on this subtype.
                    if (userInfo.verifyStatus) {
                        ivProfile.apply {
                            setBorderColor(R.color.all_green_bright)
                            setIcon(R.drawable.icon_verify_green)
                        }

                        tvVerified.text = String.format(
                            "${context?.getString(R.string.text_status_verify)}",
                            userInfo.verifyStatusText
                        )

                        lnNotVerify.gone()
                        lnVerified.visible()
                    } else {
                        ivProfile.apply {
                            setBorderColor(R.color.all_red)
                            setInvisibleIcon()
                        }

                        tvNotVerify.text = String.format(
                            "${context?.getString(R.string.text_status_verify)}",
                            userInfo.verifyStatusText
                        )

                        lnVerified.gone()
                        lnNotVerify.visible()
                    }

                    // isOwner is never consulted for preview entries. The row is always visible,
                    // and its click builds the same TopicTalkContactModel as the full card.
                    lnContact.visible()
                    lnContact.setOnClickListener {
                        listener.onContactClicked(
                            TopicTalkContactModel(
                                profileUsername = "${userInfo.userName}",
                                phone = userInfo.contact?.phoneNumber,
                                email = userInfo.contact?.email,
                                lineID = userInfo.contact?.lineId,
                                weChat = userInfo.contact?.wechatId,
                                whatApp = userInfo.contact?.whatsappId
                            )
                        )
                    }
                }
            }
        } else if (holder is CertificateAdapterViewHolder) {
            // Each bind creates a fresh LinearLayoutManagerWithSmoothScroller and
            // AgentCertificateAdapter for the nested list, so nothing from a recycled holder's
            // earlier entry carries over.
            if (userInfo is UserInfoObject.CertificateView) {
                holder.apply {
                    rcvAgentCertificate.layoutManager = LinearLayoutManagerWithSmoothScroller(
                        context!!,
                        RecyclerView.VERTICAL,
                        false
                    )
                    // setHasFixedSize(true) tells the nested RecyclerView that changes to its
                    // adapter's content never change its own size, so it can skip resizing itself.
                    rcvAgentCertificate.setHasFixedSize(true)

                    val certificateAdapter = AgentCertificateAdapter()

                    rcvAgentCertificate.adapter = certificateAdapter

                    // Registering the outer adapter routes the nested enroll clicks to
                    // onCertificateEnrollClicked below.
                    certificateAdapter.setListener(this@ProfilePreviewAdapter)

                    // The let runs only for a non-null list. A null agentCertificate leaves
                    // setAdapterList uncalled on the new nested adapter.
                    userInfo.agentCertificate?.let { certificateList ->
                        certificateAdapter.setAdapterList(certificateList)
                    }
                }
            }
        }
    }

    /**
     * Swaps in the caller's list and calls notifyDataSetChanged, so every visible row is rebound
     * and no per-item change animations run.
     */
    fun setAdapterList(listItem: ArrayList<UserInfoObject>) {
        this.adapterList = listItem
        notifyDataSetChanged()
    }

    /**
     * Must run before the first click or certificate callback. The click lambdas read this
     * property at click time, so a later replacement takes effect for views that are already
     * bound.
     */
    fun setListener(listener: ProfileListener) {
        this.listener = listener
    }

    /**
     * A null argument is stored as false, so the contact row is hidden only for an explicit true.
     * The flag is read during binding, so rows already bound keep their old state until they are
     * rebound.
     */
    fun setIsOwner(isOwner: Boolean?) {
        this.isOwner = isOwner ?: false
    }

    /**
     * Callbacks raised by the profile card and, through onCertificateEnrollClicked, by the nested
     * certificate list. onImageClicked receives either the original URL or the URI string built
     * from an image id.
     */
    interface ProfileListener {
        fun onImageClicked(image: String)
        fun onMyStockCountClicked()
        fun onLookingPostCountClicked()
        fun onReviewCountClicked()
        fun onLevelImageClicked()
        fun onOwnWebClicked(url: String)
        /**
         * This adapter always passes a freshly built model here, never null.
         */
        fun onContactClicked(contact: TopicTalkContactModel?)
        fun onCertificateEnrollClicked(url: String)
    }

    /**
     * Passes the nested adapter's enroll URL on unchanged through the lateinit listener, so
     * setListener must have been called first.
     */
    override fun onCertificateEnrollClicked(url: String) {
        listener.onCertificateEnrollClicked(url)
    }
}
