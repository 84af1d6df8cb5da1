/*
 * Holds a suggested-topic section row, exposing the title text, the title container and the nested
 * list from one ItemViewSearchSuggestTopicBinding for the adapter to fill.
 */
package com.rennelin.ui.mystocksearch_v2.adapter.ViewHolder

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemViewSearchSuggestTopicBinding

class NewMyStockSuggestSearchTopicViewHolder (val binding : ItemViewSearchSuggestTopicBinding): RecyclerView.ViewHolder(binding.root){
    val tvTitleTopic = binding.tvTitleTopic
    val lnSearchTopicTitle = binding.lnSearchTopicTitle
    val rcvMyStockSearchTopic = binding.rcvMyStockSearchTopic
}
