/*
 * Wraps one grid cell's binding and exposes its cover overlay and square image view, which the
 * adapter updates on every bind.
 */
package com.rennelin.reuse.reorder_photo.recyclerview

import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemAllPhotoReorderBinding
import com.rennelin.utils.customview.SquareImageView

class ReOrderPhotoViewHolder(val binding: ItemAllPhotoReorderBinding) : RecyclerView.ViewHolder(binding.root) {
    val rlCover: RelativeLayout = binding.rlCover
    val ivImage: SquareImageView = binding.ivImage

}
