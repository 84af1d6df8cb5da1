/*
 * Collects an email address, checks its format locally and submits it through the view model. The
 * server's answer opens a waiting dialog that cannot be cancelled. A later in-process broadcast
 * with action "feature_verify_email" closes that dialog and opens a success dialog. Every dialog
 * button, and the back press, ends the host activity through finishWithResult, which carries a
 * ProfileVerifyStatus ordinal in Extra.MODE. The receiver is registered in onCreate and
 * unregistered in onDestroy, so it outlives any single view of the fragment.
 */
package com.rennelin.ui.verify.email

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.verify.MemberActivateAddResponse
import com.rennelin.databinding.FragmentVerifyEmailBinding
import com.rennelin.dialog.verifyprofile.VerifyProfileSuccessDialog
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.enums.verify.ProfileVerifyStatus
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject

class VerifyEmailFragment :
    BaseBindingFragment<FragmentVerifyEmailBinding>(FragmentVerifyEmailBinding::inflate) {

    @Inject
    lateinit var viewModel: VerifyEmailViewModel

    /**
     * Holds the last submitted address; only confirmEmail assigns it.
     */
    private var email: String = ""
    /**
     * Becomes true the first time showWaitingDialog runs and is never reset; the receiver
     * dismisses the waiting dialog only while it is true.
     */
    private var isShowWaitingDialog = false
    private var waitingDialog: VerifyProfileSuccessDialog? = null
    private var successDialog: VerifyProfileSuccessDialog? = null

    /**
     * Missing extras become empty strings through orEmpty, so a matching broadcast opens the
     * success dialog even when it carries no title, text or image.
     */
    private val verifyEmailReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            val action = intent?.action
            if (action == "feature_verify_email") {
                if (isShowWaitingDialog) {
                    waitingDialog?.dismiss()
                }
                val title = intent?.getStringExtra("verify_email_title")
                    .orEmpty()
                val content =
                    intent?.getStringExtra("verify_email_content")
                        .orEmpty()
                val icon = intent?.getStringExtra("verify_email_noti_image")
                    .orEmpty()
                showSuccessDialog(title, content, icon)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before anything touches the lateinit viewModel, including initView
        // and initObservable.
        RenneLinApplication.applicationComponents.inject(this)
        // LocalBroadcastManager delivers only in-process broadcasts; registration starts in
        // onCreate and ends in onDestroy.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            verifyEmailReceiver, IntentFilter("feature_verify_email")
        )
        setBackPressEvent(true)
        handleBackPress()
    }

    private fun handleBackPress() {
        // Registered with the fragment as lifecycle owner, so the callback goes away with the
        // fragment. Back therefore finishes with RESULT_OK and no mode extra.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    /**
     * Always reports RESULT_OK. The mode extra is added only when mode is non-null, and the
     * next-step flag only when isNext is true. For example, success "confirm" sends
     * VERIFY_SUCCESS.ordinal plus the flag, while success "later" sends only the mode.
     */
    fun finishWithResult(mode: Int? = null, isNext: Boolean? = false) {
        val activity = activity
        val intent = Intent()
        mode?.let {
            intent.putExtra(Extra.MODE, it)
        }
        if (isNext == true) intent.putExtra("show dialog next step", isNext)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun initView() {
        binding.edtEmail.requestFocus()
        viewModel.getEmail()
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any edit puts back the neutral grey4 border and clears the helper text, including a
            // server error message, until the next validation runs.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    binding.edtEmail.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey4_8dp)
                    binding.textInputEmail.helperText = null
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edtEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.edtEmail, InputMethodManager.SHOW_IMPLICIT)
            } else {
                // On focus loss, non-empty text is validated and the keyboard is hidden; an empty
                // field only gets the grey5 border.
                if (binding.edtEmail.text.toString().isNotEmpty()) {
                    isEmailVerifyValid(binding.edtEmail.text.toString())
                    KeyboardUtils.hideKeyboard(requireActivity())
                } else {
                    binding.edtEmail.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey5_8dp)
                }
            }
        }
        // The keyboard Done action submits directly, without the ButtonUtils check that the
        // confirm button applies.
        binding.edtEmail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirmEmail()
                true
            } else {
                false
            }
        }
        // After the field is cleared, validating "" takes the empty branch, which resets the
        // neutral look and shows no error.
        binding.textInputEmail.setEndIconOnClickListener {
            binding.edtEmail.text.clear()
            isEmailVerifyValid(binding.edtEmail.text.toString())
        }

        binding.btnConfirm.setOnClickListener {
            // The click goes ahead only when ButtonUtils.isButtonClick() returns false. Focus is
            // cleared first, so the focus listener's own validation also runs.
            if (!ButtonUtils.isButtonClick()) {
                KeyboardUtils.hideKeyboard(requireActivity())
                binding.edtEmail.clearFocus()
                confirmEmail()
            }
        }
    }

    override fun initObservable() {
        // A null value is ignored. A stored address fills the field and is validated at once, so
        // it shows the success or error border straight away.
        viewModel.userEmailObservable.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.edtEmail.setText(it)
                this.isEmailVerifyValid(binding.edtEmail.text.toString())
            }
        }
        // The response may be null; the waiting dialog then gets null title, image and text.
        viewModel.memberActivateAddResponseObservable.observe(viewLifecycleOwner) {
            binding.dialogLoading.root.gone()
            showWaitingDialog(it)
        }
        viewModel.resultErrorObservable.observe(viewLifecycleOwner) {
            // Only errors tagged "MEMBER_ACTIVATE_ADD" are handled here. The pair's second value
            // becomes the helper text, shown with the error border.
            if (it.first == "MEMBER_ACTIVATE_ADD") {
                binding.dialogLoading.root.gone()
                binding.edtEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                binding.textInputEmail.helperText = it.second
            }
        }
        // Any throwable hides the loading overlay and shows a generic warning dialog whose
        // callback does nothing.
        viewModel.throwableObservable.observe(viewLifecycleOwner) {
            binding.dialogLoading.root.gone()
            showSingleDialog(getString(R.string.all_warning), getString(R.string.reuse_dialog_something_went_wrong), func = {})
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(verifyEmailReceiver)
    }

    /**
     * Only input that passes validation is stored and sent, with the loading overlay shown until a
     * response, error or throwable observer hides it. Invalid input keeps whatever border and
     * message validation set, and the keyboard is hidden.
     */
    private fun confirmEmail() {
        if (isEmailVerifyValid(binding.edtEmail.text.toString())) {
            email = binding.edtEmail.text.toString()
            binding.dialogLoading.root.visible()
            KeyboardUtils.hideKeyboard(requireActivity())
            viewModel.memberActivateAdd(email)
            KeyboardUtils.hideKeyboard(requireActivity())
        } else {
            KeyboardUtils.hideKeyboard(requireActivity())
        }
    }

    /**
     * Has three outcomes, and each also restyles the field. Empty input gives the neutral border,
     * no message and false. Malformed input gives the error border, the invalid-email message and
     * false. Well-formed input gives the success border, no message and true.
     */
    private fun isEmailVerifyValid(email: String): Boolean {
        if (email.isNotEmpty()) {
            return if (!TextUtils.isEmailValid(email)) {
                binding.edtEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                binding.textInputEmail.helperText = getString(R.string.profile_verify_email_invalid_email)
                false
            } else {
                binding.edtEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                binding.textInputEmail.helperText = null
                true
            }
        }
        // Reached only for empty input, since both non-empty branches return early.
        binding.edtEmail.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey4_8dp)
        binding.textInputEmail.helperText = null
        return false
    }

    /**
     * Builds a new dialog on each call and replaces the stored reference. Because it cannot be
     * cancelled, the user must press OK, which finishes with VERIFY_WAIT.ordinal; the "later"
     * callback does nothing.
     */
    private fun showWaitingDialog(response: MemberActivateAddResponse?) {
        isShowWaitingDialog = true
        waitingDialog = VerifyProfileSuccessDialog(requireContext())
        waitingDialog?.setTitle(response?.resultMsgTitle)
        waitingDialog?.setImageUrl(response?.resultMsgImage)
        waitingDialog?.setDescription(response?.resultMsg)
        waitingDialog?.setPositiveButtonText(getString(R.string.all_ok))
        waitingDialog?.setCancelable(false)
        waitingDialog?.setListener(object : VerifyProfileSuccessDialog.EventListener {
            override fun onVerifyProfileConfirm() {
                finishWithResult(ProfileVerifyStatus.VERIFY_WAIT.ordinal)
            }

            override fun onVerifyProfileLater() {

            }
        })
        waitingDialog?.show()
    }

    /**
     * Both buttons finish with VERIFY_SUCCESS.ordinal; only confirm adds the next-step flag.
     */
    private fun showSuccessDialog(title: String, description: String, image: String) {
        successDialog = VerifyProfileSuccessDialog(requireContext())
        successDialog?.setTitle(title)
        successDialog?.setImageUrl(image)
        successDialog?.setDescription(description)
        successDialog?.setPositiveButtonText(getString(R.string.all_ok))
        successDialog?.setCancelable(false)
        successDialog?.setListener(object : VerifyProfileSuccessDialog.EventListener {
            override fun onVerifyProfileConfirm() {
                finishWithResult(ProfileVerifyStatus.VERIFY_SUCCESS.ordinal, true)
            }

            override fun onVerifyProfileLater() {
                finishWithResult(ProfileVerifyStatus.VERIFY_SUCCESS.ordinal)
            }
        })
        successDialog?.show()
    }

    companion object {

        @JvmStatic
        fun newInstance(): VerifyEmailFragment {
            val fragment = VerifyEmailFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
