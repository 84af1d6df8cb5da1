/*
 * Holds a group header row and exposes its group-name text view from
 * ItemIstockFollowLocationHeaderBinding, so a binder can set the group name directly.
 */
package com.rennelin.ui.stocklocation.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemIstockFollowLocationHeaderBinding
import com.rennelin.utils.customview.TextView

class IStockFollowLocationHeaderViewHolder(val binding: ItemIstockFollowLocationHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    var tvGroupName: TextView = binding.tvGroupName
}
