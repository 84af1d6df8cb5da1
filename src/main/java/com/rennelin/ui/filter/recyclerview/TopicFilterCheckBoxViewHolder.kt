/*
 * Holds one checkbox filter row and caches its border card, background card and checkbox from the
 * binding, so an adapter can style and toggle them without repeated binding lookups.
 */
package com.rennelin.ui.filter.recyclerview

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemsFilterCheckboxBinding
import com.rennelin.utils.customview.CheckBox

class TopicFilterCheckBoxViewHolder(
    val binding: ItemsFilterCheckboxBinding
) : RecyclerView.ViewHolder(binding.root)  {
    val borderFilter: CardView = binding.borderFilterCheckbox

    val bgFilterCheckbox: CardView = binding.bgFilterCheckbox
    val cbFilter: CheckBox = binding.cbFilter
}
