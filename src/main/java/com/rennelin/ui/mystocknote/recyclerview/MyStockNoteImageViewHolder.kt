/*
 * Holds the inflated image item and exposes its image view for MyStockNoteImageAdapter to load
 * into.
 */
package com.rennelin.ui.mystocknote.recyclerview

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemMystocknoteImageBinding

class MyStockNoteImageViewHolder(val binding: ItemMystocknoteImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var ivImage: ImageView = binding.ivImage
}
