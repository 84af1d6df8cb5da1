/*
 * Wraps one inflated boost summary header row for a RecyclerView and exposes its title text view
 * for an adapter to fill.
 */
package com.rennelin.ui.boost.holder

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemsBoostSummaryHeaderBinding
import com.rennelin.utils.customview.TextView

class BoostSummaryHeaderTitleViewHolder(val binding: ItemsBoostSummaryHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val title: TextView = binding.tvTitle
}
