/*
 * Caches the row's layout, title, image and link icon from the place-item binding, giving the zone
 * adapter direct fields to fill on each bind.
 */
package com.rennelin.ui.mystocksearch_v2.adapter.SuggestZone

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemMystockNewSearchSuggestPlaceBinding
import com.rennelin.utils.customview.TextView

class NewMyStockSuggestZoneViewHolder(val binding: ItemMystockNewSearchSuggestPlaceBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val lnSearchSuggestPlaceItem: LinearLayout = binding.lnSearchSuggestPlaceItem
    val tvSearchSuggestPlace: TextView = binding.tvSearchSuggestPlace
    val ivSearchImage: ImageView = binding.ivSearchImage
    val ivSearchPlaceLink: ImageView = binding.ivSearchPlaceLink
}
