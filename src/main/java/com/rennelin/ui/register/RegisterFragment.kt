/*
 * Runs the sign-up form for a host activity. onCreate reads the sign-up type and user data from
 * the arguments and asks VerifyPhoneViewModel for the calling-code list. initView wires watchers,
 * focus listeners and buttons on the five input fields. initObservable receives the list and
 * RegisterViewModel's results. A submit first runs every field check and then calls register with
 * the social id placed according to type. A loading dialog stays up until a success or error
 * result hides it. The success dialog hands the typed username and password back to the activity
 * with RESULT_OK. The injected view models must exist before onCreate calls getListInterCalling,
 * so injection comes first.
 */
package com.rennelin.ui.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.DisplayMetrics
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.UserData
import com.rennelin.data.verify.CountryList
import com.rennelin.databinding.FragmentRegisterBinding
import com.rennelin.dialog.loading.LoadingDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.reuse.agreement.AgreementDialogFragment
import com.rennelin.ui.verify.dialog.InterCallingFragmentDialog
import com.rennelin.ui.verify.phone.VerifyPhoneViewModel
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.TextUtils
import javax.inject.Inject

/**
 * Implements the agreement dialog listener only so that showAgreement can register itself as the
 * callback target.
 */
class RegisterFragment :
    BaseBindingFragment<FragmentRegisterBinding>(FragmentRegisterBinding::inflate),
    AgreementDialogFragment.OnAgreementDialogListener {
    /**
     * Filled by the inject call in onCreate. It must not be touched before that call runs.
     */
    @Inject
    lateinit var registerViewModel: RegisterViewModel

    /**
     * Supplies the calling-code list through interCallingCodeObservable after getListInterCalling
     * is called.
     */
    @Inject
    lateinit var verifyPhoneViewModel: VerifyPhoneViewModel

    /**
     * Built on first success and then reused, so its listener keeps this fragment's binding. The
     * error dialog is built again on every warning instead.
     */
    private var successSingleOptionDialog: SingleOptionDialog? = null
    private var errorSingleOptionDialog: SingleOptionDialog? = null
    /**
     * Created on the first valid submit and reused for later submits.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Index in interCallingCodeList of the chosen country, handed to the picker dialog. It is -1
     * when the list has no selected entry.
     */
    private var position = 0
    /**
     * Chooses the register overload. "Google" and "Facebook" add the social id, and any other
     * value, including the default "", uses the plain five-argument call.
     */
    private var type = ""
    /**
     * Holds the text "null" when the argument data or its id is null, because toString is called
     * on a nullable value.
     */
    private var userId = ""
    private var mEmail = ""
    private var interCallingCodeList = ArrayList<CountryList>()
    /**
     * Stays "" until a country is applied by the observer or the picker, and is sent to register
     * as it is.
     */
    private var countryCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the view model call below, or the lateinit fields are still
        // unset.
        RenneLinApplication.applicationComponents.inject(this)

        arguments?.let {
            // A missing key yields "", which sends submit to the plain register branch.
            type = it.getString("Register Type","")
            val data = it.getParcelable<UserData>("Register Data")

            // Kotlin's toString on null gives the literal "null". With no parcelable, both userId
            // and mEmail become "null", which initView checks for.
            userId = data?.id.toString()
            mEmail = data?.email.toString()
        }
        // Starts loading early. The list arrives later through interCallingCodeObservable, which
        // initObservable observes.
        verifyPhoneViewModel.getListInterCalling()
    }

    override fun onDestroy() {
        // Stops any request still running once the fragment is closed.
        verifyPhoneViewModel.onCleared()
        super.onDestroy()
    }

    override fun initView() {
        if(mEmail != "null") {
            binding.edtEmail.setText(mEmail)
            binding.edtConfirmEmail.setText(mEmail)
        }

        // Masks the password characters while keeping the entered text readable through text.
        binding.edtPassword.transformationMethod = PasswordTransformationMethod()
        // Each watcher only clears the layout's helper text while typing. The coloured background
        // stays until focus leaves or a submit runs.
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                binding.tlEmail.helperText = null
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.edtConfirmEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                binding.tlConfirmEmail.helperText = null
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.edtTel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                binding.tlTel.helperText = null
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.edtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                binding.tlUsername.helperText = null
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                binding.tlPassword.helperText = null
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // The focus listeners show the keyboard on focus gain. On loss they check non-empty text
        // and hide the keyboard, and empty text gets the neutral border back.
        binding.edtConfirmEmail.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                when (hasFocus) {
                    true -> {
                        val mInputMethodManager =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        mInputMethodManager.showSoftInput(
                            binding.edtConfirmEmail,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                    false -> {
                        if (binding.edtConfirmEmail.text.toString().isNotEmpty()) {
                            // The confirm field is compared with edtEmail only here and on submit,
                            // so editing edtEmail afterwards does not recheck it.
                            isConfirmEmailValid(binding.edtConfirmEmail.text.toString())
                            KeyboardUtils.hideKeyboard(requireActivity())
                        } else {
                            binding.edtConfirmEmail.setBackgroundResource(R.drawable.bg_edittext_border_card)
                        }
                    }
                }
            }
        // Same pattern as the confirm field, using isEmailValid for the format only.
        binding.edtEmail.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                when (hasFocus) {
                    true -> {
                        val mInputMethodManager =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        mInputMethodManager.showSoftInput(
                            binding.edtEmail,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                    false -> {
                        if (binding.edtEmail.text.toString().isNotEmpty()) {
                            isEmailValid(binding.edtEmail.text.toString())
                            KeyboardUtils.hideKeyboard(requireActivity())
                        } else {
                            binding.edtEmail.setBackgroundResource(R.drawable.bg_edittext_border_card)
                        }
                    }
                }
            }
        // A phone number only needs to be non-empty, so a blur paints the success border for any
        // text.
        binding.edtTel.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                when (hasFocus) {
                    true -> {
                        val mInputMethodManager =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        mInputMethodManager.showSoftInput(
                            binding.edtTel,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                    false -> {
                        if (binding.edtTel.text.toString().isNotEmpty()) {
                            isTelValid(binding.edtTel.text.toString())
                            KeyboardUtils.hideKeyboard(requireActivity())
                        } else {
                            binding.edtTel.setBackgroundResource(R.drawable.bg_edittext_border_card)
                        }
                    }
                }
            }
        // Runs the register password rule from TextUtils on blur.
        binding.edtPassword.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                when (hasFocus) {
                    true -> {
                        val mInputMethodManager =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        mInputMethodManager.showSoftInput(
                            binding.edtPassword,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                    false -> {
                        if (binding.edtPassword.text.toString().isNotEmpty()) {
                            isPasswordValid(binding.edtPassword.text.toString())
                            KeyboardUtils.hideKeyboard(requireActivity())
                        } else {
                            binding.edtPassword.setBackgroundResource(R.drawable.bg_edittext_border_card)
                        }
                    }
                }
            }
        // Runs TextUtils.isUsernameValid on blur. The submit path trims the username, but this
        // check receives the untrimmed text.
        binding.edtUsername.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                when (hasFocus) {
                    true -> {
                        val mInputMethodManager =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        mInputMethodManager.showSoftInput(
                            binding.edtUsername,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                    false -> {
                        if (binding.edtUsername.text.toString().isNotEmpty()) {
                            isUsernameValid(binding.edtUsername.text.toString())
                            KeyboardUtils.hideKeyboard(requireActivity())
                        } else {
                            binding.edtUsername.setBackgroundResource(R.drawable.bg_edittext_border_card)
                        }
                    }
                }
            }
        // Pressing Done on the phone keyboard goes through the same submit path as tapping the
        // button. Returning true consumes the action.
        binding.edtTel.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    binding.btnCreateAccount.performClick()
                    return@setOnEditorActionListener true
                }
                else -> false
            }
        }
        binding.btnCreateAccount.setOnClickListener {
            this.activity?.let {
                // Clearing focus fires the focused field's focus-loss listener before the full
                // check below runs.
                val view: View? = this.activity!!.currentFocus
                if (view != null) {
                    view.clearFocus()
                }
            }
            // A prevented repeat click does nothing. Otherwise isDataValid decides between
            // registering and the warning.
            if (ButtonUtils.isButtonPrevented()) return@setOnClickListener
            if (isDataValid()) {
                // Reuses one loading dialog across submits. Each result observer dismisses it.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(requireContext())
                }
                showDialog()
                // Matches type exactly, so any other casing falls to the else branch.
                when (type) {
                    "Google" -> {
                        // For "Google", userId goes in the sixth position and "" in the seventh.
                        // Only the username is trimmed; email, phone and password are sent as
                        // typed.
                        registerViewModel.register(
                            binding.edtUsername.text.toString().trim(),
                            binding.edtEmail.text.toString(),
                            binding.edtTel.text.toString(),
                            countryCode,
                            binding.edtPassword.text.toString(),
                            userId, ""
                        )
                    }
                    "Facebook" -> {
                        // For "Facebook", the two id slots swap: "" goes sixth and userId seventh.
                        registerViewModel.register(
                            binding.edtUsername.text.toString().trim(),
                            binding.edtEmail.text.toString(),
                            binding.edtTel.text.toString(),
                            countryCode,
                            binding.edtPassword.text.toString(), "",
                            userId
                        )
                    }
                    else -> {
                        // Any other type registers without a social id.
                        registerViewModel.register(
                            binding.edtUsername.text.toString().trim(),
                            binding.edtEmail.text.toString(),
                            binding.edtTel.text.toString(),
                            countryCode,
                            binding.edtPassword.text.toString()
                        )
                    }
                }
            } else showWarningDialog(getString(R.string.register_invalid_data_required))
        }
        // Finishes without setResult, so the host gets no RESULT_OK.
        binding.ivBackBtn.setOnClickListener {
            this@RegisterFragment.activity?.finish()
        }
        binding.lnAgreement.setOnClickListener {
            showAgreement()
        }
        // Dropping focus and the keyboard first keeps the picker from appearing under the
        // keyboard. position is worked out again from the list's isSelected flags each time.
        binding.cvInterCalling.setOnClickListener {
            binding.root.clearFocus()
            KeyboardUtils.hideKeyboard(requireActivity())
            position = getPositionInterCalling(interCallingCodeList)
            showInterCallingDialog()
        }
    }

    override fun initObservable() {
        // Both observers hide the loading dialog first. A null value closes it without showing any
        // dialog.
        registerViewModel.registerResponseLiveData.observe(viewLifecycleOwner) {
            hideDialog()
            if (it != null) showSuccessDialog(it)
        }
        registerViewModel.errorLiveData.observe(viewLifecycleOwner) {
            hideDialog()
            if (it != null) showWarningDialog(it)
        }

        // When no entry is selected, position becomes -1. In that case nothing is applied,
        // countryCode stays "" and the icon is untouched.
        verifyPhoneViewModel.interCallingCodeObservable.observe(viewLifecycleOwner) {
            interCallingCodeList = it
            position = getPositionInterCalling(it)
            if (position >= 0) {
                try {
                    val data = interCallingCodeList[position]
                    setInterCallingCode(data, position)
                } catch (e: IndexOutOfBoundsException) {
                    // Fallback when the lookup throws: +66 and the icon_thai drawable are shown.
                    countryCode = "+66"
                    binding.tvInterCallingCode.text = ("($countryCode)")
                    binding.ivInterCalling.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.icon_thai
                        )
                    )
                }
            }
        }
    }

    // Index of the first selected country, or -1 when none is selected.
    private fun getPositionInterCalling(it: ArrayList<CountryList>): Int {
        // Counts entries until the first one whose isSelected is true. For example, [false, null,
        // true] returns 2, because null is not equal to true.
        var position = 0
        for (data in it) {
            if (data.isSelected == true) {
                return position
            }
            position++
        }
        return -1
    }

    private fun showInterCallingDialog() {
        // The dialog gets the current list and index so it can mark the current choice.
        val dialog = InterCallingFragmentDialog.newInstance(interCallingCodeList, position)
        dialog.setOnBottomListener(object : InterCallingFragmentDialog.InterCallingDialogListener {
            override fun onSelectItems(item: CountryList, position: Int) {
                KeyboardUtils.hideKeyboard(requireActivity())
                // A pick updates position, countryCode, the label and the icon together. The
                // list's isSelected flags are not changed here.
                setInterCallingCode(item, position)
            }

            override fun onClose() {}
        })
        val fm: FragmentManager = requireActivity().supportFragmentManager
        // Skips showing when a dialog with this tag is already attached or ButtonUtils reports a
        // repeated click.
        val fragment = fm.findFragmentByTag(INTER_CALLING_DIALOG)
        if (!ButtonUtils.isButtonClick() && fragment !is InterCallingFragmentDialog) {
            dialog.show(fm, INTER_CALLING_DIALOG)
        }
    }

    private fun setInterCallingCode(item: CountryList, position: Int) {
        this.position = position
        // A null code falls back to "+66". The label then reads "(+66)".
        countryCode = item.countryCode ?: "+66"
        binding.tvInterCallingCode.text = ("($countryCode)")
        setImageInterCalling(item.countryIcon, R.drawable.icon_thai)
    }

    private fun setImageInterCalling(url: String?, drawable: Int) {
        // The same drawable serves as placeholder and error image, so a null or failing url shows
        // icon_thai.
        Glide.with(requireContext()).load(url)
            .placeholder(drawable)
            .error(drawable)
            .into(binding.ivInterCalling)
    }

    private fun showSuccessDialog(message: String) {
        if (successSingleOptionDialog == null) {
            // The listener reads the username and password fields when it is clicked, not when the
            // dialog is built. The returned values are therefore the current text.
            successSingleOptionDialog =
                SingleOptionDialog(requireContext())
                    .setTitle(getString(R.string.all_done))
                    .setTitleColor(R.color.all_green)
                    .setBody(message)
                    .setOnSingleOptionDialogListener(object :
                        SingleOptionDialog.OnSingleOptionDialogListener {
                        override fun onPositiveButtonClickedListener() {
                            val intent = Intent().apply {
                                putExtra(Extra.USERNAME, binding.edtUsername.text.toString())
                                putExtra(Extra.PASSWORD, binding.edtPassword.text.toString())
                            }
                            // The host activity receives RESULT_OK with these extras. The back
                            // button (ivBackBtn) finishes without setting a result.
                            this@RegisterFragment.activity?.setResult(Activity.RESULT_OK, intent)
                            this@RegisterFragment.activity?.finish()
                        }
                    })
        }
        // Keeps a second success result from stacking another show on the open dialog.
        if (!successSingleOptionDialog!!.isShowing) {
            successSingleOptionDialog!!.show()
        }
    }

    private fun showWarningDialog(message: String) {
        // A new dialog per call, so overlapping warnings can each appear. The field holds only the
        // last one.
        errorSingleOptionDialog =
            SingleOptionDialog(requireContext())
                .setTitle(getString(R.string.all_warning))
                .setTitleColor(R.color.all_red)
                .setBody(message)
        errorSingleOptionDialog?.show()
    }

    private fun isConfirmEmailValid(input: String): Boolean {
        return when {
            input.isNotEmpty() -> {
                if (TextUtils.isEmailValid(input)) {
                    // The comparison reads both fields directly rather than input, so the caller's
                    // text only decides the empty and format steps.
                    when (binding.edtConfirmEmail.text.toString().trim() == binding.edtEmail.text.toString().trim()) {
                        true -> {
                            binding.edtConfirmEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                            binding.tlConfirmEmail.helperText = null
                            return true
                        }
                        false -> {
                            binding.tlConfirmEmail.helperText = getString(R.string.register_invalid_confirmemail)
                            binding.edtConfirmEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                            return false
                        }
                    }
                } else {
                    // Either branch sets register_invalid_email and the validate background, then
                    // returns false.
                    when (isShowTextInputLayout()) {
                        true -> {
                            binding.tlConfirmEmail.helperText = getString(R.string.register_invalid_email)
                            binding.edtConfirmEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                        }
                        false -> {
                            binding.tlConfirmEmail.helperText = getString(R.string.register_invalid_email)
                            binding.edtConfirmEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                        }
                    }
                    return false
                }
            }
            else -> {
                // An empty field fails without helper text. The submit path relies on the warning
                // dialog to report it.
                binding.edtConfirmEmail.setBackgroundResource(R.drawable.bg_edittext_border_card)
                binding.tlConfirmEmail.helperText = null
                return false
            }
        }
    }

    /**
     * Format-only check. Success clears the helper and paints the success border, rejection shows
     * register_invalid_email, and empty text resets to neutral.
     */
    private fun isEmailValid(input: String): Boolean {
        return when {
            input.isNotEmpty() -> {
                if (TextUtils.isEmailValid(input)) {
                    binding.edtEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                    binding.tlEmail.helperText = null
                    return true
                } else {
                    when (isShowTextInputLayout()) {
                        true -> {
                            binding.tlEmail.helperText = getString(R.string.register_invalid_email)
                            binding.edtEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                        }
                        false -> {
                            binding.tlEmail.helperText = getString(R.string.register_invalid_email)
                            binding.edtEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                        }
                    }
                    return false
                }
            }
            else -> {
                binding.edtEmail.setBackgroundResource(R.drawable.bg_edittext_border_card)
                binding.tlEmail.helperText = null
                return false
            }
        }
    }

    /**
     * Any non-empty text passes, e.g. "1", with no length or digit rule in this method.
     */
    private fun isTelValid(input: String): Boolean {
        return when {
            input.isNotEmpty() -> {
                binding.edtTel.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                binding.tlTel.helperText = null
                true
            }
            else -> {
                binding.edtTel.setBackgroundResource(R.drawable.bg_edittext_border_card)
                binding.tlTel.helperText = null
                return false
            }
        }
    }

    /**
     * Same three-state pattern as the email check, using TextUtils.isUsernameValid and
     * register_invalid_username.
     */
    private fun isUsernameValid(input: String): Boolean {
        return when {
            input.isNotEmpty() -> {
                if (TextUtils.isUsernameValid(input)) {
                    binding.edtUsername.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                    binding.tlUsername.helperText = null
                    return true
                } else {
                    when (isShowTextInputLayout()) {
                        true -> {
                            binding.tlUsername.helperText = getString(R.string.register_invalid_username)
                            binding.edtUsername.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                        }
                        false -> {
                            binding.tlUsername.helperText = getString(R.string.register_invalid_username)
                            binding.edtUsername.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                        }
                    }
                    return false
                }
            }
            else -> {
                binding.edtUsername.setBackgroundResource(R.drawable.bg_edittext_border_card)
                binding.tlUsername.helperText = null
                return false
            }
        }
    }

    /**
     * Same three-state pattern using TextUtils.isPasswordRegisterValid and
     * register_invalid_password.
     */
    private fun isPasswordValid(input: String): Boolean {
        return when {
            input.isNotEmpty() -> {
                if (TextUtils.isPasswordRegisterValid(input)) {
                    binding.edtPassword.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                    binding.tlPassword.helperText = null
                    return true
                } else {
                    when (isShowTextInputLayout()) {
                        true -> {
                            binding.tlPassword.helperText = getString(R.string.register_invalid_password)
                            binding.edtPassword.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                        }
                        false -> {
                            binding.tlPassword.helperText = getString(R.string.register_invalid_password)
                            binding.edtPassword.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                        }
                    }
                    return false
                }
            }
            else -> {
                binding.edtPassword.setBackgroundResource(R.drawable.bg_edittext_border_card)
                binding.tlPassword.helperText = null
                return false
            }
        }
    }

    // Every check runs, so each field shows its own state.
    private fun isDataValid(): Boolean =
        isEmailValid(binding.edtEmail.text.toString()) and
                isConfirmEmailValid(binding.edtConfirmEmail.text.toString()) and
                isTelValid(binding.edtTel.text.toString()) and
                isUsernameValid(binding.edtUsername.text.toString()) and
                isPasswordValid(binding.edtPassword.text.toString())

    private fun showDialog() {
        // The safe call skips show when no dialog was created yet.
        loadingDialog?.show()
    }

    private fun hideDialog() {
        // Result observers may fire before any submit created the dialog, and the safe call then
        // does nothing.
        loadingDialog?.dismiss()
    }

    private fun destroyActivity() {
        activity?.finish()
    }

    /**
     * Neither agreement callback changes any state, so the agreement has no bearing on whether
     * submit proceeds.
     */
    override fun onAccept() {
    }

    override fun onCancel() {
    }

    private fun showAgreement() {
        // The listener and close button are set on the instance after show is requested, so they
        // apply to that same dialog.
        val agreementDialog = AgreementDialogFragment.newInstance()
        if (activity != null) {
            val fm: FragmentManager? = activity?.supportFragmentManager
            if (fm != null)
                agreementDialog.show(fm, "AGREEMENT")
        }
        agreementDialog.setOnAgreementDialogListener(this)
        agreementDialog.setCloseButton(true)
    }

    /**
     * Returns true when context is null. Otherwise it compares the display height in pixels with
     * 800; for example, 1920 gives true and 800 gives false. The cast assumes the fragment's
     * context is an Activity.
     */
    private fun isShowTextInputLayout(): Boolean {
        var isShow = true
        if (context != null) {
            val displayMetrics = DisplayMetrics()
            (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics);
            isShow = displayMetrics.heightPixels > 800
        }
        return isShow
    }

    companion object {
        /**
         * Tag used both to show the picker and to look for an already attached one.
         */
        private const val INTER_CALLING_DIALOG: String = "DIALOG_INTER_CALLING"

        @JvmStatic
        fun newInstance(deviceIMEI: String, type: String, userData: UserData): RegisterFragment =
            RegisterFragment().apply {
                arguments = Bundle().apply {
                    putString(Extra.DEVICE_IMEI, deviceIMEI)
                    putString("Register Type", type)
                    putParcelable("Register Data", userData)
                }
            }
    }
}
