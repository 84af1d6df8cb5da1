/*
 * Shows a list of image address strings as thumbnails loaded with Glide, and reports any tap
 * through a single callback that carries no position. MyStockNoteAdapter creates one of these per
 * note card, sets its list, calls notifyDataSetChanged and sets the listener.
 */
package com.rennelin.ui.mystocknote.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.databinding.ItemMystocknoteImageBinding

class MyStockNoteImageAdapter : RecyclerView.Adapter<MyStockNoteImageViewHolder>() {

    /**
     * Kept from onCreateViewHolder for Glide; while it is null, no image is loaded.
     */
    private var context: Context? = null
    private var imageList: ArrayList<String>? = null
    private var listener: OnNoteImageListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyStockNoteImageViewHolder {
        context = parent.context

        return MyStockNoteImageViewHolder(
            ItemMystocknoteImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return imageList?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyStockNoteImageViewHolder, position: Int) {
        // Nothing is bound, including the click listener, until setImageList has been called.
        imageList?.let { imageList ->
            context?.let { context ->
                Glide.with(context)
                    .load(imageList[position])
                    .into(holder.ivImage)
            }
            holder.itemView.setOnClickListener {
                listener?.onNoteImageClicked()
            }
        }
    }

    /**
     * Does not notify; the caller refreshes the adapter.
     */
    fun setImageList(imageList: ArrayList<String>) {
        this.imageList = imageList
    }

    fun setOnNoteImageListener(onNoteImageListener: OnNoteImageListener) {
        listener = onNoteImageListener
    }

    interface OnNoteImageListener {
        fun onNoteImageClicked()
    }
}
