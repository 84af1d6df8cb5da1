/*
 * Holds one row view for a location entry, keeping the image, content container, two text views
 * and separator line from the item binding so an adapter can fill them without repeated lookups.
 */
package com.rennelin.ui.stocklocation.recyclerview

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemIstockFollowItemBinding
import com.rennelin.utils.customview.TextView

class IStockFollowLocationItemViewHolder(val binding: ItemIstockFollowItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var ivLocation: ImageView = binding.ivLocation
    var lnContent: LinearLayout = binding.lnContentSelectMatch
    var tvLocation: TextView = binding.tvLocation
    var tvSubLocation: TextView = binding.tvSubLocation
    var lnLineSeparate: LinearLayout = binding.lnLineSeparate

}
