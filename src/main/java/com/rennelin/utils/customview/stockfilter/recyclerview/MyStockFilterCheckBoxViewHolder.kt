/*
 * Holds one RecyclerView row for a stock filter checkbox, exposing the bound row layout, name
 * text, icon and checkbox for an adapter to fill and read.
 */
package com.rennelin.utils.customview.stockfilter.recyclerview

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemMystockFilterCheckboxBinding
import com.rennelin.utils.customview.TextView

class MyStockFilterCheckBoxViewHolder(val binding: ItemMystockFilterCheckboxBinding): RecyclerView.ViewHolder(binding.root) {
    var lnItem: LinearLayout = binding.rlItem
    var tvName: TextView = binding.tvPostType
    var ivIcon: ImageView = binding.ivIcon
    var cbFilter: CheckBox = binding.cbFilter
}
