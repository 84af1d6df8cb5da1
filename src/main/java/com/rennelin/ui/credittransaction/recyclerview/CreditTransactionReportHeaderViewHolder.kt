/*
 * Holds a header row of the credit transaction report and exposes its time text view, into which
 * the adapter writes the section title.
 */
package com.rennelin.ui.credittransaction.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemCreditTransactionReportHeaderBinding
import com.rennelin.utils.customview.TextView

class CreditTransactionReportHeaderViewHolder(val binding: ItemCreditTransactionReportHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvDate: TextView = binding.textviewTime
}
