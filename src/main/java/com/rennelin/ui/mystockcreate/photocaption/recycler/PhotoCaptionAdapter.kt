/*
 * Shows a list of photos, each with a caption, and writes caption edits straight back into the
 * shared imageList entries. Each bind loads the image with Glide, decides between the edit row and
 * a read-only caption, and fills in the caption text and its length. A TextWatcher is attached one
 * second after each bind. Each holder's watcher is kept in textWatchers, so a later bind detaches
 * it before new text is set. isModeShow is read only while binding, so calling setModeShow affects
 * rows bound after that call.
 */
package com.rennelin.ui.mystockcreate.photocaption.recycler

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.data.PhotoWithCaption
import com.rennelin.databinding.ItemPhotoCaptionBinding
import com.rennelin.utils.ImageUtils

class PhotoCaptionAdapter : RecyclerView.Adapter<PhotoCaptionViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder; while it is still null, onBindViewHolder skips
     * the image load.
     */
    private var context: Context? = null
    var imageList: ArrayList<PhotoWithCaption> = arrayListOf()
    /**
     * Only setModeShow changes this, and only to true, so the adapter cannot return to edit mode.
     */
    private var isModeShow = false

    private var photoCaptionListener: PhotoCaptionListener? = null
    /**
     * Maps each holder to the watcher currently on its edit text, so a rebind or a late delayed
     * attach can detach the earlier watcher.
     */
    private val textWatchers = HashMap<PhotoCaptionViewHolder, TextWatcher>()

    interface PhotoCaptionListener {
        fun onPreviewSinglePhoto(imagePath: String)
        fun onHasUpdate()
    }

    fun setListener(photoCaptionListener: PhotoCaptionListener) {
        this.photoCaptionListener = photoCaptionListener
    }

    fun setModeShow() {
        isModeShow = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoCaptionViewHolder {
        context = parent.context
        val binding = ItemPhotoCaptionBinding.inflate(LayoutInflater.from(context), parent, false)
        return PhotoCaptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: PhotoCaptionViewHolder, position: Int) {
        context?.let { mContext ->
            Glide.with(mContext).load(
                if (URLUtil.isValidUrl(imageList[holder.absoluteAdapterPosition].imagePath)) {
                    imageList[holder.absoluteAdapterPosition].imagePath
                } else {
                    ImageUtils.getUriFromId(imageList[holder.absoluteAdapterPosition].imagePath)
                }
            ).into(holder.ivImage)
        }

        if (isModeShow) {
            holder.lnEdit.visibility = View.GONE
            // In show mode, the read-only caption is visible only when there is caption text.
            if (imageList[holder.absoluteAdapterPosition].caption.isNotEmpty()) {
                holder.tvCaptionShow.visibility = View.VISIBLE
            } else {
                holder.tvCaptionShow.visibility = View.GONE
            }
        } else {
            holder.lnEdit.visibility = View.VISIBLE
            holder.tvCaptionShow.visibility = View.GONE
        }
        // Detaching before setText keeps the loaded caption from being written back as an edit,
        // which would mark it isEdited and fire onHasUpdate.
        textWatchers.remove(holder)?.let { holder.edtCaption.removeTextChangedListener(it) }
        holder.edtCaption.setText(imageList[holder.absoluteAdapterPosition].caption)
        holder.tvCaptionShow.text = imageList[holder.absoluteAdapterPosition].caption
        holder.tvCaptionLength.text =
            imageList[holder.absoluteAdapterPosition].caption.length.toString()

        holder.ivImage.setOnClickListener {
            photoCaptionListener?.onPreviewSinglePhoto(imageList[holder.absoluteAdapterPosition].imagePath)
        }

        // If the holder is bound again within the second, two attaches run in turn; put() returns
        // the first watcher and it is removed, so one watcher stays.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                holder.edtCaption.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // Uses the holder's position at the time of the change, so the edit goes
                        // to whichever item the holder shows then.
                        imageList[holder.absoluteAdapterPosition].caption = s.toString()
                        imageList[holder.absoluteAdapterPosition].isEdited = true
                        photoCaptionListener?.onHasUpdate()
                    }

                    override fun afterTextChanged(s: Editable?) {
                        holder.tvCaptionLength.text = s?.length.toString()
                    }

                }.also { w -> textWatchers.put(holder, w)?.let { holder.edtCaption.removeTextChangedListener(it) } })
            },
            1000
        )

    }
}
