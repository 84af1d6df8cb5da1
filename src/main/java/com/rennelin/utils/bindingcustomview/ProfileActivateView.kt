/*
 * Shows three verification icons for phone, email and ID card, each coloured by a
 * ProfileVerifyStatus that is matched by its ordinal. Any click on the layout or on an icon passes
 * the current VerifyModel and the list of not-yet-verified steps to the listener.
 * setProfileActivate is the full refresh: it stores the model, rebuilds that list and recolours
 * all three icons. The per-field setters change only the model field and its icon.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.ui.verify.VerifyModel
import com.rennelin.utils.enums.verify.ProfileVerifyStatus

class ProfileActivateView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) : BaseCustomViewGroup(context, attrs), View.OnClickListener {

    interface ActivateListener {
        fun openProfileVerify(item: VerifyModel, listNextPage: ArrayList<String>)
    }


    /**
     * After setProfileActivate this refers to the caller's object, so the per-field setters write
     * into that same object.
     */
    private var verifyModel: VerifyModel = VerifyModel()
    private var listener: ActivateListener? = null
    /**
     * The same list instance is handed to the listener, so a later setProfileActivate clears and
     * refills what the listener received.
     */
    private var arrayVerify  = arrayListOf<String>()

    private lateinit var layputActivate: LinearLayout
    private lateinit var ivVerifyStatusPhone: IconCircleView
    private lateinit var ivVerifyStatusEmail: IconCircleView
    private lateinit var ivVerifyStatusIdCard: IconCircleView

    init {
        initView()
        initInstance()
    }

    private fun initView() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_profile_activate, this
        )
    }

    private fun initInstance() {
        layputActivate = findViewById(R.id.layout_activate)
        ivVerifyStatusPhone = findViewById(R.id.iv_verify_status_phone)
        ivVerifyStatusEmail = findViewById(R.id.iv_verify_status_email)
        ivVerifyStatusIdCard = findViewById(R.id.iv_verify_status_id_card)
        layputActivate.setOnClickListener(this)
        ivVerifyStatusPhone.setOnClickListener(this)
        ivVerifyStatusEmail.setOnClickListener(this)
        ivVerifyStatusIdCard.setOnClickListener(this)
    }

    fun setListener(listener: ActivateListener) {
        this.listener = listener
    }

    fun setProfileActivate(activate: VerifyModel) {
        verifyModel = activate

        // Cleared so codes from a previous model don't remain. Only NOT_VERIFY adds a code; REJECT
        // is shown red but adds nothing. For example, phone VERIFY_SUCCESS, email NOT_VERIFY and
        // idCard REJECT give ["VERIFY_EMAIL"].
        arrayVerify.clear()
        if (activate.phone == ProfileVerifyStatus.NOT_VERIFY.ordinal) {
            arrayVerify.add("VERIFY_PHONE")
        }
        if (activate.email == ProfileVerifyStatus.NOT_VERIFY.ordinal) {
            arrayVerify.add("VERIFY_EMAIL")
        }
        if (activate.idCard == ProfileVerifyStatus.NOT_VERIFY.ordinal) {
            arrayVerify.add("VERIFY_ID_CARD")
        }

        setProfileActivateTel(activate.phone)
        setProfileActivateEmail(activate.email)
        setProfileActivateIdCard(activate.idCard)
    }

    /**
     * Leaves arrayVerify as it is, so the pending list reflects only the last setProfileActivate
     * call.
     */
    fun setProfileActivateTel(activate: Int) {
        verifyModel.phone = activate
        checkStatus(activate, ivVerifyStatusPhone)
    }

    fun setProfileActivateEmail(activate: Int) {
        verifyModel.email = activate
        checkStatus(activate, ivVerifyStatusEmail)
    }

    fun setProfileActivateIdCard(activate: Int) {
        verifyModel.idCard = activate
        checkStatus(activate, ivVerifyStatusIdCard)
    }

    /**
     * REJECT and NOT_VERIFY share the red style; a value matching no case leaves the icon's
     * previous colours.
     */
    private fun checkStatus(status: Int, view: IconCircleView) {
        if (status == ProfileVerifyStatus.REJECT.ordinal) {
            setActivateNotVerify(view)
        } else if (status == ProfileVerifyStatus.NOT_VERIFY.ordinal) {
            setActivateNotVerify(view)
        } else if (status == ProfileVerifyStatus.VERIFY_WAIT.ordinal) {
            setActivateWaiting(view)
        } else if (status == ProfileVerifyStatus.VERIFY_SUCCESS.ordinal) {
            setActivateSuccess(view)
        }
    }


    /**
     * The colours are passed as resource IDs, not resolved colour values.
     */
    private fun setActivateSuccess(view: IconCircleView) {
        view.setBorderColor(R.color.primary_green_20)
        view.setBackGroundColor(R.color.primary_green_10)
        view.setSrcTint(R.color.status_green)
    }

    private fun setActivateWaiting(view: IconCircleView) {
        view.setBorderColor(R.color.all_gray3)
        view.setBackGroundColor(R.color.all_white)
        view.setSrcTint(R.color.all_yellow)
    }

    private fun setActivateNotVerify(view: IconCircleView) {
        view.setBorderColor(R.color.all_gray3)
        view.setBackGroundColor(R.color.all_white)
        view.setSrcTint(R.color.all_red)
    }

    /**
     * All four views trigger the same callback; with no listener set, a click does nothing.
     */
    override fun onClick(v: View?) {
        when(v) {
            layputActivate, ivVerifyStatusPhone, ivVerifyStatusEmail, ivVerifyStatusIdCard -> {
                listener?.openProfileVerify(verifyModel, arrayVerify)
            }
        }
    }
}
