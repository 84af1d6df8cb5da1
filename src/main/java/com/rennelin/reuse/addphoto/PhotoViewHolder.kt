/*
 * Holder for one photo cell. It caches the binding's square image, remove button, caption text and
 * caption container; the adapter hides or shows that container according to the caption setting.
 */
package com.rennelin.reuse.addphoto

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemAllPhotoBinding
import com.rennelin.utils.customview.SquareImageView
import com.rennelin.utils.customview.TextView

class PhotoViewHolder(val binding: ItemAllPhotoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var itemview: RelativeLayout = binding.root
    var ivImage: SquareImageView = binding.ivImage
    var btnRemove: ImageView = binding.btnRemove
    var tvCaption: TextView = binding.tvCaption
    var lnCaption: LinearLayout = binding.lnCaption
}
