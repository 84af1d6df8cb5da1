/*
 * Holds one card-button filter row and exposes the bound btnFilter view directly, so an adapter
 * can configure it.
 */
package com.rennelin.ui.filter.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemsFilterButtonBinding
import com.rennelin.utils.bindingcustomview.CardButtonView

class TopicFilterCardViewHolder(
    val binding: ItemsFilterButtonBinding
) : RecyclerView.ViewHolder(binding.root) {
    val btnFilter: CardButtonView = binding.btnFilter
}
