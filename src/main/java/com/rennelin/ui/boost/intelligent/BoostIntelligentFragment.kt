/*
 * Lets the user pick a boost period and a credit amount for the intelligent automatic boost, then
 * asks for a summary and finishes the host activity with the result. The view model's observables
 * drive the flow. A selected period sets startDate/endDate and triggers calculateCredit, which
 * requests credit suggestions. A chosen or typed amount goes through setSelectedCredit, which
 * commits it to totalCredit and shows or requests engagement data. send submits only an amount
 * that has been committed this way. The summary screen's success result closes the activity with
 * success.
 */
package com.rennelin.ui.boost.intelligent

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.boost.BoostEngagement
import com.rennelin.data.boost.BoostSuggestion
import com.rennelin.data.boost.History
import com.rennelin.data.boost.PeriodsTime
import com.rennelin.data.mystock_new.TopicAutoBoost
import com.rennelin.databinding.FragmentBoostIntelligentBinding
import com.rennelin.ui.boost.AutomateBoostActivity
import com.rennelin.ui.boost.adapter.IntelligentCreditAdapter
import com.rennelin.ui.boost.adapter.PeriodsTimeAdapter
import com.rennelin.ui.boost.bottomsheet.BoostCreditBottomSheetDialog
import com.rennelin.ui.boost.intelligent.recent.BoostIntelligentRecentActivity
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.enums.boost.AutomateBoostType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.topicmystock.TopicUtils
import android.content.Intent
import javax.inject.Inject

/**
 * Implements View.OnClickListener only so btnNext can route its clicks to send.
 */
class BoostIntelligentFragment : BaseBindingFragment<FragmentBoostIntelligentBinding>(FragmentBoostIntelligentBinding::inflate),
    View.OnClickListener {

    companion object {
        /**
         * Keys for the argument bundle; BOOST_CREDIT is instead the fragment tag used to find an
         * already showing credit bottom sheet.
         */
        private const val MODEL = "MODEL"
        private const val TOPIC_AUTO_BOOST = "TOPIC_AUTO_BOOST"
        private const val IS_MULTIPLE = "IS_MULTIPLE"
        private const val BOOST_CREDIT = "BOOST_CREDIT"

        /**
         * topicAutoBoost may be null; it is only passed on to the summary screen.
         */
        fun newInstance(
            model: MyStockMultiActionParamsModel,
            topicAutoBoost: TopicAutoBoost?,
            isMultiple: Boolean
        ): BoostIntelligentFragment {
            val fragment = BoostIntelligentFragment()
            val bundle = Bundle()
            bundle.putParcelable(MODEL, model)
            bundle.putParcelable(TOPIC_AUTO_BOOST, topicAutoBoost)
            bundle.putBoolean(IS_MULTIPLE, isMultiple)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreate from the arguments; if the fragment is built without arguments it stays
     * uninitialized and the first access throws.
     */
    private lateinit var params: MyStockMultiActionParamsModel
    private var topicAutoBoost: TopicAutoBoost? = null
    private var isMultiple = false
    private var startDate = ""
    private var endDate = ""
    /**
     * Committed amount with commas removed. null means no amount; "" is set when the user chooses
     * manual input, which makes the focus listener show the keyboard instead of reopening the
     * suggestion dialog.
     */
    private var totalCredit: String? = null
    private val adapter = PeriodsTimeAdapter()
    private val creditAdapter = IntelligentCreditAdapter()
    /**
     * Suggestions for the current period; isSelect flags are rewritten by setSelectedCredit on
     * every call.
     */
    private var suggestionList: ArrayList<BoostSuggestion> = arrayListOf()
    private var itemsHistory: ArrayList<History>? = null
    private var itemsList: ArrayList<PeriodsTime>? = null
    /**
     * Period of the last credit request; calculateCredit compares against these to skip repeated
     * requests for the same dates.
     */
    private var oldStartDate = ""
    private var oldEndDate = ""

    @Inject
    lateinit var viewModel: BoostIntelligentViewModel

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. Only an explicit STATUS_SUCCESS extra of true closes this screen; cancelling the
     * summary leaves the user here.
     */
    private val boostSummaryResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.data?.getBooleanExtra(Extra.STATUS_SUCCESS, false) == true) {
            finishWithResult(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any viewModel use in initView or initObservable.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            // A missing MODEL entry throws here, because of the non-null assertion.
            params = it.getParcelable(MODEL)!!
            topicAutoBoost = it.getParcelable(TOPIC_AUTO_BOOST)
            isMultiple = it.getBoolean(IS_MULTIPLE)
        }

        setBackPressEvent(true)
        handleBackPress()
    }

    /**
     * Always returns RESULT_OK; the STATUS_SUCCESS extra is added only on success, so a reader of
     * the result must treat a missing extra as false.
     */
    fun finishWithResult(success: Boolean = false) {
        activity?.apply {
            val intent = Intent()
            if (success) {
                intent.putExtra(Extra.STATUS_SUCCESS, success)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
            overridePendingTransition(
                R.anim.nothing,
                R.anim.anim_slide_out_right
            )
        }
    }

    private fun handleBackPress() {
        // Bound to this fragment's lifecycle, so back presses finish the activity through
        // finishWithResult(false) only while the fragment is alive.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult(false)
            }
        }
        activity?.apply {
            onBackPressedDispatcher.addCallback(this@BoostIntelligentFragment, callback)
        }
    }

    override fun initView() {
        binding.rcvPeriod.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvPeriod.adapter = adapter
        binding.rcvPeriod.isNestedScrollingEnabled = false

        binding.rcvCredit.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvCredit.adapter = creditAdapter
        binding.rcvCredit.isNestedScrollingEnabled = false

        // Marks only the tapped item as selected, matched by id. The end-date check runs before
        // calculateCredit updates oldEndDate, so it compares against the last requested end date.
        // For example, if the old end was "B" and the tap picks end "C", the typed credit and
        // engagement are cleared and a new request is sent.
        adapter.itemClicked = { position ->
            itemsList?.let {
                for (item in it) {
                    item.isSelect = item.id == it[position].id
                }
                setPeriodsData(it[position])
                if (oldEndDate != endDate) {
                    clearTotalCredit()
                    clearFocusTotalCoin()
                }
                calculateCredit()
                adapter.setList(it)
            }
        }

        // A suggestion with a null credit is passed on as "", which clears the amount.
        creditAdapter.itemClicked = {
            val credit = suggestionList[it].credit
            setSelectedCredit(credit ?: "")
        }

        // Multiple selection asks for current settings with an empty id. A single item strips "||"
        // from bulkWebId, e.g. "12||" becomes "12".
        if (isMultiple) {
            viewModel.getCurrentSettingAutoBoost("", AutomateBoostType.INTELLIGENT.type)
        } else {
            val webId = params.bulkWebId.replace("||", "")
            viewModel.getCurrentSettingAutoBoost(webId, AutomateBoostType.INTELLIGENT.type)
        }

        binding.edtTotalCredit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any setText call re-enters this watcher, so each correction below is checked again
            // on the next pass until the text is stable.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Drop the last typed character once more than 11 digits are entered
                if (s.toString().trim().replace(",", "").length > 11) {
                    // Example: "123,456,789,012" has 12 digits once commas are removed, so the
                    // last character is cut and the cursor is moved to the end.
                    val str = s.toString()
                    val newStr = str.substring(0, str.length - 1)
                    setTextTotalCredit(newStr)
                    binding.edtTotalCredit.setSelection(binding.edtTotalCredit.text.toString().length)
                } else {
                    setEndIconTotalCredit(s.toString())
                    // If the price format differs from the typed text, the field is rewritten and
                    // the cursor is placed at the end. The loop ends once the text already equals
                    // its formatted form. Any input change also removes the red error border.
                    val priceText = DecimalUtils.getPriceDecimal(s.toString())
                    if (s.toString() != priceText) {
                        setTextTotalCredit(priceText)
                        binding.edtTotalCredit.setSelection(priceText.length)
                    }
                    setTotalInputDefault()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Keeps the keyboard from opening automatically; the focus listener decides between the
        // dialog and the keyboard.
        binding.edtTotalCredit.showSoftInputOnFocus = false
        binding.edtTotalCredit.onFocusChangeListener = View.OnFocusChangeListener { _, focus ->
            if (focus) {
                // An empty field opens the suggestion dialog instead of the keyboard, unless the
                // user has already chosen manual input (totalCredit == ""). Focus is then dropped
                // so the next tap fires the listener again.
                if (binding.edtTotalCredit.text.isEmpty() && totalCredit != "") {
                    openBoostCreditDialog(suggestionList)
                    clearFocusTotalCoin()
                } else {
                    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        binding.edtTotalCredit,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }

            } else {
                // On losing focus, the typed text is committed, and the keyboard may appear on the
                // next focus only if text is present.
                binding.edtTotalCredit.showSoftInputOnFocus = binding.edtTotalCredit.text.isNotEmpty()
                setSelectedCredit(binding.edtTotalCredit.text.toString())
            }
        }

        // Done commits the amount and consumes the action; other IME actions are left to the
        // default handling.
        binding.edtTotalCredit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                setSelectedCredit(binding.edtTotalCredit.text.toString())
                clearFocusTotalCoin()
                true
            } else {
                false
            }
        }

        binding.btnNext.setOnClickListener(this)
    }

    override fun initObservable() {
        // Reapplies any preset totalCredit against the new list, so an amount that equals a
        // suggestion gets highlighted. Hiding the loader also shows the list again.
        viewModel.suggestionListObservable.observe(viewLifecycleOwner) {
            suggestionList = it
            creditAdapter.setList(suggestionList)
            totalCredit?.let { credit ->
                setSelectedCredit(DecimalUtils.getPriceDecimal(credit))
            }
            hideLoadingGetCredit()
        }

        viewModel.engagementObservable.observe(viewLifecycleOwner) {
            hideLoading()
            setEngagement(it)
        }

        viewModel.jsonSummaryObservable.observe(viewLifecycleOwner) {
            hideLoading()
            TopicUtils.openBoostSummary(
                requireActivity(),
                AutomateBoostType.INTELLIGENT.type,
                it,
                topicAutoBoost,
                boostSummaryResult
            )
        }

        // The field shows the value as received, while totalCredit keeps it without commas so send
        // can compare it with the stripped field text.
        viewModel.creditAmountObservable.observe(viewLifecycleOwner) {
            setTextTotalCredit(it ?: "")
            totalCredit = if (it.isNullOrEmpty()) null else it.trim().replace(",", "")
        }

        // Casts the host to AutomateBoostActivity. The first item with isSelect == true becomes
        // the active period and triggers a credit request; with no selected item, nothing is
        // requested.
        viewModel.periodsTimeObservable.observe(viewLifecycleOwner) {
            (requireActivity() as AutomateBoostActivity).hideShimmer()
            if (it != null) {
                itemsList = it
                adapter.setList(itemsList ?: arrayListOf())
                val position = itemsList?.indexOfFirst { timeIt ->
                    timeIt.isSelect == true
                } ?: -1
                if (position > -1) {
                    itemsList?.let { it1 -> setPeriodsData(it1[position]) }
                    calculateCredit()
                }
            }
        }

        // Stored for viewRecent; the recent button is shown only once a non-null history arrives.
        viewModel.historyObservable.observe(viewLifecycleOwner) {
            if (it != null) {
                (requireActivity() as AutomateBoostActivity).showButtonRecent()
                itemsHistory = it
            }
        }

        // resetCreditRequest lets a failed suggestion request be retried for the same period.
        viewModel.resultErrorObservable.observe(viewLifecycleOwner) {
            hideLoading()
            resetCreditRequest()
            (requireActivity() as AutomateBoostActivity).hideShimmer()
            showErrorDialog(it.first, it.second) {

            }
        }

        viewModel.engagementErrorObservable.observe(viewLifecycleOwner) {
            hideLoading()
            setEngagement(null)
            showErrorDialog(it.first, it.second) {

            }
        }

        viewModel.throwableObservable.observe(viewLifecycleOwner) {
            hideLoading()
            resetCreditRequest()
            (requireActivity() as AutomateBoostActivity).hideShimmer()
            showErrorDialog(
                getString(R.string.reuse_dialog_something_went_wrong),
                it.toString()
            ) {

            }
        }
    }

    /**
     * Null fields become empty strings, so the credit requests always receive non-null dates.
     */
    private fun setPeriodsData(item: PeriodsTime) {
        startDate = item.startDate ?: ""
        endDate = item.endDate ?: ""
        binding.tvPeriodsDate.text = item.periodDate ?: ""
    }

    /**
     * A visible credit loader means a suggestion request was still pending when the error arrived.
     */
    private fun resetCreditRequest() {
        if (binding.loadingCredit.visibility == View.VISIBLE) {
            hideLoadingGetCredit()
            // oldEndDate is kept, so retrying the same period keeps the credit typed for it.
            oldStartDate = ""
        }
    }

    /**
     * The old dates are updated before the request. A failed request resets oldStartDate, so the
     * same period can be requested again.
     */
    private fun calculateCredit() {
        // Example: old dates ("A","B") and a new period ("A","C") trigger a request and store
        // ("A","C"). A second tap on the same period is then skipped until resetCreditRequest
        // clears oldStartDate.
        if (oldStartDate != startDate || oldEndDate != endDate) {
            oldStartDate = startDate
            oldEndDate = endDate
            showLoadingGetCredit()
            viewModel.boostCalculateCredit(
                params,
                AutomateBoostType.INTELLIGENT.type,
                startDate,
                endDate,
                isMultiple
            )
        }
    }

    /**
     * The tag check keeps repeated focus events from stacking a second bottom sheet over one
     * already shown.
     */
    private fun openBoostCreditDialog(itemList: ArrayList<BoostSuggestion>) {
        val dialog = BoostCreditBottomSheetDialog.newInstance()
            .setTitle(getString(R.string.topic_boost_text_number_of_credit))
            .setList(itemList)
            .setOnBottomListener(object : BoostCreditBottomSheetDialog.BoostCreditDialogListener {
                // A picked suggestion goes through the same path as a typed amount, so it is
                // selected, committed and its engagement is shown.
                override fun onSelectedCredit(credit: String, engagement: BoostEngagement?) {
                    setSelectedCredit(credit.toString())
                    clearFocusTotalCoin()
                    setTotalInputDefault()
                }

                // Setting totalCredit to "" makes the next focus show the keyboard instead of this
                // dialog.
                override fun onInputCredit() {
                    totalCredit = ""
                    binding.edtTotalCredit.showSoftInputOnFocus =
                        binding.edtTotalCredit.text.isNotEmpty()
                    inputTotalCoin()
                }

            })
        val fm = parentFragmentManager
        if (fm.findFragmentByTag(BOOST_CREDIT) !is BoostCreditBottomSheetDialog) {
            dialog.show(fm, BOOST_CREDIT)
        }
    }

    /**
     * Runs 100 ms later on the main looper and reads binding at that point, so the fragment's view
     * must still exist then.
     */
    private fun inputTotalCoin() {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.edtTotalCredit.requestFocus()
                context?.let {
                    KeyboardUtils.showKeyboard(it, binding.edtTotalCredit)
                }
            }, 100)
        } catch (e: Exception) {
            Log.e(Extra.ERROR_MESSAGE, e.toString())
        }
    }

    /**
     * Also hides the engagement block and resets totalCredit to null, so the next non-empty amount
     * always counts as changed.
     */
    private fun clearTotalCredit() {
        binding.edtTotalCredit.text.clear()
        setEndIconTotalCredit("")
        binding.layoutEngagement.gone()
        totalCredit = null
    }

    /**
     * Delayed like inputTotalCoin. Clearing focus fires the focus listener's else-branch, which
     * commits the current text.
     */
    private fun clearFocusTotalCoin() {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.edtTotalCredit.clearFocus()
            }, 100)
        } catch (e: Exception) {
            Log.e(Extra.ERROR_MESSAGE, e.toString())
        }
    }

    /**
     * Submits only when the stripped field text equals totalCredit, i.e. when the amount was
     * committed by setSelectedCredit. Otherwise clearing focus commits it first, so a second tap
     * submits it.
     */
    fun send() {
        hideKeyboard()
        if (binding.edtTotalCredit.text.toString().isNotEmpty()) {
            val eventTotal = binding.edtTotalCredit.text.toString().trim().replace(",", "")
            if (totalCredit == eventTotal) {
                showLoading()
                viewModel.boostCalculateSystemSummary(
                    params,
                    AutomateBoostType.INTELLIGENT.type,
                    startDate,
                    endDate,
                    totalCredit ?: "0",
                    isMultiple
                )
            } else {
                clearFocusTotalCoin()
            }
        } else if (binding.edtTotalCredit.text.isEmpty()) {
            // An empty amount is flagged with a red border only while the intelligent layout is
            // visible.
            if (binding.layoutIntelligent.visibility == View.VISIBLE) {
                setTotalInputError()
            }
        }
    }

    /**
     * null hides the engagement block. A missing level shows "-". A non-empty color string drives
     * all engagement tints; otherwise the all_gray5 resource is used.
     */
    private fun setEngagement(item: BoostEngagement?) {
        when {
            item == null -> binding.layoutEngagement.gone()
            else -> {
                binding.layoutEngagement.visible()
                binding.tvTitlePayday.text = item.perdayTitle ?: ""
                binding.tvPayday.text = item.perday ?: ""
                binding.viewEngagement.setText(item.level ?: "-")
                item.icon?.let {
                    binding.viewEngagement.setIcon(it, null, R.drawable.ic_access_level_fair)
                }
                item.perdayIcon?.let {
                    Glide.with(requireContext())
                        .load(it)
                        .error(R.drawable.icon_default_avatar)
                        .into(binding.ivViewPost)
                }

                val color = item.color
                if (!color.isNullOrEmpty()) {
                    binding.tvPayday.setTextColor(Color.parseColor(color))
                    binding.viewEngagement.setParseBackGroundColor(color, 0.1F)
                    binding.viewEngagement.setParseTextColor(color)
                    binding.viewEngagement.setParseColorIcon(color)
                } else {
                    binding.tvPayday.setTextColor(ContextCompat.getColor(requireContext(), R.color.all_gray5))
                    binding.viewEngagement.setBackGroundColor(R.color.all_gray5, 0.1F)
                    binding.viewEngagement.setTextColor(R.color.all_gray5)
                    binding.viewEngagement.setColorIcon(R.color.all_gray5)
                }

            }
        }
    }

    /**
     * The suggestion match compares the raw string, commas included, with each credit, while
     * totalCredit stores the stripped form. A match uses the suggestion's own engagement without a
     * request. With no match, an empty string clears everything, and a new amount requests
     * engagement only when it differs from totalCredit, so committing the same text twice sends a
     * single request.
     */
    private fun setSelectedCredit(creditAmount: String) {
        val newCredit = creditAmount.trim().replace(",", "")
        var position = -1

        for ((i, c) in suggestionList.withIndex()) {
            if (creditAmount == c.credit) {
                c.isSelect = true
                position = i
            } else {
                c.isSelect = false
            }
        }
        creditAdapter.setList(suggestionList)

        if (position > -1) {
            setTextTotalCredit(creditAmount)
            totalCredit = newCredit
            binding.rcvCredit.smoothScrollToPosition(position)
            setEngagement(suggestionList[position].engagement)
        } else {
            // Without a match no chip is selected, so the list scrolls back to its start.
            binding.rcvCredit.smoothScrollToPosition(0)
            if (creditAmount.isEmpty()) {
                clearTotalCredit()
                setEngagement(null)
            } else {
                if (totalCredit != newCredit) {
                    totalCredit = newCredit
                    showLoading()
                    viewModel.boostCalculateEngagement(
                        params,
                        AutomateBoostType.INTELLIGENT.type,
                        startDate,
                        endDate,
                        totalCredit ?: "0",
                        isMultiple
                    )
                }
            }
        }
    }

    /**
     * Red border marking a missing amount; the watcher restores the default border on the next
     * input.
     */
    private fun setTotalInputError() {
        binding.edtTotalCredit.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_red_8dp)
    }

    private fun setTotalInputDefault() {
        binding.edtTotalCredit.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey3_8dp)
    }

    /**
     * The loader and the suggestion list swap visibility; resetCreditRequest reads the loader's
     * visibility as "suggestion request pending".
     */
    private fun showLoadingGetCredit() {
        binding.loadingCredit.visible()
        binding.rcvCredit.gone()
    }

    private fun hideLoadingGetCredit() {
        binding.loadingCredit.gone()
        binding.rcvCredit.visible()
    }

    /**
     * setText also triggers the text watcher, which may reformat the value.
     */
    private fun setTextTotalCredit(text: String) {
        binding.edtTotalCredit.setText(text)
        setEndIconTotalCredit(text)
    }

    private fun setEndIconTotalCredit(text: String) {
        if (text.isEmpty()) {
            binding.totalCredit.endIconDrawable = null
        } else {
            binding.totalCredit.endIconDrawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_close_grey
            )
            // The close icon clears the amount through setSelectedCredit(""), which also deselects
            // chips and hides engagement.
            binding.totalCredit.setEndIconOnClickListener {
                setSelectedCredit("")
            }
        }
    }

    /**
     * Always opens the URL in the in-app browser.
     */
    fun openWebView(url: String) {
        openWebView(url, isINAPPBrowser = true)
    }

    /**
     * Does nothing until historyObservable has delivered a non-null list.
     */
    fun viewRecent() {
        val history = itemsHistory
        if (history != null) {
            val activity = requireActivity()
            val intent = Intent(activity, BoostIntelligentRecentActivity::class.java)
            intent.putExtra("AUTOMATE_TYPE", AutomateBoostType.INTELLIGENT.type)
            intent.putExtra("INTELLIGENT_HISTORY", history)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
        }
    }

    /**
     * Only btnNext is handled; other views are ignored.
     */
    override fun onClick(v: View?) {
        when(v) {
            binding.btnNext -> send()
        }
    }
}
