/*
 * Shows the summary of an automated boost built from a JSON string and lets the user confirm
 * saving it. onCreate reads the boost type, the JSON and an optional existing TopicAutoBoost from
 * the arguments. initView has the view model parse the JSON, and the observers put the parsed rows
 * into the adapter and keep the order id that the save request needs. Confirm either saves at once
 * or first asks through a switch-mode dialog; a successful save shows a dialog and then finishes
 * the host activity with a result.
 */
package com.rennelin.ui.boost.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.mystock_new.TopicAutoBoost
import com.rennelin.databinding.FragmentBoostSummaryBinding
import com.rennelin.ui.boost.adapter.BoostSummaryBottomSheetAdapter
import com.rennelin.utils.enums.boost.AutomateBoostType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import javax.inject.Inject

/**
 * Bundle keys that newInstance writes and onCreate reads back, so both sides must use these same
 * constants.
 */
const val JSON_SUMMARY = "JSON_SUMMARY"
const val AUTOMATE_TYPE = "AUTOMATE_TYPE"
const val TOPIC_AUTO_BOOST = "TOPIC_AUTO_BOOST"

class BoostSummaryFragment :
    BaseBindingFragment<FragmentBoostSummaryBinding>(FragmentBoostSummaryBinding::inflate) {

    @Inject
    lateinit var viewModel: BoostSummaryViewModel

    /**
     * Kept as one field so the list observer and the expand button act on the same adapter
     * instance that the RecyclerView shows.
     */
    private var adapter = BoostSummaryBottomSheetAdapter()
    private var jsonSummary: String = ""
    /**
     * Compared with the AutomateBoostType values; if it matches neither INTELLIGENT nor SCHEDULE,
     * initView leaves btnExpandable as the layout defines it.
     */
    private var autoType: Int = 0
    /**
     * Stays null until the view model publishes the parsed order id, and is passed to the save
     * request as it is.
     */
    private var summaryOrderId: String? = null
    /**
     * Null when no existing auto boost was passed in, in which case confirm saves without any
     * switch-mode dialog.
     */
    private var topicAutoBoost: TopicAutoBoost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads the lateinit viewModel, or that access throws.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            autoType = it.getInt(AUTOMATE_TYPE)
            jsonSummary = it.getString(JSON_SUMMARY, "")
            topicAutoBoost = it.getParcelable(TOPIC_AUTO_BOOST)
        }
        setBackPressEvent(true)
        // The callback is registered with this fragment as lifecycle owner, so the dispatcher
        // drops it once the fragment is destroyed.
        handleBackPress()
    }

    companion object {
        /**
         * Builds the fragment with its argument bundle; a null topicAutoBoost is stored as null
         * and read back as null in onCreate.
         */
        fun newInstance(type: Int, jsonString: String, topicAutoBoost: TopicAutoBoost?) =
            BoostSummaryFragment().apply {
                arguments = Bundle().apply {
                    putInt(AUTOMATE_TYPE, type)
                    putString(JSON_SUMMARY, jsonString)
                    putParcelable(TOPIC_AUTO_BOOST, topicAutoBoost)
                }
            }
    }

    private fun handleBackPress() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Going back also finishes the activity, but without the success extra.
                finishWithResult(false)
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            onBackPressedCallback
        )
    }

    /**
     * The result code is RESULT_OK in both cases, so the caller tells success apart only by
     * whether Extra.STATUS_SUCCESS is present; the pending transition is set right after finish to
     * choose the exit animation.
     */
    fun finishWithResult(success: Boolean = false) {
        val returnIntent = Intent()
        if (success) {
            returnIntent.putExtra(Extra.STATUS_SUCCESS, success)
        }
        activity?.apply {
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }
    }

    override fun initView() {
        viewModel.getSummaryList(jsonSummary)
        // INTELLIGENT hides the expand button, while SCHEDULE shows it in its collapsed state with
        // the see-detail text and a down arrow.
        if (autoType == AutomateBoostType.INTELLIGENT.type) binding.btnExpandable.gone() else if (autoType == AutomateBoostType.SCHEDULE.type) {
            binding.btnExpandable.visible()
            binding.btnExpandable.setText(getString(R.string.topic_boost_see_detail))
            binding.btnExpandable.setEndIcon(R.drawable.ic_arrow_down)
        }
        binding.rcvSummary.apply {
            layoutManager = LinearLayoutManager(this@BoostSummaryFragment.context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@BoostSummaryFragment.adapter
            // Nested scrolling is turned off and the size is fixed, so the list scrolls with its
            // parent rather than by itself.
            isNestedScrollingEnabled = false
        }
        binding.btnExpandable.setOnClickListener {
            // The adapter calls back with a Boolean; true switches the button to the close text
            // with an up arrow, and false switches it back to see-detail with a down arrow.
            adapter.onExpandItemPosition({
                if (it) {
                    binding.btnExpandable.setText(getString(R.string.all_close))
                    binding.btnExpandable.setEndIcon(R.drawable.ic_arrow_up)
                } else {
                    binding.btnExpandable.setText(getString(R.string.topic_boost_see_detail))
                    binding.btnExpandable.setEndIcon(R.drawable.ic_arrow_down)
                }
            })
        }
        binding.btnConfirm.setOnClickListener {
            // An existing auto boost with status 1 or 2 asks for confirmation before switching mode
            if (topicAutoBoost != null && (topicAutoBoost?.autoBoostStatus == 1 || topicAutoBoost?.autoBoostStatus == 2)) {
                // Example: an existing boost with status 1 and the SCHEDULE type, confirmed with
                // autoType INTELLIGENT, gets the intelligent switch dialog; the same type, or any
                // other status, saves at once.
                if (topicAutoBoost?.autoBoostType != autoType && autoType == AutomateBoostType.INTELLIGENT.type) {
                    val title = getString(R.string.topic_boost_switch_mode_dialog_title)
                    val message =
                        getString(R.string.topic_boost_switch_mode_dialog_description_intelligent)
                    openDialogSwitchMode(title, message)
                } else if (topicAutoBoost?.autoBoostType != autoType && autoType == AutomateBoostType.SCHEDULE.type) {
                    val title = getString(R.string.topic_boost_switch_mode_dialog_title)
                    val message =
                        getString(R.string.topic_boost_switch_mode_dialog_description_schedule)
                    openDialogSwitchMode(title, message)
                } else {
                    save()
                }
            } else {
                save()
            }
        }
    }

    override fun initObservable() {
        viewModel.summaryListObservable.observe(viewLifecycleOwner, Observer {
            // Null values are skipped, so the adapter only receives parsed lists.
            it?.let {
                adapter.setList(it)
            }
        })
        viewModel.summaryOrderIdObservable.observe(viewLifecycleOwner, Observer {
            summaryOrderId = it
        })
        // A plain callback rather than LiveData, so it is not tied to the view lifecycle, and each
        // call of initObservable replaces the one set before.
        viewModel.saveSuccessObservable = { title, description, image ->
            openDialogSuccess(title, description, image) {
                finishWithResult(true)
            }
        }
        viewModel.resultErrorObservable.observe(viewLifecycleOwner, Observer {
            // Closes the loading indicator opened by save before the server's error title and body
            // are shown.
            hideLoading()
            showErrorDialog(
                title = it.first,
                body = it.second
            ) {

            }
        })
        // Network failures end here and are shown with a generic title and the throwable's text as
        // the body.
        viewModel.throwableObservable.observe(viewLifecycleOwner, Observer { error ->
            hideLoading()
            showErrorDialog(
                title = getString(R.string.reuse_dialog_something_went_wrong),
                body = error.toString()
            ) {

            }
        })
    }

    private fun save() {
        // The loading indicator stays up until one of the error observers or the success dialog
        // path takes over.
        showLoading()
        viewModel.saveAutomateBoost(summaryOrderId)
    }

    private fun openDialogSwitchMode(title: String, description: String) {
        val notNow = getString(R.string.all_not_now)
        val confirm = getString(R.string.all_confirm)
        // Only the confirm action runs save; the cancel option sets no action here.
        showTwoOptionDialog(
            title = title,
            titleColor = R.color.all_red,
            body = description,
            cancel = notNow,
            cancelTextColor = R.color.all_gray7,
            cancelBackground = R.color.all_gray3,
            confirm = confirm,
            confirmTextColor = R.color.all_white,
            confirmBackground = R.color.all_red,
            func = {
                save()
            }
        )
    }

}
