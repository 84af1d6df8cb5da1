/*
 * Shows a full-screen confirmation summary for buying boosts, renewing or extending a my-stock
 * topic: current credit, total cost, the balance left after paying, and the action count. All
 * inputs come from chained setters and are only read in onCreate, so they must be set before the
 * dialog is first shown. When the cost exceeds the credit, the confirm button becomes a
 * purchase-credit button that calls onRefillCredit; otherwise it calls onConfirmed and is styled
 * as boost, renew or extend through showBoost, showRenew or showExtend. Both paths dismiss the
 * dialog after notifying the listener.
 */
package com.rennelin.dialog.mystock.multiaction

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.databinding.DialogMystockMultiboostSummaryBinding
import com.rennelin.utils.DecimalUtils

class MyStockMultiActionSummaryDialog(context: Context) : Dialog(context) {
    private var binding =
        DialogMystockMultiboostSummaryBinding.inflate((LayoutInflater.from(context)))
    private var listener: EventListener? = null
    private var selectedMyStock: String? = null
    private var topicStatus: String = Stock.MYSTOCK_STATUS_ONLINE
    /**
     * Defaults give one action at price 0, so without setters the total is 0 and the confirm path
     * is taken.
     */
    private var actionAmount = 1
    private var actionPrice = 0
    private var creditBalance = 0
    private var topicFrom: String? = null
    private var isExtend: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // BUSINESS LOGIC

        // formula
        val totalPrice = actionAmount * actionPrice

        // Each of the three amounts is shown the same way: a string longer than 11 characters
        // loses its last character, anything shorter is passed through
        // DecimalUtils.getPriceDecimal.
        if (creditBalance.toString().trim().replace(",", "").length > 11) {
            binding.tvCreditAmount.text = creditBalance.toString()
                .substring(0, (creditBalance.toString().length - 1))
        } else {
            val creditFormat: String = DecimalUtils.getPriceDecimal(creditBalance.toString())
            binding.tvCreditAmount.text = creditFormat
        }

        if (totalPrice.toString().trim().replace(",", "").length > 11) {
            binding.tvTotalPrice.text =
                totalPrice.toString().substring(0, (totalPrice.toString().length - 1))
        } else {
            val creditFormat = DecimalUtils.getPriceDecimal(totalPrice.toString())
            binding.tvTotalPrice.text = creditFormat
        }

        // The remaining balance can be negative: credit 500 with 3 actions at 200 gives a total of
        // 600 and a shown balance of -100, which is also the case that takes the not-enough-credit
        // branch below.
        val formattedCoinBalance = creditBalance - totalPrice
        if (formattedCoinBalance.toString().trim().replace(",", "").length > 11) {
            binding.tvCoinBalance.text =
                formattedCoinBalance.toString().substring(0, (formattedCoinBalance.toString().length - 1))
        } else {
            val creditFormat = DecimalUtils.getPriceDecimal(formattedCoinBalance.toString())
            binding.tvCoinBalance.text = creditFormat
        }

        binding.tvBoostAmount.text = actionAmount.toString()

        // Strictly greater, so a total equal to the credit is still confirmable: credit 600 and
        // total 600 leave a balance of 0 and the tap calls onConfirmed.
        if (totalPrice > creditBalance) {
            binding.ivConfirmBtn.visibility = View.GONE
            binding.tvNotEnoughCredit.visibility = View.VISIBLE
            // In this branch the confirm button is restyled here rather than through the show
            // helpers: its icon is hidden, the not-enough-credit note is shown and the text
            // becomes the purchase-coin string.
            binding.lnConfirmBtn.background = ContextCompat.getDrawable(context, R.drawable.bg_all_rounded_orange_30dp)
            binding.tvConfirmBtn.setTextColor(ContextCompat.getColor(context, R.color.all_white))
            binding.tvConfirmBtn.text = context.getString(R.string.all_purchasecoin)

            // The listener is notified before dismiss; with no listener the tap only closes the
            // dialog.
            binding.lnConfirmBtn.setOnClickListener {
                listener?.onRefillCredit()
                dismiss()
            }

            // Picks which header image is visible; ONPROGRESS and NEAR_EXPIRED are handled like
            // ONLINE, and any other status leaves the image layouts as inflated.
            when (topicStatus) {
                Stock.STATUS_ONPROGRESS,
                Stock.MYSTOCK_STATUS_ONLINE,
                Stock.MYSTOCK_STATUS_NEAR_EXPIRED -> {
                    if (isExtend == true) {
                        binding.layoutImageAutoboost.visibility = View.GONE
                        binding.layoutImageRenew.visibility = View.GONE
                        binding.layoutImageExtend.visibility = View.VISIBLE
                        binding.layoutAutoboost.visibility = View.GONE
                    } else {
                        binding.layoutImageRenew.visibility = View.GONE
                        binding.layoutImageExtend.visibility = View.GONE
                        binding.layoutImageAutoboost.visibility = View.VISIBLE

                        // Check if pnp comes from autoboost
                        if(topicFrom == Stock.STATUS_AUTOBOOST_ONLINE) {
                            binding.layoutAutoboost.visibility = View.VISIBLE
                        } else {
                            binding.layoutAutoboost.visibility = View.GONE
                        }
                    }
                }
                Stock.STATUS_EXPIRED,
                Stock.STATUS_EXPIRE -> {
                    // EXPIRED
                    binding.layoutImageAutoboost.visibility = View.GONE
                    binding.layoutImageExtend.visibility = View.GONE
                    binding.layoutImageRenew.visibility = View.VISIBLE
                    binding.layoutAutoboost.visibility = View.GONE
                }
            }
        } else {
            // With enough credit the tap confirms the action instead of asking for a refill.
            binding.lnConfirmBtn.setOnClickListener {
                listener?.onConfirmed()
                dismiss()
            }

            // Same status grouping as above; isExtend picks between the extend and boost layouts
            // for topics not yet expired, and expired ones get the renew layout.
            when (topicStatus) {
                Stock.STATUS_ONPROGRESS,
                Stock.MYSTOCK_STATUS_ONLINE,
                Stock.MYSTOCK_STATUS_NEAR_EXPIRED -> {
                    if (isExtend == true)
                        showExtend()
                    else
                        showBoost()
                }

                Stock.STATUS_EXPIRED,
                Stock.STATUS_EXPIRE -> {
                    showRenew()
                }
            }
        }

        // Each layout variant has its own close icon, and all three only dismiss without notifying
        // the listener.
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.ivCloseAutoBoost.setOnClickListener {
            dismiss()
        }

        binding.ivCloseExtend.setOnClickListener{
            dismiss()
        }
    }

    fun setSelectStock(mystock: String): MyStockMultiActionSummaryDialog {
        this.selectedMyStock = mystock
        return this
    }

    // _isExtend applies to topics that have not expired yet
    fun setTopicStatus(topicStatus: String, _isExtend: Boolean = false): MyStockMultiActionSummaryDialog {
        this.isExtend = _isExtend
        this.topicStatus = topicStatus
        return this
    }

    fun setCreditBalance(creditBalance: String): MyStockMultiActionSummaryDialog {
        // toInt throws NumberFormatException for text that is not a plain integer, such as
        // "1,000", so amounts must be passed unformatted.
        this.creditBalance = creditBalance.toInt()
        return this
    }

    fun setBoostAmount(boostAmount: String): MyStockMultiActionSummaryDialog {
        // Same parsing rule as setCreditBalance; the value is multiplied by actionPrice to give
        // the total.
        this.actionAmount = boostAmount.toInt()
        return this
    }

    fun setActionPrice(actionPrice: String): MyStockMultiActionSummaryDialog {
        this.actionPrice = actionPrice.toInt()
        return this
    }

    fun setListener(listener: EventListener?): MyStockMultiActionSummaryDialog {
        this.listener = listener
        return this
    }

    /**
     * setTopicFrom
     * currently used for checking whether the topic comes from autoboost or not
     * Pass
     * Stock.STATUS_AUTOBOOST_ONLINE
     */
    fun setTopicFrom(topicFrom: String?): MyStockMultiActionSummaryDialog {
        this.topicFrom = topicFrom
        return this
    }
    /**
     * Boost styling: the autoboost banner and the green boost icon appear only when topicFrom
     * equals STATUS_AUTOBOOST_ONLINE, otherwise the banner is hidden and the multiboost icon is
     * used.
     */
    private fun showBoost() {
        binding.tvNotEnoughCredit.visibility = View.GONE
        binding.layoutImageRenew.visibility = View.GONE
        binding.layoutImageExtend.visibility = View.GONE
        binding.layoutImageAutoboost.visibility = View.VISIBLE

        if(topicFrom == Stock.STATUS_AUTOBOOST_ONLINE) {
            binding.layoutAutoboost.visibility = View.VISIBLE
            binding.ivConfirmBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.ic_boosts_green
                ))
        } else {
            binding.layoutAutoboost.visibility = View.GONE
            binding.ivConfirmBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.ic_multiboost
                ))
        }
        binding.tvConfirmBtn.text = context.getString(R.string.all_boost)
        binding.tvConfirmBtn.setTextColor(ContextCompat.getColor(context, R.color.all_white))
        binding.lnConfirmBtn.background = ContextCompat.getDrawable(context, R.drawable.bg_all_roundcorner_primary_10dp)
    }

    /**
     * Renew styling: only the renew header image is shown, with the renew icon and a blue button
     * background.
     */
    private fun showRenew() {
        binding.tvNotEnoughCredit.visibility = View.GONE
        binding.layoutImageAutoboost.visibility = View.GONE
        binding.layoutImageExtend.visibility = View.GONE
        binding.layoutImageRenew.visibility = View.VISIBLE
        binding.layoutAutoboost.visibility = View.GONE
        binding.ivConfirmBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_renew))
        binding.tvConfirmBtn.text = context.getString(R.string.all_renew)
        binding.tvConfirmBtn.setTextColor(ContextCompat.getColor(context, R.color.all_white))
        binding.lnConfirmBtn.background = ContextCompat.getDrawable(context, R.drawable.bg_all_roundcorner_note_blue_10dp)
    }

    /**
     * Extend styling hides the confirm icon entirely instead of swapping it, so the button shows
     * only the confirm text.
     */
    private fun showExtend() {
        binding.tvNotEnoughCredit.visibility = View.GONE
        binding.layoutImageAutoboost.visibility = View.GONE
        binding.layoutImageRenew.visibility = View.GONE
        binding.layoutImageExtend.visibility = View.VISIBLE
        binding.layoutAutoboost.visibility = View.GONE
        binding.ivConfirmBtn.visibility = View.GONE
        binding.tvConfirmBtn.text = context.getString(R.string.all_confirm)
        binding.tvConfirmBtn.setTextColor(ContextCompat.getColor(context, R.color.all_white))
        binding.lnConfirmBtn.background = ContextCompat.getDrawable(context, R.drawable.bg_all_roundcorner_note_blue_10dp)
    }

    /**
     * Callbacks for the two outcomes of the confirm button; each tap calls exactly one of them,
     * chosen by whether the total exceeds the credit.
     */
    open interface EventListener {
        fun onRefillCredit()
        fun onConfirmed()
    }
}
