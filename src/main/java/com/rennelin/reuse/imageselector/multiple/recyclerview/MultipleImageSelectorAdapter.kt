/*
 * Fills a grid of device images from a list of ImageSelector items and works in one of two modes.
 * In single mode a row shows a check icon when its sequence is not -1. In multiple mode a row
 * shows its sequence number in a circle with a framed background. Each tap is reported back
 * through the matching listener method. setImageList and setMode do not refresh any rows by
 * themselves, so the owner must trigger a rebind after calling them.
 */
package com.rennelin.reuse.imageselector.multiple.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.rennelin.R
import com.rennelin.constant.Application
import com.rennelin.data.ImageSelector
import com.rennelin.databinding.ItemAllImageselectorBinding
import com.rennelin.utils.ext.setOnClickListenerDelay

/**
 * Adapter này dùng cho layout dạng show tất cả ảnh trong bộ nhớ máy
 */
class MultipleImageSelectorAdapter: RecyclerView.Adapter<MultipleImageSelectorViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, which RecyclerView runs before any bind that uses it for
     * Glide and drawables.
     */
    private lateinit var context: Context
    private var imagePathList: ArrayList<ImageSelector>? = null
    /**
     * Any mode value other than IMAGE_SELECTOR_MODE_SINGLE takes the multiple-selection branch in
     * onBindViewHolder.
     */
    private var mode = Application.IMAGE_SELECTOR_MODE_MULTIPLE

    private var listener : OnMultipleImageSelectorListener? = null

    interface OnMultipleImageSelectorListener{
        fun onImageSelected(selectedItem: ImageSelector)
        fun onSingleImageSelected(selectedItem: ImageSelector)
    }

    fun setImageList(imagePathList: ArrayList<ImageSelector>?){
        this.imagePathList = imagePathList
    }

    fun setOnMultipleImageSelectorListener(listener: OnMultipleImageSelectorListener){
        this.listener = listener
    }

    fun setMode(mode: Int){
        this.mode = mode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleImageSelectorViewHolder {
        context = parent.context
        val binding = ItemAllImageselectorBinding.inflate(LayoutInflater.from(context), parent, false)
        return MultipleImageSelectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MultipleImageSelectorViewHolder, position: Int) {
        // With a null list nothing is bound, which matches getItemCount returning 0.
        imagePathList?.let { list ->
            Glide.with(context).load(list[holder.adapterPosition].uri).transition(DrawableTransitionOptions.withCrossFade()).into(holder.ivImage)
            when(mode){
                Application.IMAGE_SELECTOR_MODE_SINGLE -> {
                    // A sequence of -1 marks an unselected image; any other value shows the check
                    // icon.
                    if(list[holder.adapterPosition].sequence == -1) holder.ivSingleSelected.visibility = View.GONE
                    else holder.ivSingleSelected.visibility = View.VISIBLE
                    // Single mode passes a delay of 300, while multiple mode passes 400.
                    holder.itemview.setOnClickListenerDelay(300){
                        listener?.onSingleImageSelected(list[holder.adapterPosition])
                    }
                }
                else -> {
                    holder.tvSequence.visibility = View.VISIBLE
                    // For example, sequence 3 gives the circle background and the text "3", while
                    // -1 clears both backgrounds and the text so a recycled holder shows no stale
                    // number.
                    when(list[holder.adapterPosition].sequence != -1) {
                        true -> {
                            holder.tvSequence.background = ContextCompat.getDrawable(context, R.drawable.bg_all_primarycircle)
                            holder.bgSeleted.background = ContextCompat.getDrawable(context, R.drawable.bg_rectangle_transparent_primary_1dp)
                            holder.tvSequence.text = list[holder.adapterPosition].sequence.toString()
                        }
                        false -> {
                            holder.tvSequence.background = null
                            holder.bgSeleted.background = null
                            holder.tvSequence.text = ""
                        }
                    }

                    holder.itemview.setOnClickListenerDelay(delay = 400){
                        listener?.onImageSelected(list[holder.adapterPosition])
                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        if(imagePathList != null) return imagePathList!!.size
        return 0
    }

}
