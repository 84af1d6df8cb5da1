/*
 * Caches the icon, value and average-price views of a utilities row, so binding does not look them
 * up again.
 */
package com.rennelin.reuse.utilities

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemAllUtilitiesBinding
import com.rennelin.utils.customview.TextView

class UtilitiesViewHolder(val binding: ItemAllUtilitiesBinding) : RecyclerView.ViewHolder(binding.root) {
    var ivIcon: ImageView = binding.ivIcon
    var tvUtility: TextView = binding.tvUtility
    var tvAveragePrice: TextView = binding.tvAveragePrice
}
