/*
 * Holds one recent-search row built from its view binding, exposing the image, title and clickable
 * container for the adapter.
 */
package com.rennelin.ui.mystocksearch_v2.adapter.Recent

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemMystockNewSearchRecentBinding

class NewMyStockRecentViewHolder(val binding: ItemMystockNewSearchRecentBinding) : RecyclerView.ViewHolder(binding.root) {
    val ivSearchRecent = binding.ivSearchRecent
    val tvSearchRecent = binding.tvSearchRecent
    val lnSearchRecentItem = binding.lnSearchRecentItem
}
