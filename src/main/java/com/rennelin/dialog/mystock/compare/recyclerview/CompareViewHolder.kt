/*
 * Keeps a row's binding and the row's three text views (date, view amount, click amount), which
 * the adapter fills.
 */
package com.rennelin.dialog.mystock.compare.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemMystockCompareBinding
import com.rennelin.utils.customview.TextView

class CompareViewHolder(val binding: ItemMystockCompareBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var tvDate: TextView = binding.tvDate
    var tvSeePostAmount: TextView = binding.tvSeePostAmount
    var tvClickPostAmount: TextView = binding.tvClickPostAmount
}
