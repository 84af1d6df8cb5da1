/*
 * Holds the views of one group row, read once from the generated binding when the holder is made,
 * so an adapter's bind step reaches each view through a field instead of through the binding.
 */
package com.rennelin.ui.mystock_v2.overview.adapter.group.adapter

import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemMystockoverviewNewItemGroupBinding
import com.rennelin.utils.customview.TextView

class GroupNewViewHolder(val binding: ItemMystockoverviewNewItemGroupBinding) : RecyclerView.ViewHolder(binding.root) {
    var rlItem: RelativeLayout = binding.rlItem
    var tvTitle: TextView = binding.tvTitle
    var tvCount: TextView = binding.tvCount
    var tvCountUnit: TextView = binding.tvCountUnit
    var cvAction: CardView = binding.cvAction
}
