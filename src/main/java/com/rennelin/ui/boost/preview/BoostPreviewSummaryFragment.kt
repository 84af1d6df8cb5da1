/*
 * Shows a preview summary for a boost automation on a selection of posts and lets the user start
 * or cancel that automation. onCreate injects the view model and reads the boost type and
 * selection from the arguments. initView uses the selection to request the summary, show the post
 * count and first post card, and wire the buttons. initObservable fills the list and handles
 * cancel results and errors. Back, cancel completion, a successful automate screen and a dialog
 * dismiss all leave through finishWithResult, which closes the host activity with RESULT_OK.
 */
package com.rennelin.ui.boost.preview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.databinding.FragmentBoostPreviewSummaryBinding
import com.rennelin.ui.boost.adapter.BoostSummaryBottomSheetAdapter
import com.rennelin.utils.DialogUtils
import com.rennelin.utils.MyStockUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.topicmystock.TopicUtils
import javax.inject.Inject

/**
 * As a DialogInterface.OnDismissListener, this fragment closes the host activity with success
 * whenever a dialog it is attached to is dismissed.
 */
class BoostPreviewSummaryFragment :
    BaseBindingFragment<FragmentBoostPreviewSummaryBinding>(FragmentBoostPreviewSummaryBinding::inflate),
    DialogInterface.OnDismissListener {

    /**
     * Read from the "AUTOMATE_TYPE" argument, staying 0 when arguments are missing, and passed
     * unchanged to the automate boost screen.
     */
    private var autoType: Int = 0

    @Inject
    lateinit var viewModel: BoostPreviewSummaryViewModel

    private var adapter = BoostSummaryBottomSheetAdapter()

    /**
     * Stays null when there are no arguments or no "MYSTOCK_SELECTED" parcelable; initView then
     * skips the summary request and card, and both buttons fall back to a default-constructed
     * model.
     */
    private var myStockMultiActionParamsModel: MyStockMultiActionParamsModel? = null

    companion object {
        /**
         * The bundle keys must match the ones read in onCreate, or the fragment starts with the
         * defaults.
         */
        fun newInstance(
            boostType: Int,
            myStockSelected: MyStockMultiActionParamsModel?
        ): BoostPreviewSummaryFragment {
            val fragment = BoostPreviewSummaryFragment()
            val bundle = Bundle()
            bundle.putInt("AUTOMATE_TYPE", boostType)
            bundle.putParcelable("MYSTOCK_SELECTED", myStockSelected)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything reads the lateinit viewModel, which would throw if
        // it were read uninjected.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.run {
            autoType = getInt("AUTOMATE_TYPE")
            myStockMultiActionParamsModel =
                getParcelable<MyStockMultiActionParamsModel>("MYSTOCK_SELECTED")
        }
        setBackPressEvent(true)
        handleBackPress()
    }

    private fun handleBackPress() {
        // Enabled from the start, so every back press goes to finishWithResult instead of the
        // default back handling.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult()
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    /**
     * The result code is always RESULT_OK; the success extra is only added when true, so a caller
     * reading it with default false sees false after a plain back press.
     */
    fun finishWithResult(success: Boolean = false) {
        val resultIntent = Intent()
        if (success) {
            resultIntent.putExtra(Extra.STATUS_SUCCESS, success)
        }
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
        activity?.overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        myStockMultiActionParamsModel?.let {
            // Removes every "||" from the bulk id before requesting the summary, e.g. "a||b"
            // becomes "ab".
            viewModel.getPreviewSummary(it.bulkWebId.replace("||", ""))

            var postAmount = 0
            if (it.selectAll) {
                // With select-all, the amount is the difference between the total and the ignored posts
                val totalPost = it.totalPost
                val totalIgnore = MyStockUtils.getSizeToListWebIdString(it.ignoreId)
                // Takes the absolute difference, e.g. total 10 with 3 ignored gives 7, and total 2
                // with 5 ignored gives 3.
                postAmount = if (totalPost >= totalIgnore) {
                    totalPost - totalIgnore
                } else {
                    totalIgnore - totalPost
                }
                binding.viewTopicBoost.tvPostAmount.text =
                    String.format(getString(R.string.extend_amount, postAmount.toString()))
            } else {
                postAmount = it.stockList.size
                binding.viewTopicBoost.tvPostAmount.text =
                    String.format(getString(R.string.extend_amount, postAmount.toString()))
            }

            // The multi-post layout is hidden when the count is 0 or 1.
            if (postAmount <= 1) {
                binding.viewTopicBoost.layoutMutiPost.gone()
            }

            // Only the first selected post is drawn on the card; when it has no images the
            // thumbnail URL is an empty string.
            if (it.stockList.isNotEmpty()) {
                binding.viewTopicBoost.rlCardView.visible()
                binding.viewTopicBoost.cardTopicMyStock.setDetailPost(
                    it.stockList[0].topicTitle.toString(),
                    it.stockList[0].topicBuildingType?.topicBuildingTypeId.toString(),
                    it.stockList[0].topicBuildingType?.topicBuildingTypeTitle.toString(),
                    it.stockList[0].topicPostType?.topicPostTypeId.toString(),
                    it.stockList[0].topicPostType?.topicPostTypeTitle.toString(),
                    "${it.stockList[0].topicImage?.firstOrNull()?.topicImageThumbnailURL ?: ""}",
                    it.stockList[0].topicPrice.toString(),
                    it.stockList[0].topicPostType?.topicPostTypeColor.toString()
                )

                // With several posts, a 20dp end margin leaves room for the multi-select
                // indicator; the else branch resets the margin to 0 because layout params persist
                // on the view.
                if (it.stockList.size > 1) {
                    binding.viewTopicBoost.ivMultiSelectedMyStock.visible()
                    (binding.viewTopicBoost.cardTopicMyStock.layoutParams as ViewGroup.MarginLayoutParams).let { paramsMargin ->
                        paramsMargin.setMargins(
                            0, 0,
                            resources.getDimensionPixelSize(R.dimen.margin_20dp), 0
                        )
                        binding.viewTopicBoost.cardTopicMyStock.layoutParams = paramsMargin
                    }
                } else {
                    binding.viewTopicBoost.ivMultiSelectedMyStock.gone()
                    (binding.viewTopicBoost.cardTopicMyStock.layoutParams as ViewGroup.MarginLayoutParams).let { paramsMargin ->
                        paramsMargin.setMargins(
                            0, 0,
                            0, 0
                        )
                        binding.viewTopicBoost.cardTopicMyStock.layoutParams = paramsMargin
                    }
                }
            } else {
                binding.viewTopicBoost.rlCardView.gone()
            }
        }

        // Nested scrolling is disabled so the list moves with its parent scroll container instead
        // of scrolling on its own.
        binding.rcvSummary.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcvSummary.setHasFixedSize(true)
        binding.rcvSummary.adapter = adapter
        binding.rcvSummary.isNestedScrollingEnabled = false

        binding.btnExpandable.setOnClickListener {
            // The adapter reports true when items are expanded, which switches the button to the
            // close label and up arrow.
            adapter.onExpandItemPosition { status ->
                if (status) {
                    binding.btnExpandable.setText(getString(R.string.all_close))
                    binding.btnExpandable.setEndIcon(R.drawable.ic_arrow_up)
                } else {
                    binding.btnExpandable.setText(getString(R.string.topic_boost_see_detail))
                    binding.btnExpandable.setEndIcon(R.drawable.ic_arrow_down)
                }
            }
        }

        binding.btnCreate.setOnClickListener {
            // Launched through automateBoostResult so this screen can react to the automate
            // screen's outcome.
            TopicUtils.openAutomateBoost(
                requireActivity(),
                myStockMultiActionParamsModel ?: MyStockMultiActionParamsModel(),
                autoType,
                startResult = automateBoostResult
            )
        }

        binding.btnStop.setOnClickListener {
            // Only a confirmation proceeds; the loading indicator stays until the cancel result or
            // an error observer hides it.
            DialogUtils(requireContext()).dialogCancelAutomateBoost { isButtonConfirm ->
                if (isButtonConfirm) {
                    showLoading()
                    viewModel.cancelAutomateBoost(
                        myStockMultiActionParamsModel ?: MyStockMultiActionParamsModel()
                    )
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val automateBoostResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null) {
                // Only an explicit success extra closes this screen; a missing or false extra
                // leaves it open.
                if (it.data?.getBooleanExtra(Extra.STATUS_SUCCESS, false) == true) {
                    finishWithResult(true)
                }
            }
        }

    override fun initObservable() {
        // Null emissions are ignored; the first list received swaps the shimmer for the main
        // layout.
        viewModel.previewSummaryListObservable.observe(viewLifecycleOwner) {
            if (it != null) {
                showLayout()
                adapter.setList(it)
            }
        }

        // The first value is the success flag and the second holds the two toast texts; either
        // outcome shows a toast and then closes with success true.
        viewModel.cancelAutomateBoostObservable.observe(viewLifecycleOwner) {
            hideLoading()
            if (it.first == true) {
                customToast(
                    it.second.first,
                    it.second.second,
                    R.color.all_green_bright,
                    R.drawable.ic_check_success
                )
            } else {
                customToast(
                    it.second.first,
                    it.second.second,
                    R.color.all_red,
                    R.drawable.ic_check_failed
                )
            }
            finishWithResult(true)
        }

        // The first value is the dialog message and a null detail becomes an empty string.
        viewModel.resultErrorObservable.observe(viewLifecycleOwner) {
            hideLoading()
            showLayout()
            showErrorDialog(it.first, it.second.orEmpty()) {}
        }

        // The throwable's toString text is shown as the detail under a generic message.
        viewModel.throwableObservable.observe(viewLifecycleOwner) {
            hideLoading()
            showLayout()
            val errorMessage =
                getString(R.string.reuse_dialog_something_went_wrong)
            showErrorDialog(
                errorMessage,
                it.toString()
            ) {}
        }
    }

    /**
     * Hides the loading shimmer and shows the main content; hideLayout does the reverse.
     */
    private fun showLayout() {
        binding.shimmerBoostPreviewSummary.root.gone()
        binding.layoutMain.visible()
    }

    private fun hideLayout() {
        binding.shimmerBoostPreviewSummary.root.visible()
        binding.layoutMain.gone()
    }

    /**
     * A dismiss is treated as a completed flow, so the caller receives the success extra.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        finishWithResult(true)
    }
}
