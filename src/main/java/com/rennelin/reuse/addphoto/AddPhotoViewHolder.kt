/*
 * Holder for the trailing add cell, exposing its root layout so the adapter can attach the add
 * click.
 */
package com.rennelin.reuse.addphoto

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemAllAddphotoBinding

class AddPhotoViewHolder(val binding: ItemAllAddphotoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var itemview: FrameLayout = binding.root
}
