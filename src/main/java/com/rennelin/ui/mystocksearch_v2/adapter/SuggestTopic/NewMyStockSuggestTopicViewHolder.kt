/*
 * Holds the views of one suggestion row, taken once from the view binding, so the adapter's bind
 * step can set text, image and click handler without looking them up again.
 */
package com.rennelin.ui.mystocksearch_v2.adapter.SuggestTopic

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemMystockNewSearchSuggestTopicBinding
import com.rennelin.utils.customview.TextView

class NewMyStockSuggestTopicViewHolder(val binding: ItemMystockNewSearchSuggestTopicBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val lnSearchSuggestItem: LinearLayout = binding.lnSearchSuggestItem
    val tvSearchSuggest: TextView = binding.tvSearchSuggest
    val ivSearchImage: ImageView = binding.ivSearchImage
    val ivSearchLink: ImageView = binding.ivSearchLink
}
