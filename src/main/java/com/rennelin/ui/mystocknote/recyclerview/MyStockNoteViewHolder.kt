/*
 * Caches the note card's views from the binding so MyStockNoteAdapter can bind text, toggle the
 * image strip and attach click listeners.
 */
package com.rennelin.ui.mystocknote.recyclerview

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemMystocknoteBinding
import com.rennelin.utils.customview.TextView

class MyStockNoteViewHolder(val binding: ItemMystocknoteBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val tvTitle: TextView = binding.tvTitle
    val tvDetail: TextView = binding.tvDetail
    val rcvImage: RecyclerView = binding.rcvImage
    val btnMore: FrameLayout = binding.flMore
}
