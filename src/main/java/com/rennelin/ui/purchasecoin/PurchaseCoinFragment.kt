/*
 * Lists the coin packages a user can buy and sends a chosen package to the payment-method screen,
 * but only after a purchase agreement has been accepted. onCreate injects dependencies, shows
 * loading and asks the view model for packages; initObservable then binds each view model stream
 * to the two adapters, the balance and the expiry label. A package tap logs an analytics event and
 * opens payment when isConditionAccepted is true, otherwise it shows the agreement dialog, whose
 * accept and cancel callbacks set that flag. Back press and toolbar navigation both end in
 * finishWithResult.
 */
package com.rennelin.ui.purchasecoin

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.data.CoinPackage
import com.rennelin.databinding.FragmentPurchasecoinBinding
import com.rennelin.reuse.purchasecoin.PurchaseAgreementDialogFragment
import com.rennelin.ui.payment.selectmethod.PaymentSelectMethodActivity
import com.rennelin.ui.purchasecoin.recyclerview.ProductRateAdapter
import com.rennelin.ui.purchasecoin.recyclerview.PurchaseCoinAdapter
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.helper.LocaleHelper
import javax.inject.Inject

class PurchaseCoinFragment : BaseBindingFragment<FragmentPurchasecoinBinding>(
    FragmentPurchasecoinBinding::inflate
), PurchaseCoinAdapter.OnCoinPackageListener, PurchaseAgreementDialogFragment.OnAgreementDialogListener {

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var adapter: PurchaseCoinAdapter

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var productRateAdapter: ProductRateAdapter

    /**
     * Set by onPurchase just before openSelectPayment reads it; null until a package is tapped.
     */
    private var selectedPackage: CoinPackage? = null

    @Inject
    lateinit var viewmodel: PurchaseCoinViewModel

    /**
     * Filled from creditConditionObservable and handed to the agreement dialog.
     */
    private var conditionTitle: String? = ""
    private var conditionDescription: String? = ""
    /**
     * Gates openSelectPayment; written by the view model's show-condition stream, by onAccept and
     * by onCancel, so the latest of these wins.
     */
    private var isConditionAccepted = false

    companion object {
        fun newInstance(): PurchaseCoinFragment {
            return PurchaseCoinFragment()
        }
    }

    /*
       ----- Base Function ----
    */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setBackPressEvent(true)
        handleBackPress()
        // Must come before viewmodel is used on the next lines, because the lateinit properties
        // stay unset until injection.
        RenneLinApplication.applicationComponents.inject(this)
        // Loading stays visible until coinPackageListObservable first emits.
        showLoading()
        viewmodel.getCoinPackage()
    }

    /*
       ----- Private Function ----
    */

    private fun handleBackPress(){
        activity?.let { fragmentActivity ->
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishWithResult()
                }
            }.also { callback ->
                fragmentActivity.onBackPressedDispatcher.addCallback(this, callback)
            }
        }
    }

    fun finishWithResult() {
        // The intent has no extras; the caller only learns that the result was RESULT_OK.
        val returnIntent = Intent()
        activity?.setResult(RESULT_OK, returnIntent)
        activity?.finish()
    }

    override fun initView() {
        binding.tvLine.movementMethod = LinkMovementMethod.getInstance()
        binding.ivLineAd.setOnClickListener {
            Intent(Intent.ACTION_VIEW, Uri.parse("http://line.me/ti/p/%40exampleshop")).also {
                startActivity(it)
            }
        }
        val locale = LocaleHelper.language
        productRateAdapter.setLanguage(locale)
        binding.rcvCoinList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        binding.rcvCoinList.setHasFixedSize(true)
        binding.rcvCoinList.adapter = adapter
        binding.tvAgreement.text = getString(R.string.purchasecredit_agreement)
        binding.nsvContent.isNestedScrollingEnabled = false
    }

    override fun initObservable() {
        // Every emission of the title and description pair opens a new agreement dialog.
        viewmodel.creditConditionObservable.observe(this) {
            conditionTitle = it.first
            conditionDescription = it.second
            showAgreementDialog()
        }
        viewmodel.getIsShowCreditConditionObservable().observe(this) {
            isConditionAccepted = it
        }
        viewmodel.rateDetailListObservable.observe(this) {
            productRateAdapter.setAdapterList(it)
            productRateAdapter.notifyDataSetChanged()
        }
        // Hiding loading and revealing rlContent happen only here, once the package list arrives.
        viewmodel.coinPackageListObservable.observe(this) {
            adapter.setCoinPackageList(it)
            adapter.notifyDataSetChanged()
            adapter.setOnCoinPackageListener(this)
            hideLoading()
            binding.rlContent.visibility = VISIBLE
        }
        viewmodel.coinBalanceObservable.observe(this) {
            binding.tvCurrentCoin.text = DecimalUtils.getPriceDecimal(it)
        }
        // A null value is ignored and leaves the label as it was; an empty string hides it; any
        // other value V shows as the all_creditexpired text, a space, then V.
        viewmodel.creditExpiredObservable.observe(this) { date ->
            date?.let {
                if (date == "") {
                    binding.tvCreditExpired.visibility = GONE
                } else {
                    binding.tvCreditExpired.visibility = VISIBLE
                    binding.tvCreditExpired.text =
                        getString(R.string.all_creditexpired) + " " + date
                }
            }
        }
        // Unlike the other observers this one is tied to the view lifecycle, so errors stop being
        // shown once the view is destroyed.
        viewmodel.resultErrorObservable.observe(viewLifecycleOwner) {
            showToastLong(it)
        }
    }

    private fun showAgreementDialog() {
        val dialog = PurchaseAgreementDialogFragment.newInstance()
        // With no activity the dialog is built but never shown; title, description and listener
        // are set after show() in either case.
        activity?.supportFragmentManager?.let {
            dialog.show(it, "AGREEMENT_PURCHASE")
        }
        // toString() turns a null title or description into the text "null".
        dialog.setTitle(conditionTitle.toString())
        dialog.setDescription(conditionDescription.toString())
        dialog.setOnAgreementDialogListener(this)
    }

    override fun onDestroy() {
        // Stops any request still running once the screen is closed.
        viewmodel.onCleared()
        super.onDestroy()
    }

    override fun onPurchase(coinPackage: CoinPackage) {
        selectedPackage = coinPackage
        // The item id and name arguments are the same key, e.g. a package id of 5 gives
        // KEY_CREDITSHOP_SELECTED followed by 5.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT, BundleUtils.getFirebaseAnalytics(
                Analytics.KEY_PAGE_CREDITSHOP,
                Analytics.KEY_CREDITSHOP_SELECTED + coinPackage.id,
                Analytics.KEY_CREDITSHOP_SELECTED + coinPackage.id
            )
        )
        openSelectPayment()
    }

    private fun openSelectPayment() {

        // onAccept does not call this again, so after accepting the agreement the user has to tap
        // a package a second time to reach payment.
        if (isConditionAccepted) {
            if (selectedPackage != null) {
                // Jump to Select Payment Screen
                val intent = Intent(context, PaymentSelectMethodActivity::class.java)
                // The package reaches PaymentSelectMethodActivity as a Parcelable extra under
                // Extra.PACKAGE_SELECTED.
                intent.putExtra(Extra.PACKAGE_SELECTED, selectedPackage as Parcelable)
                startActivity(intent)
            }
        } else {
            showAgreementDialog()
        }
    }

    override fun onAccept() {
        isConditionAccepted = true
        // Besides the local flag, acceptance is sent to the view model.
        viewmodel.acceptCreditCondition(true)
    }

    override fun onCancel() {
        // Only the local flag is cleared; the view model is not told, and the next package tap
        // shows the dialog again.
        isConditionAccepted = false
    }
}
