/*
 * Holds the recent-search row of a search list, keeping references from one
 * ItemViewSearchRecentBinding so the adapter can reach the title, clear-all, nested list and
 * empty-state views.
 */
package com.rennelin.ui.mystocksearch_v2.adapter.ViewHolder

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemViewSearchRecentBinding

class NewMyStockRecentSearchViewHolder(val binding: ItemViewSearchRecentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val lnSearchRecentTitle = binding.lnSearchRecentTitle
    val lnClearAll = binding.lnClearAll
    val tvTitleRecent = binding.tvTitleRecent
    val rcvMyStockSearchRecent = binding.rcvMyStockSearchRecent
    val lnNoDataRecentSearch = binding.lnNoDataRecentSearch
    val tvNoDataRecentSearchTitle = binding.tvNoDataRecentSearchTitle
}
