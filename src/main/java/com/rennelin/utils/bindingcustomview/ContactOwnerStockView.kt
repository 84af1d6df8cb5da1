/*
 * Shows a post owner's profile header, a contact panel with one button per contact channel, and a
 * message box, and passes each user action to a ContactBottomSheetBehavior listener. The
 * constructor inflates the layout and then binds every lateinit child, so the public setters can
 * be called right after construction. The contact panel opens through the OwnerView callback
 * onClickButtonContact. It closes through the overlay click or the hide button, and both of these
 * go through hideLayoutContact. Click lambdas read the listener only when they fire, so
 * setListener may be called before or after the setters that bind the buttons.
 */
package com.rennelin.utils.bindingcustomview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.rennelin.R
import com.rennelin.data.topicdetail.TopicOwner
import com.rennelin.data.topicdetail.WarningScammer
import com.rennelin.utils.TextUtils
import com.rennelin.utils.TopicProfileUtils
import com.rennelin.utils.customview.EditText
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.color
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class ContactOwnerStockView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs), OwnerView.ContactOwnerListener {

    /**
     * Overlay that is shown together with layoutContact; a click on it closes the panel.
     */
    private lateinit var layoutOpenContact: FrameLayout
    /**
     * Public so the host can reach the coordinator layout inside the inflated layout.
     */
    lateinit var layoutBottomSheetBehavior: CoordinatorLayout

    private lateinit var layoutButtonContact: LinearLayout
    private lateinit var buttonCall: ImageView
    private lateinit var buttonLine: ImageView
    private lateinit var buttonWeChat: ImageView
    private lateinit var buttonWhatApp: ImageView
    private lateinit var buttonEmail: ImageView

    private lateinit var ownerProfile: OwnerView
    private lateinit var layoutContact: LinearLayout

    /**
     * Nullable, and each callback is reached with a safe call, so clicks before setListener do
     * nothing.
     */
    private var listener: ContactBottomSheetBehavior? = null

    private lateinit var layoutSendMessage: LinearLayout
    private lateinit var sendMessageExpandable: LinearLayout
    private lateinit var layoutOwnerMyStock: LinearLayout
    lateinit var edtMessage: EditText
    private lateinit var btnSendMessage: CardButtonView
    private lateinit var btnViewChat: CardButtonView
    private lateinit var tvWarningSendMessage: TextView

    private var textDefaultQuickReply = ""

    /**
     * initView must come first: the findViewById lookups in initInstance only find children once
     * the layout is inflated into this view.
     */
    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        layoutOpenContact = findViewById(R.id.layout_open_contact)
        layoutOwnerMyStock = findViewById(R.id.layout_owner_mystock)
        sendMessageExpandable = findViewById(R.id.send_message_expandable)
        layoutSendMessage = findViewById(R.id.layout_send_message)
        layoutBottomSheetBehavior = findViewById(R.id.layout_bottom_sheet_behavior)

        layoutButtonContact = findViewById(R.id.layoutButtonContact)

        buttonCall = findViewById(R.id.buttonCall)
        buttonLine = findViewById(R.id.buttonLine)
        buttonWeChat = findViewById(R.id.buttonWeChat)
        buttonWhatApp = findViewById(R.id.buttonWhatApp)
        buttonEmail = findViewById(R.id.buttonEmail)

        ownerProfile = findViewById(R.id.OwnerView)
        layoutContact = findViewById(R.id.layout_contact)

        edtMessage = findViewById(R.id.edt_message)
        btnSendMessage = findViewById(R.id.btn_send_message)
        btnViewChat = findViewById(R.id.btn_view_chat)
        tvWarningSendMessage = findViewById(R.id.tv_warning_send_message)

        // Sends OwnerView's contact and hide-contact button presses back to this view's
        // onClickButtonContact and onClickButtonHideContact.
        ownerProfile.setContactListener(this)

        layoutOpenContact.setOnClickListener {
            hideLayoutContact()
        }
    }

    private fun initView() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_contact_owner_stock, this)
    }

    fun setListener(it: ContactBottomSheetBehavior) {
        listener = it
    }

    /**
     * Undoes onClickButtonContact step for step, telling the listener before hiding the overlay
     * and panel and swapping OwnerView's buttons back.
     */
    private fun hideLayoutContact() {
        listener?.onHideContact()
        gone(layoutOpenContact)
        gone(layoutContact)

        visible(ownerProfile.btnContact)
        gone(ownerProfile.buttonHideContact)
    }

    /**
     * A click on the whole OwnerView and the OwnerViewListener profile callback both open the same
     * profile; the menu and pin callbacks do nothing.
     */
    fun setOwnerProfile(owner: TopicOwner , activity: Activity) {
        ownerProfile.loadImage(owner.topicOwnerPhoto.toString())
        ownerProfile.setOwnerName(owner.topicOwnerUsername.toString())
        ownerProfile.setVerifyId(owner.isVerified)
        ownerProfile.setOwnerDate(owner.profileRegisterdDate)

        ownerProfile.setListener(object : OwnerView.OwnerViewListener{
            override fun onClickButtonMenu() {}

            override fun onClickButtonPinPost() {}

            override fun onClickOwnerProfile() {
                TopicProfileUtils.openProfile(activity, owner.topicOwnerID.toString())
            }

        })

        ownerProfile.setOnClickListener {
            TopicProfileUtils.openProfile(activity, owner.topicOwnerID.toString())
        }
    }

    /**
     * A null argument leaves the current warning text as it is. Otherwise the shown text is the
     * scammer text, a space and the link, and the link's string is the term passed to
     * highlightSearch with the red color.
     */
    fun setWarningScammer(warningScammer: WarningScammer?) {
        warningScammer?.apply {
            val str = scammerCheckLink.toString()
            val warning = "${scammerText} ${scammerCheckLink}"
            tvWarningSendMessage.text = TextUtils.highlightSearch(str, warning, color(context, R.color.all_red))
        }

    }

    /**
     * Shows either the view-chat button alone or the message box with its send button, never both.
     */
    fun setChatSent(isChatSent: Boolean) {
        if (isChatSent){
            visible(btnViewChat)
            gone(edtMessage)
            gone(btnSendMessage)
        }else{
            gone(btnViewChat)
            visible(edtMessage)
            visible(btnSendMessage)
        }
    }

    /**
     * The five channels follow one pattern: a null or empty value hides the button, and any other
     * value shows it and binds a click that passes that value to the listener. For example,
     * contactPhone "" hides buttonCall, while "0123" shows it and sends "0123" to
     * onContactTelClicked.
     */
    fun setOwnerContact(owner: TopicOwner) {
        visible(layoutButtonContact)

        val tel = owner.contactPhone
        if (tel.isNullOrEmpty()) {
            gone(buttonCall)
        } else {
            visible(buttonCall)
            buttonCall.setOnClickListener{
                listener?.onContactTelClicked(tel)
            }
        }

        val line = owner.contactLine

        if (line.isNullOrEmpty()) {
            gone(buttonLine)
        } else {
            visible(buttonLine)
            buttonLine.setOnClickListener{
                listener?.onContactLineClicked(line)
            }
        }

        val whatApp = owner.contactWhatsApp
        if (whatApp.isNullOrEmpty()) {
            gone(buttonWhatApp)
        } else {
            visible(buttonWhatApp)
            buttonWhatApp.setOnClickListener{
                listener?.onContactWhatAppClicked(whatApp)
            }
        }

        val weChat = owner.contactWeChat
        if (weChat.isNullOrEmpty()) {
            gone(buttonWeChat)
        } else {
            visible(buttonWeChat)
            buttonWeChat.setOnClickListener{
                listener?.onContactWeChatClicked(weChat)
            }
        }

        val email = owner.contactEmail
        if (email.isNullOrEmpty()) {
            gone(buttonEmail)
        } else {
            visible(buttonEmail)
            buttonEmail.setOnClickListener{
                listener?.onContactEmailClicked(email)
            }
        }

        // The message buttons are bound only when topicOwnerID is non-null; otherwise they keep
        // whatever click listener they had before.
        owner.topicOwnerID?.apply {
            btnSendMessage.setOnClickListener {
                // Text that is only spaces, such as "   ", is ignored, but a message that passes
                // this check is sent untrimmed.
                if (edtMessage.text.toString().trim().isNotEmpty())
                    listener?.onContactMessageClicked(owner.topicOwnerID.toString(), owner.topicOwnerUsername.toString(), edtMessage.text.toString())
            }

            btnViewChat.setOnClickListener {
                // An empty message string marks this as opening the chat rather than sending text.
                listener?.onContactMessageClicked(owner.topicOwnerID.toString(), owner.topicOwnerUsername.toString() , "")
            }
        }

    }

    /**
     * Overwrites anything already typed in the message box.
     */
    fun setDefaultQuickReply(text: String) {
        textDefaultQuickReply = text
        edtMessage.setText(textDefaultQuickReply)
    }

    /**
     * Opening the panel does not notify the listener; only closing calls onHideContact.
     */
    override fun onClickButtonContact() {
        visible(layoutOpenContact)
        visible(layoutContact)

        gone(ownerProfile.btnContact)
        visible(ownerProfile.buttonHideContact)
    }

    override fun onClickButtonHideContact() {
        hideLayoutContact()
    }

    /**
     * Each contact callback receives the non-empty value that made its button visible.
     */
    interface ContactBottomSheetBehavior {
        fun onHideContact()
        fun onContactEmailClicked(email: String)
        fun onContactTelClicked(tel: String)
        fun onContactWhatAppClicked(whatApp: String)
        fun onContactWeChatClicked(weChat: String)
        fun onContactLineClicked(line: String)
        fun onContactMessageClicked(profileID: String, profileUsername: String, message: String)
    }
}
