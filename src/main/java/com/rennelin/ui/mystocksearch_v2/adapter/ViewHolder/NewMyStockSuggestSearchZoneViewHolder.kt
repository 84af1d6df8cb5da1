/*
 * Holds a suggested-zone section row; its binding type and field names match the project holder's,
 * so both rows can be filled the same way.
 */
package com.rennelin.ui.mystocksearch_v2.adapter.ViewHolder

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemViewSearchSuggestPlaceBinding

class NewMyStockSuggestSearchZoneViewHolder(val binding : ItemViewSearchSuggestPlaceBinding): RecyclerView.ViewHolder(binding.root)  {
    val lnSearchPlaceTitle = binding.lnSearchPlaceTitle
    val tvTitlePlace = binding.tvTitlePlace
    val rcvMyStockSearchPlace = binding.rcvMyStockSearchPlace
}
