/*
 * Shows the coin package the user picked, lets them choose a payment method, and can collect
 * tax-invoice details before handing off to a payment screen. onCreate injects the view models,
 * reads the package from the arguments and starts loading the stored profile and the customer
 * state. initObservable caches the card and email flags and chains the submit steps: a successful
 * tax edit sends a temporary address, and a successful address send calls openPayment. The
 * fragment's own fields hold the shared state: the chosen method, whether tax details are
 * required, the tax type and the province, district and sub-district ids.
 */
package com.rennelin.ui.payment.selectmethod

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Permission
import com.rennelin.constant.User
import com.rennelin.data.CoinPackage
import com.rennelin.data.UserProfile
import com.rennelin.databinding.FragmentPaymentselectmethodBinding
import com.rennelin.dialog.address.AddressDialog
import com.rennelin.dialog.address.recyclerview.AddressAdapter
import com.rennelin.dialog.loading.LoadingDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.payment.updateemail.PaymentUpdateEmailFragmentDialog
import com.rennelin.ui.account.tax.TaxViewModel
import com.rennelin.ui.payment.PaymentActivity
import com.rennelin.ui.payment.addcard.AddCreditCardActivity
import com.rennelin.ui.payment.toctop.Purchase2C2PActivity
import com.rennelin.ui.profile.ProfileViewModel
import com.rennelin.ui.purchasecoin.PurchaseCoinViewModel
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.customview.EditText
import com.rennelin.utils.edittext.EditTextUtills
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.scrollToViewUtills
import javax.inject.Inject

/**
 * Screen logic for choosing a payment method. Also acts as the click listener for its buttons and
 * as the address dialog listener, so province, district and sub-district picks come back through
 * onProvinceSelect, onDistrictSelect and onSubDistrictSelect.
 */
class PaymentSelectMethodFragment: BaseBindingFragment<FragmentPaymentselectmethodBinding>(FragmentPaymentselectmethodBinding::inflate),View.OnClickListener,AddressAdapter.AddressTypeDialogListener {

    /**
     * The injected fields are filled by applicationComponents.inject(this) in onCreate. Being
     * lateinit, any read before that call throws.
     */
    @Inject
    lateinit var profileViewModel : ProfileViewModel

    /**
     * Loads the local user profile and sends the tax-information edit. Its LiveData drive updateUI
     * and the first step of the submit chain.
     */
    @Inject
    lateinit var viewModel : TaxViewModel

    /**
     * Supplies the credit-card and email existence flags. It also sends the temporary address
     * whose response finally opens the payment screen.
     */
    @Inject
    lateinit var purchaseCoinViewModel: PurchaseCoinViewModel

    /**
     * Asked in checkWriteExternalStoragePermission whether Permission.GALLERY is granted before
     * the card flow opens.
     */
    @Inject
    lateinit var permissionUtils: PermissionUtils

    /**
     * Sent as taxType on submit. The two type buttons and updateUI set it. clearTypeSelected
     * briefly sets it to "" before one of those paths assigns a type again.
     */
    private var typeUser : String? = User.USER_NORMAL_TYPE
    /**
     * Toggled by the tax checkbox through showTaxView and hideTaxView. onClick uses it to decide
     * whether the tax form is submitted before payment opens.
     */
    private var taxRequire: String? = Extra.TAX_NOT_REQUIRE

    /**
     * Created on the first showLoader call and reused after that, so hideLoader dismisses the same
     * instance that was shown.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Read from the arguments in onCreate. While it is null, initView fills no package details and
     * both open methods return without starting anything.
     */
    private var selectedPackage: CoinPackage? = null

    /**
     * An empty string means no method has been chosen yet. The radio-group listener in initView
     * sets PAYMENT_VISA or PAYMENT_KPLUS, and openPayment branches on it.
     */
    private var paymentMethod: String? = ""

    /**
     * Stays null until its LiveData emits in initObservable. While null, openCreditPayment starts
     * no activity.
     */
    private var isCreditCardExist: Boolean? = null
    /**
     * Stays null until its LiveData emits. While null, selectPaymentFlow does nothing at all.
     */
    private var isEmailExist: Boolean? = null

    //Address
    private var provinceId      : String ? = ""
    /**
     * Along with provinceId above, these ids are tested against "", null and "0" as "not chosen".
     * Picking a higher level in the address cascade clears the levels below it.
     */
    private var districtId      : String ? = ""
    private var subDistrictId   : String ? = ""
    /**
     * Written by onProvinceSelect and onDistrictSelect. The zip code sent on submit is read from
     * the edtTaxZipCode text, not from this field.
     */
    private var zipCode         : String ? = ""

    /**
     * The order matters here: injection must come before the view-model calls. The two load calls
     * report back only through the observers set up in initObservable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables onOptionsItemSelected, which handles the toolbar Up button.
        setHasOptionsMenu(true)

        RenneLinApplication.applicationComponents.inject(this)

        arguments?.let {
            // The key matches the one written by newInstance. With no arguments, selectedPackage
            // stays null.
            selectedPackage  = it.getParcelable(Extra.PACKAGE_SELECTED)
        }

        // The loaded profile arrives in the getUserProfileMutableLiveData observer, which calls
        // updateUI to pre-fill the tax form.
        viewModel.getLocalUserProfile()
        // Started early so the card and email flags can be cached by the time the user taps pay.
        purchaseCoinViewModel.checkOmiseCustomer()

    }

    /**
     * Dispatches on the chosen method: the card path goes through the email and permission checks,
     * and the KPLUS path opens the 2C2P screen directly. Any other value, including "", does
     * nothing. It is called from onClick when no tax form is needed, and from the address-temp
     * observer after a successful send.
     */
    private fun openPayment() {
        when (paymentMethod) {
            Extra.PAYMENT_VISA -> {
                selectPaymentFlow()
            }
            Extra.PAYMENT_KPLUS -> {
                open2C2PPayment()
            }
        }
    }

    //Ask for an email first when the user has none
    private fun selectPaymentFlow() {
        // The let skips everything while the flag is still null. True goes straight to the
        // permission check. False shows the email dialog first.
        isEmailExist?.let {
            when (it) {
                true -> {
                    checkWriteExternalStoragePermission()
                }
                false -> {
                    // The dialog is shown only if an activity and its fragment manager are
                    // present. The listener attached below continues the flow only after the email
                    // update succeeds.
                    val updateEmailDialog = PaymentUpdateEmailFragmentDialog.newInstance()
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        updateEmailDialog.show(fragmentManager, "UPDATE EMAIL DIALOG")
                    }
                    updateEmailDialog.setOnPaymentUpdateEmailListener(object : PaymentUpdateEmailFragmentDialog.OnPaymentUpdateEmailListener {
                        override fun onEmailUpdateSuccess() {
                            // Continues exactly as the true branch does once the user has supplied
                            // an email.
                            checkWriteExternalStoragePermission()
                        }
                    })
                }
            }
        }
    }

    /**
     * Opens the card flow only when permissionGranted returns true for Permission.GALLERY.
     * Otherwise it returns without opening anything, and nothing here requests the permission.
     */
    private fun checkWriteExternalStoragePermission() {
        activity?.let {
            if (permissionUtils.permissionGranted(it, Permission.GALLERY)) {
                openCreditPayment()
            }
        }
    }

    /**
     * Requires both selectedPackage and isCreditCardExist. A stored card leads to PaymentActivity
     * and no card leads to AddCreditCardActivity. Either intent carries the package and
     * CREDITCARD_CUSTOMFLOW set to true.
     */
    private fun openCreditPayment() {
        hideLoader()
        selectedPackage?.let { coinPackage ->
            isCreditCardExist?.let { creditCardExist ->
                val intent = when (creditCardExist) {
                    true -> Intent(context, PaymentActivity::class.java)
                    false -> Intent(context, AddCreditCardActivity::class.java)
                }
                intent.putExtra(Extra.PACKAGE_SELECTED, coinPackage)
                intent.putExtra(Extra.CREDITCARD_CUSTOMFLOW, true)
                startActivity(intent)
            }
        }
    }

    /**
     * Needs both a package and an attached context. It hides any loader and opens
     * Purchase2C2PActivity with the package, passing null start options.
     */
    private fun open2C2PPayment() {
        hideLoader()
        selectedPackage?.let { coinPackage ->
            context?.let { ctx ->
                val intent = Intent(ctx, Purchase2C2PActivity::class.java)
                intent.putExtra(Extra.PACKAGE_SELECTED, coinPackage)
                startActivity(intent, null)
            }
        }
    }

    /**
     * Only the Up/Home item is consumed. Any other id returns false so other handlers can process
     * it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                // Clearing focus fires the field's focus listener with focused false, so that
                // field is validated before leaving.
                clearFocus()
                activity?.onBackPressed()
                true
            }
            else -> false
        }
    }

    /**
     * Casts the host to PaymentSelectMethodActivity to set the title, so hosting this fragment in
     * another activity throws ClassCastException.
     */
    override fun initView() {

        (activity as PaymentSelectMethodActivity).setTitle(getString(R.string.selectpaymentmethod_title))

        //Set Selected Package
        selectedPackage?.let {
            // Bonus is compared as a string. For example, "0" hides the bonus row, while "20"
            // shows it with the text "+20".
            if(it.bonus == "0") {
                binding.lnPackageSelected.lnBonus.visibility = View.GONE
                binding.lnPackageSelected.tvBonus.text = ""
            }else{
                binding.lnPackageSelected.lnBonus.visibility = View.VISIBLE
                binding.lnPackageSelected.tvBonus.text = "+"+it.bonus
            }

            // An empty bonusPercent hides the label. Otherwise the label shows the all_bonus
            // string, a space, then the value.
            if(it.bonusPercent == "") {
                binding.lnPackageSelected.tvBonusPercent.visibility = View.GONE
                binding.lnPackageSelected.tvBonusPercent.text = ""
            }else{
                binding.lnPackageSelected.tvBonusPercent.visibility = View.VISIBLE
                binding.lnPackageSelected.tvBonusPercent.text = getString(R.string.all_bonus)+" "+it.bonusPercent
            }

            // Coin amount and total use getPriceDecimal, while price and VAT use
            // getPriceTwoDecimal. The three money fields get the all_baht string appended after a
            // space.
            binding.lnPackageSelected.tvCoinAmount.text = DecimalUtils.getPriceDecimal(it.amount)
            binding.lnPackageSelected.tvPackageTotal.text = DecimalUtils.getPriceTwoDecimal(it.price)+" "+getString(R.string.all_baht)
            binding.lnPackageSelected.tvVatTotal.text = DecimalUtils.getPriceTwoDecimal(it.vatPrice)+" "+getString(R.string.all_baht)
            binding.lnPackageSelected.tvTotalPrice.text = DecimalUtils.getPriceDecimal(it.totalPrice)+" "+getString(R.string.all_baht)
        }

        // Attaches the per-field validation that submitWithSameAddress later relies on through the
        // helper text.
        onFocusListener()
        // The form's own next button is hidden because btnPayment drives submission on this
        // screen.
        binding.lnEditTax.lnButtonNext.gone()

        //Listener
        binding.btnPayment.setOnClickListener(this)
        // All of these ids are routed through onClick below.
        binding.lnEditTax.btnNormalType.setOnClickListener(this)
        binding.lnEditTax.btnEnterpriseType.setOnClickListener(this)
        //Address Listener
        binding.lnEditTax.rlProvice.setOnClickListener(this)
        binding.lnEditTax.rlDistrict.setOnClickListener(this)
        binding.lnEditTax.rlSubDistrict.setOnClickListener(this)
        //Tax Check Listener
        binding.cbTax.setOnCheckedChangeListener { buttonView, isChecked ->
            if(!isChecked) {
                // Unchecking hides the form and sets taxRequire to TAX_NOT_REQUIRE, so payment
                // opens without submitting tax details.
                hideTaxView()
            }else{
                showTaxView()
            }
        }
        // Tapping the whole row flips the checkbox, and the checkbox listener above then shows or
        // hides the form.
        binding.lnTax.setOnClickListener{
            binding.cbTax.isChecked = !binding.cbTax.isChecked
        }

        //Payment Method
        binding.rgMethod.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.rbCreditDebit.id) {
                // Both radio backgrounds are reset to grey first, then the chosen one is painted
                // green, so only one item looks selected.
                paymentMethod = Extra.PAYMENT_VISA
                clearRadioButton()
                binding.rbCreditDebit.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_green_8dp)
            }else if (checkedId == binding.rbKplus.id) {
                paymentMethod = Extra.PAYMENT_KPLUS
                clearRadioButton()
                binding.rbKplus.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_green_8dp)
            }
        }

    }



    /**
     * Every observer is tied to viewLifecycleOwner. Two observers only cache flags. The other two
     * form the submit chain, edit-tax response then address-temp response then openPayment, and
     * each hides the loader when a response arrives.
     */
    override fun initObservable() {

        purchaseCoinViewModel.getIsCreditCardExist().observe(viewLifecycleOwner) {
            // Read later by openCreditPayment to choose between the payment screen and the
            // add-card screen.
            isCreditCardExist = it
        }

        purchaseCoinViewModel.getIsEmailExist().observe(viewLifecycleOwner) {
            // Read later by selectPaymentFlow to decide whether to ask for an email first.
            isEmailExist = it
        }

        //Get Local User Profile
        viewModel.getUserProfileMutableLiveData().observe(viewLifecycleOwner) {
            val userTaxProfile = it
            // A null profile is ignored, which leaves the form as it is.
            if (userTaxProfile != null) {
                updateUI(userTaxProfile)
            }
        }

        //Edit profile Result
        viewModel.getEditProfileResponseLiveData().observe(viewLifecycleOwner) {
            val editProfileRes = it
            if (editProfileRes != null) {
                hideLoader()
                // A resultCode of 0 saves the returned profile locally and moves on to the address
                // step. A code of 1 shows the server message. Any other code only hides the
                // loader.
                if (editProfileRes.resultCode == 0) {
                    editProfileRes.profile?.let {
                        viewModel.saveUserTax(it)
                    }

                    // The tax details are sent as the send address (SEND_SAME_ADDRESS). The field
                    // values are read from the form when the response arrives, not captured at the
                    // moment the user tapped pay.
                    purchaseCoinViewModel.sendAddressTemp(
                        taxRequire = taxRequire!!,
                        sendType = Extra.SEND_SAME_ADDRESS,
                        sendName = binding.lnEditTax.edtTaxName.getTextFromEdittext(),
                        sendAddress = binding.lnEditTax.edtTaxAddress.getTextFromEdittext(),
                        sendSubDistrictId = subDistrictId!!,
                        sendDistrictId = districtId!!,
                        sendProvinceId = provinceId!!,
                        sendZipcode = binding.lnEditTax.edtTaxZipCode.getTextFromEdittext(),
                        sendTel = binding.lnEditTax.edtTaxTel.getTextFromEdittext(),
                        sendEmail = binding.lnEditTax.edtTaxEmail.getTextFromEdittext(),
                    )

                }else if (editProfileRes.resultCode == 1) {
                    showError(editProfileRes.resultMsg)
                }
            }
        }

        purchaseCoinViewModel.addressTempResponseLiveData.observe(viewLifecycleOwner) {
            val addressTempReseponse = it
            if(addressTempReseponse != null) {
                hideLoader()
                // A code of 0 finishes the chain by opening the chosen payment. A code of 1 shows
                // the message. Other codes just hide the loader.
                when(addressTempReseponse.resultCode) {
                    0 -> {
                        openPayment()
                    }
                    1 -> {
                        showError(addressTempReseponse.resultMessage)
                    }
                }
            }
        }

    }

    /**
     * Used by the radio-group listener before it highlights the newly checked option.
     */
    private fun clearRadioButton() {
        binding.rbCreditDebit.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey_8dp)
        binding.rbKplus.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey_8dp)
    }

    /**
     * Each listener runs only on focus loss. A null helper text marks a field as passing, which is
     * exactly what submitWithSameAddress checks. That is why onClick clears focus before it
     * submits.
     */
    private fun onFocusListener() {

        //Check Focus Change For Edit Text
        //Tax id
        binding.lnEditTax.edtTaxIndentification.setOnFocusChangeListener { view, focused ->
            if (!focused) {
                //Validate Tax id length and get helper text
                val errorTaxIndenMsg = EditTextUtills.validateLength((binding.lnEditTax.edtTaxIndentification as EditText),13,getString(R.string.profile_edit_taxinfo_taxid_required))
                // There are three outcomes. Null gives the success border. The literal "edit text
                // is empty" counts as untouched, so the helper text is cleared and the neutral
                // border shown. Any other message is shown as helper text with the error border.
                // The value 13 is passed as the length to validateLength.
                if (errorTaxIndenMsg != null) {
                    if(errorTaxIndenMsg == "edit text is empty") {
                        binding.lnEditTax.tlTaxIndentification.setHelperText(null)
                        binding.lnEditTax.edtTaxIndentification.setBackgroundResource(R.drawable.bg_edittext_border_card)
                    }else{
                        binding.lnEditTax.tlTaxIndentification.setHelperText(errorTaxIndenMsg)
                        binding.lnEditTax.edtTaxIndentification.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                    }
                } else {
                    binding.lnEditTax.tlTaxIndentification.setHelperText(null)
                    binding.lnEditTax.edtTaxIndentification.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                }
            }

        }

        //Tax Name
        binding.lnEditTax.edtTaxName.setOnFocusChangeListener { view, focused ->
            if (!focused) {
                //Validate Tax Name is not empty
                val errorTaxNameMsg = EditTextUtills.validateEmpty((binding.lnEditTax.edtTaxName as EditText), getString(R.string.profile_edit_taxinfo_name_required))
                // When the field is empty, only the neutral border is restored and any helper text
                // is left alone. A filled field clears the helper text and shows the success
                // border.
                if (errorTaxNameMsg != null) {
                    binding.lnEditTax.edtTaxName.setBackgroundResource(R.drawable.bg_edittext_border_card)
                } else {
                    binding.lnEditTax.tlTaxName.setHelperText(null)
                    binding.lnEditTax.edtTaxName.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                }
            }

        }

        //Tax Address
        binding.lnEditTax.edtTaxAddress.setOnFocusChangeListener { view, focused ->
            if (!focused) {
                //Validate Tax Address is not empty
                val errorTaxAddressMsg = EditTextUtills.validateEmpty((binding.lnEditTax.edtTaxAddress as EditText), getString(R.string.profile_edit_taxinfo_address_required))
                // Works the same as the name field: empty restores the neutral border, and filled
                // clears the helper text and marks success.
                if (errorTaxAddressMsg != null) {
                    binding.lnEditTax.edtTaxAddress.setBackgroundResource(R.drawable.bg_edittext_border_card)
                } else {
                    binding.lnEditTax.tlTaxAddress.setHelperText(null)
                    binding.lnEditTax.edtTaxAddress.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                }
            }

        }

        //Tax Zip Code
        binding.lnEditTax.edtTaxZipCode.setOnFocusChangeListener { view, focused ->
            if (!focused) {
                //Validate Zip Code length and get helper text
                val errorTaxZipCodeMsg = EditTextUtills.validateLength((binding.lnEditTax.edtTaxZipCode as EditText),5,getString(R.string.profile_edit_taxinfo_zipcode_required))
                // Same three-way handling as the tax id, with 5 passed as the length. This field
                // is also cleared or filled by the district callbacks.
                if (errorTaxZipCodeMsg  != null) {
                    if(errorTaxZipCodeMsg == "edit text is empty") {
                        binding.lnEditTax.tlTaxZipCode.setHelperText(null)
                        binding.lnEditTax.edtTaxZipCode.setBackgroundResource(R.drawable.bg_edittext_border_card)
                    }else{
                        binding.lnEditTax.tlTaxZipCode.setHelperText(errorTaxZipCodeMsg)
                        binding.lnEditTax.edtTaxZipCode.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                    }
                } else {
                    binding.lnEditTax.tlTaxZipCode.setHelperText(null)
                    binding.lnEditTax.edtTaxZipCode.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                }
            }

        }

        //Tax Tel
        binding.lnEditTax.edtTaxTel.setOnFocusChangeListener { view, focused ->
            if (!focused) {
                //Validate Tel length and get helper text
                val errorTaxTelMsg = EditTextUtills.validateLength((binding.lnEditTax.edtTaxTel as EditText),10,getString(R.string.profile_edit_taxinfo_tel_required))
                // Same handling with 10 passed as the length. An empty phone field only gets the
                // neutral border, which matches submit treating an empty phone as acceptable.
                if (errorTaxTelMsg  != null) {
                    if(errorTaxTelMsg == "edit text is empty") {
                        binding.lnEditTax.tlTaxTel.setHelperText(null)
                        binding.lnEditTax.edtTaxTel.setBackgroundResource(R.drawable.bg_edittext_border_card)
                    }else{
                        binding.lnEditTax.tlTaxTel.setHelperText(errorTaxTelMsg)
                        binding.lnEditTax.edtTaxTel.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                    }
                } else {
                    // Once the length check passes, the number must also satisfy
                    // TextUtils.isTelValid. If it does not, the tel_required message is shown.
                    if(isTelValid(binding.lnEditTax.edtTaxTel.text.toString())) {
                        binding.lnEditTax.tlTaxTel.setHelperText(null)
                        binding.lnEditTax.edtTaxTel.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                    }else{
                        binding.lnEditTax.tlTaxTel.setHelperText(getString(R.string.profile_edit_taxinfo_tel_required))
                        binding.lnEditTax.edtTaxTel.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                    }
                }
            }

        }

        //Tax Email
        binding.lnEditTax.edtTaxEmail.setOnFocusChangeListener { view, focused ->
            if (!focused) {
                val errorEmailMsg = EditTextUtills.validateEmpty((binding.lnEditTax.edtTaxEmail as EditText), getString(R.string.profile_edit_taxinfo_email_required))
                // Emptiness only resets the border. A non-empty value that fails isEmailValid
                // shows the invalid-email helper text, which then blocks submit.
                if (errorEmailMsg != null) {
                    binding.lnEditTax.edtTaxEmail.setBackgroundResource(R.drawable.bg_edittext_border_card)
                } else {
                    if(isEmailValid(binding.lnEditTax.edtTaxEmail.text.toString())) {
                        binding.lnEditTax.tlTaxEmail.setHelperText(null)
                        binding.lnEditTax.edtTaxEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                    }else{
                        binding.lnEditTax.tlTaxEmail.setHelperText(getString(R.string.profile_edit_taxinfo_email_invalid))
                        binding.lnEditTax.edtTaxEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                    }
                }
            }

        }

    }

    //Show tax info form
    private fun showTaxView() {
        // Making the form required switches the pay button to the submit-then-pay path.
        binding.lnEditTax.lnUserTaxInfo.visible()
        taxRequire = Extra.TAX_REQUIRE
    }

    //Hide tax info form
    private fun hideTaxView() {
        // The form's contents are kept while hidden. They are simply not submitted while
        // taxRequire is TAX_NOT_REQUIRE.
        binding.lnEditTax.lnUserTaxInfo.gone()
        taxRequire = Extra.TAX_NOT_REQUIRE
    }

    /**
     * Dispatches on the clicked view's id. A null view, or an id not listed here, does nothing.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        when(viewId) {
            binding.btnPayment.id -> {
                // When isButtonPrevented returns true, the tap is ignored.
                if(!ButtonUtils.isButtonPrevented()) {
                    // Clearing focus first runs the last edited field's validation, so the helper
                    // texts are current before submitWithSameAddress reads them.
                    clearFocus()
                    hideKeyboard()

                    // With no method chosen, a warning is shown and the scroll view moves to the
                    // payment-method section.
                    if (paymentMethod != "" && paymentMethod != null) {
                        // TAX_REQUIRE starts the tax submit, and payment then opens only after
                        // both server steps succeed. TAX_NOT_REQUIRE opens payment at once.
                        when(taxRequire) {
                            Extra.TAX_REQUIRE -> {
                                submitWithSameAddress()
                            }
                            Extra.TAX_NOT_REQUIRE -> {
                                openPayment()
                            }
                        }
                    } else {
                        showCompleteWarningDialog(getString(R.string.payment_paymentmethod_require))
                        scrollToViewUtills.scrollToView(binding.svPayment, binding.lnPaymentMedthod)
                    }
                }
            }

            // clearTypeSelected resets both buttons and typeUser. This branch then selects the
            // normal type and its matching name title.
            binding.lnEditTax.btnNormalType.id -> {
                clearFocus()

                //Clear Type Selected
                clearTypeSelected()

                typeUser = User.USER_NORMAL_TYPE
                binding.lnEditTax.tvTaxNameTitle.setText(getString(R.string.profile_edit_taxinfo_titlename_normal))
                binding.lnEditTax.btnNormalType.setBackgroundResource(R.drawable.bg_all_buttonoption2_selected)
                binding.lnEditTax.btnNormalType.setTextColor(ContextCompat.getColor(requireContext(),R.color.all_white))
            }

            // Mirrors the normal-type branch for the enterprise type.
            binding.lnEditTax.btnEnterpriseType.id -> {
                clearFocus()

                //Clear Type Selected
                clearTypeSelected()

                typeUser = User.USER_ENTERPRISE_TYPE
                binding.lnEditTax.tvTaxNameTitle.setText(getString(R.string.profile_edit_taxinfo_titlename_enterprise))
                binding.lnEditTax.btnEnterpriseType.setBackgroundResource(R.drawable.bg_all_buttonoption2_selected)
                binding.lnEditTax.btnEnterpriseType.setTextColor(ContextCompat.getColor(requireContext(),R.color.all_white))
            }

            binding.lnEditTax.rlProvice.id -> {
                clearFocus()

                // The province dialog can always be opened. The current ids are passed in, and
                // isAddress false makes the callbacks below apply the pick to the tax form.
                val addressDialog = AddressDialog.newInstance(
                    typeAddress = Extra.PROVINCE,
                    provinceId = provinceId?:"",
                    districtId = districtId?:"",
                    subDistrictId = subDistrictId?:"",
                    isAddress = false)

                addressDialog.setListener(this)
                activity?.supportFragmentManager?.let {
                    addressDialog.show(it, "ADDRESS PROVINCE")
                }
            }

            binding.lnEditTax.rlDistrict.id -> {

                clearFocus()

                // A district dialog needs a province id that is not empty, null or "0". Otherwise
                // a warning asks for the province first.
                if(provinceId != "" && provinceId != null && provinceId != "0") {
                    val addressDialog = AddressDialog.newInstance(
                        typeAddress = Extra.DISTRICT,
                        provinceId = provinceId?:"",
                        districtId = districtId?:"",
                        subDistrictId = subDistrictId?:"",
                        isAddress = false)

                    addressDialog.setListener(this)
                    activity?.supportFragmentManager?.let {
                        addressDialog.show(it, "ADDRESS DISTRICT")
                    }
                }else{
                    showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_province_required))
                }

            }

            binding.lnEditTax.rlSubDistrict.id -> {

                clearFocus()

                // A sub-district dialog needs both the province and district ids to be set,
                // meaning not empty, null or "0".
                if(provinceId != "" && districtId != "" && provinceId != null && districtId != null && provinceId != "0" && districtId != "0") {
                    val addressDialog = AddressDialog.newInstance(
                        typeAddress = Extra.SUBDISTRICT,
                        provinceId = provinceId?:"",
                        districtId = districtId?:"",
                        subDistrictId = subDistrictId?:"",
                        isAddress = false)

                    addressDialog.setListener(this)
                    activity?.supportFragmentManager?.let {
                        addressDialog.show(it, "ADDRESS SUBDISTRICT")
                    }
                }else{
                    showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_district_required))
                }

            }

        }
    }

    // Submit tax info form
    private fun submitWithSameAddress() {
        // Despite the error-style names, each flag is true when the field passes. For the tax id,
        // that means no helper text and non-blank text.
        val errorTaxIndenMsg = binding.lnEditTax.tlTaxIndentification.helperText == null && binding.lnEditTax.edtTaxIndentification.text.toString().trim().isNotEmpty()
        val errorTaxNameMsg = binding.lnEditTax.tlTaxName.helperText == null && binding.lnEditTax.edtTaxName.text.toString().trim().isNotEmpty()
        val errorTaxAddressMsg = binding.lnEditTax.tlTaxAddress.helperText == null && binding.lnEditTax.edtTaxAddress.text.toString().trim().isNotEmpty()
        // Address ids count as complete only when they are not "", null or "0", the same test
        // onClick uses before opening dialogs.
        val isProvinceComplete = provinceId != "" && provinceId != null && provinceId != "0"
        val isDistrictComplete = districtId != "" && districtId != null && districtId != "0"
        val isSubDistrictComplete = subDistrictId != "" && subDistrictId != null && subDistrictId != "0"
        val errorTaxZipCodeMsg = binding.lnEditTax.tlTaxZipCode.helperText == null && binding.lnEditTax.edtTaxZipCode.text.toString().trim().isNotEmpty()
        // The phone number is optional. Empty text with no helper text passes. Otherwise the text
        // must have exactly 10 characters and pass isTelValid, so a 9-character entry fails this
        // flag.
        val errorTaxTelMsg = (binding.lnEditTax.tlTaxTel.helperText == null && binding.lnEditTax.edtTaxTel.text.toString().trim().isEmpty()) ||
                (binding.lnEditTax.tlTaxTel.helperText == null && binding.lnEditTax.edtTaxTel.text.toString().trim().isNotEmpty() && binding.lnEditTax.edtTaxTel.text.toString().length == 10 && isTelValid(binding.lnEditTax.edtTaxTel.text.toString()))
        // The email is required: it must have no helper text, be non-blank and pass isEmailValid.
        val errorTaxEmailMsg = (binding.lnEditTax.tlTaxEmail.helperText == null && binding.lnEditTax.edtTaxEmail.text.toString().trim().isNotEmpty() && isEmailValid(binding.lnEditTax.edtTaxEmail.text.toString()))

        // All nine flags must be true before anything is sent.
        if(errorTaxIndenMsg && errorTaxNameMsg && errorTaxAddressMsg &&
            isProvinceComplete && isDistrictComplete && isSubDistrictComplete &&
            errorTaxZipCodeMsg && errorTaxTelMsg && errorTaxEmailMsg) {

            showLoader()
            // The loader stays visible until the edit-profile observer in initObservable receives
            // the response and continues the chain.
            viewModel.editTaxInfoWithoutAddress(
                taxType = typeUser!!,
                taxId = binding.lnEditTax.edtTaxIndentification.getTextFromEdittext(),
                taxName = binding.lnEditTax.edtTaxName.getTextFromEdittext(),
                taxAddress = binding.lnEditTax.edtTaxAddress.getTextFromEdittext(),
                taxSubDistrictId = subDistrictId!!,
                taxDistrictId = districtId!!,
                taxProvinceId = provinceId!!,
                taxZipcode = binding.lnEditTax.edtTaxZipCode.getTextFromEdittext(),
                taxTel = binding.lnEditTax.edtTaxTel.getTextFromEdittext(),
                taxEmail = binding.lnEditTax.edtTaxEmail.getTextFromEdittext())

        } else if(!errorTaxIndenMsg) {
            // The first failing flag in this order picks the branch. Every branch shows the same
            // required-fields message.
            showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_required_dialog))
        } else if(!errorTaxNameMsg) {
            showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_required_dialog))
        } else if (!errorTaxAddressMsg) {
            showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_required_dialog))
        } else if (!isProvinceComplete) {
            showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_required_dialog))
        } else if (!isDistrictComplete) {
            showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_required_dialog))
        } else if (!isSubDistrictComplete) {
            showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_required_dialog))
        } else if (!errorTaxZipCodeMsg) {
            showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_required_dialog))
        } else if (!errorTaxTelMsg) {
            showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_required_dialog))
        } else if(!errorTaxEmailMsg) {
            showCompleteWarningDialog(getString(R.string.profile_edit_taxinfo_required_dialog))
        }

    }

    /**
     * Pre-fills the form from the stored profile. The type buttons change only when taxType
     * matches one of the two known types. Missing information sets the text fields to null and the
     * ids to null, and the submit checks treat null ids as incomplete.
     */
    private fun updateUI(userTaxModel: UserProfile) {
        //Update Tax Info
        if(userTaxModel.taxUser?.information?.taxType == User.USER_NORMAL_TYPE) {
            //Clear Type Selected
            clearTypeSelected()

            typeUser = User.USER_NORMAL_TYPE
            binding.lnEditTax.tvTaxNameTitle.setText(getString(R.string.profile_edit_taxinfo_titlename_normal))
            binding.lnEditTax.btnNormalType.setBackgroundResource(R.drawable.bg_all_buttonoption2_selected)
            binding.lnEditTax.btnNormalType.setTextColor(ContextCompat.getColor(requireContext(),R.color.all_white))
        }else if(userTaxModel.taxUser?.information?.taxType == User.USER_ENTERPRISE_TYPE) {
            //Clear Type Selected
            clearTypeSelected()

            typeUser = User.USER_ENTERPRISE_TYPE
            binding.lnEditTax.tvTaxNameTitle.setText(getString(R.string.profile_edit_taxinfo_titlename_enterprise))
            binding.lnEditTax.btnEnterpriseType.setBackgroundResource(R.drawable.bg_all_buttonoption2_selected)
            binding.lnEditTax.btnEnterpriseType.setTextColor(ContextCompat.getColor(requireContext(),R.color.all_white))
        }
        // Setting text this way does not trigger the focus listeners, so the helper texts and
        // borders are not recomputed here.
        binding.lnEditTax.edtTaxName.setText(userTaxModel.taxUser?.information?.taxName)
        binding.lnEditTax.edtTaxAddress.setText(userTaxModel.taxUser?.information?.taxAddress)
        binding.lnEditTax.edtTaxIndentification.setText(userTaxModel.taxUser?.information?.taxIndentification)
        binding.lnEditTax.edtTaxZipCode.setText(userTaxModel.taxUser?.information?.taxZipcode)
        binding.lnEditTax.edtTaxTel.setText(userTaxModel.taxUser?.information?.taxTel)
        binding.lnEditTax.edtTaxEmail.setText(userTaxModel.taxUser?.information?.taxEmail)

        //Update Address
        provinceId = userTaxModel.taxUser?.information?.taxProvinceID
        // Copying the ids lets the district and sub-district dialogs open straight away for a
        // profile that already has an address.
        districtId = userTaxModel.taxUser?.information?.taxDistrictID
        subDistrictId = userTaxModel.taxUser?.information?.taxSubDistrictID

        //Update Address Label
        binding.lnEditTax.tvProvice.text = userTaxModel.taxUser?.information?.taxProvinceName
        binding.lnEditTax.tvDistrict.text = userTaxModel.taxUser?.information?.taxDistrictName
        binding.lnEditTax.tvSubDistrict.text = userTaxModel.taxUser?.information?.taxSubDistrictName
    }

    /**
     * Trims surrounding whitespace, so every value sent to the view models is trimmed.
     */
    private fun EditText.getTextFromEdittext(): String {
        return this.text.toString().trim()
    }

    /**
     * Returns exactly what TextUtils.isEmailValid returns for the input.
     */
    private fun isEmailValid(input: String): Boolean {
        return if(!TextUtils.isEmailValid(input)) {
            false
        }else{
            true
        }
    }

    /**
     * Returns exactly what TextUtils.isTelValid returns for the input.
     */
    private fun isTelValid(input: String): Boolean {
        return if(!TextUtils.isTelValid(input)) {
            false
        }else{
            true
        }
    }

    /**
     * Shows a warning dialog with a red title, used for missing input rather than server failures.
     */
    private fun showCompleteWarningDialog(msg: String) {
        SingleOptionDialog(requireContext())
            .setTitle(getString(R.string.all_warning))
            .setTitleColor(R.color.all_red)
            .setBody(msg)
            .show()
    }

    /**
     * Sets typeUser to "". Both callers assign a real type right after, in the same branch.
     */
    private fun clearTypeSelected() {
        typeUser = ""
        binding.lnEditTax.btnNormalType.setBackgroundResource(R.drawable.bg_all_buttonoption2_unselected)
        binding.lnEditTax.btnNormalType.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorPrimary))
        binding.lnEditTax.btnEnterpriseType.setBackgroundResource(R.drawable.bg_all_buttonoption2_unselected)
        binding.lnEditTax.btnEnterpriseType.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorPrimary))
    }

    //Clear Focus
    private fun clearFocus() {
        // Clears focus only if the activity exists and some view has focus.
        activity?.currentFocus?.clearFocus()
    }

    /**
     * Used for server result messages. A null message shows an empty body.
     */
    private fun showError(msg: String?) {

        SingleOptionDialog(requireContext())
            .setTitle(getString(R.string.profile_dialog_edit_failed_title))
            .setBody(msg?:"")
            .setTitleColor(R.color.all_red)
            .show()

    }

    /**
     * Creates the dialog once and reuses it on later calls.
     */
    private fun showLoader() {
        if(loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.show()
    }

    /**
     * Can be called whether or not a loader exists, because it dismisses only a dialog that is
     * currently showing.
     */
    private fun hideLoader() {
        if(loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Picks with isAddress true are ignored. A province pick clears the district, sub-district and
     * zip, both in state and on screen, marks the province as done, and then opens the district
     * dialog automatically. Picking a province and then a district therefore runs the whole
     * cascade without extra taps.
     */
    override fun onProvinceSelect(provinceId: String, provinceName: String, isAddress: Boolean) {
        if(!isAddress) {
            this.provinceId = provinceId
            this.districtId = ""
            this.zipCode = ""
            this.subDistrictId = ""
            //Clear District
            binding.lnEditTax.tvDistrict.text = ""
            binding.lnEditTax.rlDistrict.setBackgroundResource(R.drawable.bg_edittext_border_card)
            //Clear Subdistrict
            binding.lnEditTax.tvSubDistrict.text = ""
            binding.lnEditTax.rlSubDistrict.setBackgroundResource(R.drawable.bg_edittext_border_card)
            //Clear Zip Code
            binding.lnEditTax.edtTaxZipCode.setText("")
            binding.lnEditTax.tlTaxZipCode.setHelperText(null)
            binding.lnEditTax.edtTaxZipCode.setBackgroundResource(R.drawable.bg_edittext_border_card)
            //Update Text
            binding.lnEditTax.tvProvice.text = provinceName
            binding.lnEditTax.rlProvice.setBackgroundResource(R.drawable.bg_edittext_border_card_success)

            // The automatic district dialog is skipped only when the picked id is "".
            if(this.provinceId != "") {
                val addressDialog = AddressDialog.newInstance(
                    typeAddress = Extra.DISTRICT,
                    provinceId = this.provinceId ?:"",
                    districtId = this.districtId ?:"",
                    subDistrictId = this.subDistrictId ?:"",
                    isAddress = false)

                addressDialog.setListener(this)
                activity?.supportFragmentManager?.let {
                    addressDialog.show(it, "ADDRESS DISTRICT")
                }
            }
        }
    }

    /**
     * Stores the district and its zip code, clears any sub-district, fills the zip field with the
     * value from the dialog and marks it as successful. It then opens the sub-district dialog
     * automatically.
     */
    override fun onDistrictSelect(districtId: String, districtName: String, zipcode: String, isAddress: Boolean) {
        if(!isAddress) {
            this.districtId = districtId
            this.zipCode = zipcode
            this.subDistrictId = ""

            //Clear Subdistrict
            binding.lnEditTax.tvSubDistrict.text = ""
            binding.lnEditTax.rlSubDistrict.setBackgroundResource(R.drawable.bg_edittext_border_card)
            //Clear Zip Code
            binding.lnEditTax.edtTaxZipCode.setText("")
            binding.lnEditTax.tlTaxZipCode.setHelperText(null)
            binding.lnEditTax.edtTaxZipCode.setBackgroundResource(R.drawable.bg_edittext_border_card)

            //Update Text
            binding.lnEditTax.tvDistrict.text = districtName
            binding.lnEditTax.edtTaxZipCode.setText(zipcode)
            binding.lnEditTax.rlDistrict.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
            binding.lnEditTax.edtTaxZipCode.setBackgroundResource(R.drawable.bg_edittext_border_card_success)

            // Both ids must be non-empty for the next dialog to open.
            if(this.provinceId != "" && this.districtId != "") {
                val addressDialog = AddressDialog.newInstance(
                    typeAddress = Extra.SUBDISTRICT,
                    provinceId =  this.provinceId ?:"",
                    districtId =  this.districtId ?:"",
                    subDistrictId =  this.subDistrictId  ?:"",
                    isAddress = false)

                addressDialog.setListener(this)
                activity?.supportFragmentManager?.let {
                    addressDialog.show(it, "ADDRESS SUBDISTRICT")
                }
            }
        }
    }

    /**
     * The last step of the cascade: it stores the sub-district id and marks the field as done. No
     * further dialog opens.
     */
    override fun onSubDistrictSelect(subdistrictId: String, subdistrictName: String, isAddress: Boolean) {
        if(!isAddress) {
            this.subDistrictId = subdistrictId
            //Update Text
            binding.lnEditTax.tvSubDistrict.text = subdistrictName
            binding.lnEditTax.rlSubDistrict.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
        }
    }

    /**
     * Required by AddressAdapter.AddressTypeDialogListener. The size is not used here.
     */
    override fun listSize(size: Int) {

    }

    companion object {
        /**
         * Puts the package under PACKAGE_SELECTED, the same key onCreate reads back into
         * selectedPackage.
         */
        fun newInstance(coinPackage: CoinPackage) = PaymentSelectMethodFragment().apply {
            arguments = Bundle().apply {
                putParcelable(Extra.PACKAGE_SELECTED, coinPackage)
            }
        }
    }
}
