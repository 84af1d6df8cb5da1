/*
 * Holds one transaction row of the credit transaction report. It caches the name, timestamp,
 * amount and icon views from its binding, so CreditTransactionReportAdapter can fill them on each
 * bind without looking them up again.
 */
package com.rennelin.ui.credittransaction.recyclerview

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemCreditTransactionReportBinding
import com.rennelin.utils.customview.TextView

class CreditTransactionReportViewHolder(val binding: ItemCreditTransactionReportBinding) : RecyclerView.ViewHolder(binding.root) {

    val tvReportTransactionName: TextView = binding.tvReportTransactionName
    val tvReportTransactionTimestamp: TextView = binding.tvReportTransactionTimestamp
    val tvReportTransactionPrice: TextView = binding.tvReportTransactionPrice
    val ivReportTransactionIcon: ImageView = binding.ivReportTransactionIcon
}
