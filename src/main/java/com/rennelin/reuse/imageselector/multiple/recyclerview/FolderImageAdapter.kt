/*
 * Displays image folders as rows showing the folder name, the picture count and a thumbnail of the
 * folder's first picture loaded with Glide. A selected folder gets a grey background and all
 * others get white. The owner sets the data through listItem and a click handler through
 * setListener. A tapped row passes its ImageFolder back to that handler.
 */
package com.rennelin.reuse.imageselector.multiple.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.databinding.ItemFolderImageBinding
import com.rennelin.reuse.imageselector.multiple.ImageFolder
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.setOnClickListenerDelay

class FolderImageAdapter : RecyclerView.Adapter<FolderImageAdapter.FolderImageViewHolder>() {

    /**
     * Holds the list reference handed to listItem, without copying it, and starts empty so
     * getItemCount returns 0 before any data arrives.
     */
    private var listFolderImage: ArrayList<ImageFolder> = arrayListOf()
    private var listener: OnClickListener? = null

    class FolderImageViewHolder(val binding: ItemFolderImageBinding): RecyclerView.ViewHolder(binding.root) {
        private val tvFolderName: TextView = binding.tvFolderName
        private val tvImageCount: TextView = binding.tvImageCount
        private val ivFirstPicture: ImageView = binding.ivFirstPicture
        private val backgroup: ConstraintLayout = binding.clParent
        fun bind(item: ImageFolder){
            tvFolderName.text = item.folderName
            tvImageCount.text = item.numberOfPics.toString()
            Glide.with(binding.root.context).load(item.uriPictureFirst).into(ivFirstPicture)
            // Both branches set a colour, so a recycled holder never keeps the highlight of the
            // folder it showed before.
            if(item.isSelected){
                backgroup.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.all_grey))
            }
            else backgroup.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.all_white))
        }


    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one; with none set, clicks
     * do nothing.
     */
    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderImageViewHolder {
        val binding = ItemFolderImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FolderImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listFolderImage.size
    }

    override fun onBindViewHolder(holder: FolderImageViewHolder, position: Int) {
        // Reads the holder's current adapter position rather than the position argument, and the
        // click lambda reads it again when the tap happens, so the folder is looked up at click
        // time.
        val item = listFolderImage[holder.adapterPosition]
        holder.bind(item)
        // Passes 400 as the delay for the utility click setter; this replaces the listener set at
        // any earlier bind of this holder.
        holder.itemView.setOnClickListenerDelay(400){
            listener?.onClick(listFolderImage[holder.adapterPosition])
        }
    }

    /**
     * The getter returns the live list, so changes made through it are not announced to the
     * RecyclerView; assigning a new list through the setter triggers a full rebind.
     */
    var listItem: ArrayList<ImageFolder>
        get() = listFolderImage
        set(listFolderImage) {
            this.listFolderImage = listFolderImage
            notifyDataSetChanged()
        }

    interface OnClickListener {
        fun onClick(imageFolder: ImageFolder)
    }
}
