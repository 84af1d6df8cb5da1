/*
 * Shows a full-screen boost result dialog built from a MyStockStatisticResponse that newInstance
 * packs into the arguments and onCreate reads back. onCreate also injects the grid adapter, so
 * both must happen before onViewCreated binds the views and calls setupData. setupData fills the
 * summary text and a three-column grid, then animates the percentage from 0 in a text view and in
 * a circular progress bar. While the bar moves, onProgressUpdate recolours it. Closing is blocked
 * while the text animation runs. Dismissal reaches the host activity through DialogCloseListener,
 * and onDestroy and onCancel call the EventListener.
 */
package com.rennelin.dialog.mystock.boost

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.data.response.MyStockStatisticResponse
import com.rennelin.databinding.DialogMystockBoostResultBinding
import com.rennelin.ui.mystockstatistic.recyclerview.FirstPageAdapter
import com.rennelin.ui.topicdetail.DialogCloseListener
import com.rennelin.utils.customview.FirstpageCustomProgress

import javax.inject.Inject

class BoostResultFragmentDialog : DialogFragment(), FirstpageCustomProgress.ProgressListener {

    /**
     * Must be set from the arguments before setupData runs, because setupData reads it without a
     * check.
     */
    private lateinit var myStockStatisticResponse: MyStockStatisticResponse
    private var listener: EventListener? = null
    lateinit var binding: DialogMystockBoostResultBinding

    @Inject
    lateinit var firstPageAdapter: FirstPageAdapter

    /**
     * Holds only the text counter's animator, so only that animator decides when the dialog may
     * close. The progress bar's animator is never stored.
     */
    private var valueAnimator: ValueAnimator? = null
    private var firstPageColume = 3
    /**
     * One duration in milliseconds, shared by the text counter and the bar, so both finish
     * together.
     */
    private var animationTime = 1000.toLong()

    private val _binding by viewBinding(DialogMystockBoostResultBinding::bind)

    /**
     * The full-progress check comes first, so a max of 25 or less still gets the primary drawable.
     * With max 100, a progress of 100 is primary, 20 is red, and 40 or -1 is orange.
     */
    override fun onProgressUpdate(progress: Int) {
        if (progress ==  binding.progressFirstpage.max) {
            binding.progressFirstpage.progressDrawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.circular_progressbar_primary)
        } else if (progress in 0..25) {
            binding.progressFirstpage.progressDrawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.circular_progressbar_red)
        } else {
            binding.progressFirstpage.progressDrawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.circular_progressbar_orange)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            it.getParcelable<MyStockStatisticResponse>(Extra.TOPIC_BOOST_RESPONSE)?.let { it ->
                myStockStatisticResponse = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_mystock_boost_result, container, false)

        // This sets the Dialog itself as non-cancelable, which ignores back presses and touches
        // outside the dialog.
        dialog?.setCancelable(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        binding.progressFirstpage.setListener(this)

        // firstPageColume sets the grid to 3 columns.
        binding.rcvFirstPage.layoutManager = GridLayoutManager(this.requireContext(), firstPageColume)
        binding.rcvFirstPage.adapter =  firstPageAdapter
        binding.ivClose.setOnClickListener {
            // Taps are ignored while the percentage is still counting up.
            if (valueAnimator?.isRunning != true) {
                this.dismiss()
            }
        }
        binding.constraintLayout.setOnClickListener {
            if (valueAnimator?.isRunning != true) {
                this.dismiss()
            }
        }

        setupData()

    }

    companion object {
        /**
         * The response may be null here. onCreate then leaves myStockStatisticResponse unset.
         */
        fun newInstance(myStockStatisticResponse: MyStockStatisticResponse?): BoostResultFragmentDialog {
            val args = Bundle()
            args.putParcelable(Extra.TOPIC_BOOST_RESPONSE, myStockStatisticResponse)

            val fragment = BoostResultFragmentDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rootView: View? = activity?.layoutInflater?.inflate(R.layout.dialog_mystock_boost_result, null)
        rootView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return Dialog(this.requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The !! throws if the fragment has no activity when the dialog is built.
            setContentView(rootView!!)
            window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bg_dialog_black)))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, not only on dismiss. After a cancel, the listener can therefore
        // be called twice.
        listener?.onDissmiss()
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setListener(listener: EventListener?): BoostResultFragmentDialog {
        this.listener = listener
        return this
    }

    private fun setupData() {
        binding.tvFirstPageStickOverall.text = myStockStatisticResponse.firstPageText

        myStockStatisticResponse.firstPage?.let {
            // The adapter is reset before the new list is set, so the items replace the old ones
            // rather than being added to them.
            firstPageAdapter.resetAdapter()
            firstPageAdapter.setFirstPageList(it)
            firstPageAdapter.notifyDataSetChanged()
        }

        myStockStatisticResponse.firstPagePercentage?.let {

            val value = it.toInt()
            this.animateTextView(0, value,binding.tvFirstpagePercent)
            // ObjectAnimator.ofInt with a single value starts from the bar's current progress. The
            // bar may also truncate or clamp the value against its max, while the text still shows
            // the full value.
            ObjectAnimator.ofInt(binding.progressFirstpage, "progress", it.toInt()).setDuration(animationTime).start()
        }
    }

    private fun animateTextView(initialValue: Int, finalValue: Int, textview: TextView) {
        // Storing the animator here is what the close handlers and onDismiss check.
        valueAnimator = ValueAnimator.ofInt(initialValue, finalValue)
        valueAnimator?.duration = animationTime
        valueAnimator?.addUpdateListener {
            // The percentage view gets the localized format and the other views get the raw
            // number. The format string must accept the value as a string argument.
            if (textview == binding.tvFirstpagePercent) {
                val string = getString(R.string.mystock_statistic_firstpage_percent)
                val value = String.format(string, it.animatedValue.toString())

                textview.text = value
            } else {
                textview.text = it.animatedValue.toString()
            }

        }
        valueAnimator?.start()
    }


    // Dismissal only goes through once the percentage animation has finished.
    override fun onDismiss(dialog: DialogInterface) {
        // While counting is still running, super.onDismiss and the activity callback are both
        // skipped.
        if (valueAnimator?.isRunning != true) {
            super.onDismiss(dialog)
            val activity = requireActivity()
            // Only host activities that implement DialogCloseListener are told about the
            // dismissal.
            if (activity is DialogCloseListener) {
                activity.handleDialogClose(dialog)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling still calls the listener here, and onDestroy calls it again later.
        listener?.onDissmiss()
    }

    interface EventListener {
        fun onDissmiss()
    }
}
