/*
 * Wraps one row's binding and exposes its two text views and root layout, so the adapter can set
 * the text and the click handler.
 */
package com.rennelin.ui.stocklocation.location.recyclerview

import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemIstockLocationBinding
import com.rennelin.utils.customview.TextView

class IStockFollowLocationViewHolder(
    val binding: ItemIstockLocationBinding
) : RecyclerView.ViewHolder(binding.root) {
    var tvLocation: TextView = binding.tvLocation
    var tvSubLocation: TextView = binding.tvSubLocation

    var itemview: RelativeLayout = binding.root
}
