/*
 * Collects a phone number and dial code, asks the server to send a verification code, opens
 * ConfirmOTPActivity, and then passes that activity's outcome back to its own host activity. The
 * injected VerifyPhoneViewModel supplies the country list and the stored phone number. initView
 * starts both loads, and initObservable reacts to them and to the submit result. The chosen dial
 * code lives in countryCode and position, and countryCode drives isTelVerifyValid: only +66 gets
 * the 9-digit minimum and the 10-digit cap, while other codes pass unchecked. Each exit path (back
 * press, list error or OTP result) goes through finishWithResult, which always reports RESULT_OK.
 */
package com.rennelin.ui.verify.phone

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Permission
import com.rennelin.data.verify.CountryList
import com.rennelin.data.verify.MemberActivateAddResponse
import com.rennelin.databinding.FragmentVerifyPhoneBinding
import com.rennelin.ui.verify.confirmotp.ConfirmOTPActivity
import com.rennelin.ui.verify.dialog.InterCallingFragmentDialog
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.enums.verify.ProfileVerifyStatus
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import javax.inject.Inject

/**
 * Fragment tag for the country picker; showDialog uses the same literal so it can detect a picker
 * that is already showing.
 */
const val DIALOG_INTER_CALLING = "DIALOG_INTER_CALLING"
/**
 * Dial code that turns on the Thai length rules, and the fallback when a country has no code.
 */
const val COUNTRY_CODE_THAI = "+66"

class VerifyPhoneFragment : BaseBindingFragment<FragmentVerifyPhoneBinding>(FragmentVerifyPhoneBinding::inflate) {

    @Inject
    lateinit var viewModel: VerifyPhoneViewModel

    /**
     * Country list from the latest interCallingCodeObservable emission; it stays empty until one
     * arrives, and the throwable handler relies on that to decide whether to close.
     */
    private var items = arrayListOf<CountryList>()
    /**
     * Index of the selected country in items, or -1 when no item is flagged selected.
     */
    private var position = 0
    /**
     * Number last submitted by confirmPhoneNumber; it is empty until then and is returned to the
     * host by finishWithResult.
     */
    private var phoneNumber = ""
    /**
     * Empty until a country is applied, so until then isTelVerifyValid takes the non-Thai branch
     * and accepts any input.
     */
    private var countryCode: String = ""
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created; ConfirmOTPActivity's reply arrives here.
     */
    private val confirmOTPResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Missing data or a missing extra gives null or -1, which matches no branch and leaves
            // this screen open.
            val result = it.data?.getIntExtra(Extra.MODE, -1)
            val isShowDialog = it.data?.getBooleanExtra("show dialog next step", false)
            when (result) {
                // A null isShowDialog counts as false in finishWithResult, so the next-step flag
                // is forwarded only when the OTP screen set it.
                ProfileVerifyStatus.VERIFY_SUCCESS.ordinal -> finishWithResult(ProfileVerifyStatus.VERIFY_SUCCESS.ordinal, isShowDialog)
                ProfileVerifyStatus.VERIFY_WAIT.ordinal -> {

                }
                ProfileVerifyStatus.NOT_VERIFY.ordinal -> {
                    finishWithResult(ProfileVerifyStatus.NOT_VERIFY.ordinal)
                }
            }
        }

    companion object {
        @JvmStatic
        fun newInstance(): VerifyPhoneFragment {
            // An empty Bundle; the fragment reads no arguments.
            return VerifyPhoneFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here, before initView or initObservable touch the lateinit
        // viewModel.
        RenneLinApplication.getApplicationComponents().inject(this)
        setBackPressEvent(true)
        handleBackPress()
    }

    override fun onDestroy() {
        // Stops any request still running once the fragment is closed.
        viewModel.onCleared()
        super.onDestroy()
    }

    private fun requestPermissions() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECEIVE_SMS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.RECEIVE_SMS),
                Permission.SMS
            )
        }
    }

    private fun handleBackPress() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back press closes the host with RESULT_OK, no mode, and whatever phoneNumber
                // holds, which is empty if nothing was submitted.
                finishWithResult()
            }
        }
        // The callback is bound to this fragment's lifecycle, so it is removed when the fragment
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun initView() {
        binding.edtPhoneNumber.requestFocus()

        // Both loads answer through LiveData observed in initObservable; the arrival of the
        // country list also swaps the shimmer for the form.
        viewModel.getListInterCalling()
        viewModel.getPhoneNumber()

        binding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Length is counted after trimming and removing commas, but the validation
                    // calls below receive the raw text.
                    when (it.toString().trim().replace(",", "").length) {
                        // Only an empty field and lengths 9 and 10, where a Thai number can be
                        // complete, re-run validation; every other length goes to the else branch.
                        0 -> {
                            isTelVerifyValid(binding.edtPhoneNumber.text.toString())
                            return
                        }
                        9 -> {
                            isTelVerifyValid(binding.edtPhoneNumber.text.toString())
                            return
                        }
                        10 -> {
                            isTelVerifyValid(binding.edtPhoneNumber.text.toString())
                            return
                        }
                        else -> {
                            if (it.toString().trim().replace(",", "").length > 10) {
                                // Thai numbers are capped at 10 digits: drop the last typed character
                                if (countryCode == COUNTRY_CODE_THAI) {
                                    // cut is the index of the last inserted character, clamped
                                    // into the text. Example: with ten digits, an eleventh typed
                                    // at the end gives start 10 and count 1, so cut is 10 and that
                                    // digit is removed; setText then fires this watcher again with
                                    // 10 characters, which re-validates.
                                    val cut = (start + count - 1).coerceIn(0, it.length - 1)
                                    binding.edtPhoneNumber.setText(
                                        StringBuilder(it).deleteCharAt(cut)
                                    )
                                    // setText moves the cursor to the start, so it is put back
                                    // where the character was typed.
                                    binding.edtPhoneNumber.setSelection(cut.coerceAtMost(binding.edtPhoneNumber.text.length))
                                }
                                // For non-Thai codes, longer input is kept as it is and not
                                // validated here.
                                return
                            }
                            // Lengths 1 to 8 show the neutral border with no error text while the
                            // user is still typing.
                            binding.edtPhoneNumber.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey4_8dp)
                            binding.textInputPhoneNumber.helperText = null
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Losing focus with text validates it and hides the keyboard; losing focus on an empty
        // field only resets the border.
        binding.edtPhoneNumber.setOnFocusChangeListener { view, hasFocus ->
            when (hasFocus) {
                true -> {
                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.edtPhoneNumber, InputMethodManager.SHOW_IMPLICIT)
                }
                false -> {
                    if (binding.edtPhoneNumber.text.toString().isNotEmpty()) {
                        isTelVerifyValid(binding.edtPhoneNumber.text.toString())
                        KeyboardUtils.hideKeyboard(requireActivity())
                    } else binding.edtPhoneNumber.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey4_8dp)
                }
            }
        }

        binding.edtPhoneNumber.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // Done on the keyboard submits like the confirm button; returning true consumes
                // the action, and any other action returns false so default handling runs.
                EditorInfo.IME_ACTION_DONE -> {
                    confirmPhoneNumber()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        binding.textInputPhoneNumber.setEndIconOnClickListener {
            binding.edtPhoneNumber.text.clear()
            // Re-applies the border and helper text for the now empty field under the current dial
            // code.
            isTelVerifyValid(binding.edtPhoneNumber.text.toString())
        }

        binding.btnInterCalling.setOnClickListener {
            // Focus is cleared first so the focus-loss listener validates and the keyboard is gone
            // before the picker opens.
            binding.edtPhoneNumber.clearFocus()
            KeyboardUtils.hideKeyboard(requireActivity())
            showDialog()
        }

        binding.btnConfirm.setOnClickListener {
            // Skipped when ButtonUtils.isButtonClick() returns true.
            if (!ButtonUtils.isButtonClick()) {
                KeyboardUtils.hideKeyboard(requireActivity())
                binding.edtPhoneNumber.clearFocus()
                confirmPhoneNumber()
            }
        }
    }

    override fun initObservable() {
        viewModel.userPhoneNumberObservable.observe(viewLifecycleOwner) {
            it?.let {
                // setText fires the text watcher; if no country has been applied yet, countryCode
                // is still empty, so the country-list observer validates the same text again once
                // a code is set.
                binding.edtPhoneNumber.setText(it)
            }
        }

        viewModel.interCallingCodeObservable.observe(viewLifecycleOwner) {
            items = it
            // A -1 position skips the block below, so no country is applied and the picker later
            // opens with -1.
            position = getPositionInterCalling(items)

            // The form becomes visible whenever a list arrives, even when no item is marked
            // selected.
            binding.shimmerProfileVerify.root.gone()
            binding.layoutVerifyPhoneNumber.visible()

            if (position >= 0) {
                try {
                    setInterCallingCode(items[position], position)
                    // Validates text that may have been filled in before the dial code was known.
                    isTelVerifyValid(binding.edtPhoneNumber.text.toString())
                } catch (e: IndexOutOfBoundsException) {
                    // The fallback shows +66 with the bundled Thai icon but leaves position
                    // unchanged.
                    countryCode = COUNTRY_CODE_THAI
                    binding.tvInterCallingCode.text = "(${countryCode})"
                    binding.ivInterCalling.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.icon_thai
                        )
                    )
                }
            }
        }

        viewModel.memberActivateAddResponseObservable.observe(viewLifecycleOwner) {
            openConfrimOTP(it)
            // Hides the loader that confirmPhoneNumber showed, once the OTP screen has been
            // launched.
            binding.dialogLoading.root.gone()
        }

        viewModel.resultErrorObservable.observe(viewLifecycleOwner) {
            // The keys match the first element the view model pairs with each request's error
            // description.
            if (it.first == "INTER_CALLING") {
                // Without a country list the screen cannot proceed, so dismissing the dialog
                // closes it.
                showSingleDialog(
                    getString(R.string.all_warning),
                    it.second,
                    func = { finishWithResult() })
            } else if (it.first == "MEMBER_ACTIVATE_ADD") {
                binding.dialogLoading.root.gone()
                // Dismissing the dialog clears the number and re-applies the empty-field border so
                // the user types again.
                showSingleDialog(getString(R.string.all_warning), it.second,func = {
                    binding.edtPhoneNumber.text.clear()
                    isTelVerifyValid(binding.edtPhoneNumber.text.toString())
                })
            }
        }

        viewModel.throwableObservable.observe(viewLifecycleOwner) {
            // This handler covers failures of both requests; the screen closes on dismiss only
            // when no country list was ever received.
            binding.dialogLoading.root.gone()
            showSingleDialog(getString(R.string.all_warning), getString(R.string.reuse_dialog_something_went_wrong), func = {
                if (items.isEmpty()) finishWithResult()
            })
        }
    }

    private fun confirmPhoneNumber() {
        // For +66, at least 9 characters are required after trimming and removing commas; any
        // other code skips this length gate. Example: +66 with 8 digits returns without a request.
        if (binding.edtPhoneNumber.text.toString().trim().replace(",", "").length >= 9 || countryCode != COUNTRY_CODE_THAI) {
            // The non-empty check is what blocks an empty number for non-Thai codes, because
            // isTelVerifyValid returns true for them.
            if (binding.edtPhoneNumber.text.toString().trim().replace(",", "")
                    .isNotEmpty() && isTelVerifyValid(
                    binding.edtPhoneNumber.text.toString()
                )
            ) {
                // Stored before the request so both the OTP screen and finishWithResult get the
                // number that was sent.
                phoneNumber = binding.edtPhoneNumber.text.toString()
                binding.dialogLoading.root.visible()
                KeyboardUtils.hideKeyboard(requireActivity())
                viewModel.memberActivateAdd(binding.edtPhoneNumber.text.toString(), countryCode)
            }
        }
    }

    private fun isTelVerifyValid(telVerify: String): Boolean {
        // Returns a verdict and also paints the field: a green border for a valid Thai number, a
        // red border with helper text for an invalid one, and a neutral border for empty or
        // non-Thai input.
        return if (countryCode == COUNTRY_CODE_THAI) {
            if (telVerify.isNotEmpty()) {
                // The length check here uses the raw text, commas included, unlike the
                // comma-stripped counts used elsewhere.
                if (TextUtils.isTelVerifyValid(telVerify) && telVerify.length >= 9) {
                    binding.edtPhoneNumber.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                    binding.textInputPhoneNumber.helperText = null
                    true
                } else {
                    binding.edtPhoneNumber.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                    binding.textInputPhoneNumber.helperText = getString(R.string.profile_verify_phone_number_invalid_phone_number)
                    false
                }
            } else {
                binding.edtPhoneNumber.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey4_8dp)
                binding.textInputPhoneNumber.helperText = null
                false
            }
        } else {
            binding.edtPhoneNumber.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey4_8dp)
            binding.textInputPhoneNumber.helperText = null
            // Any non-Thai input counts as valid here.
            true
        }
    }

    private fun clearPhoneNumber() {
        binding.edtPhoneNumber.text.clear()
        binding.edtPhoneNumber.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey4_8dp)
        binding.textInputPhoneNumber.helperText = null
    }

    private fun showDialog() {
        // The picker opens with the current list and selection; position may be -1.
        val dialogFragment = InterCallingFragmentDialog.newInstance(items, position)
        dialogFragment.setOnBottomListener(object : InterCallingFragmentDialog.InterCallingDialogListener {
            override fun onClose() {
            }

            override fun onSelectItems(item: CountryList, position: Int) {
                setInterCallingCode(item, position)
                // The old number is dropped because the length rules depend on the newly chosen
                // code.
                clearPhoneNumber()
            }
        })
        val transaction = requireActivity().supportFragmentManager
        // The picker shows only if ButtonUtils.isButtonClick() returns false and no picker is
        // already attached under the same tag, so repeated taps open at most one.
        if (!ButtonUtils.isButtonClick() && transaction.findFragmentByTag("DIALOG_INTER_CALLING") !is InterCallingFragmentDialog) {
            dialogFragment.show(
                transaction,
                "DIALOG_INTER_CALLING"
            )
        }
    }

    private fun setInterCallingCode(item: CountryList, position: Int) {
        this.position = position
        // A country without a code falls back to +66, which also turns on the Thai length rules.
        countryCode = item.countryCode ?: COUNTRY_CODE_THAI
        binding.tvInterCallingCode.text = "(${countryCode})"
        setImageInterCalling(item.countryIcon, R.drawable.icon_thai)
    }

    fun setImageInterCalling(url: String?, defaultImage: Int) {
        // Glide shows defaultImage while loading and if the load fails.
        Glide.with(requireContext())
            .load(url)
            .placeholder(defaultImage)
            .error(defaultImage)
            .into(binding.ivInterCalling)
    }

    private fun getPositionInterCalling(items: ArrayList<CountryList>): Int {
        // Returns the first item flagged selected; a null isSelected counts as not selected.
        items.forEachIndexed { index, it ->
            if (it.isSelected == true) {
                return index
            }
        }
        return -1
    }

    /**
     * The result is always RESULT_OK, so the caller tells outcomes apart by MODE, which is left
     * out when mode is null, as on back press. Example: finishWithResult(VERIFY_SUCCESS.ordinal,
     * true) sends the phone number, the mode and the next-step flag.
     */
    fun finishWithResult(mode: Int? = null,isNext : Boolean? = false) {
        val activity = activity
        val intent = Intent().apply {
            putExtra("phone_number", phoneNumber)
            mode?.let {
                putExtra(Extra.MODE, it)
            }
            if(isNext == true){
                putExtra("show dialog next step",true)
            }
        }
        // When the fragment is detached, activity is null and nothing is set or finished.
        activity?.setResult(
            Activity.RESULT_OK,
            intent
        )
        activity?.finish()
    }

    private fun openConfrimOTP(otp: MemberActivateAddResponse) {
        val intent = Intent(requireActivity(), ConfirmOTPActivity::class.java)
        intent.putExtra(Extra.PROFILE_VERIFY_OTP, otp)
        intent.putExtra("phone_number", phoneNumber)
        intent.putExtra("inter_calling_code", countryCode)
        // Launched through confirmOTPResult so the OTP screen's reply comes back to this fragment.
        confirmOTPResult.launch(intent)

        // Slide-in animation for the new screen, with R.anim.nothing for the current one.
        requireActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
    }

}
