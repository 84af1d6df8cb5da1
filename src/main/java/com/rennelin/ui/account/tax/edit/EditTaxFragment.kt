/*
 * Edits the user's tax details on a form. onCreate asks the injected view model for the locally
 * stored profile, and initObservable feeds it into updateUI, which fills the text fields, the
 * normal/enterprise toggle and the three address ids. Each field is checked when it loses focus,
 * and submitWithSameAddress later reads the helper texts those checks leave behind to decide
 * whether the form may be sent. Province, district and sub-district are chosen through a chain of
 * AddressDialog instances; their callbacks store the ids, clear the lower levels and open the next
 * dialog. The edit response then either saves the returned profile and finishes the activity with
 * a reload result, or shows the error.
 */
package com.rennelin.ui.account.tax.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.User
import com.rennelin.data.UserProfile
import com.rennelin.databinding.FragmentEditTaxBinding
import com.rennelin.dialog.address.AddressDialog
import com.rennelin.dialog.address.recyclerview.AddressAdapter
import com.rennelin.dialog.loading.LoadingDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.ui.account.tax.TaxViewModel
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.edittext.EditTextUtills
import com.rennelin.utils.ext.visible
import com.rennelin.utils.scrollToViewUtills
import com.rennelin.utils.toolbar.ToolbarNavigation

import javax.inject.Inject

/**
 * Acts as the click listener for every button and address row, as the AddressDialog callback
 * target, and as the toolbar navigation handler, so all user actions come back through methods of
 * this class.
 */
class EditTaxFragment: BaseBindingFragment<FragmentEditTaxBinding>(FragmentEditTaxBinding::inflate), View.OnClickListener, AddressAdapter.AddressTypeDialogListener, ToolbarNavigation {
  companion object {
    /**
     * Takes no arguments: the form data comes from viewModel.getLocalUserProfile in onCreate, not
     * from fragment arguments.
     */
    fun newInstance(): EditTaxFragment {
      return EditTaxFragment()
    }
  }

  @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

  /**
   * Filled by applicationComponents.inject in onCreate, so it must not be touched before onCreate
   * runs.
   */
  @Inject lateinit var viewModel: TaxViewModel

  private var loadingDialog: LoadingDialog? = null

  /**
   * Selected tax type sent on submit. Every assignment in this class is non-null:
   * clearTypeSelected sets "" and each of its callers then assigns one of the two User constants,
   * so the later typeUser!! does not throw.
   */
  private var typeUser: String? = User.USER_NORMAL_TYPE
  /**
   * provinceId, districtId and subDistrictId count as "not chosen" when they are null, "" or "0";
   * null comes from a profile without those values in updateUI, and "" comes from a higher level
   * being re-chosen.
   */
  private var provinceId: String? = ""
  private var districtId: String? = ""
  private var subDistrictId: String? = ""
  /**
   * Updated by the address callbacks only; the zip code that is submitted is read from
   * edtTaxZipCode, not from this field.
   */
  private var zipCode: String = ""

  /**
   * Injection has to run before getLocalUserProfile, because that call uses the injected
   * viewModel; the loaded profile arrives later through the observer set up in initObservable.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    RenneLinApplication.applicationComponents.inject(this)
    viewModel.getLocalUserProfile()
  }

  /**
   * Picks the branch by comparing the clicked view against the bound views; a view that matches
   * none of them does nothing.
   */
  override fun onClick(v: View?) {
    v?.also {
      when {
        it ==  binding.lnEditTax.btnNormalType -> {
          // Clearing focus first lets the edited field's focus-lost validator run before the type
          // changes.
          clearFocus()
          // clearTypeSelected resets both buttons to the unselected style, then only the chosen
          // one is highlighted and the name title is switched to match the type.
          clearTypeSelected()
          typeUser = User.USER_NORMAL_TYPE
          binding.lnEditTax.tvTaxNameTitle.setText(getString(R.string.profile_edit_taxinfo_titlename_normal))
          binding.lnEditTax.btnNormalType.setBackgroundResource(R.drawable.bg_all_buttonoption2_selected)
          binding.lnEditTax.btnNormalType.setTextColor(ContextCompat.getColor(requireContext(), R.color.all_white))
        }

        it ==  binding.lnEditTax.btnEnterpriseType -> {
          clearFocus()
          clearTypeSelected()
          typeUser = User.USER_ENTERPRISE_TYPE
          binding.lnEditTax.tvTaxNameTitle.setText(getString(R.string.profile_edit_taxinfo_titlename_enterprise))
          binding.lnEditTax.btnEnterpriseType.setBackgroundResource(R.drawable.bg_all_buttonoption2_selected)
          binding.lnEditTax.btnEnterpriseType.setTextColor(ContextCompat.getColor(requireContext(), R.color.all_white))
        }

        it == binding.lnEditTax.rlProvice -> {
          clearFocus()

          // Null ids are passed as "", and isAddress = false marks the pick as tax data; the
          // callbacks below ignore anything with isAddress true.
          val addressDialog = AddressDialog.newInstance(
            Extra.PROVINCE,
            provinceId ?: "",
            districtId ?: "",
            subDistrictId ?: "",
            isAddress = false)

          addressDialog.setListener(this)
          activity?.supportFragmentManager?.let { addressDialog.show(it, "ADDRESS PROVINCE") }
        }

        it == binding.lnEditTax.rlDistrict -> {
          clearFocus()

          // A district list needs a province first, so a missing province id (null, "" or "0")
          // shows a warning instead of the dialog.
          if (provinceId == "" || provinceId == null || provinceId == "0") {
            showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_province_required))
          } else {
            val addressDialog = AddressDialog.newInstance(
              Extra.DISTRICT,
              provinceId ?: "",
              districtId ?: "",
              subDistrictId ?: "",
              isAddress = false)

            addressDialog.setListener(this)
            activity?.supportFragmentManager?.let { addressDialog.show(it, "ADDRESS DISTRICT") }
          }
        }

        it == binding.lnEditTax.rlSubDistrict -> {
          clearFocus()

          // A sub-district list needs both a province and a district; either one missing shows the
          // district-required warning.
          if (provinceId == "" || provinceId == null || provinceId == "0" ||
            districtId == "" || districtId == null || districtId == "0") {
            showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_district_required))
          } else {
            val addressDialog = AddressDialog.newInstance(
              Extra.SUBDISTRICT,
              provinceId ?: "",
              districtId ?: "",
              subDistrictId ?: "",
              isAddress = false)

            addressDialog.setListener(this)
            activity?.supportFragmentManager?.let { addressDialog.show(it, "ADDRESS SUBDISTRICT") }
          }
        }

        it == binding.lnEditTax.btnNext -> {
          // Submission goes ahead only when ButtonUtils.isButtonPrevented() returns false.
          if(!ButtonUtils.isButtonPrevented()) {
            // Clearing focus fires the focus-lost validator of the field being edited, so its
            // helperText matches its current text before submitWithSameAddress reads it.
            clearFocus()
            hideKeyboard()
            submitWithSameAddress()
          }
        }
      }
    }
  }

  /**
   * Checks the fields in screen order and stops at the first one that fails, scrolling it into
   * view; only the province, district and sub-district failures also show a dialog. A text field
   * passes when its layout has no helper text and its trimmed text is not empty. Example: a valid
   * id and an empty name scroll to lnName and send nothing.
   */
  private fun submitWithSameAddress() {
    when {
      binding.lnEditTax.tlTaxIndentification.helperText == null &&
        binding.lnEditTax.edtTaxIndentification.text.toString().trim().isNotEmpty() -> {
          when {
            binding.lnEditTax.tlTaxName.helperText == null && binding.lnEditTax.edtTaxName.text.toString().trim().isNotEmpty() -> {
              when {
                binding.lnEditTax.tlTaxAddress.helperText == null && binding.lnEditTax.edtTaxAddress.text.toString().trim().isNotEmpty() -> {
                  when{
                    // The address ids are checked before the zip code, so a missing sub-district
                    // is reported even if the zip code is also empty.
                    provinceId == "" || provinceId == null || provinceId == "0" -> {
                      scrollToViewUtills.scrollToView(binding.lnEditTax.svTax, binding.lnEditTax.lnProvince)
                      showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_province_required))
                    }

                    districtId == "" || districtId == null || districtId == "0" -> {
                      scrollToViewUtills.scrollToView(binding.lnEditTax.svTax, binding.lnEditTax.lnDistrict)
                      showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_district_required))
                    }

                    subDistrictId == "" || subDistrictId == null || subDistrictId == "0" -> {
                      scrollToViewUtills.scrollToView(binding.lnEditTax.svTax, binding.lnEditTax.lnSubDistrict)
                      showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_sub_district_required))
                    }

                    binding.lnEditTax.tlTaxZipCode.helperText == null && binding.lnEditTax.edtTaxZipCode.text.toString().trim().isNotEmpty() -> {
                      when{
                        // The phone number is optional. It passes when there is no helper text and
                        // the trimmed text is empty, or when the untrimmed text is exactly 10
                        // characters and isTelValid accepts it. For example, 9 digits fail and
                        // scroll to lnTel.
                        binding.lnEditTax.tlTaxTel.helperText == null && binding.lnEditTax.edtTaxTel.text.toString().trim().isEmpty() ||
                          binding.lnEditTax.tlTaxTel.helperText == null && binding.lnEditTax.edtTaxTel.text.toString().trim().isNotEmpty() && binding.lnEditTax.edtTaxTel.text.toString().length == 10 && isTelValid(
                          binding.lnEditTax.edtTaxTel.text.toString()) -> {
                            when{
                              // The email is required and must pass isEmailValid; its helper text
                              // also has to be null.
                              binding.lnEditTax.tlTaxEmail.helperText == null && binding.lnEditTax.edtTaxEmail.text.toString().trim().isNotEmpty() && isEmailValid(
                                binding.lnEditTax.edtTaxEmail.text.toString()) -> {
                                // The loading dialog opened here is closed by the edit-response
                                // observer or by the update-field observers in initObservable.
                                showLoading()
                                // None of these !! can throw: the branches above already handled
                                // null ids, and typeUser is never assigned null. Text values are
                                // trimmed by getTextFromEdittext before they are sent.
                                viewModel.editTaxInfoWithoutAddress(
                                  typeUser!!,
                                  getTextFromEdittext(binding.lnEditTax.edtTaxIndentification),
                                  getTextFromEdittext(binding.lnEditTax.edtTaxName),
                                  getTextFromEdittext(binding.lnEditTax.edtTaxAddress),
                                  subDistrictId!!,
                                  districtId!!,
                                  provinceId!!,
                                  getTextFromEdittext(binding.lnEditTax.edtTaxZipCode),
                                  getTextFromEdittext(binding.lnEditTax.edtTaxTel),
                                  getTextFromEdittext(binding.lnEditTax.edtTaxEmail)
                                )
                              }

                              else -> {
                                // Failures only scroll here; any visible error message comes from
                                // the focus listeners in onFocusListener.
                                scrollToViewUtills.scrollToView(binding.lnEditTax.svTax, binding.lnEditTax.tlTaxEmail)
                              }
                            }
                          }
                        else -> {
                          scrollToViewUtills.scrollToView(binding.lnEditTax.svTax, binding.lnEditTax.lnTel)
                        }
                      }
                    }

                    else -> {
                      scrollToViewUtills.scrollToView(binding.lnEditTax.svTax, binding.lnEditTax.lnZipcode)
                    }
                  }
                }

                else -> {
                  scrollToViewUtills.scrollToView(binding.lnEditTax.svTax, binding.lnEditTax.lnAddress)
                }
              }
            }

            else -> {
              scrollToViewUtills.scrollToView(binding.lnEditTax.svTax, binding.lnEditTax.lnName)
            }
          }
        }

      else -> {
        scrollToViewUtills.scrollToView(binding.lnEditTax.svTax, binding.lnEditTax.lnId)
      }
    }
  }

  /**
   * Shared by the address-order warnings and the submit checks; it uses a fixed warning title.
   */
  private fun showCompleteWarningDialog(message: String) {
    SingleOptionDialog(requireContext()).setTitle(getString(R.string.all_warning)).setBody(message).show()
  }

  /**
   * Submitted values are trimmed, while the phone length test in submitWithSameAddress counts
   * untrimmed characters.
   */
  private fun getTextFromEdittext(editText: android.widget.EditText): String {
    return editText.text.toString().trim()
  }

  override fun listSize(listSize: Int) {

  }

  /**
   * The cast requires the host activity to be EditTaxActivity; any other host throws
   * ClassCastException here.
   */
  override fun initView() {
    (requireActivity() as EditTaxActivity).setupActionBar(fragment = this)

    binding.lnEditTax.lnUserTaxInfo.visible()
    binding.lnEditTax.lnButtonNext.visible()

    binding.lnEditTax.btnNext.setOnClickListener(this)

    binding.lnEditTax.btnNormalType.setOnClickListener(this)
    binding.lnEditTax.btnEnterpriseType.setOnClickListener(this)

    binding.lnEditTax.rlProvice.setOnClickListener(this)
    binding.lnEditTax.rlDistrict.setOnClickListener(this)
    binding.lnEditTax.rlSubDistrict.setOnClickListener(this)

    // Wires the per-field validators whose helper texts gate submission, then the touch handling
    // for the address field.
    onFocusListener()
    onTouchListener()
  }

  /**
   * Every observer is bound to viewLifecycleOwner, so callbacks stop once the view is destroyed.
   */
  override fun initObservable() {
    // Each emitted profile refills the whole form, overwriting whatever the user has typed.
    viewModel.getUserProfileMutableLiveData().observe(viewLifecycleOwner, {
      it?.also { updateUI(it) }
    })

    viewModel.getEditProfileResponseLiveData().observe(viewLifecycleOwner, {
      it?.also {

        hideLoading()

        // resultCode 1 shows the server message as an error and 0 is success; any other code only
        // closes the loading dialog.
        when(it.resultCode){
          1 -> {
            showError(it.resultMsg)
          }

          0 -> {
            // The returned profile is saved only when present, but the success dialog is shown
            // either way.
            it.profile?.also {
              viewModel.saveUserTax(it)
            }
            showSuccess(it.resultMsg)
          }
        }
      }
    })

    // Both update-field results close the loading dialog; a failure also shows its message when it
    // is non-null.
    viewModel.updateFieldSuccessLiveData.observe(viewLifecycleOwner, {
      hideLoading()
    })

    viewModel.updateFieldFailLiveData.observe(viewLifecycleOwner, {
      hideLoading()
      it?.also { showError(it) }
    })
  }

  private fun onTouchListener() {
    // Setting on Touch Listener for handling the touch inside ScrollView
    binding.lnEditTax.edtTaxAddress.setOnTouchListener { v, event ->

      if (binding.lnEditTax.edtTaxAddress.hasFocus() && (event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
        // Returning true consumes the scroll event; every other event returns false, so the
        // EditText handles it as usual.
        v.parent.requestDisallowInterceptTouchEvent(false)
        true
      } else false
    }
  }

  /**
   * Runs each field's check when the field loses focus and sets one of three backgrounds: neutral,
   * success or the validate (error) style. The helper texts set here are what
   * submitWithSameAddress reads later.
   */
  private fun onFocusListener() {
    binding.lnEditTax.edtTaxIndentification.setOnFocusChangeListener { _, hasFocus ->
      if(!hasFocus){
        // The result is read three ways: null marks the field as a success, the exact string "edit
        // text is empty" resets it to neutral with no helper text, and any other string is shown
        // as the error. An empty id therefore carries no helper text, but submit still rejects it
        // through its isNotEmpty check.
        when (val result = EditTextUtills.validateLength(binding.lnEditTax.edtTaxIndentification, 13, getString(R.string.profile_edit_taxinfo_taxid_required))) {
          null -> {
            binding.lnEditTax.tlTaxIndentification.helperText = null
            binding.lnEditTax.edtTaxIndentification.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
          }

          "edit text is empty" -> {
            binding.lnEditTax.tlTaxIndentification.helperText = null
            binding.lnEditTax.edtTaxIndentification.setBackgroundResource(R.drawable.bg_edittext_border_card)
          }

          else -> {
            binding.lnEditTax.tlTaxIndentification.helperText = result
            binding.lnEditTax.edtTaxIndentification.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
          }
        }
      }
    }

    binding.lnEditTax.edtTaxName.setOnFocusChangeListener { _, hasFocus ->
      if(!hasFocus){
        // On failure this code leaves helperText as it was and only resets the background;
        // helperText is cleared only on success.
        if(EditTextUtills.validateEmpty(binding.lnEditTax.edtTaxName, getString(R.string.profile_edit_taxinfo_name_required)) != null) {
          binding.lnEditTax.edtTaxName.setBackgroundResource(R.drawable.bg_edittext_border_card)
        } else {
          binding.lnEditTax.tlTaxName.helperText = null
          binding.lnEditTax.edtTaxName.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
        }
      }
    }

    binding.lnEditTax.edtTaxAddress.setOnFocusChangeListener { _, hasFocus ->
      if(!hasFocus){
        if(EditTextUtills.validateEmpty(binding.lnEditTax.edtTaxAddress, getString(R.string.profile_edit_taxinfo_address_required)) != null) {
          binding.lnEditTax.edtTaxAddress.setBackgroundResource(R.drawable.bg_edittext_border_card)
        } else {
          binding.lnEditTax.tlTaxAddress.helperText = null
          binding.lnEditTax.edtTaxAddress.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
        }
      }
    }

    binding.lnEditTax.edtTaxZipCode.setOnFocusChangeListener { _, hasFocus ->
      if(!hasFocus){
        // Same three-way reading as the id field, with 5 as the length passed to validateLength.
        when (val result = EditTextUtills.validateLength(binding.lnEditTax.edtTaxZipCode, 5, getString(R.string.profile_edit_taxinfo_zipcode_required))) {
          null -> {
            binding.lnEditTax.tlTaxZipCode.helperText = null
            binding.lnEditTax.edtTaxZipCode.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
          }

          "edit text is empty" -> {
            binding.lnEditTax.tlTaxZipCode.helperText = null
            binding.lnEditTax.edtTaxZipCode.setBackgroundResource(R.drawable.bg_edittext_border_card)
          }

          else -> {
            binding.lnEditTax.tlTaxZipCode.helperText = result
            binding.lnEditTax.edtTaxZipCode.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
          }
        }
      }
    }

    binding.lnEditTax.edtTaxTel.setOnFocusChangeListener { _, hasFocus ->
      if(!hasFocus){
        // A length pass still needs isTelValid; a value of the right length that fails the pattern
        // shows the tel-required message.
        when (val result = EditTextUtills.validateLength(binding.lnEditTax.edtTaxTel, 10, getString(R.string.profile_edit_taxinfo_tel_required))) {
          null -> {
            when {
              isTelValid(binding.lnEditTax.edtTaxTel.text.toString()) -> {
                binding.lnEditTax.tlTaxTel.helperText = null
                binding.lnEditTax.edtTaxTel.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
              }

              else -> {
                binding.lnEditTax.tlTaxTel.helperText = getString(R.string.profile_edit_taxinfo_tel_required)
                binding.lnEditTax.edtTaxTel.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
              }
            }
          }

          "edit text is empty" -> {
            binding.lnEditTax.tlTaxTel.helperText = null
            binding.lnEditTax.edtTaxTel.setBackgroundResource(R.drawable.bg_edittext_border_card)
          }

          else -> {
            binding.lnEditTax.tlTaxTel.helperText = result
            binding.lnEditTax.edtTaxTel.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
          }
        }
      }
    }

    binding.lnEditTax.edtTaxEmail.setOnFocusChangeListener { _, hasFocus ->
      if(!hasFocus){
        when {
          // An empty email gets the neutral border, a valid one gets success, and anything else
          // shows the invalid-email message.
          EditTextUtills.validateEmpty(binding.lnEditTax.edtTaxEmail, getString(R.string.profile_edit_taxinfo_email_required)) != null -> {
            binding.lnEditTax.edtTaxEmail.setBackgroundResource(R.drawable.bg_edittext_border_card)
          }

          isEmailValid(binding.lnEditTax.edtTaxEmail.text.toString()) -> {
            binding.lnEditTax.tlTaxEmail.helperText = null
            binding.lnEditTax.edtTaxEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
          }

          else -> {
            binding.lnEditTax.tlTaxEmail.helperText = getString(R.string.profile_edit_taxinfo_email_invalid)
            binding.lnEditTax.edtTaxEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
          }
        }
      }
    }
  }

  /**
   * A taxType that is neither constant leaves typeUser and the toggle buttons as they were. The
   * fields and ids are then copied over even when they are null.
   */
  private fun updateUI(user: UserProfile) {

    when (user.taxUser?.information?.taxType) {
      User.USER_NORMAL_TYPE -> {
        clearTypeSelected()
        typeUser = User.USER_NORMAL_TYPE
        binding.lnEditTax.tvTaxNameTitle.setText(getString(R.string.profile_edit_taxinfo_titlename_normal))
        binding.lnEditTax.btnNormalType.setBackgroundResource(R.drawable.bg_all_buttonoption2_selected)
        binding.lnEditTax.btnNormalType.setTextColor(ContextCompat.getColor(requireContext(), R.color.all_white))
      }

      User.USER_ENTERPRISE_TYPE -> {
        clearTypeSelected()
        typeUser = User.USER_ENTERPRISE_TYPE
        binding.lnEditTax.tvTaxNameTitle.setText(getString(R.string.profile_edit_taxinfo_titlename_enterprise))
        binding.lnEditTax.btnEnterpriseType.setBackgroundResource(R.drawable.bg_all_buttonoption2_selected)
        binding.lnEditTax.btnEnterpriseType.setTextColor(ContextCompat.getColor(requireContext(), R.color.all_white))
      }
    }

    binding.lnEditTax.edtTaxName.setText(user.taxUser?.information?.taxName)
    binding.lnEditTax.edtTaxAddress.setText(user.taxUser?.information?.taxAddress)
    binding.lnEditTax.edtTaxIndentification.setText(user.taxUser?.information?.taxIndentification)
    binding.lnEditTax.edtTaxZipCode.setText(user.taxUser?.information?.taxZipcode)
    binding.lnEditTax.edtTaxTel.setText(user.taxUser?.information?.taxTel)
    binding.lnEditTax.edtTaxEmail.setText(user.taxUser?.information?.taxEmail)

    // These ids may become null here; every check in this class treats null the same as "" and
    // "0".
    provinceId = user.taxUser?.information?.taxProvinceID
    districtId = user.taxUser?.information?.taxDistrictID
    subDistrictId = user.taxUser?.information?.taxSubDistrictID

    binding.lnEditTax.tvProvice.text = user.taxUser?.information?.taxProvinceName
    binding.lnEditTax.tvDistrict.text = user.taxUser?.information?.taxDistrictName
    binding.lnEditTax.tvSubDistrict.text = user.taxUser?.information?.taxSubDistrictName
  }

  /**
   * Returns exactly what TextUtils.isEmailValid returns.
   */
  private fun isEmailValid(input: String): Boolean {
    when {
      !TextUtils.isEmailValid(input) -> {
        return false
      }

      else -> {
        return true
      }
    }
  }

  /**
   * Returns exactly what TextUtils.isTelValid returns.
   */
  private fun isTelValid(input: String): Boolean {
    when {
      !TextUtils.isTelValid(input) -> {
        return false
      }

      else -> {
        return true
      }
    }
  }

  /**
   * Leaves typeUser as "", so each caller must set the new type afterwards, as both callers do.
   */
  private fun clearTypeSelected(){
    typeUser = ""

    binding.lnEditTax.btnNormalType.setBackgroundResource(R.drawable.bg_all_buttonoption2_unselected)
    binding.lnEditTax.btnNormalType.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

    binding.lnEditTax.btnEnterpriseType.setBackgroundResource(R.drawable.bg_all_buttonoption2_unselected)
    binding.lnEditTax.btnEnterpriseType.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
  }

  /**
   * Shows the given message under the edit-failed title, coloured red.
   */
  private fun showError(message: String) {
    SingleOptionDialog(requireContext()).setTitle(getString(R.string.profile_dialog_edit_failed_title)).setBody(message).setTitleColor(
      R.color.all_red
    ).show()
  }

  /**
   * The body is a fixed string resource. Pressing the button returns RESULT_OK with the extra
   * "reload" = 1 to the caller and closes the activity.
   */
  private fun showSuccess(message: String) {
    SingleOptionDialog(requireContext()).setTitle(getString(R.string.profile_dialog_edit_success_title)).setBody(getString(R.string.profile_dialog_edit_success_body)).setOnSingleOptionDialogListener(object: SingleOptionDialog.OnSingleOptionDialogListener{
      override fun onPositiveButtonClickedListener() {
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("reload", 1))
        activity?.finish()
      }

    }).show()
  }

  /**
   * Clearing the activity's focused view fires that field's focus-lost validator.
   */
  private fun clearFocus(){
    activity?.currentFocus?.clearFocus()
  }

  /**
   * Inside this method, provinceId is the parameter, while districtId and subDistrictId are the
   * fields that have just been reset to "". Example: choosing province "10" clears the district,
   * sub-district and zip code, then opens the district dialog with ("10", "", "").
   */
  override fun onProvinceSelect(provinceId: String, provinceName: String, isAddress: Boolean) {
    if(!isAddress) {
      this.provinceId = provinceId
      this.districtId = ""
      this.zipCode = ""
      this.subDistrictId = ""

      binding.lnEditTax.tvDistrict.setText("")
      binding.lnEditTax.rlDistrict.setBackgroundResource(R.drawable.bg_edittext_border_card)

      binding.lnEditTax.tvSubDistrict.setText("")
      binding.lnEditTax.rlSubDistrict.setBackgroundResource(R.drawable.bg_edittext_border_card)

      binding.lnEditTax.edtTaxZipCode.setText("")

      binding.lnEditTax.tlTaxZipCode.helperText = null
      binding.lnEditTax.edtTaxZipCode.setBackgroundResource(R.drawable.bg_edittext_border_card)

      binding.lnEditTax.tvProvice.text = provinceName
      binding.lnEditTax.rlProvice.setBackgroundResource(R.drawable.bg_edittext_border_card_success)

      // An empty province id stops the chain here; otherwise the district dialog opens right away.
      if (provinceId != "") {
        val addressDialog = AddressDialog.newInstance(
          Extra.DISTRICT,
          provinceId,
          districtId ?: "",
          subDistrictId ?: "",
          isAddress = false)

        addressDialog.setListener(this)
        activity?.supportFragmentManager?.let { addressDialog.show(it, "ADDRESS DISTRICT") }
      }
    }
  }

  /**
   * Stores the district together with the zip code from the dialog and clears the sub-district.
   * The zip field is emptied, its error cleared, then filled with the new zip code and marked as a
   * success.
   */
  override fun onDistrictSelect(districtId: String, districtName: String, zipCode: String, isAddress: Boolean) {
    if(!isAddress) {
      this.districtId = districtId
      this.zipCode = zipCode
      this.subDistrictId = ""

      binding.lnEditTax.tvSubDistrict.setText("")
      binding.lnEditTax.rlSubDistrict.setBackgroundResource(R.drawable.bg_edittext_border_card)

      binding.lnEditTax.edtTaxZipCode.setText("")

      binding.lnEditTax.tlTaxZipCode.helperText = null
      binding.lnEditTax.edtTaxZipCode.setBackgroundResource(R.drawable.bg_edittext_border_card)

      binding.lnEditTax.tvDistrict.text = districtName
      binding.lnEditTax.edtTaxZipCode.setText(zipCode)
      binding.lnEditTax.rlDistrict.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
      binding.lnEditTax.edtTaxZipCode.setBackgroundResource(R.drawable.bg_edittext_border_card_success)

      // Here districtId is the parameter, which equals the field just assigned, while provinceId
      // is read from the field; the sub-district dialog opens only when both are non-empty.
      if (provinceId != "" && districtId != "") {
        val addressDialog = AddressDialog.newInstance(
          Extra.SUBDISTRICT,
          provinceId ?: "",
          districtId,
          subDistrictId ?: "",
          isAddress = false)

        addressDialog.setListener(this)
        activity?.supportFragmentManager?.let { addressDialog.show(it, "ADDRESS SUBDISTRICT") }
      }
    }
  }

  /**
   * Last step of the chain: it stores the id and name and opens no further dialog.
   */
  override fun onSubDistrictSelect(subDistrictId: String, subDistrictName: String, isAddress: Boolean) {
    if(!isAddress) {
      this.subDistrictId = subDistrictId
      binding.lnEditTax.tvSubDistrict.text = subDistrictName
      binding.lnEditTax.rlSubDistrict.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
    }
  }

  /**
   * Clears focus so the open field's validator runs, then hands control to the activity's back
   * handling.
   */
  override fun onToolbarNavigation() {
    clearFocus()
    activity?.onBackPressed()
  }
}
