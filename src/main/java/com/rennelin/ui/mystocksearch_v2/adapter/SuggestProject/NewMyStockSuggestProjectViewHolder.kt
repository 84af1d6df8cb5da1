/*
 * Holds one suggested-project row from its view binding and exposes its container, title, image
 * and a link image; the adapter uses only the first three.
 */
package com.rennelin.ui.mystocksearch_v2.adapter.SuggestProject

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemMystockNewSearchSuggestPlaceBinding

class NewMyStockSuggestProjectViewHolder(val binding: ItemMystockNewSearchSuggestPlaceBinding)
    : RecyclerView.ViewHolder(binding.root) {
    val lnSearchSuggestPlaceItem = binding.lnSearchSuggestPlaceItem
    val tvSearchSuggestPlace = binding.tvSearchSuggestPlace
    val ivSearchImage = binding.ivSearchImage
    val ivSearchPlaceLink = binding.ivSearchPlaceLink
}
