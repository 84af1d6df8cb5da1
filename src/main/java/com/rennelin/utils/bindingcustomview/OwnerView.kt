/*
 * Builds the owner header of a topic-talk post: avatar, name, verified badge, post date, platform
 * label, and the pin, menu and contact buttons. Construction inflates the layout, looks up the
 * child views, routes their clicks to this view, and applies two boolean XML attributes. Callers
 * then fill the header through setProfile or the single setters, and register the two listener
 * interfaces. onClick sends each click to one of those listeners; a click that arrives before a
 * listener is set does nothing.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.data.topictalk.topictalkdetail.Profile
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

/**
 * attrs is kept as a property because initInstance reads it after construction to get the
 * styleable values.
 */
class OwnerView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    BaseCustomViewGroup(context, attrs), View.OnClickListener {

    private lateinit var lnTalkOwnerInfo: LinearLayout
    private lateinit var ivPinPost: ImageView
    private lateinit var tvOwnerName: TextView
    private lateinit var tvTopicTalkVerifyId: TextView
    private lateinit var tvTopicTalkOwnerPostDate: TextView
    private lateinit var tvPostByPlatform: TextView
    private lateinit var lnTopicTalkOwnerPostDate: LinearLayout
    private lateinit var lnTopicTalkOwnerPostView: LinearLayout
    private lateinit var tvTopicTalkOwnerPostView: TextView
    private lateinit var ivDropDown: ImageView
    lateinit var layoutButtonExpan: FrameLayout
    lateinit var btnContact: CardButtonView
    lateinit var buttonHideContact: FrameLayout
    private lateinit var layoutButtonMenu: LinearLayout
    lateinit var buttonPinPost: FrameLayout
    private lateinit var icvOwnerImage: ImageCircleView

    lateinit var buttonMenu: FrameLayout

    /**
     * initView must run before initInstance, because every findViewById there needs the inflated
     * children; reading any lateinit view first would throw.
     */
    init {
        initView()
        initInstance()
    }

    private fun initView() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_topic_talk_feed_owner, this)
    }

    /**
     * Declared below the init block, so its null initializer runs after init; init does not set
     * either listener, so nothing is lost.
     */
    private var listener: OwnerViewListener? = null
    private var contactListener: ContactOwnerListener? = null
    private fun initInstance() {
        icvOwnerImage = findViewById(R.id.icvOwnerImage)
        tvOwnerName = findViewById(R.id.tvOwnerName)
        lnTalkOwnerInfo = findViewById(R.id.lnTalkOwnerInfo)
        // These lookups search only under lnTalkOwnerInfo, so these ids must exist inside that
        // container.
        tvTopicTalkVerifyId = lnTalkOwnerInfo.findViewById(R.id.tvTopicTalkVerifyId)
        lnTopicTalkOwnerPostDate = lnTalkOwnerInfo.findViewById(R.id.lnTopicTalkOwnerPostDate)
        tvTopicTalkOwnerPostDate = lnTalkOwnerInfo.findViewById(R.id.tvTopicTalkOwnerPostDate)
        tvPostByPlatform = lnTalkOwnerInfo.findViewById(R.id.tvPostByPlatform)
        lnTopicTalkOwnerPostView = lnTalkOwnerInfo.findViewById(R.id.lnTopicTalkOwnerPostView)
        tvTopicTalkOwnerPostView = lnTalkOwnerInfo.findViewById(R.id.tvTopicTalkOwnerPostView)
        layoutButtonExpan = findViewById(R.id.layout_button_expan)
        btnContact = findViewById(R.id.btn_contact)
        buttonHideContact = findViewById(R.id.button_hide_contact)
        ivDropDown = findViewById(R.id.iv_drop_down)
        layoutButtonMenu = findViewById(R.id.layoutButtonMenu)
        buttonPinPost = findViewById(R.id.buttonPinPost)
        ivPinPost = findViewById(R.id.ivPinPost)
        buttonMenu = findViewById(R.id.buttonMenu)

        buttonPinPost.setOnClickListener(this)
        buttonMenu.setOnClickListener(this)
        icvOwnerImage.setOnClickListener(this)
        tvOwnerName.setOnClickListener(this)
        btnContact.setOnClickListener(this)
        buttonHideContact.setOnClickListener(this)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.OwnerView)

        // Index 0: show the expand button, index 1: show the menu button layout
        setButtonExpan(typedArray.getBoolean(0, false))
        setLayoutButtonMenu(typedArray.getBoolean(1, false))

        // Recycling releases the TypedArray once both values are read; it must not be used after
        // this call.
        typedArray.recycle()

    }
    fun setListener(listener: OwnerViewListener) {
        this.listener = listener
    }

    fun setContactListener(listener: ContactOwnerListener){
        this.contactListener = listener
    }

    /**
     * The username wins when it is non-empty. For example, username "" and name "abc" show "abc".
     * A null value passed through toString() becomes the text "null", so two nulls show "null".
     */
    fun setOwnerName(ownerName: String? = null, ownerUsername: String? = null){
        tvOwnerName.text = ownerUsername.toString()
        if(ownerUsername.isNullOrEmpty()) {
            tvOwnerName.text = ownerName.toString()
        }
    }

    /**
     * Only an explicit true shows the badge and icon; false and null both take the else branch.
     */
    fun setVerifyId(verifyId: Boolean? = null){
        if(verifyId == true){
            tvTopicTalkVerifyId.visible()
            icvOwnerImage.setIcon(R.drawable.icon_verify_green)
        }else {
            tvTopicTalkVerifyId.gone()
            icvOwnerImage.setInvisibleIcon()
        }
    }

    /**
     * isMine goes straight into setButtonPinPostVisible, so the inverted rule there decides the
     * pin button. The date, platform and favorite state are not set here.
     */
    fun setProfile(profile: Profile, isMine: Boolean){
        // A null profileImageURL reaches loadImage as the string "null".
        loadImage(profile.profileImageURL.toString())
        setOwnerName(profile.profileName, profile.profileUsername)
        setVerifyId(profile.profileIsVerified)
        setButtonPinPostVisible(isMine)
    }

    /**
     * The text is also cleared when the row is hidden, so a reused view does not keep an old date.
     * The same pattern is used in setPostByPlatform.
     */
    fun setOwnerDate(ownerDate: String? = null){
        if(ownerDate.isNullOrEmpty()) {
            lnTopicTalkOwnerPostDate.gone()
            tvTopicTalkOwnerPostDate.text = ""
        }else {
            lnTopicTalkOwnerPostDate.visible()
            tvTopicTalkOwnerPostDate.text = ownerDate
        }
    }

    fun setPostByPlatform(postByPlatform: String? = null){
        if(postByPlatform.isNullOrEmpty()) {
            tvPostByPlatform.gone()
            tvPostByPlatform.text = ""
        }else {
            tvPostByPlatform.visible()
            tvPostByPlatform.text = postByPlatform
        }
    }

    // The post view count is always hidden, whatever value is passed
    fun setOwnerPostView(ownerPostView: String? = null){
        lnTopicTalkOwnerPostView.gone()
        tvTopicTalkOwnerPostView.text = ""
    }

    private fun setButtonExpan(isButtonExpan: Boolean? = null){
        if(isButtonExpan == true) layoutButtonExpan.visible() else layoutButtonExpan.gone()
    }

    /**
     * The parameter name is reused from setButtonExpan, but here it controls layoutButtonMenu.
     */
    private fun setLayoutButtonMenu(isButtonExpan: Boolean? = null){
        if(isButtonExpan == true) layoutButtonMenu.visible() else layoutButtonMenu.gone()
    }

    // Hides the pin button when true (e.g. for the user's own post), shows it otherwise
    fun setButtonPinPostVisible(isVisible: Boolean? = null){
        if(isVisible == true) buttonPinPost.gone() else buttonPinPost.visible()
    }

    /**
     * null counts as not saved and shows ic_save_post.
     */
    fun setFavorite(isFavorite: Boolean? = null){
        if(isFavorite == true) {
            ivPinPost.setImageResource(R.drawable.ic_saved_post)
        }else {
            ivPinPost.setImageResource(R.drawable.ic_save_post)
        }
    }

    /**
     * The border width comes from card_button_border_size on every call, then the given color int
     * is applied.
     */
    fun setProfileColorBorder(profileColorBorder: Int){
        icvOwnerImage.setSizeBorder(context.resources.getDimensionPixelSize(R.dimen.card_button_border_size))
        icvOwnerImage.setBorderColor(profileColorBorder)
    }

    fun loadImage(image: String?){
        icvOwnerImage.loadImage(image.toString())
    }

    /**
     * when compares v to each field by equality, and tvOwnerName and icvOwnerImage share one
     * branch. Views that are not wired here match nothing, and a null listener skips the call.
     */
    override fun onClick(v: View?) {
        when(v){
            buttonPinPost -> listener?.onClickButtonPinPost()
            buttonMenu -> listener?.onClickButtonMenu()
            tvOwnerName, icvOwnerImage -> listener?.onClickOwnerProfile()
            btnContact -> contactListener?.onClickButtonContact()
            buttonHideContact -> contactListener?.onClickButtonHideContact()
        }
    }

    /**
     * Receives the pin, menu and profile clicks; register it with setListener.
     */
    interface OwnerViewListener {
        fun onClickButtonPinPost()
        fun onClickButtonMenu()
        fun onClickOwnerProfile()
    }

    /**
     * Kept apart from OwnerViewListener so the contact buttons can have their own handler through
     * setContactListener.
     */
    interface ContactOwnerListener {
        fun onClickButtonContact()
        fun onClickButtonHideContact()
    }

}
