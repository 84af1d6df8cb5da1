/*
 * Collects a card number, expiry date, CVV and holder name, and has the injected view model check
 * each field as the user types. Text watchers pass each field's text to a validate method on the
 * view model. The view model replies through observables, and each reply sets a validity flag,
 * recolours the field and shows or hides its error label. The continue button reads the same four
 * flags to pick its background and to guard the submit call. When a card comes back, the
 * custom-flow argument decides between opening PaymentActivity and returning an OK result, and
 * then the host activity finishes.
 */
package com.rennelin.ui.payment.addcard

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.CreditCard
import com.rennelin.constant.Directory
import com.rennelin.constant.Extra
import com.rennelin.data.CoinPackage
import com.rennelin.databinding.FragmentAddcreditcardBinding
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.payment.CVVHelpFragmentDialog
import com.rennelin.ui.payment.PaymentActivity
import com.rennelin.utils.ButtonUtils

import javax.inject.Inject

class AddCreditCardFragment :
    BaseBindingFragment<FragmentAddcreditcardBinding>(FragmentAddcreditcardBinding::inflate),
    Toolbar.OnMenuItemClickListener {


    /**
     * Filled by the injection in onCreate, so it cannot be touched before onCreate has run.
     */
    @Inject
    lateinit var viewmodel: AddCreditCardViewmodel

    /**
     * UI
     */
    private var isSlashShown = false
    /**
     * All flags start false, so the button begins with the secondary background and ignores taps
     * until every field has been reported valid.
     */
    private var isCreditCardNumberValid = false
    private var isExpiredDateValid = false
    private var isCVVValid = false
    private var isCardNameValid = false

    /**
     * Data
     */
    private var chargeToken : String? = null

    /**
     * Companion Object
     */
    companion object {
        /**
         * Both arguments are read back later. onCreate requires the package, and the custom-flow
         * flag picks how the finished card leaves the screen.
         */
        fun newInstance(coinPackage: CoinPackage, isCustomFlow: Boolean) : AddCreditCardFragment {
            val bundle = Bundle()
            bundle.putParcelable(Extra.PACKAGE_SELECTED, coinPackage)
            bundle.putBoolean(Extra.CREDITCARD_CUSTOMFLOW, isCustomFlow)
            return AddCreditCardFragment().apply { arguments = bundle }
        }
    }

    /**
     * Fragment Life Cycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection must come before the arguments block below, because that block already calls
        // the view model.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            // The !! throws if the arguments bundle exists but holds no package.
            viewmodel.setSelectedPackage(it.getParcelable<CoinPackage>(Extra.PACKAGE_SELECTED)!!)
        }
    }

    /**
     * The cast assumes the host is AddCreditCardActivity; any other host throws here.
     */
    override fun initView() {
        (requireActivity() as AddCreditCardActivity).setupActionBar(R.menu.menu_addcreditcard, this)

        val font = Directory.font + context?.getString(R.string.font_th_new_regular)
        val type = Typeface.createFromAsset(context?.assets, font)
        // Only the card number field gets this asset font; the other fields keep their layout
        // fonts.
        binding.ccedtCardNumber.typeface = type

        addTextWatcher()
        addListener()
    }

    override fun initObservable() {
        // A null brand clears the icon with resource 0. A brand name outside the three cards
        // leaves the previous icon in place.
        viewmodel.cardBrandObservable.observe(viewLifecycleOwner){
            if (it == null) {
                binding.ivCreditCard.setImageResource(0)
            } else {
                (when(it.name) {
                    CreditCard.VISA -> binding.ivCreditCard.setImageResource(R.drawable.icon_creditcard_visa)
                    CreditCard.MASTERCARD -> binding.ivCreditCard.setImageResource(R.drawable.icon_creditcard_mastercard)
                    CreditCard.JCB -> binding.ivCreditCard.setImageResource(R.drawable.icon_creditcard_jcb)
                    else -> {Unit}
                })
            }
        }

        // Each validity observer below follows the same order: store the flag, recompute the
        // button, then style the field. A null emission changes nothing. The card number turns
        // all_black when valid, while the other fields use font_primary.
        viewmodel.getIsCardNumberValidObservable().observe(viewLifecycleOwner){
            it?.let {
                isCreditCardNumberValid = it
                setEnableContinueButton()
                when (it){
                    true -> {
                        binding.tvErrorCreditCard.visibility = View.GONE
                        context?.let{ binding.ccedtCardNumber.setTextColor(ContextCompat.getColor(it, R.color.all_black)) }
                    }
                    false -> {
                        binding.tvErrorCreditCard.visibility = View.VISIBLE
                        context?.let{ binding.ccedtCardNumber.setTextColor(ContextCompat.getColor(it, R.color.all_red)) }
                    }
                }

            }
        }

        viewmodel.getIsExpiredDateValidObservable().observe(viewLifecycleOwner) {
            it?.let {
                isExpiredDateValid = it
                setEnableContinueButton()
                when (it){
                    true -> {
                        binding.tvErrorExpired.visibility = View.GONE
                        context?.let { binding.edtExpiredDate.setTextColor(ContextCompat.getColor(it, R.color.font_primary)) }
                    }
                    false -> {
                        binding.tvErrorExpired.visibility = View.VISIBLE
                        context?.let { binding.edtExpiredDate.setTextColor(ContextCompat.getColor(it, R.color.all_red)) }
                    }
                }
            }
        }

        viewmodel.getIsCVVValidObservable().observe(viewLifecycleOwner) {
            it?.let {
                isCVVValid = it
                setEnableContinueButton()
                when (it) {
                    true -> {
                        binding.tvErrorCVV.visibility = View.GONE
                        context?.let { binding.edtCVV.setTextColor(ContextCompat.getColor(it, R.color.font_primary)) }
                    }
                    false -> {
                        binding.tvErrorCVV.visibility = View.VISIBLE
                        context?.let { binding.edtCVV.setTextColor(ContextCompat.getColor(it, R.color.all_red)) }
                    }
                }
            }
        }

        // Setting isChecked fires the checkbox listener in addListener only if the state actually
        // changes, so an unchanged value is not written back to the view model.
        viewmodel.getIsRememberCardObservable().observe(viewLifecycleOwner)  {
            it?.let {
                binding.cbRemember.isChecked = it
            }
        }

        viewmodel.getIsCardNameValidObservable().observe(viewLifecycleOwner) {
            it?.let {
                isCardNameValid = it
                setEnableContinueButton()
                when (it) {
                    true -> {
                        binding.tvErrorName.visibility = View.GONE
                        context?.let { binding.edtName.setTextColor(ContextCompat.getColor(it, R.color.font_primary)) }
                    }
                    false -> {
                        binding.tvErrorName.visibility = View.VISIBLE
                        context?.let { binding.edtName.setTextColor(ContextCompat.getColor(it, R.color.all_red)) }
                    }
                }
            }
        }

        // This hides the loading shown by the continue tap. A null card only hides the loading and
        // does not navigate.
        viewmodel.creditCardObservable.observe(viewLifecycleOwner) {
            hideLoading()
            it?.let { card ->
                arguments?.let {
                    // A missing flag reads as false, which returns a result instead of starting
                    // PaymentActivity. Both branches carry the package, card, checkbox state and
                    // the last cached charge token, which is null if none has arrived yet.
                    when (it.getBoolean(Extra.CREDITCARD_CUSTOMFLOW)) {
                        true -> {
                            val intent = Intent(context, PaymentActivity::class.java)
                            intent.putExtra(Extra.PACKAGE_SELECTED, it.getParcelable<CoinPackage>(Extra.PACKAGE_SELECTED))
                            intent.putExtra(Extra.CREDITCARD_SELECTED, card)
                            intent.putExtra(Extra.CREDITCARD_REMEMBER, binding.cbRemember.isChecked)
                            intent.putExtra(Extra.CHARGE_TOKEN, chargeToken)
                            startActivity(intent)
                        }
                        false -> {
                            val intent = Intent()
                            intent.putExtra(Extra.PACKAGE_SELECTED, it.getParcelable<CoinPackage>(Extra.PACKAGE_SELECTED))
                            intent.putExtra(Extra.CREDITCARD_SELECTED, card)
                            intent.putExtra(Extra.CREDITCARD_REMEMBER, binding.cbRemember.isChecked)
                            intent.putExtra(Extra.CHARGE_TOKEN, chargeToken)
                            activity?.setResult(Activity.RESULT_OK, intent)
                        }
                    }

                    // Runs after either branch, so the screen closes whether it forwarded to
                    // payment or returned a result.
                    activity?.finish()
                }
            }
        }

        // Cached so it can be put into the intent when the card observable fires. A null value
        // keeps the previous token.
        viewmodel.chargeTokenObservable.observe(viewLifecycleOwner) {
            it?.let {
                chargeToken = it
            }
        }

        // Any non-null error shows the same invalid-card dialog; the error's own content is not
        // displayed.
        viewmodel.getAPIErrorObservable().observe(viewLifecycleOwner) {
            it?.let {
                SingleOptionDialog(requireContext()).setTitle(getString(R.string.addcreditcard_dialog_invalidcard_title))
                    .setTitleColor(R.color.all_red).setBody(getString(R.string.addcreditcard_dialog_invalidcard_body))
                    .show()
            }
        }
    }

    /**
     * Private Function
     */

    private fun addTextWatcher() {
        binding.ccedtCardNumber.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The card number is validated on every keystroke from onTextChanged; the other fields
            // are validated in afterTextChanged.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    viewmodel.validateCreditCardNumber(it.toString())
                }
            }

        })

        binding.edtExpiredDate.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewmodel.validateExpiredDate(it.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Appends the slash after the month, or drops it together with the last digit when it was already shown
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Worked trace: typing "1" then "2" gives length 2 with no slash, so the text
                // becomes "12/" and the flag is set. The setText call re-enters this watcher at
                // length 3, where no branch matches. Backspacing over the slash gives "12" with
                // the flag set, so the text is trimmed to "1" and the flag cleared.
                if (s.toString().length == 2 && !isSlashShown) {
                    binding.edtExpiredDate.setText(binding.edtExpiredDate.text.toString() + "/")
                    binding.edtExpiredDate.setSelection(binding.edtExpiredDate.text.toString().length)
                    isSlashShown = true
                } else if (s.toString().length == 2) {
                    // Trims one more character, so deleting the slash also deletes the month's
                    // second digit.
                    binding.edtExpiredDate.setText(binding.edtExpiredDate.text.toString().substring(0, binding.edtExpiredDate.text.length - 1))
                    binding.edtExpiredDate.setSelection(binding.edtExpiredDate.text.toString().length)
                    isSlashShown = false
                } else if (s.toString().length < 2) {
                    isSlashShown = false
                }
            }
        })

        binding.edtCVV.addTextChangedListener(object: TextWatcher {
            // The expiry and CVV watchers validate after each edit, including the edits made by
            // the slash handling above.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewmodel.validateCVV(it.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.edtName.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewmodel.validateCardName(it.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun addListener() {
        // Keeps the view model's remember setting in step with the checkbox. The value sent at
        // submit time is read from the checkbox itself.
        binding.cbRemember.setOnCheckedChangeListener { _, b ->
            viewmodel.setRememberCard(b)
        }

        binding.btnContinue.setOnClickListener {
            // The flags are checked again here because setEnableContinueButton only changes the
            // background; the button stays clickable when fields are invalid.
            if (!ButtonUtils.isButtonPrevented() && isCreditCardNumberValid && isCardNameValid && isExpiredDateValid && isCVVValid) {
                showLoading()
                // The expiry is sent exactly as shown, including the inserted slash. The loading
                // indicator stays up until the card observable fires.
                viewmodel.sendCreditCardInfo(binding.ccedtCardNumber.text.toString(),
                    binding.edtName.text.toString(),
                    binding.edtExpiredDate.text.toString(),
                    binding.edtCVV.text.toString())
            }
        }

        binding.ivHelp.setOnClickListener {
            if (!ButtonUtils.isButtonPrevented()) {
               // Shown through the activity's fragment manager with the tag "CVV HELP". Nothing is
               // shown if the fragment has no activity.
               val cvvHelpFragmentDialog: CVVHelpFragmentDialog = CVVHelpFragmentDialog.newInstance()
                activity?.supportFragmentManager?.let {
                    cvvHelpFragmentDialog.show(it, "CVV HELP")
                }
            }
        }
    }

    /**
     * Called from every validity observer. The background is primary only when all four flags are
     * true and secondary otherwise.
     */
    private fun setEnableContinueButton() {
        when (isCreditCardNumberValid && isExpiredDateValid && isCVVValid && isCardNameValid) {
            true -> binding.btnContinue.setBackgroundResource(R.drawable.bg_all_button_primary)
            false -> binding.btnContinue.setBackgroundResource(R.drawable.bg_all_button_secondary)
        }
    }

    /**
     * Toolbar Listener
     */

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the close item is handled, and it returns true to consume the click. Other items
        // and a null item return false.
        item?.let {
            when (it.itemId) {
                R.id.menu_addcreditcard_close -> {
                    activity?.finish()
                    return true
                }
            }

            return false
        }
        return false
    }

}
