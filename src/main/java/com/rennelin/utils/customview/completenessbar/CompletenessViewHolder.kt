/*
 * Holds one bar cell's binding and exposes the view the adapter recolours.
 */
package com.rennelin.utils.customview.completenessbar

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemCompletenessBarBinding

class CompletenessViewHolder(val binding: ItemCompletenessBarBinding):RecyclerView.ViewHolder(binding.root) {
    var lnBar = binding.lnBar
}
