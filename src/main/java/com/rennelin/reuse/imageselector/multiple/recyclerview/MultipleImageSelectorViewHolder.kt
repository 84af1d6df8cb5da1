/*
 * Holds the views of one image-grid cell so the adapter can reach them directly. They are the
 * image, the selection frame, the sequence label, the single-select check icon and the root
 * layout, which receives the click listener.
 */
package com.rennelin.reuse.imageselector.multiple.recyclerview

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemAllImageselectorBinding
import com.rennelin.utils.customview.SquareImageView
import com.rennelin.utils.customview.TextView

class MultipleImageSelectorViewHolder(val binding: ItemAllImageselectorBinding):RecyclerView.ViewHolder(binding.root) {

    val bgSeleted: View = binding.lnBackground
    val tvSequence: TextView = binding.tvSequence
    val ivSingleSelected: ImageView = binding.ivSelected
    val ivImage: SquareImageView = binding.ivImage
    val itemview: ConstraintLayout = binding.root

}
