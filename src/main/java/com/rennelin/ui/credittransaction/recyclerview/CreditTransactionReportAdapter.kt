/*
 * Shows a credit transaction log as one list that mixes section header rows and transaction rows.
 * Callers replace the whole list through setCreditTransactionList. getItemViewType then sorts each
 * entry into a row type, and onCreateViewHolder inflates the matching layout and records the
 * parent's context. onBindViewHolder fills either a date header or a row with the name, timestamp,
 * signed and colored amount, and an icon loaded through Glide. With no list set, the adapter
 * reports zero items.
 */
package com.rennelin.ui.credittransaction.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.credittransaction.CreditTransactionLogReport
import com.rennelin.databinding.ItemCreditTransactionReportBinding
import com.rennelin.databinding.ItemCreditTransactionReportHeaderBinding
import com.rennelin.utils.DecimalUtils

class CreditTransactionReportAdapter() :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var logReport: ArrayList<CreditTransactionLogReport>? = null
    private val TYPE_DEFAULT = 1
    private val TYPE_HEADER = 2
    /**
     * Captured in onCreateViewHolder and used for colors and Glide in onBindViewHolder;
     * RecyclerView creates a holder before binding it, so the context is set by then.
     */
    private lateinit var context: Context

    fun setCreditTransactionList(list: ArrayList<CreditTransactionLogReport>) {
        // Keeps the caller's list reference and redraws every row, so later edits to that list
        // appear only after another notify call.
        logReport = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        context = parent.context
        holder = if (viewType == TYPE_HEADER) {
            val binding = ItemCreditTransactionReportHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
            CreditTransactionReportHeaderViewHolder(binding)
        } else {
            val binding = ItemCreditTransactionReportBinding.inflate(LayoutInflater.from(context), parent, false)
            CreditTransactionReportViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CreditTransactionReportHeaderViewHolder -> {
                // A header row shows the entry's title in the date view.
                logReport?.let { holder.tvDate.text = it[holder.absoluteAdapterPosition].title }
            }
            is CreditTransactionReportViewHolder -> {
                logReport?.let {
                    holder.tvReportTransactionName.text = " ${it[holder.absoluteAdapterPosition].title}"
                    holder.tvReportTransactionTimestamp.text = it[holder.absoluteAdapterPosition].subTitle

                    // Only the exact symbol "+" gets a plus sign and the primary color; any other
                    // symbol, including null, shows a minus in red.
                    if (it[holder.absoluteAdapterPosition].symbol == "+") {
                        holder.tvReportTransactionPrice.text = "+ ${it[holder.absoluteAdapterPosition].credit?.let { item -> DecimalUtils.getPriceDecimal(item) }}"
                        holder.tvReportTransactionPrice.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    } else {
                        holder.tvReportTransactionPrice.text = "- ${it[holder.absoluteAdapterPosition].credit?.let { item -> DecimalUtils.getPriceDecimal(item) }}"
                        holder.tvReportTransactionPrice.setTextColor(ContextCompat.getColor(context, R.color.all_red))
                    }

                    Glide.with(context)
                        .load(it[holder.absoluteAdapterPosition].icon)
                        .placeholder(R.drawable.ic_launcher)
                        .error(R.drawable.ic_launcher)
                        .into(holder.ivReportTransactionIcon)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return logReport?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        logReport?.let {
            // Entries without icon and subtitle are section headers
            return if (it[position].icon == "" && it[position].subTitle  == "") {
                TYPE_HEADER
            } else {
                TYPE_DEFAULT
            }
        }
        // Reached only when no list has been set.
        return TYPE_DEFAULT
    }
}
