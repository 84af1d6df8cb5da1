/*
 * Caches the icon and two text views of a first-page row binding, so FirstPageAdapter can set them
 * on each bind.
 */
package com.rennelin.ui.mystockstatistic.recyclerview

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemMystockStatisticFirstpageBinding
import com.rennelin.utils.customview.TextView

class FirstPageViewHolder(val binding: ItemMystockStatisticFirstpageBinding) : RecyclerView.ViewHolder(binding.root) {
    var ivFirstPageIcon: ImageView = binding.ivFirstPageIcon
    var tvFirstPage: TextView = binding.tvFirstPage
    var tvViewPerDay: TextView = binding.tvViewPerDay
}
