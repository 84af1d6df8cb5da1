/*
 * Wraps the location header row binding and keeps its group name text view ready for an adapter to
 * set.
 */
package com.rennelin.ui.stocklocation.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemIstockFollowLocationHeaderBinding
import com.rennelin.utils.customview.TextView

class IStockFollowProjectHeaderViewHolder(val binding: ItemIstockFollowLocationHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    var tvGroupName: TextView = binding.tvGroupName

}
