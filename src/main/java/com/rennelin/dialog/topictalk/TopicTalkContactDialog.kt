/*
 * Shows a full-screen modal listing one contact's channels (Line, phone, WeChat, whatApp, email)
 * plus a message box, and reports the user's choice through EventListener. Callers configure it
 * with the chained setters and then show it. On first show, onCreate reads the model once to fill
 * the name, group the phone digits, hide channels with no value and wire the click handlers. Each
 * action passes its value to the listener and closes the dialog. Every close goes through the
 * overridden dismiss, so the keyboard is hidden first.
 */
package com.rennelin.dialog.topictalk

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import com.rennelin.databinding.DialogTopicTalkContactBinding
import com.rennelin.ui.topictalk.model.TopicTalkContactModel
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class TopicTalkContactDialog(context: Context) : Dialog(context) {

    private var listener: EventListener? = null
    private var binding: DialogTopicTalkContactBinding
    private var contact: TopicTalkContactModel
    /**
     * When true, the message field is locked in onCreate and every channel and send click is
     * ignored. The click handlers read this flag at click time, but the field's enabled state is
     * fixed only once.
     */
    private var isDisable: Boolean

    interface EventListener {
        fun onLineClicked(line: String)
        fun onTelClicked(tel: String)
        fun onWeChatClicked(weChat: String)
        fun onWhatAppClicked(whatApp: String)
        fun onEmailClicked(email: String)
        fun onMessageClicked(profileID: String, profileUsername: String, message: String)
    }

    init {
        binding = DialogTopicTalkContactBinding.inflate(LayoutInflater.from(context))
        // Placeholder until setContact replaces it. onCreate uses whichever model is set when the
        // dialog is first shown.
        contact = TopicTalkContactModel()
        isDisable = false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // The window fills the screen with a transparent background, so layoutContactDialog acts
        // as a backdrop that dismisses on tap.
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvOwnerName.text = contact.profileUsername.toString()

        binding.ivClose.setOnClickListener { dismiss() }
        binding.layoutContactDialog.setOnClickListener { dismiss() }

        // 9- and 10-digit numbers are shown grouped as "xxx xxx rest"
        if (contact.phone != null) {
            // For example, "0812345678" (10 digits) becomes "081 234 5678" and "021234567" (9
            // digits) becomes "021 234 567". Any other length is shown as is.
            when(contact.phone.toString().length) {
                10 -> {
                    binding.tvContactPhone.text = String.format("%s %s %s", contact.phone.toString().substring(0, 3),
                        contact.phone.toString().substring(3, 6),
                        contact.phone.toString().substring(6, 10))
                }
                9 -> {
                    binding.tvContactPhone.text = String.format("%s %s %s", contact.phone.toString().substring(0, 3),
                        contact.phone.toString().substring(3, 6),
                        contact.phone.toString().substring(6, 9))
                }
                else -> binding.tvContactPhone.text = contact.phone
            }
        }

        // Only the message field is locked here; the channel buttons stay visible and rely on the
        // isDisable check inside each handler.
        if(isDisable) binding.edtContactMessage.isEnabled = false

        // Each channel button is hidden when its value is null or empty. Otherwise a click hands
        // the value to the listener and closes the dialog, which still closes when no listener is
        // set.
        if(contact.lineID.isNullOrEmpty()) binding.btnContactLine.gone()
        else {
            binding.btnContactLine.visible()
            binding.btnContactLine.setOnClickListener {
                if(!isDisable) {
                    listener?.onLineClicked(contact.lineID.toString())
                    dismiss()
                }
            }
        }

        if(contact.phone.isNullOrEmpty()) binding.btnContactPhone.gone()
        else {
            binding.btnContactPhone.visible()
            binding.btnContactPhone.setOnClickListener {
                if(!isDisable) {
                    listener?.onTelClicked(contact.phone.toString())
                    dismiss()
                }
            }
        }

        if(contact.weChat.isNullOrEmpty()) binding.btnContactWeChat.gone()
        else {
            binding.btnContactWeChat.visible()
            binding.btnContactWeChat.setOnClickListener {
                if(!isDisable) {
                    listener?.onWeChatClicked(contact.weChat.toString())
                    dismiss()
                }
            }
        }

        if(contact.whatApp.isNullOrEmpty()) binding.btnContactWhatApp.gone()
        else {
            binding.btnContactWhatApp.visible()
            binding.btnContactWhatApp.setOnClickListener {
                if(!isDisable) {
                    listener?.onWhatAppClicked(contact.whatApp.toString())
                    dismiss()
                }
            }
        }

        if(contact.email.isNullOrEmpty()) binding.btnContactEmail.gone()
        else {
            binding.btnContactEmail.visible()
            binding.btnContactEmail.setOnClickListener {
                if(!isDisable) {
                    listener?.onEmailClicked(contact.email.toString())
                    dismiss()
                }
            }
        }

        // Unlike the channels above, only a null profileID hides messaging; an empty one still
        // shows it.
        if(contact.profileID == null) binding.btnContactMessage.gone()
        else {
            binding.btnContactMessage.visible()
            binding.btnSendMessage.setOnClickListener {
                // Blank or whitespace-only text is ignored, but the message is sent untrimmed.
                if(!isDisable && binding.edtContactMessage.text.toString().trim().isNotEmpty()) {
                    listener?.onMessageClicked(
                        contact.profileID.toString(),
                        contact.profileUsername.toString(),
                        binding.edtContactMessage.text.toString()
                    )
                    dismiss()
                }
            }
        }

    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(context, binding.edtContactMessage)
    }

    /**
     * The close icon, the backdrop and every action all pass through here. This hides the keyboard
     * opened for the message field before the window goes away.
     */
    override fun dismiss() {
        hideKeyboard()
        super.dismiss()
    }

    /**
     * Returns this for chaining, e.g.
     * TopicTalkContactDialog(ctx).setContact(c).setDisable(false).setListener(l).show().
     */
    fun setDisable(isDisable: Boolean): TopicTalkContactDialog {
        this.isDisable = isDisable
        return this
    }

    /**
     * Must be called before the first show, because onCreate reads the contact only then.
     */
    fun setContact(contact: TopicTalkContactModel): TopicTalkContactDialog {
        this.contact = contact
        return this
    }

    fun setListener(listener: EventListener?): TopicTalkContactDialog {
        this.listener = listener
        return this
    }

}
