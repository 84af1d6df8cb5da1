/*
 * Shows a coin payment confirmation for one of two actions picked by type, comparing the stored
 * credit balance with the action's price to offer either Confirm or Top Up. Callers configure the
 * dialog through the chained set* calls and then show it. Once the view exists, initView fills the
 * texts and checkCredit picks the button. Top Up opens PurchaseCoinActivity, and on return the
 * balance is fetched again through viewModel, whose observer repeats the check. Confirm calls
 * viewModel.lookingPurchased, and its success or error observer reports to the listener and
 * dismisses; a shared loading dialog covers each request.
 */
package com.rennelin.ui.topictalk.promote.dialog

import android.content.Intent
import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.data.topictalk.promote.PackageList
import com.rennelin.databinding.DialogLookingPromoteSummaryBinding
import com.rennelin.dialog.loading.LoadingDialog
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import javax.inject.Inject

/**
 * Fields are filled through the set* calls before the dialog is shown and kept in its saved state,
 * so a recreated dialog has them too. initView reads them once the view exists, and the arguments
 * bundle carries nothing.
 */
class DialogLookingPromoteSummary : DialogFragment(), View.OnClickListener {

    /**
     * Read only when type is 1, where its id, name and price fill packageID, the second row and
     * the total.
     */
    private var item: PackageList? = null
    private var listener: LookingPromoteSummaryDialogListener? = null
    /**
     * Price for type 2; it is shown as the total and compared against the balance.
     */
    private var packageBoost: String? = ""
    private var lookingID = ""
    // 1 = pin post, 2 = boost
    private var type = -99
    /**
     * Held as a string but parsed with Integer.parseInt in checkCredit, so it must be a plain
     * integer such as "150".
     */
    private var creditBalance: String = "0"
    /**
     * Copied from item in initView so the balance observer can repeat the type 1 check without
     * item.
     */
    private var price: String? = "0"
    /**
     * Stays null until initView reads item; a type 1 Confirm does nothing while it is null.
     */
    private var packageID: Int? = null
    private var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var viewModel: DialogLookingPromoteViewModel

    lateinit var binding: DialogLookingPromoteSummaryBinding

    private val _binding by viewBinding(DialogLookingPromoteSummaryBinding::bind)
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches CREATED. The result code is ignored, so returning from the purchase
     * screen always triggers a balance reload.
     */
    private val creditResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        showLoading()
        viewModel.getCoinAvailable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before any observer or click touches viewModel.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
        }
        savedInstanceState?.let {
            item = it.getParcelable("item")
            packageBoost = it.getString("packageBoost")
            lookingID = it.getString("lookingID", "")
            type = it.getInt("type", type)
            creditBalance = it.getString("creditBalance", creditBalance)
            // The safe cast leaves listener null when the target fragment is gone or does not
            // implement the interface, and callbacks are then skipped.
            listener = targetFragment as? LookingPromoteSummaryDialogListener
        }
    }

    /**
     * price and packageID are not stored; initView derives them again from the restored item.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("item", item)
        outState.putString("packageBoost", packageBoost)
        outState.putString("lookingID", lookingID)
        outState.putInt("type", type)
        outState.putString("creditBalance", creditBalance)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_looking_promote_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and used by every helper below, so it must be set before initView;
        // reading it earlier throws UninitializedPropertyAccessException.
        binding = _binding
        initView()
        initObservable()
    }

    private fun initView() {
        // Writes the balance to the view first, so the check below compares against the same value
        // the user sees.
        setTextCreditBalance(creditBalance)
        when (type) {
            1 -> {
                binding.tvTitle.text = getString(R.string.looking_promote_dialog_pin_post_title)
                binding.tvDescription.text =
                    getString(R.string.looking_promote_dialog_pin_post_description)
                binding.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.looking_pin_post
                    )
                )
                visible(binding.second)
                binding.tvSecondTitle.text =
                    getString(R.string.looking_promote_text_total_day_of_pin)
                // With a null item the second row stays visible but empty, the price keeps "0" and
                // no button choice is made here.
                item?.let { item ->
                    packageID = item.id
                    binding.tvSecondAmount.text = item.name ?: "0"
                    price = item.price ?: "0"
                    binding.tvTotalPrice.text = DecimalUtils.getPriceDecimal(price ?: "0")
                    // Example: balance "50" and price "100" give 50 < 100, so the total turns red
                    // and Top Up replaces Confirm.
                    checkCredit(
                        targetAmount = creditBalance,
                        actionAmount = item.price ?: "0"
                    )
                }
            }
            2 -> {
                binding.tvTitle.text = getString(R.string.looking_promote_dialog_looking_boost_title)
                binding.tvDescription.text =
                    getString(R.string.looking_promote_dialog_looking_boost_description)
                binding.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_boost_now
                    )
                )
                gone(binding.second)
                binding.tvTotalPrice.text = DecimalUtils.getPriceDecimal(packageBoost ?: "0")
                // Type 2 hides the second row and has no package id; onClick later sends 0 for it.
                checkCredit(
                    targetAmount = creditBalance,
                    actionAmount = packageBoost ?: "0"
                )
            }
        }

        binding.btnClose.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.btnTopUp.setOnClickListener(this)
    }

    private fun initObservable() {
        // Fires after a top-up return; the new balance replaces creditBalance and the check is
        // repeated with the price stored for the current type.
        viewModel.coinAvailableObservable.observe(viewLifecycleOwner) {
            hideLoading()
            it?.let {
                setTextCreditBalance(it.coinBalance)
                when (type) {
                    2 -> {
                        checkCredit(
                            targetAmount = creditBalance,
                            actionAmount = packageBoost ?: "0"
                        )
                    }
                    1 -> {
                        checkCredit(
                            targetAmount = creditBalance,
                            actionAmount = price ?: "0"
                        )
                    }
                }
            }
        }

        // The pair carries a title and a description that are passed straight to the listener
        // before the dialog closes.
        viewModel.resultSuccessObservable.observe(viewLifecycleOwner) {
            hideLoading()
            listener?.onLookingPromoteSuccess(it.first, it.second)
            dismiss()
        }

        viewModel.resultErrorObservable.observe(viewLifecycleOwner) {
            hideLoading()
            listener?.onLookingPromoteError(it.first, it.second)
            dismiss()
        }

        // On a throwable only the spinner goes away, so the dialog stays open with the same
        // buttons.
        viewModel.throwableObservable.observe(viewLifecycleOwner) {
            hideLoading()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after the dialog has its window, which is needed for the layout calls in
        // setInitialView.
        setInitialView()
    }

    private fun setInitialView() {
        val displayMetrics: DisplayMetrics?
        var width: Int? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics =
                requireActivity().windowManager.getCurrentWindowMetrics()
            val insets: Insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            width = windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        // Stretches the dialog window to fill the screen with a transparent background, so what
        // shows comes from the inflated layout.
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun setTextCreditBalance(creditBalance: String) {
        // Updating the field keeps later checkCredit calls in step with the displayed balance.
        this.creditBalance = creditBalance
        binding.tvCreditAmount.text = DecimalUtils.getPriceDecimal(creditBalance)
    }

    private fun checkCredit(targetAmount: String, actionAmount: String) {
        // The comparison is strict, so a balance equal to the price, such as 100 against 100,
        // shows Confirm. A non-integer string such as "10.5" makes parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(targetAmount) < Integer.parseInt(actionAmount)) {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.all_red))
            showButtonTopUp()
        } else {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.all_gray7))
            showConfirmation()
        }
    }

    /**
     * Exactly one of Confirm and Top Up is visible after either of these two helpers runs.
     */
    private fun showConfirmation() {
        visible(binding.btnConfirm)
        gone(binding.btnTopUp)
    }

    private fun showButtonTopUp() {
        gone(binding.btnConfirm)
        visible(binding.btnTopUp)
    }

    private fun openCredit() {
        val intent = Intent(activity, PurchaseCoinActivity::class.java)
        creditResult.launch(intent)
    }

    private fun showLoading() {
        // One LoadingDialog is created lazily and reused. The visibility check prevents a second
        // show call while it is already up.
        if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext())
        loadingDialog?.setCancelable(false)
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    private fun hideLoading() {
        // Safe to call before showLoading ever ran, because a null dialog makes the check false.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Throws ClassCastException if the fragment does not implement
     * LookingPromoteSummaryDialogListener. The fragment is also kept as the target fragment, so a
     * recreated dialog reports to it; it must belong to the FragmentManager the dialog is shown in.
     */
    fun setOnListener(fragment: Fragment): DialogLookingPromoteSummary {
        this.listener = fragment as LookingPromoteSummaryDialogListener
        setTargetFragment(fragment, 0)
        return this
    }

    /**
     * Must be an integer string, because checkCredit parses it.
     */
    fun setCreditBalance(creditBalance: String): DialogLookingPromoteSummary {
        this.creditBalance = creditBalance
        return this
    }

    fun setType(type: Int): DialogLookingPromoteSummary {
        this.type = type
        return this
    }

    fun setLookingID(lookingID: String): DialogLookingPromoteSummary {
        this.lookingID = lookingID
        return this
    }

    /**
     * Only used when type is 1; set before the dialog is shown, since initView reads it once.
     */
    fun setPackage(item: PackageList?): DialogLookingPromoteSummary {
        this.item = item
        return this
    }

    /**
     * Price used when type is 1 is ignored here; this value applies only to type 2.
     */
    fun setPackageBoost(packageBoost: String): DialogLookingPromoteSummary {
        this.packageBoost = packageBoost
        return this
    }

    override fun onClick(v: View?) {
        // The click target is matched against the bound views, so the same listener serves all
        // three buttons.
        when (v) {
            binding.btnClose -> dismiss()
            binding.btnConfirm -> {
                when (type) {
                    2 -> {
                        showLoading()
                        // Type 2 sends 0 as the package id, since no package is chosen for it.
                        viewModel.lookingPurchased(lookingID, 0, type)
                    }
                    1 -> {
                        packageID?.let {
                            showLoading()
                            viewModel.lookingPurchased(lookingID, it, type)
                        }
                    }
                }
            }
            binding.btnTopUp -> openCredit()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = DialogLookingPromoteSummary().apply {
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * The host fragment receives these through setOnListener and shows the outcome after the
     * dialog closes.
     */
    interface LookingPromoteSummaryDialogListener {
        fun onLookingPromoteSuccess(title: String, description: String)
        fun onLookingPromoteError(title: String, description: String)
    }
}
