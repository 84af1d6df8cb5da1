/*
 * Shows the coin package and credit card chosen for a purchase, asks ConfirmPaymentViewModel to
 * charge the card on confirm, and then opens a success or failure dialog. newInstance packs the
 * card, package, remember flag and charge token into the arguments. onCreate copies them into the
 * view model and registers observers; the package and card updates are cached here and redraw the
 * screen through initView. The receipt number and error message observers fill fields that the
 * charge-response observer reads afterwards, so those values must arrive before the charge. A
 * success dialog ends by reopening PurchaseCoinActivity, and a failure dialog ends by finishing
 * the activity.
 */
package com.rennelin.ui.payment.confirmpayment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.CoinPackage
import com.rennelin.data.CreditCard
import com.rennelin.data.OmiseCharge
import com.rennelin.databinding.FragmentPaymentConfirmBinding
import com.rennelin.dialog.payment.PaymentFailedFragmentDialog
import com.rennelin.dialog.payment.PaymentSuccessFragmentDialog
import com.rennelin.ui.payment.PaymentActivity
import com.rennelin.ui.profile.ProfileViewModel
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.ext.visible
import javax.inject.Inject

class ConfirmPaymentFragment :
        BaseBindingFragment<FragmentPaymentConfirmBinding>(FragmentPaymentConfirmBinding::inflate) {

    /**
     * Injected in onCreate through the application component, so neither view model may be touched
     * before that call.
     */
    @Inject
    lateinit var viewmodel: ConfirmPaymentViewModel

    /**
     * Read only on success, to find the owner's email for the receipt dialog.
     */
    @Inject
    lateinit var profileViewModel: ProfileViewModel

    /**
     * Local copies of the view model's selection, set by the observers in initOneTimeObservable;
     * initView tolerates either one still being null.
     */
    private var selectedPackage: CoinPackage? = null
    private var selectedCard: CreditCard? = null
    /**
     * Cached from the view model before the charge result arrives: the success path needs
     * receiptNo, and the refused-charge path needs errorMessage.
     */
    private var receiptNo: String? = null
    private var errorMessage: String? = null

    companion object {
        /**
         * The card and package are required, because onCreate reads them back with !! and would
         * throw if they were absent.
         */
        fun newInstance(
                creditCard: CreditCard,
                coinPackage: CoinPackage,
                isRememberCard: Boolean,
                chargeToken: String
        ): ConfirmPaymentFragment {
            return ConfirmPaymentFragment().apply {
                arguments =
                        Bundle().apply {
                            putParcelable(Extra.CREDITCARD_SELECTED, creditCard)
                            putParcelable(Extra.PACKAGE_SELECTED, coinPackage)
                            putBoolean(Extra.CREDITCARD_REMEMBER, isRememberCard)
                            putString(Extra.CHARGE_TOKEN, chargeToken)
                        }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection has to come before the arguments are pushed into the view model below.
        RenneLinApplication.applicationComponents.inject(this)
        // Without arguments nothing is set, so the charge token stays uninitialised; the confirm
        // button's arguments check then keeps activeTransaction from running.
        arguments?.let {
            this.viewmodel.setSelectedPackage(it.getParcelable<CoinPackage>(Extra.PACKAGE_SELECTED)!!)
            this.viewmodel.setSelectedCard(it.getParcelable<CreditCard>(Extra.CREDITCARD_SELECTED)!!)
            this.viewmodel.setRememberCard(it.getBoolean(Extra.CREDITCARD_REMEMBER))
            // A missing token becomes an empty string, which activeTransaction turns into
            // transaction type "2".
            this.viewmodel.setChargeToken(it.getString(Extra.CHARGE_TOKEN, ""))
        }
        // The fragment is the lifecycle owner, so the values set just above are delivered once it
        // is started, and each package or card delivery calls initView.
        initOneTimeObservable()
    }

    /**
     * Runs again for every package or card update, so each step overwrites the views instead of
     * adding to them, and setOnClickListener replaces the earlier listener.
     */
    override fun initView() {
        val activity = activity as PaymentActivity
        activity.setTitle(getString(R.string.purchasecredit_purchase_title))

        binding.tvCreditCardLastFour.text = selectedCard?.lastDigits
        binding.tvCardHolderName.text = selectedCard?.name
        val brandCard = selectedCard?.brand?.lowercase()

        // The brand is compared in lower case; a brand matching none of the three constants leaves
        // the background and icon untouched.
        if (brandCard == com.rennelin.constant.CreditCard.VISA) {
            binding.lnCreditCard.setBackgroundResource(R.drawable.bg_creditcard_visa)
            binding.ivCreditCard.setImageResource(R.drawable.icon_creditcard_visa)
        } else if (brandCard == com.rennelin.constant.CreditCard.MASTERCARD) {
            binding.lnCreditCard.setBackgroundResource(R.drawable.bg_creditcard_mastercard)
            binding.ivCreditCard.setImageResource(R.drawable.icon_creditcard_mastercard)
        } else if (brandCard == com.rennelin.constant.CreditCard.JCB) {
            binding.lnCreditCard.setBackgroundResource(R.drawable.bg_creditcard_jcb)
            binding.ivCreditCard.setImageResource(R.drawable.icon_creditcard_jcb)
        }

        selectedPackage?.let {
            // A bonus of "0" hides the bonus row; any other value, such as "50", is shown as
            // "+50".
            if (it.bonus == "0") {
                binding.lnPackageSelected.lnBonus.visibility = View.GONE
                binding.lnPackageSelected.tvBonus.text = ""
            } else {
                binding.lnPackageSelected.lnBonus.visibility = View.VISIBLE
                binding.lnPackageSelected.tvBonus.text = "+${it.bonus}"
            }
            // An empty bonusPercent hides the label; otherwise the value is prefixed with the
            // all_bonus string.
            if (it.bonusPercent == "") {
                binding.lnPackageSelected.tvBonusPercent.visibility = View.GONE
                binding.lnPackageSelected.tvBonusPercent.text = ""
            } else {
                binding.lnPackageSelected.tvBonusPercent.visibility = View.VISIBLE
                binding.lnPackageSelected.tvBonusPercent.text = "${getString(R.string.all_bonus)} ${it.bonusPercent}"
            }
            binding.lnPackageSelected.tvCoinAmount.text = DecimalUtils.getPriceDecimal(it.amount)
            binding.lnPackageSelected.tvPackageTotal.text = "${DecimalUtils.getPriceTwoDecimal(it.price)} ${getString(R.string.all_baht)}"
            binding.lnPackageSelected.tvVatTotal.text = "${DecimalUtils.getPriceTwoDecimal(it.vatPrice)} ${getString(R.string.all_baht)}"
            binding.lnPackageSelected.tvTotalPrice.text =
                    "${DecimalUtils.getPriceDecimal(it.totalPrice)} ${getString(R.string.all_baht)}"
        }

        binding.btnConfirm.setOnClickListener {
            // The press is ignored when ButtonUtils reports it should be prevented, or when there
            // are no arguments, because the view model then never received its token.
            if (!ButtonUtils.isButtonPrevented() && arguments != null ) {
                // The loader is hidden when a charge response arrives, in showDialogPaymentError,
                // or in onDestroy.
                showLoading()
                this.viewmodel.activeTransaction()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a loader that is still showing, for example when the charge never answered.
        hideLoading()
    }

    private fun initOneTimeObservable() {
        this.viewmodel.getSelectedPackageObservable()
                .observe(this, {
                    it?.let{
                        selectedPackage = it
                        initView()
                    }
                })

        this.viewmodel.getSelectedCardObservable().observe(this, {
            it?.let{
                selectedCard = it
                initView()
            }
        })

        // Only cached here; the charge-response observer decides whether to show it.
        this.viewmodel.getErrorMessageObservable().observe(this, {
            errorMessage = it
        })

        this.viewmodel.getReceiptNoObservable().observe(this, {
            receiptNo = it
        })

        // Each charge update has three outcomes: a charge with a null status counts as success, a
        // charge with a status counts as a refusal, and a null charge counts as a failure built
        // from the cached message.
        this.viewmodel.getChargedResponseObservable().observe(this, {
            if (it != null) {
                hideLoading()
                if (it.status == null){
                    // The success dialog needs both the package and the receipt number; if either
                    // is missing, nothing further is shown.
                    selectedPackage?.let { selectedPackage ->
                        receiptNo?.let { receiptNo ->
                            binding.lnProgressbar.visible()
                            var receiptEmail = ""
                            // Falls back to an empty email when there is no local profile or the
                            // profile has no email.
                            profileViewModel.getOwnerLocalProfile()?.let {
                                receiptEmail = it.email ?: ""
                            }
                            val dialog = PaymentSuccessFragmentDialog.newInstance(selectedPackage, it, receiptNo, receiptEmail)
                            activity?.let {
                                it.supportFragmentManager?.let { fm ->
                                    dialog.show(fm, "PAYMENT SUCCESS")
                                }
                            }
                            // Dismissing the dialog finishes this activity and starts
                            // PurchaseCoinActivity with NEW_TASK and CLEAR_TOP, which closes any
                            // activities above an existing instance.
                            dialog.setOnPaymentSuccessListener(object :
                                    PaymentSuccessFragmentDialog.OnPaymentSuccessListener {
                                override fun onDismiss() {
                                    activity?.finish()
                                    val intent =
                                            Intent(this@ConfirmPaymentFragment.activity, PurchaseCoinActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    this@ConfirmPaymentFragment.startActivity(intent)
                                }
                            })
                        }
                    }
                } else {
                    // The dialog opens only once a message has arrived; the view model sets the
                    // message just before the refused charge.
                    if (errorMessage != null) {
                        showDialogPaymentError(it)
                    }
                }
            } else {
                // Wraps the cached message in an otherwise empty OmiseCharge, so the same failure
                // dialog can display it.
                showDialogPaymentError(OmiseCharge("", 0, "", errorMessage, "", ""))
            }
        })
    }

    /**
     * Empty, because observers are registered once from onCreate in initOneTimeObservable.
     */
    override fun initObservable() {

    }

    /**
     * Hides the loader itself, because the null-charge path reaches here without doing so;
     * dismissing the dialog finishes the activity.
     */
    private fun showDialogPaymentError(response: OmiseCharge) {
        hideLoading()
        val dialog = PaymentFailedFragmentDialog.newInstance(response)
        activity?.let {
            it.supportFragmentManager?.let { fm ->
                dialog.show(fm, "PAYMENT FAILED")
            }
        }
        dialog.setOnPaymentFailedListener(object : PaymentFailedFragmentDialog.OnPaymentFailedListener {
            override fun onDismiss() {
                activity?.finish()
            }
        })
    }

}
