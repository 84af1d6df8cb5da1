/*
 * Holds a suggested-search section row, keeping the title views and nested list from an
 * ItemViewSearchSuggestPlaceBinding, the same binding type the zone holder uses.
 */
package com.rennelin.ui.mystocksearch_v2.adapter.ViewHolder

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemViewSearchSuggestPlaceBinding

class NewMyStockSuggestSearchProjectViewHolder(val binding : ItemViewSearchSuggestPlaceBinding): RecyclerView.ViewHolder(binding.root)  {
    val lnSearchPlaceTitle = binding.lnSearchPlaceTitle
    val tvTitlePlace = binding.tvTitlePlace
    val rcvMyStockSearchPlace = binding.rcvMyStockSearchPlace
}
