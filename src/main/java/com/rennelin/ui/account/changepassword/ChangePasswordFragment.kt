/*
 * Drives a two-step password change screen. The user first enters the current password, which the
 * view model checks; once it is accepted, the same fragment swaps to a second panel where a new
 * password is entered, confirmed and submitted along with the saved current password. The string
 * containerType records the step and decides what the confirm button, the keyboard Done action and
 * the back press do. Text watchers and focus listeners restyle each field as it is edited, while
 * view model observers hide the loading overlay and then advance the step, show the success dialog
 * or paint server errors onto the fields. The host activity is finished with RESULT_OK when back
 * is pressed in the first step or when finishWithResult runs from the success dialog's callback.
 */
package com.rennelin.ui.account.changepassword

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.databinding.FragmentChangePasswordBinding
import com.rennelin.ui.forgotpassword.ForgotPasswordActivity
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import javax.inject.Inject

const val SUCCESS = "SUCCESS"
const val CURRENT_PASSWORD = "CURRENT_PASSWORD"
const val CHANGE_PASSWORD = "CHANGE_PASSWORD"

class ChangePasswordFragment : BaseBindingFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate) {

    @Inject
    lateinit var viewModel: ChangePasswordViewModel

    /**
     * Current step of the screen. It starts empty and is set to "CURRENT_PASSWORD" by initView
     * through containerCurrentPassword, to "CHANGE_PASSWORD" once the old password is accepted,
     * and to "SUCCESS" after the change succeeds. confirmChangePassword does nothing while it is
     * empty or "SUCCESS".
     */
    private var containerType = ""

    /**
     * Password typed in the first step. It is saved only when confirmChangePassword submits it,
     * reused as oldPassword in the final change request, and reset by containerCurrentPassword.
     */
    private var currentPassword = ""
    /**
     * newPassword and confirmPassword hold values read from the second-step fields when a field
     * loses focus or when confirmChangePassword runs. Each field's watcher checks the other field
     * from these copies rather than from its live text.
     */
    private var newPassword = ""
    private var confirmPassword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the lateinit viewModel; reading it before this call throws
        // UninitializedPropertyAccessException.
        RenneLinApplication.applicationComponents.inject(this)
        setBackPressEvent(true)
        handleBackPress()
    }

    private fun handleBackPress() {
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed; every back press routes to
        // finishWithResult.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    /**
     * In the second step, back returns to the first step and clears what was typed. Otherwise,
     * including after a successful change, it sets RESULT_OK with an empty intent on the host
     * activity and finishes it with a slide-out-right animation. Nothing happens when the fragment
     * has no activity.
     */
    fun finishWithResult() {
        if (containerType == "CHANGE_PASSWORD") {
            containerCurrentPassword()
        } else {
            activity?.apply {
                val returnIntent = Intent()
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
                overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
            }
        }
    }

    override fun initView() {
        // Starts on the first step, so containerType is set before any listener or button reads
        // it.
        containerCurrentPassword()

        binding.edtCurrentPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // count != before skips edits that replace text with the same number of
                    // characters. Typing 'a' into an empty field gives before 0 and count 1 and is
                    // validated; replacing one selected character with another gives 1 and 1 and
                    // is not.
                    if (count != before) {
                        isCurrentPasswordVerifyValid(it.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        // Gaining focus asks for the soft keyboard. Losing it with text re-runs the check and
        // hides the keyboard; losing it while empty only resets the border to the neutral grey.
        binding.edtCurrentPassword.setOnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> {
                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.edtCurrentPassword, InputMethodManager.SHOW_IMPLICIT)
                }
                hasFocus.not() -> {
                    if (binding.edtCurrentPassword.text.toString().isNotEmpty()) {
                        isCurrentPasswordVerifyValid(binding.edtCurrentPassword.text.toString())
                        KeyboardUtils.hideKeyboard(requireActivity())
                    } else {
                        binding.edtCurrentPassword.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey4_8dp)
                    }
                }
            }
        }

        // Done on the keyboard submits the current step the same way the confirm button does, but
        // without the button's click check; returning true consumes the action.
        binding.edtCurrentPassword.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    confirmChangePassword()
                    true
                }
                else -> false
            }
        }

        binding.edtNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Editing the new password also re-checks the confirm field, using the
                    // confirmPassword copy rather than that field's live text.
                    if (count != before) {
                        isNewPasswordVerifyValid(it.toString())
                        isConfirmPasswordVerifyValid(confirmPassword)
                    }
                }
            }

            // Spaces are stripped: 'ab c' is rewritten to 'abc' and the cursor is placed at index
            // 3. setText fires this watcher again, but the rewritten text has no spaces, so the
            // recursion stops after one pass.
            override fun afterTextChanged(s: Editable?) {
                binding.edtNewPassword.text.toString().let {
                    if (it.isNotEmpty() && it.contains(" ")) {
                        binding.edtNewPassword.setText(binding.edtNewPassword.text.toString().replace(" ", ""))
                        binding.edtNewPassword.setSelection(binding.edtNewPassword.text!!.length)
                    }
                }
            }
        })

        binding.edtNewPassword.setOnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> {
                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.edtNewPassword, InputMethodManager.SHOW_IMPLICIT)
                }
                hasFocus.not() -> {
                    if (binding.edtNewPassword.text.toString().isNotEmpty()) {
                        // Captures the field into newPassword so the confirm field's watcher
                        // validates against it.
                        newPassword = binding.edtNewPassword.text.toString()
                        KeyboardUtils.hideKeyboard(requireActivity())
                    } else {
                        newPassword = ""
                        binding.edtNewPassword.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey4_8dp)
                    }
                }
            }
        }

        binding.edtConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (count != before) {
                        // Mirrors the new-password watcher: it re-checks the new field from its
                        // stored copy and the confirm field from the live text.
                        isNewPasswordVerifyValid(newPassword)
                        isConfirmPasswordVerifyValid(it.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                binding.edtConfirmPassword.text.toString().let {
                    if (it.isNotEmpty() && it.contains(" ")) {
                        binding.edtConfirmPassword.setText(binding.edtConfirmPassword.text.toString().replace(" ", ""))
                        binding.edtConfirmPassword.setSelection(binding.edtConfirmPassword.text!!.length)
                    }
                }
            }
        })

        binding.edtConfirmPassword.setOnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> {
                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.edtConfirmPassword, InputMethodManager.SHOW_IMPLICIT)
                }
                hasFocus.not() -> {
                    if (binding.edtConfirmPassword.text.toString().isNotEmpty()) {
                        // Captures the field into confirmPassword so the new-password watcher
                        // re-checks this value.
                        confirmPassword = binding.edtConfirmPassword.text.toString()
                        KeyboardUtils.hideKeyboard(requireActivity())
                    } else {
                        confirmPassword = ""
                        binding.edtConfirmPassword.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey4_8dp)
                    }
                }
            }
        }

        // Proceeds only when ButtonUtils.isButtonClick() returns false. Clearing focus from the
        // current-password field fires its focus-loss listener first; confirmChangePassword then
        // acts on whichever step is showing.
        binding.btnConfirm.setOnClickListener {
            if (!ButtonUtils.isButtonClick()) {
                binding.edtCurrentPassword.clearFocus()
                KeyboardUtils.hideKeyboard(requireActivity())
                confirmChangePassword()
            }
        }

        // Opens ForgotPasswordActivity on top of the host activity without finishing it, only when
        // ButtonUtils.isButtonPrevented() returns false.
        binding.tvForgotPassword.setOnClickListener {
            if (!ButtonUtils.isButtonPrevented()) {
                val intent = Intent(context, ForgotPasswordActivity::class.java)
                requireActivity().startActivity(intent)
            }
        }
    }

    override fun initObservable() {
        // Every observer hides the loading overlay first, because confirmChangePassword shows it
        // before each request. A successful old-password check moves to the second step with empty
        // fields.
        viewModel.checkOldPasswordResponseObservable.observe(viewLifecycleOwner) {
            binding.dialogLoading.root.gone()
            containerChangePassword()
        }

        viewModel.changePasswordResponseObservable.observe(viewLifecycleOwner) {
            binding.dialogLoading.root.gone()
            // Setting "SUCCESS" before the dialog makes the later finishWithResult finish the
            // activity instead of returning to the first step. It also leaves
            // confirmChangePassword inert.
            containerType = "SUCCESS"
            this@ChangePasswordFragment.showSingleDialog(
                title = getString(R.string.all_done),
                body = it.resultMsg,
                func = {
                    this@ChangePasswordFragment.finishWithResult()
                }
            )
        }

        viewModel.resultErrorObservable.observe(viewLifecycleOwner) {
            binding.dialogLoading.root.gone()
            // The first element picks the field to mark: "1" puts the message under the
            // current-password field and "2" marks both new-password fields. Any other code only
            // hides the loading overlay.
            when (it.first) {
                "1" -> this@ChangePasswordFragment.currentPasswordError(it.second)

                "2" -> this@ChangePasswordFragment.changePasswordError(it.second)
            }
        }

        viewModel.throwableObservable.observe(viewLifecycleOwner) {
            binding.dialogLoading.root.gone()
            // Failures show a generic dialog with an empty callback and leave the step unchanged,
            // so the user can submit again.
            showSingleDialog(body = getString(R.string.reuse_dialog_something_went_wrong)) {}
        }
    }

    /**
     * Runs the action for the current step. In the first step, the password is saved and sent for
     * checking only when validation returns true. In the second step, both fields are read afresh
     * so the request uses the text on screen even if neither field lost focus; the pair is then
     * validated and sent with the current password from the first step.
     */
    private fun confirmChangePassword() {
        when (containerType) {
            "CURRENT_PASSWORD" -> {
                if (isCurrentPasswordVerifyValid(binding.edtCurrentPassword.text.toString())) {
                    currentPassword = binding.edtCurrentPassword.text.toString()
                    KeyboardUtils.hideKeyboard(requireActivity())
                    binding.dialogLoading.root.visible()
                    viewModel.checkOldPassword(oldPassword = currentPassword)
                }
            }

            "CHANGE_PASSWORD" -> {
                newPassword = binding.edtNewPassword.text.toString()
                confirmPassword = binding.edtConfirmPassword.text.toString()

                if (isChangePasswordVerify()) {
                    binding.dialogLoading.root.visible()
                    viewModel.changePassword(oldPassword = currentPassword, newPassword = newPassword)
                }
            }
        }
    }

    /**
     * Shows the first step and resets it. If the field had text, clearing it fires its watcher
     * (before > 0, count 0), which restyles it to the neutral default; requestFocus then lets the
     * focus listener raise the keyboard.
     */
    private fun containerCurrentPassword() {
        binding.layoutCurrentPassword.visible()
        binding.layoutChangePassword.gone()
        binding.btnConfirm.setText(getString(R.string.all_next))

        currentPassword = ""
        binding.edtCurrentPassword.text.clear()
        binding.edtCurrentPassword.requestFocus()
        containerType = "CURRENT_PASSWORD"
    }

    /**
     * Shows the second step with empty fields. currentPassword is kept because changePassword
     * needs it as oldPassword.
     */
    private fun containerChangePassword() {
        binding.layoutCurrentPassword.gone()
        binding.layoutChangePassword.visible()

        newPassword = ""
        confirmPassword = ""
        binding.edtNewPassword.text.clear()
        binding.edtConfirmPassword.text.clear()
        binding.edtNewPassword.requestFocus()

        binding.btnConfirm.setText(getString(R.string.all_confirm))
        containerType = "CHANGE_PASSWORD"
    }

    /**
     * Styling check for the first step. Empty input restores the default style and returns false.
     * Non-empty input returns true whatever TextUtils.isPasswordValid answers: input that passes
     * gets the success border and primary icon tint, and input that fails gets the default style.
     */
    private fun isCurrentPasswordVerifyValid(password: String): Boolean {
        if (password.isNotEmpty()) {
            if (TextUtils.isPasswordValid(input = password).not()) {
                setDefaultTextInputCurrentPassword()
                return true
            } else {
                binding.edtCurrentPassword.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                binding.textInputCurrentPassword.setStartIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary))
                hideTextHelperCurrentPassword()
                return true
            }
        } else {
            setDefaultTextInputCurrentPassword()
            return false
        }
    }

    private fun setDefaultTextInputCurrentPassword() {
        binding.edtCurrentPassword.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey4_8dp)
        binding.textInputCurrentPassword.setStartIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.all_gray5))
        binding.textInputCurrentPassword.setEndIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.all_gray5))
        hideTextHelperCurrentPassword()
    }

    private fun hideTextHelperCurrentPassword() {
        binding.helperTextCurrentPassword.text = ""
        binding.layoutCurrentError.gone()
    }

    private fun showTextHelperCurrentPassword(error: String) {
        binding.helperTextCurrentPassword.text = error
        binding.layoutCurrentError.visible()
    }

    /**
     * isConfirm selects how a failing password is shown. When true (only from
     * isChangePasswordVerify) it paints a red error with the change-password message; when false
     * it keeps the neutral style and shows the registration rule as a helper hint while typing.
     * Returns true only for non-empty input that passes TextUtils.isPasswordRegisterValid.
     */
    private fun isNewPasswordVerifyValid(password: String, isConfirm: Boolean = false): Boolean {
        if (password.isNotEmpty()) {
            if (TextUtils.isPasswordRegisterValid(input = password).not()) {
                if (isConfirm) {
                    this@ChangePasswordFragment.newPasswordError(getString(R.string.change_password_helper_invalid_password))
                } else {
                    setDefaultTextInputNewPassword()
                    binding.textInputNewPassword.helperText = getString(R.string.register_invalid_password)
                }
                return false
            } else {
                binding.edtNewPassword.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                binding.textInputNewPassword.setStartIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary))
                binding.textInputNewPassword.helperText = null
                return true
            }
        } else {
            setDefaultTextInputNewPassword()
            return false
        }
    }

    /**
     * Same rules as isNewPasswordVerifyValid, applied to the confirm field, except that while
     * typing (isConfirm false) a failing value only gets the neutral style, with no hint.
     */
    private fun isConfirmPasswordVerifyValid(password: String, isConfirm: Boolean = false): Boolean {
        if (password.isNotEmpty()) {
            if (TextUtils.isPasswordRegisterValid(input = password).not()) {
                if (isConfirm) {
                    this@ChangePasswordFragment.confirmPasswordError(getString(R.string.change_password_helper_invalid_password))
                } else {
                    setDefaultTextInputConfirmPassword()
                }
                return false
            } else {
                binding.edtConfirmPassword.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                binding.textInputConfirmPassword.setStartIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary))
                binding.textInputConfirmPassword.helperText = null
                return true
            }
        } else {
            setDefaultTextInputConfirmPassword()
            return false
        }
    }

    /**
     * Marks both second-step fields red but puts the message only under the confirm field,
     * clearing the new field's helper text. Used for a mismatch and for server error code "2".
     */
    private fun changePasswordError(error: String) {
        binding.edtNewPassword.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
        binding.textInputNewPassword.setStartIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.all_red))
        binding.textInputNewPassword.helperText = null

        binding.edtConfirmPassword.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
        binding.textInputConfirmPassword.setStartIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.all_red))
        binding.textInputConfirmPassword.helperText = error
    }

    /**
     * Neutral state for the new-password field: grey border and icons, no helper text.
     */
    private fun setDefaultTextInputNewPassword() {
        binding.edtNewPassword.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey4_8dp)
        binding.textInputNewPassword.setStartIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.all_gray5))
        binding.textInputNewPassword.setEndIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.all_gray5))
        binding.textInputNewPassword.helperText = null
    }

    /**
     * Error state for the first step. The message goes into a separate error layout rather than
     * into TextInputLayout helper text as on the other fields.
     */
    private fun currentPasswordError(error: String) {
        binding.edtCurrentPassword.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
        binding.textInputCurrentPassword.setStartIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.all_red))
        showTextHelperCurrentPassword(error)
    }

    private fun newPasswordError(error: String) {
        binding.edtNewPassword.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
        binding.textInputNewPassword.setStartIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.all_red))
        binding.textInputNewPassword.helperText = error
    }

    private fun confirmPasswordError(error: String) {
        binding.edtConfirmPassword.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
        binding.textInputConfirmPassword.setStartIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.all_red))
        binding.textInputConfirmPassword.helperText = error
    }

    private fun setDefaultTextInputConfirmPassword() {
        binding.edtConfirmPassword.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey4_8dp)
        binding.textInputConfirmPassword.setStartIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.all_gray5))
        binding.textInputConfirmPassword.setEndIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.all_gray5))
        binding.textInputConfirmPassword.helperText = null
    }

    /**
     * Final check before submission. The values are compared only if both pass the rule. For
     * example, two values that each pass but differ in one character produce the mismatch message
     * under the confirm field and return false.
     */
    fun isChangePasswordVerify(): Boolean {
        // Both fields are validated so that each one shows its own error state
        val newPasswordVerifyValid = isNewPasswordVerifyValid(newPassword, true)
        val confirmPasswordVerifyValid = isConfirmPasswordVerifyValid(confirmPassword, true)
        return if (newPasswordVerifyValid && confirmPasswordVerifyValid) {
            if (newPassword == confirmPassword) {
                true
            } else {
                changePasswordError(getString(R.string.change_password_helper_password_do_not_match))
                false
            }
        } else {
            false
        }
    }

    companion object {
        /**
         * Creates the fragment and attaches an empty arguments Bundle.
         */
        @JvmStatic
        fun newInstance(): ChangePasswordFragment {
            val fragment = ChangePasswordFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
