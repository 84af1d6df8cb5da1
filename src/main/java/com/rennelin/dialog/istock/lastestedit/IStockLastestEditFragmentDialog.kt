/*
 * Compares the latest edit of a stock post with its previous values for price, agent, commission
 * and status, and greys out and labels each field that did not change. newInstance puts the edit
 * record into the arguments, onCreate reads it back, and onViewCreated renders it through initView
 * and wires the close button. The window is sized to 85% of the screen width. The include/exclude
 * commission row under the price is shown only for sell and down-sell posts, and hidden for
 * rentals.
 */
package com.rennelin.dialog.istock.lastestedit

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.data.istock.IStockLastestEdited
import com.rennelin.databinding.DialogIstockLastesteditBinding
import com.rennelin.utils.DecimalUtils

class IStockLastestEditFragmentDialog : DialogFragment() {
    private val _binding: DialogIstockLastesteditBinding by viewBinding(DialogIstockLastesteditBinding::bind)
    lateinit var binding: DialogIstockLastesteditBinding
    /**
     * This stays null if the fragment was built without newInstance, and in that case initView
     * sets only the four row titles.
     */
    private var iStockLastestEdited: IStockLastestEdited? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            iStockLastestEdited = it.getParcelable(Extra.ISTOCK_LASTEST_EDITED)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_istock_lastestedit, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before initView runs, because initView reads it.
        binding = _binding
        initView()

        binding.apply {

            btnClose.setOnClickListener {
                dismiss()
            }

        }

    }

    private fun setInitialView() {
        val point = Point()
        // If there is no activity, the point stays at 0,0 and the computed width becomes 0.
        activity?.windowManager?.defaultDisplay?.getSize(point)

        // For example, a 1080 px wide display gives 1080 × 0.85 = 918.0, which truncates to 918
        // px, while the height still wraps the content.
        dialog?.window!!.setLayout((point.x * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private fun initView() {
        setInitialView()

        binding.apply {
            // The titles are set even when no edit record is present.
            viewPrice.tvTitle.text = getString(R.string.istockdetail_dialog_lastestedit_price_title)
            viewAgent.tvTitle.text = getString(R.string.istockdetail_dialog_lastestedit_agent_title)
            viewCommission.tvTitle.text =
                getString(R.string.istockdetail_dialog_lastestedit_commission_title)
            viewStatus.tvTitle.text = getString(R.string.istockdetail_dialog_lastestedit_status_title)

            iStockLastestEdited?.let { iStock ->
                //Price
                viewPrice.apply {
                    tvCurrentData.text =
                        getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(iStock.currentPrice)
                    // Price counts as unedited only if both the price and the commission-include
                    // flag match, so a change to the flag alone still shows the old price line.
                    if (iStock.currentPrice == iStock.oldPrice && iStock.currentCommissionInclude == iStock.oldCommissionInclude) {
                        tvCurrentData.setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.font_hint_grey))
                        tvOldData.text =
                            getString(R.string.istockdetail_dialog_lastestedit_noedited)
                        tvCurrentCommission.setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.font_hint_grey))
                        // The old commission label is hidden only in this unchanged case and
                        // otherwise keeps its layout visibility.
                        tvOldCommission.visibility = View.GONE
                    } else {
                        // Produces the old-title string, a space, the baht symbol and the
                        // formatted old price.
                        tvOldData.text =
                            getString(R.string.istockdetail_dialog_lastestedit_old_title) + " " + getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(
                                iStock.oldPrice)
                        tvCurrentCommission.setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.colorPrimary))
                    }
                }

                //Agent
                viewAgent.apply {
                    tvCurrentData.text = iStock.currentAcceptAgent
                    // When the values are equal, the current value is greyed and the old line
                    // reads as not edited, and the same pattern repeats for commission and status
                    // below.
                    if (iStock.currentAcceptAgent == iStock.oldAcceptAgent) {
                        tvCurrentData.setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.font_hint_grey))
                        tvOldData.text =
                            getString(R.string.istockdetail_dialog_lastestedit_noedited)
                    } else {
                        tvOldData.text =
                            getString(R.string.istockdetail_dialog_lastestedit_old_title) + " " + iStock.oldAcceptAgent
                    }
                }

                //Commission
                viewCommission.apply {
                    tvCurrentData.text = iStock.currentCommission
                    if (iStock.currentCommission == iStock.oldCommission) {
                        tvCurrentData.setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.font_hint_grey))
                        tvOldData.text =
                            getString(R.string.istockdetail_dialog_lastestedit_noedited)
                    } else {
                        tvOldData.text =
                            getString(R.string.istockdetail_dialog_lastestedit_old_title) + " " + iStock.oldCommission
                    }
                }

                //Status
                viewStatus.apply {
                    tvCurrentData.text = iStock.currentStatus
                    if (iStock.currentStatus == iStock.oldStatus) {
                        tvCurrentData.setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.font_hint_grey))
                        tvOldData.text =
                            getString(R.string.istockdetail_dialog_lastestedit_noedited)
                    } else {
                        tvOldData.text =
                            getString(R.string.istockdetail_dialog_lastestedit_old_title) + " " + iStock.oldStatus
                    }
                }

                // Post types other than the three listed here leave the commission row at its
                // layout visibility and its texts unset.
                when (iStock.postTypeId) {
                    Stock.TYPE_SELL, Stock.TYPE_DOWNSELL -> {
                        viewPrice.rlCommissionInclude.visibility = View.VISIBLE
                        // A flag equal to COMMISSION_INCLUDE gives the include-short text, any
                        // other value gives the exclude-short text, and either is followed by ".
                        // ", the commission-short text and ".".
                        viewPrice.tvCurrentCommission.text =
                            if (iStock.currentCommissionInclude == Stock.COMMISSION_INCLUDE) getString(R.string.topic_include_short) + ". " + getString(
                                R.string.all_commission_short) + "." else getString(R.string.topic_exclude_short) + ". " + getString(
                                R.string.all_commission_short) + "."
                        viewPrice.tvOldCommission.text =
                            if (iStock.oldCommissionInclude == Stock.COMMISSION_INCLUDE) getString(R.string.topic_include_short) + ". " + getString(
                                R.string.all_commission_short) + "." else getString(R.string.topic_exclude_short) + ". " + getString(
                                R.string.all_commission_short) + "."
                    }
                    Stock.TYPE_RENT -> {
                        // Hiding the whole row also hides the commission labels that the price
                        // block coloured above.
                        viewPrice.rlCommissionInclude.visibility = View.GONE
                    }
                }

            }
        }
    }

    companion object {
        /**
         * The record is passed as a Parcelable under Extra.ISTOCK_LASTEST_EDITED, the same key
         * that onCreate reads.
         */
        fun newInstance(iStockLastestEdited: IStockLastestEdited): IStockLastestEditFragmentDialog {
            val bundle = Bundle()
            bundle.putParcelable(Extra.ISTOCK_LASTEST_EDITED, iStockLastestEdited)
            return IStockLastestEditFragmentDialog().apply {
                arguments = bundle
            }
        }
    }
}
