/*
 * Holds an inflated red tag row, the layout TagAdapter falls back to, and exposes its label.
 */
package com.rennelin.reuse.tag

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemAllTagRedBinding
import com.rennelin.utils.customview.TextView

class RedTagViewHolder(val binding: ItemAllTagRedBinding) : RecyclerView.ViewHolder(binding.root) {
    var tvTag: TextView = binding.tvTag
}
