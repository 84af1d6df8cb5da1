/*
 * Holds one row of the transit list, exposing the root layout, both text views and the icon from
 * ItemAllProjectverticalBinding for the adapter to fill.
 */
package com.rennelin.reuse.transitselector.recyclerview

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemAllProjectverticalBinding
import com.rennelin.utils.customview.TextView

class TransitSelectorViewHolder(val binding: ItemAllProjectverticalBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var itemview: RelativeLayout = binding.root
    var tvLocation: TextView = binding.tvLocation
    var tvSubLocation: TextView = binding.tvSubLocation
    var ivIcon: ImageView = binding.ivLocation
}
