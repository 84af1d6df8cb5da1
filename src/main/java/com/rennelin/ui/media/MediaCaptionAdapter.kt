/*
 * Shows each PhotoWithCaption as a row with an image preview and an optional caption, and forwards
 * a tap as the row's position through the itemClicked callback. setList swaps in a new list and
 * building type and redraws every row. The building type is passed along to each preview's image
 * loading.
 */
package com.rennelin.ui.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.PhotoWithCaption
import com.rennelin.databinding.ItemsListMediaCaptionBinding
import com.rennelin.utils.bindingcustomview.ItemsImagePreviewCollection
import com.rennelin.utils.customview.TextView

class MediaCaptionAdapter : RecyclerView.Adapter<MediaCaptionAdapter.ViewHolder>() {
    /**
     * Captured from the parent in onCreateViewHolder, so it is already set by the time any row is
     * bound.
     */
    private var context: Context? = null
    private var menuList: ArrayList<PhotoWithCaption> = arrayListOf()
    private var buildingType: Int = 0
    var itemClicked: ((Int) -> Unit)? = null

    class ViewHolder(val binding: ItemsListMediaCaptionBinding) : RecyclerView.ViewHolder(binding.root) {
        var previewCollection: ItemsImagePreviewCollection = binding.previewCollection
        var caption: TextView = binding.tvPreviewCollectionCaption
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = ItemsListMediaCaptionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = menuList.size

    fun setList(menuList: ArrayList<PhotoWithCaption>, buildingType: Int) {
        this.menuList = menuList
        this.buildingType = buildingType
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val caption = menuList[position].caption
        // The caption is shown with a leading space. It is hidden only when it is exactly the
        // empty string, so a blank caption such as a single space stays visible.
        holder.caption.text = " $caption"
        if (caption == "") {
            holder.caption.visibility = View.GONE
        } else {
            holder.caption.visibility = View.VISIBLE
        }
        context?.let { ctx ->
            val display = ctx.resources.displayMetrics
            val width = display.widthPixels
            holder.previewCollection.imageContentRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.previewCollection.loadImage(menuList[position].thumbnailPath, menuList[position].type, buildingType)
            holder.itemView.setOnClickListener {
                // Reports the position captured at bind time; the fragment uses it to index the
                // same list it passed to setList.
                itemClicked?.invoke(position)
            }
        }
    }
}
