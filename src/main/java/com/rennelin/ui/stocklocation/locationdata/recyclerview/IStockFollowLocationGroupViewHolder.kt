/*
 * Keeps a group row's nested project RecyclerView, its "more" text and its title, read from the
 * view binding, so an adapter can bind the group and its inner list.
 */
package com.rennelin.ui.stocklocation.locationdata.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemIstockCondogroupBinding
import com.rennelin.utils.customview.TextView

class IStockFollowLocationGroupViewHolder(val binding: ItemIstockCondogroupBinding) : RecyclerView.ViewHolder(binding.root) {
    var rcvProject: RecyclerView = binding.rcvProject
    var tvMore: TextView = binding.tvMore
    var tvTitle: TextView = binding.tvTitle
}
