/*
 * Feeds a RecyclerView with photo cells and, in MODE_ALL, one trailing add cell. getItemCount and
 * getItemViewType agree on that extra last position, onCreateViewHolder picks a holder for the
 * view type, and onBindViewHolder fills the caption and image and sends clicks to OnPhotoListener.
 * The listener is lateinit, so setOnPhotoListener must run before any cell is bound. The setters
 * never call notify, so the caller must refresh the list after changing data, captions or mode.
 */
package com.rennelin.reuse.addphoto

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.rennelin.R
import com.rennelin.data.PhotoWithCaption
import com.rennelin.databinding.ItemAllAddphotoBinding
import com.rennelin.databinding.ItemAllPhotoBinding
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.ext.setOnClickListenerDelay

class AddPhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type values; photo cells use 0 and the add cell uses 1.
     */
    private val TYPE_ADD_IMAGE = 1
    private var TYPE_SHOW_IMAGE = 0
    /**
     * Null makes getItemCount return 0.
     */
    private var photoWithCaptionList: ArrayList<PhotoWithCaption>? = null
    private lateinit var listener: OnPhotoListener
    private lateinit var context: Context
    private var isShowCaption = true
    private var mode = MODE_ALL


    init {
        photoWithCaptionList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept for binding, where it loads strings and is passed to Glide.
        context = parent.context
        return if (viewType == TYPE_SHOW_IMAGE) {
            val binding = ItemAllPhotoBinding.inflate(LayoutInflater.from(context), parent, false)
            PhotoViewHolder(binding)
        } else {
            val binding = ItemAllAddphotoBinding.inflate(LayoutInflater.from(context), parent, false)
            AddPhotoViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Add cells only get a click handler; photo cells are bound below.
        if (holder !is PhotoViewHolder) {
            if (holder is AddPhotoViewHolder) {
                holder.itemview.setOnClickListener {
                    listener.onAddPhotoItemClicked()
                }
            }
        } else {
            photoWithCaptionList?.let { list ->
                if (!isShowCaption) {
                    holder.lnCaption.visibility = android.view.View.GONE
                } else {
                    holder.lnCaption.visibility = android.view.View.VISIBLE
                    // An empty caption shows a placeholder string resource instead of blank text.
                    if (list[holder.adapterPosition].caption.isEmpty()) {
                        holder.tvCaption.text = context.getString(R.string.mystockcreatesecond_photo_description)
                    } else {
                        holder.tvCaption.text = list[holder.adapterPosition].caption
                    }
                }

                val displayImage: ImageView = holder.ivImage

                var target: Target<Bitmap>
                // A valid URL goes straight into Glide; any other path is treated as an id, turned
                // into a Uri by ImageUtils and loaded as a bitmap into the target that
                // ImageUtils.getRoundImage returns.
                if (URLUtil.isValidUrl(list[holder.adapterPosition].imagePath)) {
                    Glide.with(context)
                        .load(list[holder.adapterPosition].imagePath)
                        .into(displayImage)
                } else {
                    val imageUri = ImageUtils.getUriFromId(list[holder.adapterPosition].imagePath)

                    target = Glide
                        .with(context)
                        .asBitmap()
                        .load(imageUri)
                        .into(ImageUtils.getRoundImage(context, displayImage))


                }

                // The adapter never removes the item itself; the listener must change the list,
                // and notifyDataSetChanged then redraws whatever the list holds.
                holder.btnRemove.setOnClickListenerDelay {
                    listener.onRemovePhotoItemClicked(holder.adapterPosition)
                    notifyDataSetChanged()
                }
                holder.itemview.setOnClickListener {
                    // A holder being removed or not yet laid out reports NO_POSITION (-1), which
                    // would throw when used as a list index.
                    if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    listener.onPreviewPhotoItemClicked(list[holder.adapterPosition].imagePath)
                    // Both overloads fire on one tap, first with the path and then with the
                    // position.
                    listener.onPreviewPhotoItemClicked(holder.adapterPosition)
                }
            }
        }

    }

    /**
     * With 3 photos, MODE_ALL gives 4 items (positions 0 to 2 are photos, 3 is the add cell), and
     * MODE_IMAGE_ONLY gives 3.
     */
    override fun getItemCount(): Int {
        photoWithCaptionList?.let {
            return if (mode == MODE_IMAGE_ONLY) {
                it.size
            } else {
                it.size + 1
            }
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        photoWithCaptionList?.let {
            // In MODE_IMAGE_ONLY the count equals size, so position == size is never asked for.
            return if (position == it.size) {
                if (mode == MODE_IMAGE_ONLY) {
                    TYPE_SHOW_IMAGE
                } else {
                    TYPE_ADD_IMAGE
                }
            } else {
                TYPE_SHOW_IMAGE
            }
        }
        return TYPE_SHOW_IMAGE
    }


    /**
     * Stores the caller's list reference as it is, with no copy.
     */
    fun setPhotoWithCaptionList(imageList: ArrayList<PhotoWithCaption>?) {
        this.photoWithCaptionList = imageList
    }

    /**
     * A null argument leaves the current list untouched; otherwise each path becomes a
     * PhotoWithCaption with an empty caption.
     */
    fun setImageList(imageList: ArrayList<String>?) {
        if (imageList != null) {
            photoWithCaptionList = ArrayList()
            for (image in imageList) {
                photoWithCaptionList?.add(PhotoWithCaption(image, ""))
            }
        }
    }

    fun setOnPhotoListener(onPhotoListener: OnPhotoListener) {
        listener = onPhotoListener
    }

    fun setShowCaption(isShow: Boolean) {
        isShowCaption = isShow
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * Values accepted by setMode and compared in getItemCount and getItemViewType.
     */
    companion object {
        // display only photo
        val MODE_IMAGE_ONLY = 1
        // display photo and add button
        val MODE_ALL = 2
    }

    /**
     * Callbacks for the remove, preview and add taps.
     */
    interface OnPhotoListener {
        fun onRemovePhotoItemClicked(position: Int)
        fun onPreviewPhotoItemClicked(imagePath: String)
        fun onPreviewPhotoItemClicked(position: Int)
        fun onAddPhotoItemClicked()
    }
}
