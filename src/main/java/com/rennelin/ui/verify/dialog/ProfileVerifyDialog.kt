/*
 * Shows a full-screen dialog with the verification state of a profile's phone, email and ID card,
 * and passes the user's choices to an EventListener. setProfileVerify takes a VerifyModel and
 * combines the three status ordinals into one overall status, which sets the title and the confirm
 * button. It then styles each row and decides whether a tap on that row is reported. Row taps go
 * to onClick, which maps the tapped view to one listener callback. The binding is inflated at
 * construction, so setProfileVerify can update views whether or not the dialog has been shown.
 */
package com.rennelin.ui.verify.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import com.rennelin.R
import com.rennelin.databinding.DialogRequestVerifyBinding
import com.rennelin.ui.verify.VerifyModel
import com.rennelin.utils.enums.verify.ProfileVerifyStatus
import com.rennelin.utils.enums.verify.ProfileVerifyType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class ProfileVerifyDialog(context: Context) : Dialog(context), View.OnClickListener {
    /**
     * Created with the dialog rather than in onCreate, so calls to setProfileVerify before show()
     * still have views to write to.
     */
    private val binding = DialogRequestVerifyBinding.inflate(LayoutInflater.from(context))
    private var listener: EventListener? = null
    /**
     * phone, email and idCard hold ProfileVerifyStatus ordinals, and each call to setProfileVerify
     * overwrites them.
     */
    private var phone = 0
    private var email = 0
    private var idCard = 0
    private var verifyStatus = ProfileVerifyStatus.NOT_VERIFY.ordinal
    /**
     * The confirm button hands this exact list object to the listener, not a copy.
     */
    private var arrayVerify = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView, or Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // A full-screen window with a transparent background lets bgDialog cover the whole screen,
        // so a tap outside the card reaches the dismiss handler below.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnClose.setOnClickListener { dismiss() }
        binding.bgDialog.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener { listener?.onProfileVerifyConfirm(arrayVerify) }
    }

    /**
     * Returns the dialog so the call can be chained after the constructor.
     */
    fun setListener(listener: EventListener?): ProfileVerifyDialog {
        this.listener = listener
        return this
    }

    fun setProfileVerify(data: VerifyModel, arrayVerify: ArrayList<String>? = null) {
        phone = data.phone
        email = data.email
        idCard = data.idCard
        // Mixed states count as waiting. For example, phone NOT_VERIFY with email and ID card
        // VERIFY_SUCCESS goes to else and gives VERIFY_WAIT. If no channel is NOT_VERIFY but one
        // is VERIFY_WAIT, the result is also VERIFY_WAIT. Only the case where every channel is
        // neither NOT_VERIFY nor VERIFY_WAIT gives VERIFY_SUCCESS.
        verifyStatus = when {
            (phone == ProfileVerifyStatus.NOT_VERIFY.ordinal && email == ProfileVerifyStatus.NOT_VERIFY.ordinal && idCard == ProfileVerifyStatus.NOT_VERIFY.ordinal) -> ProfileVerifyStatus.NOT_VERIFY.ordinal
            (phone != ProfileVerifyStatus.NOT_VERIFY.ordinal && email != ProfileVerifyStatus.NOT_VERIFY.ordinal && idCard != ProfileVerifyStatus.NOT_VERIFY.ordinal) ->
                if (phone != ProfileVerifyStatus.VERIFY_WAIT.ordinal && email != ProfileVerifyStatus.VERIFY_WAIT.ordinal && idCard != ProfileVerifyStatus.VERIFY_WAIT.ordinal) ProfileVerifyStatus.VERIFY_SUCCESS.ordinal
                else ProfileVerifyStatus.VERIFY_WAIT.ordinal
            else -> ProfileVerifyStatus.VERIFY_WAIT.ordinal
        }

        // A null argument keeps the previous list; otherwise the old list is cleared and a
        // copy of the passed list is stored.
        arrayVerify?.run {
            this@ProfileVerifyDialog.arrayVerify.clear()
            this@ProfileVerifyDialog.arrayVerify = ArrayList(this)
        }

        // No branch matches any other ordinal, so the title and button keep whatever an earlier
        // call set.
        when (verifyStatus) {
            //chua xac minh -> enable nut verify
            ProfileVerifyStatus.NOT_VERIFY.ordinal -> {
                binding.tvTitleVerify.text = context.getString(R.string.profile_verify_title_start)
                binding.btnConfirm.setText(context.getString(R.string.profile_verify_start))
                binding.btnConfirm.visible()
            }
            //dang xac minh -> hien nut verify
            ProfileVerifyStatus.VERIFY_WAIT.ordinal -> {
                binding.tvTitleVerify.text = context.getString(R.string.profile_verify_title_start)
                binding.btnConfirm.setText(context.getString(R.string.all_verify))
                binding.btnConfirm.visible()
            }
            //xac minh thanh cong -> gone nut verify
            ProfileVerifyStatus.VERIFY_SUCCESS.ordinal -> {
                binding.tvTitleVerify.text = context.getString(R.string.profile_verify_title_start)
                binding.btnConfirm.gone()
            }
        }

        // The returned object gives the row its text, text colour resource, icon background colour
        // and status.
        ProfileVerifyStatus.status(context, phone).run {
            binding.tvVerifyStatusPhone.text = text
            binding.tvVerifyStatusPhone.setTextColor(ContextCompat.getColor(context, textColor))
            binding.ivVerifyStatusPhone.setBackGroundColor(backGroundColor)
            if (status == ProfileVerifyStatus.NOT_VERIFY.ordinal) {
                binding.ivArrowVerifyStatusPhone.visible()
                binding.tvVerifyStatusPhone.gone()
                // Only an unverified phone row is clickable, and both the item and its status
                // layout go to the same onClick branch.
                binding.itemRequestVeriftPhoneNumber.setOnClickListener(this@ProfileVerifyDialog)
                binding.layoutVerifyStatusPhone.setOnClickListener(this@ProfileVerifyDialog)
            } else {
                binding.ivArrowVerifyStatusPhone.gone()
                binding.tvVerifyStatusPhone.visible()
                // No-op lambdas replace the dialog as click listener, so a row made clickable by
                // an earlier call no longer reaches the listener.
                binding.itemRequestVeriftPhoneNumber.setOnClickListener {}
                binding.layoutVerifyStatusPhone.setOnClickListener {}
            }
        }

        ProfileVerifyStatus.status(context, email).run {
            binding.tvVerifyStatusEmail.text = text
            binding.tvVerifyStatusEmail.setTextColor(ContextCompat.getColor(context, textColor))
            binding.ivVerifyStatusEmail.setBackGroundColor(backGroundColor)
            if (status == ProfileVerifyStatus.NOT_VERIFY.ordinal) {
                binding.ivArrowVerifyStatusEmail.visible()
                binding.tvVerifyStatusEmail.gone()
                binding.tvDescriptionVerifyEmail.gone()
                binding.itemRequestVeriftEmail.setOnClickListener(this@ProfileVerifyDialog)
                binding.layoutVerifyStatusEmail.setOnClickListener(this@ProfileVerifyDialog)
            } else if (status == ProfileVerifyStatus.VERIFY_WAIT.ordinal) {
                binding.ivArrowVerifyStatusEmail.gone()
                binding.tvVerifyStatusEmail.visible()
                binding.tvDescriptionVerifyEmail.visible()
                binding.itemRequestVeriftEmail.setOnClickListener(this@ProfileVerifyDialog)
                binding.layoutVerifyStatusEmail.setOnClickListener(this@ProfileVerifyDialog)
            } else {
                binding.ivArrowVerifyStatusEmail.gone()
                binding.tvVerifyStatusEmail.visible()
                binding.tvDescriptionVerifyEmail.gone()
                binding.itemRequestVeriftEmail.setOnClickListener {}
                binding.layoutVerifyStatusEmail.setOnClickListener {}
            }

        }

        // The ID card status is looked up with an extra type argument. The row picks its branch
        // from the returned text, not from status as the other two rows do.
        ProfileVerifyStatus.status(context, idCard, ProfileVerifyType.VERIFY_ID_CARD.ordinal).run {
            binding.tvVerifyStatusIdCard.text = text
            binding.tvVerifyStatusIdCard.setTextColor(ContextCompat.getColor(context, textColor))
            binding.ivVerifyStatusIdCard.setBackGroundColor(backGroundColor)
            if (text == "") {
                binding.ivArrowVerifyStatusIdCard.visible()
                binding.tvVerifyStatusIdCard.gone()
                binding.itemRequestVeriftIdCard.setOnClickListener(this@ProfileVerifyDialog)
                binding.layoutVerifyStatusIdCard.setOnClickListener(this@ProfileVerifyDialog)
            } else {
                binding.ivArrowVerifyStatusIdCard.gone()
                binding.tvVerifyStatusIdCard.visible()
                binding.itemRequestVeriftIdCard.setOnClickListener {}
                binding.layoutVerifyStatusIdCard.setOnClickListener {}
            }
        }
    }


    /**
     * Views are matched by identity against the binding. If no listener is set, or the tapped view
     * matches none of them, nothing happens.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.itemRequestVeriftPhoneNumber, binding.layoutVerifyStatusPhone -> {
                listener?.onProfileVerifyPhone()
            }
            binding.itemRequestVeriftEmail, binding.layoutVerifyStatusEmail -> {
                listener?.onProfileVerifyEmail()
            }
            binding.itemRequestVeriftIdCard, binding.layoutVerifyStatusIdCard -> {
                listener?.onProfileVerifyIdCard()
            }
        }
    }

    interface EventListener {
        fun onProfileVerifyPhone()
        fun onProfileVerifyEmail()
        fun onProfileVerifyIdCard()
        /**
         * Receives the list stored by the most recent setProfileVerify call that passed a non-null
         * list.
         */
        fun onProfileVerifyConfirm(data: ArrayList<String>)
    }
}
