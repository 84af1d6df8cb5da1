/*
 * Collects one identity document for profile verification: the user picks a document kind, one
 * photo and a document number. The kind buttons set verifyType and reshape the single input field:
 * its keyboard, length limit, hint, labels and sample image. Picking a different kind clears any
 * chosen photo and any typed number. The photo comes back from MultipleImageSelectorActivity, is
 * copied to cache, and its path is kept in verifyCardImage. Next validates the field; for ID cards
 * the number goes to the view model first, and the observers open the next step on success or show
 * errors. Other kinds go straight to VerifyProfileCardSecondFragment with the kind, the cached
 * image path and the trimmed number.
 */
package com.rennelin.ui.verifyprofilecard

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Application
import com.rennelin.constant.Extra
import com.rennelin.constant.Permission
import com.rennelin.databinding.FragmentVerifyProfileCardFirstBinding
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.ui.verify.ProfileVerifyActivity
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.bindingcustomview.EditTextWithTextInput
import com.rennelin.utils.edittext.EditTextUtills
import com.rennelin.utils.enums.VerifyCardType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import javax.inject.Inject

// The field's inner views, read as properties as this screen does.
private val EditTextWithTextInput.editText get() = getEditText()
private val EditTextWithTextInput.textInput get() = getTextInput()

/**
 * The binding comes from FragmentVerifyProfileCardFirstBinding::inflate through the base class.
 * Each view in the handlers below is reached through that binding.
 */
class VerifyProfileCardFirstFragment :
    BaseBindingFragment<FragmentVerifyProfileCardFirstBinding>(
        FragmentVerifyProfileCardFirstBinding::inflate
    ) {
    // Injected in onCreate. selectImage reads it to decide whether the gallery can open right
    // away.
    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var verifyProfileCardFirstViewModel: VerifyProfileCardFirstViewModel

    // Holds the cache path from ImageUtils.saveImageExternalToCache, or "" when no photo is
    // chosen. validateDataAndGoNext refuses to continue while it is "", and removeImage resets it
    // to "".
    private var verifyCardImage: String = ""
    // Holds one VerifyCardType type value. The text watcher, validateData and the kind buttons
    // branch on it, and it is passed on unchanged to the second step.
    private var verifyType: Int = VerifyCardType.IDCARD_TYPE.type

    companion object {
        fun newInstance(): VerifyProfileCardFirstFragment {
            return VerifyProfileCardFirstFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so both injected fields are set before any view callback or
        // observer reads them.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun initView() {
        // Resets to ID card each time the view is set up and gives the field the matching 13-digit
        // numeric limit, so the field agrees with verifyType.
        verifyType = VerifyCardType.IDCARD_TYPE.type
        binding.edtInputVerifyID.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.edtInputVerifyID.editText.filters = arrayOf(InputFilter.LengthFilter(13))

        // Losing focus runs the full validation, which can show an error. Typing alone only clears
        // state, through the watcher below.
        binding.edtInputVerifyID.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateData()
            }
        }

        binding.edtInputVerifyID.editText.addTextChangedListener(object : TextWatcher {
            // Clears the error state while typing and marks the field valid once it is complete
            override fun afterTextChanged(text: Editable) {
                // This watcher never sets an error. With ID card or company, a non-null
                // validateLength result clears the helper text and gives a neutral border. A null
                // result at exactly 13 characters gives the success border. A null result at any
                // other length changes nothing. With passport, only a non-null result is handled,
                // and it resets to neutral.
                if (verifyType == VerifyCardType.IDCARD_TYPE.type) {
                    val result = EditTextUtills.validateLength(
                        binding.edtInputVerifyID.editText,
                        13,
                        getString(R.string.verify_profile_firststep_verifyid_error)
                    )
                    if (result != null) {
                        binding.edtInputVerifyID.textInput.helperText = null
                        binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card)
                    } else if (binding.edtInputVerifyID.editText.length() == 13) {
                        binding.edtInputVerifyID.textInput.helperText = null
                        binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                    }
                } else if (verifyType == VerifyCardType.COMPANY_TYPE.type) {
                    val result = EditTextUtills.validateLength(
                        binding.edtInputVerifyID.editText,
                        13,
                        getString(R.string.verify_profile_firststep_verifycompany_error)
                    )
                    if (result != null) {
                        binding.edtInputVerifyID.textInput.helperText = null
                        binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card)
                    } else if (binding.edtInputVerifyID.editText.length() == 13) {
                        binding.edtInputVerifyID.textInput.helperText = null
                        binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                    }
                } else if (verifyType == VerifyCardType.PASSPORT_TYPE.type) {
                    val result = EditTextUtills.validateEmpty(
                        binding.edtInputVerifyID.editText,
                        getString(R.string.verify_profile_firststep_verifypassport_error)
                    )
                    if (result != null) {
                        binding.edtInputVerifyID.textInput.helperText = null
                        binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // removeImage runs only when the kind really changes, so tapping the kind already selected
        // keeps the photo and the typed number. clearButton greys all three buttons before this
        // one is highlighted. setFilters replaces the filter list, so the previous kind's limit is
        // dropped.
        binding.btnIDCardType.setOnClickListener {
            if (verifyType != VerifyCardType.IDCARD_TYPE.type) {
                removeImage()
            }
            clearButton()
            hidingKeyboard()
            verifyType = VerifyCardType.IDCARD_TYPE.type
            binding.btnIDCardType.setBackGroundColor(R.color.colorSecondary)
            binding.btnIDCardType.setTextColor(R.color.all_white)
            binding.ivImageVerifyHint.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_id_card_sample
                )
            )
            binding.nvVerifyRemark.setTitle(getString(R.string.verify_profile_firststep_card_remark))
            binding.OtvVerifyID.setText(getString(R.string.verify_profile_firststep_verifyid))
            binding.edtInputVerifyID.editText.setHint(getString(R.string.verify_profile_firststep_verifyid_hint))
            binding.edtInputVerifyID.editText.setInputType(InputType.TYPE_CLASS_NUMBER)
            binding.edtInputVerifyID.editText.setFilters(arrayOf(InputFilter.LengthFilter(13)))
        }

        // Passport is the only kind with a text keyboard and a 30-character limit. Its number is
        // checked only for emptiness, not for length.
        binding.btnPassportType.setOnClickListener {
            if (verifyType != VerifyCardType.PASSPORT_TYPE.type) {
                removeImage()
            }
            clearButton()
            hidingKeyboard()
            verifyType = VerifyCardType.PASSPORT_TYPE.type
            binding.btnPassportType.setBackGroundColor(R.color.colorSecondary)
            binding.btnPassportType.setTextColor(R.color.all_white)
            binding.ivImageVerifyHint.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_passport_sample
                )
            )
            binding.nvVerifyRemark.setTitle(getString(R.string.verify_profile_firststep_document_remark))
            binding.OtvVerifyID.setText(getString(R.string.verify_profile_firststep_verifypassport))
            binding.edtInputVerifyID.editText.setHint(getString(R.string.verify_profile_firststep_verifypassport_hint))
            binding.edtInputVerifyID.editText.setInputType(InputType.TYPE_CLASS_TEXT)
            binding.edtInputVerifyID.editText.setFilters(arrayOf(InputFilter.LengthFilter(30)))
        }

        // Company uses the same 13-digit numeric rule as ID card but its own label, hint, sample
        // image and error text. Unlike ID card, it continues without a view model call.
        binding.btnCompanyType.setOnClickListener {
            if (verifyType != VerifyCardType.COMPANY_TYPE.type) {
                removeImage()
            }
            clearButton()
            hidingKeyboard()
            verifyType = VerifyCardType.COMPANY_TYPE.type
            binding.btnCompanyType.setBackGroundColor(R.color.colorSecondary)
            binding.btnCompanyType.setTextColor(R.color.all_white)
            binding.ivImageVerifyHint.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_company_doc_sample
                )
            )
            binding.nvVerifyRemark.setTitle(getString(R.string.verify_profile_firststep_document_remark))
            binding.OtvVerifyID.setText(getString(R.string.verify_profile_firststep_verifycompany))
            binding.edtInputVerifyID.editText.setHint(getString(R.string.verify_profile_firststep_verifycompany_hint))
            binding.edtInputVerifyID.editText.setInputType(InputType.TYPE_CLASS_NUMBER)
            binding.edtInputVerifyID.editText.setFilters(arrayOf(InputFilter.LengthFilter(13)))
        }

        // selectImage applies the click guard and checks the gallery permission before opening the
        // picker.
        binding.cvAddPhoto.setOnClickListener {
            selectImage()
        }

        binding.ivRemoveImageVerify.setOnClickListener {
            removeImage()
        }

        // The ButtonUtils guard can swallow the click. hidingKeyboard clears focus, which can fire
        // the focus listener's validateData before validateDataAndGoNext validates again. Repeated
        // runs only set the same helper text and border.
        binding.cvNextBtn.setOnClickListener {
            if (!ButtonUtils.isButtonPrevented()) {
                hidingKeyboard()
                validateDataAndGoNext()
            }
        }

        // Done on the keyboard goes through the Next button, so the same guard and checks apply.
        // Returning true consumes Done; other actions fall through with false.
        binding.edtInputVerifyID.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.cvNextBtn.performClick()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun initObservable() {
        // Only a true result moves on. Loading is hidden here just before the next fragment is
        // added.
        verifyProfileCardFirstViewModel.getVerifyProfileResultLiveData().observe(viewLifecycleOwner) {
            if (it == true) {
                hideLoading()
                getNextPage()
            }
        }
        // A thrown error ends loading and shows a generic warning dialog, whatever the exception
        // is.
        verifyProfileCardFirstViewModel.throwableLiveData.observe(viewLifecycleOwner) {
            it?.let {
                hideLoading()
                showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
            }
        }
        // A message from the view model is shown in the same helper text that local validation
        // uses. validateDataAndGoNext blocks while that helper text is set.
        verifyProfileCardFirstViewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            it?.let {
                hideLoading()
                setErrorEdittext(it)
            }
        }
    }

    // Clearing focus first stops the field from keeping the keyboard. The cast requires the inner
    // view to be com.rennelin.utils.customview.EditText, or it throws ClassCastException.
    private fun hidingKeyboard() {
        binding.edtInputVerifyID.editText.clearFocus()
        context?.let {
            KeyboardUtils.hideKeyboard(
                it,
                binding.edtInputVerifyID.editText as com.rennelin.utils.customview.EditText
            )
        }
    }

    // Three conditions must all hold: no helper text after validation, a non-blank trimmed number,
    // and a chosen photo. For example, ID card "1234567890123" with a photo shows loading and
    // calls verifyProfileWithCard, and the observer then continues. Passport "AB12" with a photo
    // goes to the next page at once.
    private fun validateDataAndGoNext() {
        validateData()

        if (binding.edtInputVerifyID.textInput.helperText == null && binding.edtInputVerifyID.editText.text.toString()
                .trim().isNotEmpty() && verifyCardImage != ""
        ) {
            if (verifyType == VerifyCardType.IDCARD_TYPE.type) {
                showLoading()
                verifyProfileCardFirstViewModel.verifyProfileWithCard(
                    binding.edtInputVerifyID.editText.text.toString().trim(),
                    true
                )
            } else {
                getNextPage()
            }
        }
    }

    // The cast assumes the host activity is ProfileVerifyActivity. The number is read from the
    // field again here, so what is sent is the trimmed text at navigation time.
    private fun getNextPage() {
        (activity as ProfileVerifyActivity).addFragment(
            VerifyProfileCardSecondFragment.newInstance(
                verifyType,
                verifyCardImage,
                binding.edtInputVerifyID.editText.text.toString().trim()
            ), "ProfileVerifyActivity"
        )
    }

    // Helper text plus the validate border is the error state. Its non-null helper text is what
    // blocks validateDataAndGoNext.
    private fun setErrorEdittext(error: String) {
        // Show error
        binding.edtInputVerifyID.textInput.helperText = error
        binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
    }

    // Three outcomes: null helper text with a neutral border, an error message with the validate
    // border, or null with the success border. For ID card and company, the "edit text is empty"
    // result counts as no error, so an empty field left on blur is not flagged. The non-blank
    // check in validateDataAndGoNext still blocks it. Passport shows an error for any non-null
    // result, and a valid passport gets the neutral border, not success.
    private fun validateData() {
        if (verifyType == VerifyCardType.IDCARD_TYPE.type) {
            val result = EditTextUtills.validateLength(
                binding.edtInputVerifyID.editText,
                13,
                getString(R.string.verify_profile_firststep_verifyid_error)
            )

            result?.let {
                if (result == "edit text is empty") {
                    binding.edtInputVerifyID.textInput.helperText = null
                    binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card)
                } else {
                    // Show error
                    binding.edtInputVerifyID.textInput.helperText = result
                    binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                }
            } ?: run {
                binding.edtInputVerifyID.textInput.helperText = null
                binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
            }
        } else if (verifyType == VerifyCardType.PASSPORT_TYPE.type) {
            val result = EditTextUtills.validateEmpty(
                binding.edtInputVerifyID.editText,
                getString(R.string.verify_profile_firststep_verifypassport_error)
            )

            result?.let {
                binding.edtInputVerifyID.textInput.helperText = result
                binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
            } ?: run {
                binding.edtInputVerifyID.textInput.helperText = null
                binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card)
            }
        } else if (verifyType == VerifyCardType.COMPANY_TYPE.type) {
            val result = EditTextUtills.validateLength(
                binding.edtInputVerifyID.editText,
                13,
                getString(R.string.verify_profile_firststep_verifycompany_error)
            )

            result?.let {
                if (result == "edit text is empty") {
                    binding.edtInputVerifyID.textInput.helperText = null
                    binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card)
                } else {
                    // Show error
                    binding.edtInputVerifyID.textInput.helperText = result
                    binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                }
            } ?: run {
                binding.edtInputVerifyID.textInput.helperText = null
                binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
            }
        }
    }

    // Returns the screen to its pick-a-photo state: the sample hint and add-photo card show, and
    // the number section and preview hide. The number is cleared too, because it is entered only
    // once a photo is shown.
    private fun removeImage() {
        verifyCardImage = ""
        binding.ivImageVerify.setImageDrawable(null)
        binding.lnVerifyID.gone()
        binding.flShowImageVerify.gone()
        binding.tvExample.visible()
        binding.ivImageVerifyHint.visible()
        binding.cvAddPhoto.visible()
        hidingKeyboard()
        clearEditText()
    }

    // The dialog callback is empty, so dismissing it only closes the dialog.
    private fun showAlertDialog(message: String) {
        showSingleDialog(
            getString(R.string.all_warning),
            message
        ) {}
    }

    // Greys all three kind buttons. Each click handler then highlights its own button, so exactly
    // one looks selected after a kind is chosen.
    private fun clearButton() {
        binding.btnIDCardType.setBackGroundColor(R.color.all_gray3)
        binding.btnIDCardType.setTextColor(R.color.font_secondary)
        binding.btnPassportType.setBackGroundColor(R.color.all_gray3)
        binding.btnPassportType.setTextColor(R.color.font_secondary)
        binding.btnCompanyType.setBackGroundColor(R.color.all_gray3)
        binding.btnCompanyType.setTextColor(R.color.font_secondary)
    }

    // setText("") also fires afterTextChanged. The helper text and border are set last, so they
    // end up neutral either way.
    private fun clearEditText() {
        binding.edtInputVerifyID.editText.setText("")
        binding.edtInputVerifyID.editText.clearFocus()
        binding.edtInputVerifyID.editText.setBackgroundResource(R.drawable.bg_edittext_border_card)
        binding.edtInputVerifyID.textInput.helperText = null
    }

    // The gallery opens here only when the click is not prevented and permissionGranted returns
    // true. Otherwise it can open later from onRequestPermissionsResult.
    private fun selectImage() {
        if (!ButtonUtils.isButtonPrevented() && activity?.let {
                permissionUtils.permissionGranted(it, Permission.GALLERY)
            } == true) {
            openGallery()
        }
    }

    // Single mode asks the selector for one image; the result handler reads only the first path
    // anyway.
    private fun openGallery() {
        val i =
            Intent(context, MultipleImageSelectorActivity::class.java).apply {
                putExtra(
                    Extra.IMAGE_SELECTOR_MODE,
                    Application.IMAGE_SELECTOR_MODE_SINGLE
                )
            }
        resultGallery.launch(i)
    }

    // Registered as a property initializer so it exists when the fragment is constructed, before
    // registerForActivityResult would be refused. Missing data or an empty IMAGE_LIST, as on
    // cancel, leaves the screen unchanged.
    private val resultGallery = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val images = it.data?.getStringArrayListExtra(Extra.IMAGE_LIST)
        if (!images.isNullOrEmpty()) {
            images[0].let { image ->
                showImage(image)
            }
        }
    }

    // Only the Permission.GALLERY request code is handled, and only the first grant result is
    // checked before opening the gallery.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Permission.GALLERY -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery()
                }
            }
        }
    }

    // Shows the number section and preview, then focuses the field with the keyboard 300 ms later
    // on the main looper, after the visibility changes. verifyCardImage keeps the cached copy's
    // path. The preview loads from getUriFromId of the selected path, and Glide runs only while a
    // context is attached.
    private fun showImage(imagePath: String) {
        binding.tvExample.gone()
        binding.ivImageVerifyHint.gone()
        binding.cvAddPhoto.gone()
        binding.lnVerifyID.visible()
        binding.flShowImageVerify.visible()

        Handler(Looper.getMainLooper()).postDelayed({
            binding.edtInputVerifyID.editText.let { editText ->
                KeyboardUtils.showKeyboardForDialog(context, editText)
                editText.requestFocus()
            }
        }, 300)

        verifyCardImage = ImageUtils.saveImageExternalToCache(imagePath, requireContext())
        val uri = ImageUtils.getUriFromId(imagePath)

        context?.let {
            Glide.with(it)
                .asBitmap()
                .load(uri)
                .into(binding.ivImageVerify)
        }
    }
}
