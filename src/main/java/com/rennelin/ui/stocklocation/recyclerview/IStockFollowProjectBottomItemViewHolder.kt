/*
 * Keeps the same item binding views as the other follow item holders, but as its own class so an
 * adapter can tell these rows apart by type while reusing one layout.
 */
package com.rennelin.ui.stocklocation.recyclerview

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemIstockFollowItemBinding
import com.rennelin.utils.customview.TextView

class IStockFollowProjectBottomItemViewHolder(val binding: ItemIstockFollowItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var ivLocation: ImageView = binding.ivLocation
    var lnContent: LinearLayout = binding.lnContentSelectMatch
    var tvLocation: TextView = binding.tvLocation
    var tvSubLocation: TextView = binding.tvSubLocation
    var lnLineSeparate: LinearLayout = binding.lnLineSeparate

}
