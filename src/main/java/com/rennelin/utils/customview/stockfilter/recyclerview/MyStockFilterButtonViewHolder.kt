/*
 * Holds one RecyclerView row for a stock filter button, exposing the bound card container and name
 * text view for an adapter to fill.
 */
package com.rennelin.utils.customview.stockfilter.recyclerview

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemMystockFilterButtonBinding
import com.rennelin.utils.customview.TextView

class MyStockFilterButtonViewHolder(val binding: ItemMystockFilterButtonBinding): RecyclerView.ViewHolder(binding.root) {
    var rlItem: CardView = binding.rlItem
    var tvName: TextView = binding.tvPostType
}
