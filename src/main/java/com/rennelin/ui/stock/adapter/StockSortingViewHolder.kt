/*
 * Holds one sorting row's binding and exposes its main layout and title view for the adapter to
 * bind.
 */
package com.rennelin.ui.stock.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemStockSortingBinding
import com.rennelin.utils.customview.TextView

class StockSortingViewHolder(val binding: ItemStockSortingBinding) : RecyclerView.ViewHolder(binding.root) {
    var lnMainview: LinearLayout = binding.lnMainview
    var tvTitle: TextView = binding.tvTitle
}
