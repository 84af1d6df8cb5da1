/*
 * Collects an email address for a password reset, checks it on the device and sends it through
 * ForgotPasswordViewModel, then shows the server's answer in a dialog. A tap on the send button or
 * the keyboard's Done action leads to validation, then the loader, then sendForgetPassword. The
 * answer comes back through the LiveData observed in initObservable, which hides the loader and
 * picks a dialog by result code. The loadingDialog field is shared by the send path, the response
 * path and onPause. The field's border and helper text are restyled on blur, on send and on every
 * edit.
 */
package com.rennelin.ui.forgotpassword

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.databinding.FragmentForgetPasswordBinding
import com.rennelin.dialog.loading.LoadingDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.toolbar.ToolbarNavigation
import com.rennelin.utils.toolbar.ToolbarUtils
import javax.inject.Inject

class ForgotPasswordFragment :
    BaseBindingFragment<FragmentForgetPasswordBinding>(FragmentForgetPasswordBinding::inflate),
    ToolbarNavigation {

    companion object {
        fun newInstance() = ForgotPasswordFragment()
        val bundle = Bundle()
    }

    @Inject
    lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit forgotPasswordViewModel, so any use of it before this line throws
        // UninitializedPropertyAccessException.
        RenneLinApplication.getApplicationComponents().inject(this)
    }

    override fun initView() {
        ToolbarUtils.setToolbarNavigationAndMenu(
            this,
            binding.toolbar.root,
            -99
        )
        binding.toolbar.tvToolbarTitle.text = ""

        binding.editInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clears any validation message on each edit, so an error shown on blur or on send
                // goes away once the user starts correcting the text.
                binding.tlInput.helperText = null
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.editInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                when (hasFocus) {
                    true -> {
                        val imm =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding.editInput, InputMethodManager.SHOW_IMPLICIT)
                    }
                    false -> {
                        // On blur, non-empty input is checked only to restyle the field; the
                        // Boolean result is ignored here. Empty input gets the neutral border and
                        // its helper text is left as it is.
                        if (binding.editInput.text.toString().isNotEmpty()) {
                            isEmailValid(binding.editInput.text.toString())
                            KeyboardUtils.hideKeyboard(requireActivity())
                        } else {
                            binding.editInput.setBackgroundResource(R.drawable.bg_edittext_border_card)
                        }
                    }
                }
            }

        binding.editInput.setOnEditorActionListener { v, requestId, event ->
            return@setOnEditorActionListener when (requestId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Sends Done through the send button's own handler, so the throttle check and
                    // validation apply in the same way as a tap.
                    binding.btnSend.performClick()
                    true
                }
                else -> false
            }
        }

        binding.btnSend.setOnClickListener {
            // isDataValid, which also restyles the field, runs only when isButtonPrevented
            // returns false.
            if (ButtonUtils.isButtonPrevented()) return@setOnClickListener
            if (isDataValid()) {
                showLoginLoader()
                forgotPasswordViewModel.sendForgetPassword(binding.editInput.text.toString())
            } else {
                // Reached for both empty and malformed input, because isEmailValid returns false
                // for each.
                showError(getString(R.string.forgetpassword_invalid_data_required))
            }
        }
    }

    override fun initObservable() {
        forgotPasswordViewModel.forgetPasswordResponseMutableLiveData.observe(
            viewLifecycleOwner,
            { response ->
                response?.let {
                    hideLoginLoader()
                    // Only codes 0 and 1 open a dialog. Any other code, such as the -1 posted by
                    // the view model on failure, just hides the loader.
                    when (response.resultCode) {
                        0 -> showSuccess(response.resultMessage)
                        1 -> showError(response.resultMessage)
                    }
                }
            }
        )
    }

    private fun isDataValid(): Boolean {
        return isEmailValid(binding.editInput.text.toString())
    }

    /**
     * Has three outcomes. For "", it clears the helper text, sets the neutral border and returns
     * false. For "abc", if TextUtils rejects it, it shows the invalid-email text, sets the
     * validate border and returns false. For an accepted address, it sets the success border and
     * returns true.
     */
    private fun isEmailValid(input: String): Boolean {
        return if (input.isNotEmpty()) {
            if (TextUtils.isEmailValid(input)) {
                binding.tlInput.helperText = null
                binding.editInput.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                true
            } else {
                binding.tlInput.helperText = getString(R.string.register_invalid_email)
                binding.editInput.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                false
            }
        } else {
            binding.tlInput.helperText = null
            binding.editInput.setBackgroundResource(R.drawable.bg_edittext_border_card)
            false
        }
    }

    private fun showSuccess(message: String?) {
        SingleOptionDialog(requireContext())
            .setTitle(getString(R.string.forgetpassword))
            .setTitleColor(R.color.all_green)
            .setBody(message ?: "")
            .setOnSingleOptionDialogListener(object : SingleOptionDialog.OnSingleOptionDialogListener {

                override fun onPositiveButtonClickedListener() {
                    // Confirming the success dialog closes the host activity, which ends the flow.
                    activity?.finish()
                }
            }).show()
    }

    private fun showError(message: String?) {
        SingleOptionDialog(requireContext())
            .setTitle(getString(R.string.forgetpassword))
            .setTitleColor(R.color.all_red)
            .setBody(message ?: "")
            .show()
    }

    /**
     * Keeps a single LoadingDialog, created on the first send and reused later, so repeated sends
     * do not build new dialogs.
     */
    private fun showLoginLoader() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }

        loadingDialog?.show()
    }

    private fun hideLoginLoader() {
        loadingDialog?.let {
            loadingDialog?.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the loader when the fragment pauses. The instance is kept, so the next send
        // shows the same dialog again.
        loadingDialog?.let {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Toolbar navigation closes the whole host activity, not just this fragment.
     */
    override fun onToolbarNavigation() {
        activity?.finish()
    }
}
