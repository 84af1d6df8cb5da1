/*
 * Runs the OTP confirmation step of phone verification: the user types a six-digit code, which
 * ConfirmOTPViewModel confirms before a success dialog finishes the host activity with a result.
 * Its inputs come from the bundle built by newInstance and are read in onCreate. The countdown
 * belongs to the host ConfirmOTPActivity, which this fragment starts, and the public setCountTimer
 * and setCountFinish show the remaining time and the expired state. Resending goes through
 * VerifyPhoneViewModel.memberActivateAdd, and its response resets the status, restarts the timer
 * and unlocks input. An SMS broadcast receiver is registered only between onStart and onStop.
 */
package com.rennelin.ui.verify.confirmotp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.verify.MemberActivateAddResponse
import com.rennelin.databinding.FragmentConfirmOtpBinding
import com.rennelin.dialog.verifyprofile.VerifyProfileSuccessDialog
import com.rennelin.ui.verify.phone.COUNTRY_CODE_THAI
import com.rennelin.ui.verify.phone.VerifyPhoneViewModel
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.bindingcustomview.InputPinView
import com.rennelin.utils.enums.verify.ProfileVerifyStatus
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import javax.inject.Inject

const val PHONE_NUMBER = "PHONE_NUMBER"
const val INTER_CALLING_CODE = "INTER_CALLING_CODE"
const val MEMBER_ACTIVATE = "MEMBER_ACTIVATE"

class ConfirmOTPFragment :
    BaseBindingFragment<FragmentConfirmOtpBinding>(FragmentConfirmOtpBinding::inflate),
    InputPinView.OnPinViewListener,
    VerifyProfileSuccessDialog.EventListener,
    SmsBroadcastReceiver.SmsBroadcastReceiverListener {

    @Inject
    lateinit var verifyPhoneViewModel: VerifyPhoneViewModel

    @Inject
    lateinit var viewModel: ConfirmOTPViewModel

    private var phoneNumber: String = ""
    /**
     * Used when the arguments carry no calling code, and sent back with the phone number on each
     * resend.
     */
    private var countryCode: String = COUNTRY_CODE_THAI
    /**
     * Null means no OTP request data, and initView then starts no countdown. A successful resend
     * replaces it.
     */
    private var memberActivate: MemberActivateAddResponse? = null
    /**
     * Set by onPinCodeResults on each pin change and read only by onPinCodeValid.
     */
    private var pinCode: String = ""

    private val smsBroadcastReceiver = SmsBroadcastReceiver()
    /**
     * Countdown length in milliseconds, taken from the response's timeRemaining.
     */
    private var milliSin: Long = 0L
    /**
     * Guard so that startCountTimer asks the activity for at most one countdown at a time. Only
     * setCountFinish clears it.
     */
    private var isCountDownRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before initView and initObservable touch either view model.
        RenneLinApplication.applicationComponents.inject(this)

        arguments?.let {
            // These literal keys have to match the ones written in newInstance.
            memberActivate = requireArguments().getParcelable("MEMBER_ACTIVATE")
            phoneNumber = requireArguments().getString("PHONE_NUMBER", "")
            countryCode = requireArguments().getString("INTER_CALLING_CODE", COUNTRY_CODE_THAI)
        }

        smsBroadcastReceiver.setListener(this)
        setBackPressEvent(true)
        // Back press finishes the activity with RESULT_OK but no mode, which is the same result as
        // leaving without verifying.
        handleBackPress()
    }

    override fun onStart() {
        super.onStart()
        // The export flag overload exists from API 33 on. Older versions use the two-argument
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                smsBroadcastReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                smsBroadcastReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with the registration in onStart, so each start is matched by exactly one
        // unregister.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    private fun startSmartUserConsent() {
        val client = SmsRetriever.getClient(requireActivity())
        // A null sender lets the consent prompt accept an SMS from any number.
        client.startSmsUserConsent(null)
    }

    private fun handleBackPress() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult(null, false)
            }
        }

        // Passing this ties the callback to the fragment's lifecycle, so it is removed with the
        // fragment.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    /**
     * The result code is always RESULT_OK. The mode extra is added only when non-null, and the
     * next-step flag only when isNext is true.
     */
    fun finishWithResult(mode: Int? = null, isNext: Boolean = false) {
        activity?.apply {
            val intent = Intent()
            mode?.let {
                intent.putExtra(Extra.MODE, it)
            }
            if (isNext) {
                intent.putExtra("show dialog next step", isNext)
            }
            setResult(
                Activity.RESULT_OK,
                intent
            )
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }
    }

    override fun initView() {
        memberActivate?.let {
            getCountRunning()
            getBinding().tvSubTitle.text = it.referenceMessage
            // Example: a timeRemaining of 90 gives 90000 ms, and a null timeRemaining falls back
            // to 60000 ms.
            milliSin = ((it.timeRemaining ?: 60) * 1000).toLong()
            startCountTimer(milliSin)
        }
        getBinding().pinView.setListener(this)
        openKeyBoard()
        getBinding().btnConfirm.setOnClickListener {
            onPinCodeValid()
        }
        getBinding().tvGetOtpAgain.setOnClickListener {
            // The response arrives later through memberActivateAddResponseObservable or
            // resultErrorObservable.
            verifyPhoneViewModel.memberActivateAdd(phoneNumber, countryCode)
            openKeyBoard()
        }
    }

    private fun openKeyBoard() {
        try {
            // Focus and keyboard are deferred 500 ms on the main looper. The context check covers
            // a fragment detached by then.
            Handler(Looper.getMainLooper()).postDelayed({
                getBinding().pinView.edtPin1.requestFocus()
                context?.let {
                    KeyboardUtils.showKeyboard(it, getBinding().pinView.edtPin1)
                }
            }, 500)
        } catch (e: Exception) {
            Log.e(Extra.ERROR_MESSAGE, e.toString())
        }
    }

    override fun initObservable() {
        // On success the loader is hidden, and the dialog's buttons lead to onVerifyProfileConfirm
        // or onVerifyProfileLater.
        viewModel.activateConfirmResponseObservable.observe(viewLifecycleOwner) {
            getBinding().dialogLoading.root.gone()
            showSuccessDialog(it)
        }

        // A rejected code marks the pin red and shows the error title, but the timer layout stays
        // visible.
        viewModel.resultErrorObservable.observe(viewLifecycleOwner) {
            getBinding().pinView.setColorFailed(getString(R.string.profile_verify_incorrect_password))
            getBinding().dialogLoading.root.gone()
            setStatusOtpError()
        }

        viewModel.throwableObservable.observe(viewLifecycleOwner) {
            getBinding().dialogLoading.root.gone()
            showSingleDialog(getString(R.string.all_warning), getString(R.string.reuse_dialog_something_went_wrong), func = {})
        }

        // A resend succeeded, so the view goes back to default status and input is re-enabled
        // after any timeout lock.
        verifyPhoneViewModel.memberActivateAddResponseObservable.observe(viewLifecycleOwner) {
            setStatusOtpDefault()
            getBinding().dialogLoading.root.gone()
            memberActivate = it
            memberActivate?.let {
                // If a countdown is still running, startCountTimer ignores the new time, so the
                // old countdown keeps going.
                getCountRunning()
                milliSin = ((it.timeRemaining ?: 60) * 1000).toLong()
                getBinding().tvSubTitle.text = it.referenceMessage
                startCountTimer(milliSin)
            }
            getBinding().pinView.setClickablePinItem(true)
            getBinding().btnConfirm.isClickable = true
        }

        verifyPhoneViewModel.resultErrorObservable.observe(viewLifecycleOwner) {
            // Only errors tagged MEMBER_ACTIVATE_ADD are handled. Closing their dialog finishes
            // the activity with NOT_VERIFY.
            if (it.first == "MEMBER_ACTIVATE_ADD") {
                getBinding().dialogLoading.root.gone()
                showSingleDialog(
                    getString(R.string.all_warning),
                    it.second,
                    func = {
                        finishWithResult(ProfileVerifyStatus.NOT_VERIFY.ordinal, false)
                    }
                )
            }
        }
    }

    /**
     * With a null response, every setter receives null.
     */
    private fun showSuccessDialog(confirmOTPResponse: MemberActivateAddResponse?) {
        VerifyProfileSuccessDialog(requireContext()).apply {
            setTitle(confirmOTPResponse?.resultMsgTitle)
            setImageUrl(confirmOTPResponse?.resultMsgImage)
            setDescription(confirmOTPResponse?.resultMsg)
            setPositiveButtonText(getString(R.string.all_close))
            setCancelable(false)
            setListener(this@ConfirmOTPFragment)
            show()
        }
    }

    private fun onPinCodeValid() {
        // Example: "12345" has length 5, so the pin shows an error and no request is sent.
        if (pinCode.length < 6) {
            getBinding().pinView.setColorFailed(getString(R.string.confirm_otp_error))
        } else {
            getBinding().dialogLoading.root.visible()
            viewModel.activateConfirm(pinCode)
        }
    }

    private fun getCountRunning() {
        (activity as ConfirmOTPActivity).getCountRunning()
    }

    private fun startCountTimer(countTime: Long) {
        // Only the first call while no countdown is running is passed on to the activity.
        if (!isCountDownRunning) {
            isCountDownRunning = true
            (requireActivity() as ConfirmOTPActivity).startCountRunning(countTime)
        }
    }

    fun setCountTimer(countTime: Long) {
        if (!isCountDownRunning) {
            // Marking the countdown as running here also blocks startCountTimer while ticks keep
            // arriving.
            isCountDownRunning = true
        }
        // Milliseconds are truncated to whole seconds before formatting. Example: 125900 ms shows
        // as 02:05.
        getBinding().tvTimer.text = (countTime / 1000).countFormat()
    }

    /**
     * Both parts are padded to at least two digits but never cut. Example: 45 gives "00:45", and
     * 6000 gives "100:00".
     */
    private fun Long.countFormat(): String {
        val minute: Long = this / 60
        val second: Long = if (minute > 0) (this - (minute * 60)) else (this)
        val minuteFormat: String =
            minute.toString().padStart(length = 2, padChar = '0')
        val secondFormat: String =
            second.toString().padStart(length = 2, padChar = '0')
        return "$minuteFormat:$secondFormat"
    }

    fun setCountFinish() {
        // Clearing the flag lets the next successful resend start a new countdown.
        isCountDownRunning = false
        setStatusOtpTimeOut()
        getBinding().pinView.pinViewTimeOut()
    }

    /**
     * On timeout the pin items and the confirm button stop taking clicks until a resend succeeds.
     */
    private fun setStatusOtpTimeOut() {
        getBinding().layoutDefaultStatusTimer.gone()
        getBinding().layoutTimeOutStatus.visible()
        getBinding().pinView.setClickablePinItem(false)
        getBinding().btnConfirm.isClickable = false
    }

    private fun setStatusOtpError() {
        getBinding().layoutDefaultStatusTimer.visible()
        getBinding().layoutTimeOutStatus.gone()
        getBinding().tvTitleTimer.text = getString(R.string.confirm_otp_tv_status_error)
    }

    private fun setStatusOtpDefault() {
        getBinding().layoutDefaultStatusTimer.visible()
        getBinding().layoutTimeOutStatus.gone()
        getBinding().tvTitleTimer.text = getString(R.string.confirm_otp_tv_status_default)
    }

    override fun onPinCodeResults(pinCode: String) {
        this.pinCode = pinCode
    }

    /**
     * Both dialog choices report VERIFY_SUCCESS. Only this one also adds the next-step flag.
     */
    override fun onVerifyProfileConfirm() {
        finishWithResult(
            ProfileVerifyStatus.VERIFY_SUCCESS.ordinal,
            true
        )
    }

    override fun onVerifyProfileLater() {
        finishWithResult(
            ProfileVerifyStatus.VERIFY_SUCCESS.ordinal,
            false
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(
            data: MemberActivateAddResponse?,
            phoneNumber: String,
            countryCode: String
        ): ConfirmOTPFragment {
            // Stores the keys that onCreate reads back. data may be null, and then no timer
            // starts.
            return ConfirmOTPFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("MEMBER_ACTIVATE", data)
                    putString("PHONE_NUMBER", phoneNumber)
                    putString("INTER_CALLING_CODE", countryCode)
                }
            }
        }
    }

    override fun onRetrievedMessageSuccess(smsCode: String) {
    }

    override fun onRetrievedMessageFailed() {
    }
}
