/*
 * Holds the title view of one section header row, which the adapter fills with a group name.
 */
package com.rennelin.ui.location.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemsListLocationHeaderBinding
import com.rennelin.utils.customview.TextView

class TopicLocationGroupViewModel(val binding: ItemsListLocationHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var title: TextView = binding.title

}
