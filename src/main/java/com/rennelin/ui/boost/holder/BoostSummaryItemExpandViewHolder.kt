/*
 * Holds an expandable boost summary row and exposes the nested RecyclerView from its binding, so
 * an adapter can attach a child list.
 */
package com.rennelin.ui.boost.holder

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemsBoostSummaryExpandBinding

class BoostSummaryItemExpandViewHolder(val binding: ItemsBoostSummaryExpandBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val recyclerView = binding.rcvSummary
}
