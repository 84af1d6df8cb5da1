/*
 * Keeps one row's binding and exposes its icon view and title text view as ivIcon and tvName for
 * BottomMenuAdapter.
 */
package com.rennelin.dialog.reuse.recyclerview

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemBottommenuWithiconBinding
import com.rennelin.utils.customview.TextView

class BottomMenuViewHolder(val binding: ItemBottommenuWithiconBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var ivIcon: ImageView = binding.ivIcon
    var tvName: TextView = binding.tvTitle
}
