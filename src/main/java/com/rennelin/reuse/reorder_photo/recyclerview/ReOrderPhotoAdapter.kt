/*
 * Binds a PhotoWithCaption list into square image cells and loads each one with Glide. A valid URL
 * path is loaded directly, and any other path is first turned into a Uri by
 * ImageUtils.getUriFromId. setImageList keeps the caller's list reference, so the owner's
 * reorderings appear after it notifies. Item ids are the hash of imagePath, and only the item at
 * position 0 shows the cover overlay.
 */
package com.rennelin.reuse.reorder_photo.recyclerview

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.data.PhotoWithCaption
import com.rennelin.databinding.ItemAllPhotoReorderBinding
import com.rennelin.utils.ImageUtils

class ReOrderPhotoAdapter : RecyclerView.Adapter<ReOrderPhotoViewHolder>() {
    private var imagePathList: ArrayList<PhotoWithCaption>? = null
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReOrderPhotoViewHolder {
        // Captured here for Glide, so onBindViewHolder depends on a holder having been created
        // first.
        context = parent.context
        return ReOrderPhotoViewHolder(
            ItemAllPhotoReorderBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // Reports zero items until setImageList is called.
        return if (imagePathList != null) {
            imagePathList!!.size
        } else 0
    }

    override fun onBindViewHolder(holder: ReOrderPhotoViewHolder, position: Int) {
        if (imagePathList != null) {
            // Reads the holder's current adapter position rather than the bound position argument.
            val isUrl= URLUtil.isValidUrl(imagePathList!![holder.adapterPosition].imagePath)
            if(!isUrl) {
                val imgUri: Uri? = ImageUtils.getUriFromId(imagePathList!![holder.adapterPosition].imagePath)
                Glide.with(context)
                    .asBitmap()
                    .load(imgUri)
                    .into(holder.ivImage)
            }
            else
            {
                Glide.with(context)
                    .load(imagePathList!![holder.adapterPosition].imagePath)
                    .into(holder.ivImage)
            }
        }
        // Set on every bind, outside the null check, so a recycled holder hides the overlay again
        // when it moves away from position 0.
        holder.rlCover.visibility = if (holder.adapterPosition == 0) View.VISIBLE else View.GONE
    }

    override fun getItemId(position: Int): Long {
        // Requires a non-null imagePath, and two items with the same path get the same id.
        return imagePathList!![position].imagePath!!.hashCode().toLong()
    }

    fun setImageList(imagePathList: ArrayList<PhotoWithCaption>) {
        this.imagePathList = imagePathList
    }
}
