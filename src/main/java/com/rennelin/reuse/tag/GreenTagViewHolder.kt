/*
 * Holds an inflated green tag row and exposes its label view for TagAdapter to fill.
 */
package com.rennelin.reuse.tag

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemAllTagGreenBinding
import com.rennelin.utils.customview.TextView

class GreenTagViewHolder(val binding: ItemAllTagGreenBinding) : RecyclerView.ViewHolder(binding.root) {
    var tvTag: TextView = binding.tvTag
}
